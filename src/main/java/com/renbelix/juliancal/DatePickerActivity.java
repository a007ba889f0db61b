/*
 * Shows a month-grid date picker for the calendar type fixed when the activity is built, with a
 * year spinner, month and year arrows, and a header showing the picked date. onCreate parses the
 * starting date and builds the year list. It also creates the IntRef and ObjectRef holders that
 * every listener and renderMonth share, so all of them read and write the same viewed year, month
 * and day and the same committed ones. renderMonth fills cells day1 to day37 for the viewed month
 * and passes the wanted day's cell to DateSelect, which moves the highlight and, when saveState is
 * true, commits the day and refreshes the header. Calendar types 2, 3 and 6 have their own month
 * names, day numbers and month lengths; any other type gets empty names, weekday 0 and zero-length
 * months.
 */
package com.renbelix.juliancal;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.calendar.AppState;
import app.calendar.CalendarUtils;
import app.calendar.DateUtils;
import app.calendar.Text2DateType;
import calendar.CloseListener;
import calendar.ConfirmListener;
import calendar.DateClickListener;
import calendar.DayCellListener;
import calendar.MonthStepListener;
import calendar.SelectionListener;

import databinding.ActivityDatePickerBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.ArrayList;

public final class DatePickerActivity extends AppCompatActivity {
    /**
     * Assigned once in onCreate and read through getBinding, which throws while it is still unset.
     */
    public ActivityDatePickerBinding binding;
    /**
     * Read from CalendarUtils.current when the activity object is built, so it stays fixed for
     * this activity even if current changes later; every switch below branches on 2, 3 and 6.
     */
    public final int calendarType = CalendarUtils.current.calType;

    /**
     * Types 2 and 3 use the same CalendarUtils.monthName call with both flags false, type 6 uses
     * DateUtils.hijriMonthName with true, and any other type gets an empty string, which blanks
     * the month label and the header month.
     */
    public static final String MonName(DatePickerActivity t, int m) {
        int type = t.calendarType;
        return type != 2 ? type != 3 ? type != 6 ? "" : DateUtils.hijriMonthName(m, AppState.lang, true)
                : CalendarUtils.monthName(m, AppState.lang, false, false)
                : CalendarUtils.monthName(m, AppState.lang, false, false);
    }

    /**
     * Turns the date into a day number with the converter for the calendar type, then into a
     * weekday through CalendarUtils.toWeekdayIndex; renderMonth uses the result for day 1 as the
     * grid cell where that day goes. An unknown type returns 0 without converting.
     */
    public static final int day_of_week(DatePickerActivity t, int y, int m, int d) {
        int type = t.calendarType;
        int weekday = 0;
        long jd;
        if (type != 2) {
            if (type != 3) {
                if (type != 6) {
                    return weekday;
                }
                jd = CalendarUtils.islamicToJulianDay(y, m, d);
            } else {
                jd = DateUtils.julianToJulianDay(y, m, d);
            }
        } else {
            jd = CalendarUtils.toJulianDayNumber(y, m, d);
        }
        weekday = CalendarUtils.toWeekdayIndex(jd, true);
        return weekday;
    }

    /**
     * Builds the header text from a weekday index yn, which is handed to
     * CalendarUtils.weekdayName, plus month m and day d. For ar the order is weekday, separator,
     * day, month; for other languages it is weekday, comma, month, two spaces, day. English first
     * passes the weekday name through DateUtils.takeFirst with 3.
     */
    public static final String DateStr(DatePickerActivity t, int yn, int m, int d) {
        String monthName = MonName(t, m);
        String weekName = CalendarUtils.weekdayName(yn, AppState.lang);
        if (Intrinsics.areEqual(AppState.lang, "en")) {
            weekName = DateUtils.takeFirst(weekName, 3);
        }
        String separator;
        if (Intrinsics.areEqual(AppState.lang, "ar")) {
            separator = " \u060c";
        } else {
            separator = ",";
        }
        StringBuilder builder;
        if (Intrinsics.areEqual(AppState.lang, "ar")) {
            builder = new StringBuilder();
            builder.append(weekName);
            builder.append(separator);
            builder.append(' ');
            builder.append(d);
            builder.append(' ');
            builder.append(monthName);
        } else {
            builder = new StringBuilder();
            builder.append(weekName);
            builder.append(separator);
            builder.append(' ');
            builder.append(monthName);
            builder.append("  ");
            builder.append(d);
        }
        return builder.toString();
    }

    /**
     * Handles one day cell inView against the viewed year INI_Y and month INI_D0. A cell with
     * non-numeric text, or a day whose day number falls outside j1 to j2, changes nothing.
     * Otherwise the highlight moves to inView. With saveState true the day is also committed:
     * INI_D1, D1 and INI_D take the cell's day, Y and D0 take INI_Y and INI_D0, the spinner moves
     * to Y, and the header is rebuilt.
     */
    public static final void DateSelect(
            IntRef INI_Y,
            IntRef INI_D0,
            DatePickerActivity t,
            long j1,
            long j2,
            ObjectRef<TextView> chosen,
            IntRef selector,
            View root,
            IntRef INI_D1,
            IntRef Y,
            IntRef D0,
            IntRef D1,
            IntRef INI_D,
            Spinner ygb,
            IntRef y0,
            IntRef yn,
            TextView inView,
            boolean saveState
    ) {
        // Guards the Integer.parseInt calls below, which would throw on text that is not a number.
        if (!DateUtils.isNumeric(inView.getText().toString())) {
            return;
        }
        int year = INI_Y.element;
        int month = INI_D0.element;
        int day = Integer.parseInt(inView.getText().toString());
        int type = t.calendarType;
        long j_day;
        // Same type switch as day_of_week, but here an unknown type gives day number 0 instead of
        // converting.
        if (type != 2) {
            if (type != 3) {
                if (type != 6) {
                    j_day = 0L;
                } else {
                    j_day = CalendarUtils.islamicToJulianDay(year, month, day);
                }
            } else {
                j_day = DateUtils.julianToJulianDay(year, month, day);
            }
        } else {
            j_day = CalendarUtils.toJulianDayNumber(year, month, day);
        }
        // only days inside the supported range can be picked
        if (j_day < j1 || j_day > j2) {
            return;
        }
        // Order matters here. The old cell gets back its saved text colour, then inView's own
        // colour is saved before inView is turned white.
        // Swapping these steps would save white and later restore white.
        chosen.element.setBackgroundResource(0);
        chosen.element.setTextColor(selector.element);
        selector.element = inView.getCurrentTextColor();
        inView.setTextColor(Color.WHITE);
        inView.setBackgroundResource(R.mipmap.ic_day_select_round);
        // Looks inView up again under root by its id and keeps that view as the new chosen cell,
        // so the next selection knows which cell's colour to restore.
        TextView pickedView = root.findViewById(inView.getId());
        Intrinsics.checkNotNullExpressionValue(pickedView, "view.findViewById(inView.id)");
        chosen.element = pickedView;
        // Without saveState only the highlight moves; the committed Y, D0, D1 and the header stay
        // as they were.
        if (saveState) {
            INI_D1.element = Integer.parseInt(inView.getText().toString());
            Y.element = INI_Y.element;
            D0.element = INI_D0.element;
            D1.element = INI_D1.element;
            INI_D.element = INI_D1.element;
            // Spinner positions start at y0, so year Y sits at position Y - y0; with y0 = 1591,
            // year 1600 is position 9.
            ygb.setSelection(Y.element - y0.element);
            yn.element = day_of_week(t, Y.element, D0.element, D1.element);
            t.getBinding().etDate.setText(DateStr(t, yn.element, D0.element, D1.element));
        }
    }

    /**
     * Redraws the grid for viewed year INI_Y and month INI_D0. It finds the cell of day 1 and the
     * month length, caps the wanted day, and updates the spinner, month and year labels. It then
     * writes the day numbers, selects the wanted day through DateSelect, and finally fills the
     * calendar label, the seven weekday headers and, for ar, the arrow icons.
     */
    public static final void renderMonth(
            IntRef INI_Y,
            IntRef INI_D0,
            IntRef INI_D1,
            IntRef INI_D,
            ObjectRef<TextView> chosen,
            Spinner ygb,
            IntRef Y,
            IntRef y0,
            DatePickerActivity t,
            View root,
            long j1,
            long j2,
            IntRef selector,
            IntRef D0,
            IntRef D1,
            IntRef yn,
            boolean saveState
    ) {
        int firstDay = day_of_week(t, INI_Y.element, INI_D0.element, 1);
        int year = INI_Y.element;
        int month = INI_D0.element;
        int type = t.calendarType;
        int days;
        // An unknown type gets 0 days, which makes bound equal firstDay - 1 and leaves every cell
        // blank.
        if (type != 2) {
            if (type != 3) {
                if (type != 6) {
                    days = 0;
                } else {
                    days = DateUtils.hijriDaysInMonth(year, month);
                }
            } else {
                days = DateUtils.julianDaysInMonth(year, month);
            }
        } else {
            days = DateUtils.gregorianDaysInMonth(year, month);
        }
        // Cell index of the month's last day. With firstDay = 3 and a 30-day month, bound is 32:
        // cells 3 to 32 show 1 to 30, and cells 1, 2 and 33 to 37 stay blank.
        int bound = days + firstDay - 1;
        // INI_D holds the wanted day, and INI_D1 gets it capped at the month length, so a wanted
        // 31 becomes 30 in a 30-day month. When saveState is true, DateSelect then stores the
        // capped value back into INI_D.
        if ((INI_D1.element = INI_D.element) > days) {
            INI_D1.element = days;
        }
        // Only the old highlight background is cleared here; the old cell's text colour comes back
        // in DateSelect, if the day passes its checks.
        chosen.element.setBackgroundResource(0);
        ygb.setSelection(Y.element - y0.element);
        t.getBinding().month.setText(MonName(t, INI_D0.element));
        t.getBinding().yearText.setText(String.valueOf(INI_Y.element));
        int i = 1;
        while (true) {
            int i2 = i + 1;
            // Computed for every cell, blank ones too, so D can be zero, negative or past the
            // month end; outside bound it is only used for the match below.
            String D = String.valueOf(i - firstDay + 1);
            // Cells are found by the resource name day plus i, so the layout must keep the ids
            // day1 to day37.
            TextView textView = root.findViewById(t.getResources()
                    .getIdentifier(Intrinsics.stringPlus("day", i), "id", t.getPackageName()));
            if (i >= firstDay && i <= bound) {
                textView.setText(D);
            } else {
                textView.setText("");
            }
            // D rises by one per cell, so at most one cell matches INI_D1.
            if (Integer.parseInt(D) == INI_D1.element) {
                Intrinsics.checkNotNullExpressionValue(textView, "bView");
                DateSelect(INI_Y, INI_D0, t, j1, j2, chosen, selector, root, INI_D1, Y, D0, D1, INI_D, ygb, y0, yn,
                        textView, saveState);
                TextView shownView = t.findViewById(textView.getId());
                Intrinsics.checkNotNullExpressionValue(shownView, "findViewById(bView.id)");
                chosen.element = shownView;
            }
            // Runs once, after cell 37 is drawn: fills the calendar label and weekday headers,
            // then returns, which ends both loops.
            if (i2 > 37) {
                int type2 = t.calendarType;
                // Maps the calendar type to a label slot: 3 gives 1, 6 gives 2, and any other
                // type, 2 included, gives 3. Slot 0 is never picked.
                int index = type2 != 3 ? type2 != 6 ? 3 : 2 : 1;
                String[] arabicNames = {"", "\u0645\u064a\u0644\u0627\u062f\u064a \u064a\u0648\u0644\u064a\u0627\u0646\u064a",
                        "\u0647\u062c\u0631\u064a \u0642\u0645\u0631\u064a",
                        "\u0645\u064a\u0644\u0627\u062f\u064a \u062c\u0631\u064a\u062c\u0648\u0631\u064a"};
                String[] englishNames = {"", "Julian", "Hijri Lunar", "Gregorian"};
                String[] otxt = !Intrinsics.areEqual(AppState.lang, "ar") ? englishNames : arabicNames;
                t.getBinding().Month4.setText(otxt[index]);
                int i3 = 1;
                while (true) {
                    int iw = i3 + 1;
                    // Headers are found by the resource names week1 to week7, and each takes
                    // CalendarUtils.weekdayName for the same index.
                    TextView weekView = root.findViewById(t.getResources()
                            .getIdentifier(Intrinsics.stringPlus("week", i3), "id", t.getPackageName()));
                    String weekName = CalendarUtils.weekdayName(i3, AppState.lang);
                    // For ar the name goes through DateUtils.substring from 3 with end 1000; other
                    // languages use DateUtils.takeFirst with 3, as in DateStr.
                    weekView.setText(Intrinsics.areEqual(AppState.lang, "ar")
                            ? DateUtils.substring(weekName, 3, 1000)
                            : DateUtils.takeFirst(weekName, 3));
                    if (iw > 7) {
                        // right-to-left layout swaps the navigation arrows
                        if (Intrinsics.areEqual(AppState.lang, "ar")) {
                            t.getBinding().nextYear.setBackgroundResource(R.drawable.ic_navigate_before_black_24dp);
                            t.getBinding().prevYear.setBackgroundResource(R.drawable.ic_navigate_next_black_24dp);
                            t.getBinding().nextMonth.setBackgroundResource(R.drawable.ic_navigate_before_black_24dp);
                            t.getBinding().prevMonth.setBackgroundResource(R.drawable.ic_navigate_next_black_24dp);
                        }
                        return;
                    }
                    i3 = iw;
                }
            }
            i = i2;
        }
    }

    /**
     * Builds the screen and all shared state in an order that matters: the spinner, header and
     * listeners need the parsed date and the year range before renderMonth draws the first month.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 17 and up the font scale is forced to 1.0 and scaledDensity is set equal to
        // density, so the system font size setting does not scale the grid text. densityDpi comes
        // from DateUtils.densityBucket applied to the screen's horizontal dpi.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Configuration configuration = getResources().getConfiguration();
            configuration.fontScale = 1.0f;
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            configuration.densityDpi = DateUtils.densityBucket((int) getResources().getDisplayMetrics().xdpi);
            getBaseContext().getResources().updateConfiguration(configuration, metrics);
        }
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent and then set as the content view; binding must be assigned
        // before any getBinding call below.
        ActivityDatePickerBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.activity_date_picker, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        binding = inflate;
        setContentView(getBinding().getRoot());
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        // iY0 and iY9 hold the lowest and highest years offered: 1591 to 9999 for types 2 and 3,
        // 1000 to 9666 for type 6, and 0 for any other type.
        IntRef iY0 = new IntRef();
        IntRef iY9 = new IntRef();
        // julian day numbers bounding the selectable dates
        long j0 = DateUtils.julianToJulianDay(1000, 1, 1);
        long j9 = CalendarUtils.toJulianDayNumber(9999, 12, 31);
        ObjectRef<TextView> chosen = new ObjectRef<>();
        // day42 seeds chosen, and selector gets day42's own text colour, so the first DateSelect
        // restores day42 to the colour it already has.
        TextView btn42 = getBinding().day42;
        Intrinsics.checkNotNullExpressionValue(btn42, "binding.day42");
        chosen.element = btn42;
        IntRef selector = new IntRef();
        selector.element = btn42.getCurrentTextColor();
        // Held in an ObjectRef because the day42 MonthStepListener receives it too.
        ObjectRef<String> calendar = new ObjectRef<>();
        Text2DateType state = CalendarUtils.current;
        String txtDate = state.txtDate;
        calendar.element = txtDate;
        // When ymd is false, the stored text goes through CalendarUtils.reverseDateParts before
        // being parsed.
        if (!state.ymd) {
            calendar.element = CalendarUtils.reverseDateParts(txtDate);
        }
        int i = calendarType;
        if (i != 2 && i != 3) {
            if (i == 6) {
                iY0.element = 1000;
                iY9.element = 9666;
            }
        } else {
            iY0.element = 1591;
            iY9.element = 9999;
        }
        // The starting year, month and day are read from CalendarUtils.current after this call,
        // not from the state object fetched above.
        CalendarUtils.parseInputDate(calendar.element, true);
        // INI_Y, INI_D0 and INI_D1 track the year, month and day being viewed, while Y, D0 and D1
        // hold the committed date; both sets start at the parsed date.
        IntRef INI_Y = new IntRef();
        Text2DateType current = CalendarUtils.current;
        INI_Y.element = current.yy;
        IntRef INI_D0 = new IntRef();
        INI_D0.element = current.mm;
        IntRef INI_D1 = new IntRef();
        INI_D1.element = current.dd;
        IntRef Y = new IntRef();
        Y.element = INI_Y.element;
        IntRef D0 = new IntRef();
        D0.element = INI_D0.element;
        IntRef D1 = new IntRef();
        D1.element = INI_D1.element;
        // the year spinner offers 300 years around the selected one, kept inside the supported range
        IntRef y0 = new IntRef();
        y0.element = Y.element - 150;
        int y9 = Y.element + 150;
        // When the limits span at least 300 years, clamping keeps 301 entries. With Y = 1600 and a
        // lower limit of 1591, y0 becomes 1591 and y9 becomes 1891. With Y = 9900 and an upper
        // limit of 9999, y0 becomes 9699 and y9 becomes 9999.
        if (y0.element < iY0.element) {
            y0.element = iY0.element;
            y9 = iY0.element + 300;
        }
        if (y9 > iY9.element) {
            y0.element = iY9.element - 300;
            y9 = iY9.element;
        }
        ArrayList<String> years = new ArrayList<>();
        years.clear();
        int i2 = y0.element;
        int i3 = y9;
        // Adds y0 through y9 inclusive as strings; SpinnerListener parses the selected string back
        // into a year.
        if (i2 <= i3) {
            int i4 = i2;
            while (true) {
                int i5 = i4;
                i4++;
                years.add(String.valueOf(i5));
                if (i5 == i3) {
                    break;
                }
            }
        }
        Spinner ygb = root.findViewById(getBinding().year.getId());
        ygb.setAdapter(new ArrayAdapter<>(this, R.layout.spinner_datepicker, years));
        ygb.setSelection(Y.element - y0.element);
        IntRef yn = new IntRef();
        yn.element = day_of_week(this, Y.element, D0.element, D1.element);
        // The header is filled from the parsed date before the grid exists; the renderMonth call
        // at the end can rewrite it.
        getBinding().etDate.setText(DateStr(this, yn.element, D0.element, D1.element));
        IntRef INI_D = new IntRef();
        // INI_D starts as the parsed day and is the day renderMonth tries to select, capped to the
        // month length.
        INI_D.element = INI_D1.element;
        getBinding().month.setOnClickListener(new SelectionListener(this, INI_D0));
        // Every listener gets the same holder objects, so a value one of them changes is what the
        // others and renderMonth see next; only the last argument differs per cell.
        getBinding().day1.setOnClickListener(new DayCellListener(this, INI_Y, INI_D0, j0, j9, chosen, selector, root,
                INI_D1, Y, D0, D1, INI_D, ygb, y0, yn, 10));
        getBinding().day2.setOnClickListener(new DayCellListener(this, INI_Y, INI_D0, j0, j9, chosen, selector, root,
                INI_D1, Y, D0, D1, INI_D, ygb, y0, yn, 21));
        getBinding().day3.setOnClickListener(new DayCellListener(this, INI_Y, INI_D0, j0, j9, chosen, selector, root,
                INI_D1, Y, D0, D1, INI_D, ygb, y0, yn, 0));
        getBinding().day4.setOnClickListener(new DayCellListener(this, INI_Y, INI_D0, j0, j9, chosen, selector, root,
                INI_D1, Y, D0, D1, INI_D, ygb, y0, yn, 2));
        getBinding().day5.setOnClickListener(new DayCellListener(this, INI_Y, INI_D0, j0, j9, chosen, selector, root,
                INI_D1, Y, D0, D1, INI_D, ygb, y0, yn, 3));
        getBinding().day6.setOnClickListener(new DayCellListener(this, INI_Y, INI_D0, j0, j9, chosen, selector, root,
                INI_D1, Y, D0, D1, INI_D, ygb, y0, yn, 4));
        getBinding().day7.setOnClickListener(new DayCellListener(this, INI_Y, INI_D0, j0, j9, chosen, selector, root,
                INI_D1, Y, D0, D1, INI_D, ygb, y0, yn, 5));
        getBinding().day8.setOnClickListener(new DayCellListener(this, INI_Y, INI_D0, j0, j9, chosen, selector, root,
                INI_D1, Y, D0, D1, INI_D, ygb, y0, yn, 6));
        getBinding().day9.setOnClickListener(new DayCellListener(this, INI_Y, INI_D0, j0, j9, chosen, selector, root,
                INI_D1, Y, D0, D1, INI_D, ygb, y0, yn, 7));
        getBinding().day10.setOnClickListener(new DayCellListener(this, INI_Y, INI_D0, j0, j9, chosen, selector, root,
                INI_D1, Y, D0, D1, INI_D, ygb, y0, yn, 0));
        getBinding().day11.setOnClickListener(new DayCellListener(this, INI_Y, INI_D0, j0, j9, chosen, selector, root,
                INI_D1, Y, D0, D1, INI_D, ygb, y0, yn, 1));
        getBinding().day12.setOnClickListener(new DayCellListener(this, INI_Y, INI_D0, j0, j9, chosen, selector, root,
                INI_D1, Y, D0, D1, INI_D, ygb, y0, yn, 2));
        getBinding().day13.setOnClickListener(new DayCellListener(this, INI_Y, INI_D0, j0, j9, chosen, selector, root,
                INI_D1, Y, D0, D1, INI_D, ygb, y0, yn, 3));
        getBinding().day14.setOnClickListener(new DayCellListener(this, INI_Y, INI_D0, j0, j9, chosen, selector, root,
                INI_D1, Y, D0, D1, INI_D, ygb, y0, yn, 4));
        getBinding().day15.setOnClickListener(new DayCellListener(this, INI_Y, INI_D0, j0, j9, chosen, selector, root,
                INI_D1, Y, D0, D1, INI_D, ygb, y0, yn, 5));
        getBinding().day16.setOnClickListener(new DayCellListener(this, INI_Y, INI_D0, j0, j9, chosen, selector, root,
                INI_D1, Y, D0, D1, INI_D, ygb, y0, yn, 6));
        getBinding().day17.setOnClickListener(new DayCellListener(this, INI_Y, INI_D0, j0, j9, chosen, selector, root,
                INI_D1, Y, D0, D1, INI_D, ygb, y0, yn, 7));
        getBinding().day18.setOnClickListener(new DayCellListener(this, INI_Y, INI_D0, j0, j9, chosen, selector, root,
                INI_D1, Y, D0, D1, INI_D, ygb, y0, yn, 8));
        getBinding().day19.setOnClickListener(new DayCellListener(this, INI_Y, INI_D0, j0, j9, chosen, selector, root,
                INI_D1, Y, D0, D1, INI_D, ygb, y0, yn, 9));
        getBinding().day20.setOnClickListener(new DayCellListener(this, INI_Y, INI_D0, j0, j9, chosen, selector, root,
                INI_D1, Y, D0, D1, INI_D, ygb, y0, yn, 11));
        getBinding().day21.setOnClickListener(new DayCellListener(this, INI_Y, INI_D0, j0, j9, chosen, selector, root,
                INI_D1, Y, D0, D1, INI_D, ygb, y0, yn, 12));
        getBinding().day22.setOnClickListener(new DayCellListener(this, INI_Y, INI_D0, j0, j9, chosen, selector, root,
                INI_D1, Y, D0, D1, INI_D, ygb, y0, yn, 13));
        getBinding().day23.setOnClickListener(new DayCellListener(this, INI_Y, INI_D0, j0, j9, chosen, selector, root,
                INI_D1, Y, D0, D1, INI_D, ygb, y0, yn, 14));
        getBinding().day24.setOnClickListener(new DayCellListener(this, INI_Y, INI_D0, j0, j9, chosen, selector, root,
                INI_D1, Y, D0, D1, INI_D, ygb, y0, yn, 15));
        getBinding().day25.setOnClickListener(new DayCellListener(this, INI_Y, INI_D0, j0, j9, chosen, selector, root,
                INI_D1, Y, D0, D1, INI_D, ygb, y0, yn, 16));
        getBinding().day26.setOnClickListener(new DayCellListener(this, INI_Y, INI_D0, j0, j9, chosen, selector, root,
                INI_D1, Y, D0, D1, INI_D, ygb, y0, yn, 17));
        getBinding().day27.setOnClickListener(new DayCellListener(this, INI_Y, INI_D0, j0, j9, chosen, selector, root,
                INI_D1, Y, D0, D1, INI_D, ygb, y0, yn, 18));
        getBinding().day28.setOnClickListener(new DayCellListener(this, INI_Y, INI_D0, j0, j9, chosen, selector, root,
                INI_D1, Y, D0, D1, INI_D, ygb, y0, yn, 19));
        getBinding().day29.setOnClickListener(new DayCellListener(this, INI_Y, INI_D0, j0, j9, chosen, selector, root,
                INI_D1, Y, D0, D1, INI_D, ygb, y0, yn, 20));
        getBinding().day30.setOnClickListener(new DayCellListener(this, INI_Y, INI_D0, j0, j9, chosen, selector, root,
                INI_D1, Y, D0, D1, INI_D, ygb, y0, yn, 22));
        getBinding().day31.setOnClickListener(new DayCellListener(this, INI_Y, INI_D0, j0, j9, chosen, selector, root,
                INI_D1, Y, D0, D1, INI_D, ygb, y0, yn, 23));
        getBinding().day32.setOnClickListener(new DayCellListener(this, INI_Y, INI_D0, j0, j9, chosen, selector, root,
                INI_D1, Y, D0, D1, INI_D, ygb, y0, yn, 24));
        getBinding().day33.setOnClickListener(new DayCellListener(this, INI_Y, INI_D0, j0, j9, chosen, selector, root,
                INI_D1, Y, D0, D1, INI_D, ygb, y0, yn, 25));
        getBinding().day34.setOnClickListener(new DayCellListener(this, INI_Y, INI_D0, j0, j9, chosen, selector, root,
                INI_D1, Y, D0, D1, INI_D, ygb, y0, yn, 26));
        getBinding().day35.setOnClickListener(new DayCellListener(this, INI_Y, INI_D0, j0, j9, chosen, selector, root,
                INI_D1, Y, D0, D1, INI_D, ygb, y0, yn, 27));
        getBinding().day36.setOnClickListener(new DayCellListener(this, INI_Y, INI_D0, j0, j9, chosen, selector, root,
                INI_D1, Y, D0, D1, INI_D, ygb, y0, yn, 28));
        getBinding().day37.setOnClickListener(new DayCellListener(this, INI_Y, INI_D0, j0, j9, chosen, selector, root,
                INI_D1, Y, D0, D1, INI_D, ygb, y0, yn, 29));
        getBinding().day42.setOnClickListener(new MonthStepListener(INI_Y, INI_D0, INI_D1, this, calendar, INI_D,
                chosen, ygb, Y, y0, root, j0, j9, selector, D0, D1, yn));
        getBinding().prevYear.setOnClickListener(new MonthStepListener(INI_Y, iY0, INI_D0, INI_D1, INI_D, chosen, ygb,
                Y, y0, this, root, j0, j9, selector, D0, D1, yn, 0));
        getBinding().nextYear.setOnClickListener(new MonthStepListener(INI_Y, iY9, INI_D0, INI_D1, INI_D, chosen, ygb,
                Y, y0, this, root, j0, j9, selector, D0, D1, yn, 1));
        getBinding().prevMonth.setOnClickListener(new MonthStepListener(INI_D0, INI_Y, iY0, INI_D1, INI_D, chosen, ygb,
                Y, y0, this, root, j0, j9, selector, D0, D1, yn, 2));
        getBinding().nextMonth.setOnClickListener(new MonthStepListener(INI_D0, INI_Y, iY9, INI_D1, INI_D, chosen, ygb,
                Y, y0, this, root, j0, j9, selector, D0, D1, yn, 3));
        getBinding().etDate.setOnClickListener(new DateClickListener(INI_Y, Y, INI_D0, D0, INI_D1, D1, this, INI_D,
                chosen, ygb, y0, root, j0, j9, selector, yn));
        // Only the committed Y, D0 and D1 reach the confirm listener, not the viewed INI_ values.
        getBinding().oKDate.setOnClickListener(new ConfirmListener(Y, D0, D1, this));
        getBinding().CancelDate.setOnClickListener(new CloseListener(this));
        ygb.setOnItemSelectedListener(new SpinnerListener(Y, ygb, INI_Y, INI_D0, D0, INI_D1, D1, yn, this, INI_D,
                chosen, y0, root, j0, j9, selector));
        // The first render commits the selected day.
        renderMonth(INI_Y, INI_D0, INI_D1, INI_D, chosen, ygb, Y, y0, this, root, j0, j9, selector, D0, D1,
                yn, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies AppState.lang through DateUtils.setAppLocale each time the activity resumes.
        DateUtils.setAppLocale(this, AppState.lang);
    }

    /**
     * Any call made before onCreate assigns binding throws instead of returning null.
     */
    public final ActivityDatePickerBinding getBinding() {
        ActivityDatePickerBinding activityDatePickerBinding = this.binding;
        if (activityDatePickerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return activityDatePickerBinding;
    }
}
