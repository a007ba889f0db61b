/*
 * Keeps three date rows in step: Julian, Hijri and Gregorian day, month and year fields. Gregorian
 * is the hub. updateFromJulian and updateFromHijri clamp their own fields, convert to Gregorian
 * and write it, then call updateAllCalendars. That method clamps the Gregorian fields, holds the
 * day number between fixed bounds, and rewrites the Julian and Hijri fields from it. updateDetails
 * builds the weekday and per-calendar month summaries from whatever the fields hold. setToday runs
 * both steps in that order, on start and from the menu. binding must be set in onCreate before any
 * of these run.
 */
package com.renbelix.juliancal;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.calendar.AppState;
import app.calendar.CalendarUtils;
import app.calendar.DateTextBuilder;
import calendar.FieldReader;
import app.calendar.DateUtils;
import calendar.OnClickHandler;
import calendar.OnFocusHandler;

import databinding.ActivityMain1Binding;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class Main1Activity extends AppCompatActivity {
    /**
     * Set once in onCreate. getBinding throws if it is read earlier.
     */
    public ActivityMain1Binding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Configuration conf = getResources().getConfiguration();
            // Font scale is forced to 1, so text size ignores the system font setting.
            // scaledDensity is then made equal to density.
            conf.fontScale = 1.0f;
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            metrics.scaledDensity = conf.fontScale * metrics.density;
            // densityDpi comes from the screen's horizontal dpi, mapped by
            // DateUtils.densityBucket.
            conf.densityDpi = DateUtils.densityBucket((int) getResources().getDisplayMetrics().xdpi);
            // The configuration must be applied before the layout is inflated below, or the
            // inflated views would not use the fixed scale.
            getBaseContext().getResources().updateConfiguration(conf, metrics);
        }
        LayoutInflater layoutInflater = getLayoutInflater();
        ActivityMain1Binding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.activity_main1, null, false);
        this.binding = inflate;
        setContentView(getBinding().getRoot());
        // Click handler indices run 0 to 8 in the order Julian day, month, year, then Hijri, then
        // Gregorian.
        getBinding().etJulianDay.setOnClickListener(new OnClickHandler(this, 0));
        getBinding().etJulianMonth.setOnClickListener(new OnClickHandler(this, 1));
        getBinding().etJulianYear.setOnClickListener(new OnClickHandler(this, 2));
        getBinding().etHijriDay.setOnClickListener(new OnClickHandler(this, 3));
        getBinding().etHijriMonth.setOnClickListener(new OnClickHandler(this, 4));
        getBinding().etHijriYear.setOnClickListener(new OnClickHandler(this, 5));
        getBinding().etGregDay.setOnClickListener(new OnClickHandler(this, 6));
        getBinding().etGregMonth.setOnClickListener(new OnClickHandler(this, 7));
        getBinding().etGregYear.setOnClickListener(new OnClickHandler(this, 8));
        // Focus handler indices are shifted by one. Julian day gets 8, and each later field gets
        // the click index of the field before it.
        getBinding().etJulianDay.setOnFocusChangeListener(new OnFocusHandler(this, 8));
        getBinding().etJulianMonth.setOnFocusChangeListener(new OnFocusHandler(this, 0));
        getBinding().etJulianYear.setOnFocusChangeListener(new OnFocusHandler(this, 1));
        getBinding().etHijriDay.setOnFocusChangeListener(new OnFocusHandler(this, 2));
        getBinding().etHijriMonth.setOnFocusChangeListener(new OnFocusHandler(this, 3));
        getBinding().etHijriYear.setOnFocusChangeListener(new OnFocusHandler(this, 4));
        getBinding().etGregDay.setOnFocusChangeListener(new OnFocusHandler(this, 5));
        getBinding().etGregMonth.setOnFocusChangeListener(new OnFocusHandler(this, 6));
        getBinding().etGregYear.setOnFocusChangeListener(new OnFocusHandler(this, 7));
        // The fields are filled with today's dates before focus is placed on the Julian day field.
        setToday();
        getBinding().etJulianDay.requestFocus();
        // Puts the caret after the existing text of the Julian day field.
        getBinding().etJulianDay.setSelection(getBinding().etJulianDay.length());
    }

    @Override
    public void onResume() {
        String str;
        super.onResume();
        // Locale, title, labels and hints are reapplied on every resume, so they follow the
        // current AppState.lang.
        DateUtils.setAppLocale(this, AppState.lang);
        setTitle(Intrinsics.areEqual(AppState.lang, "ar") ? "التقويم اليولياني" : "Julian Calendar");
        // Indices 0 to 2 hold the calendar names and 3 to 5 hold the day, month and year hints.
        String[] arlabels = {"اليولياني", "هجري قمري", "الجريجوري", "يوم", "شهر", "سنة"};
        String[] enlabels = {"Julian", "Hijri Lunar", "Gregorian", "dd", "mm", "yyyy"};
        boolean arabic = Intrinsics.areEqual(AppState.lang, "ar");
        if (arabic) {
            str = arlabels[0];
        } else {
            str = enlabels[0];
        }
        getBinding().tvJulianLabel.setText(str);
        if (arabic) {
            getBinding().tvHijriLabel.setText(arlabels[1]);
            getBinding().tvGregLabel.setText(arlabels[2]);
        } else {
            getBinding().tvHijriLabel.setText(enlabels[1]);
            getBinding().tvGregLabel.setText(enlabels[2]);
        }
        getBinding().etJulianDay.setHint(arabic ? arlabels[3] : enlabels[3]);
        getBinding().etHijriDay.setHint(arabic ? arlabels[3] : enlabels[3]);
        getBinding().etGregDay.setHint(arabic ? arlabels[3] : enlabels[3]);
        getBinding().etJulianMonth.setHint(arabic ? arlabels[4] : enlabels[4]);
        getBinding().etHijriMonth.setHint(arabic ? arlabels[4] : enlabels[4]);
        getBinding().etGregMonth.setHint(arabic ? arlabels[4] : enlabels[4]);
        getBinding().etJulianYear.setHint(arabic ? arlabels[5] : enlabels[5]);
        getBinding().etHijriYear.setHint(arabic ? arlabels[5] : enlabels[5]);
        if (arabic) {
            // Swapping the array lets the last hint line pick the right language without another
            // branch.
            enlabels = arlabels;
        }
        getBinding().etGregYear.setHint(enlabels[5]);
    }

    public final void updateFromJulian() {
        // The day is clamped to 1..31 and the month to 1..12 before reading; the year has its own
        // wide bounds.
        getBinding().etJulianDay.setText(CalendarUtils.clampedValue(getBinding().etJulianDay.getText(), 1, 31, false));
        getBinding().etJulianMonth.setText(CalendarUtils.clampedValue(getBinding().etJulianMonth.getText(), 1, 12, false));
        getBinding().etJulianYear.setText(CalendarUtils.clampedValue(getBinding().etJulianYear.getText(), -5878740, 5879372, true));
        int day = FieldReader.readInt(getBinding().etJulianDay);
        int month = FieldReader.readInt(getBinding().etJulianMonth);
        int year = FieldReader.readInt(getBinding().etJulianYear);
        // A day beyond the month's length is lowered and written back; for example, day 31 in
        // month 4 becomes 30.
        int monthLength = DateUtils.julianDaysInMonth(year, month);
        if (day > monthLength) {
            getBinding().etJulianDay.setText(String.valueOf(monthLength));
            day = monthLength;
        }
        // The converted string is split by position: characters 0-1 are the day, 3-4 the month,
        // and the year starts at one-based position 7. Appending a space makes sure
        // indexOfOneBased finds one. For a ten-character string the space lands at position 11, so
        // the year length is 11 − 7 = 4.
        String gregorian = CalendarUtils.formatGregorianDate(DateUtils.julianToJulianDay(year, month, day));
        // the year runs from the 7th character up to the first space
        int spacePos = DateUtils.indexOfOneBased(1, Intrinsics.stringPlus(gregorian, " "), " ");
        getBinding().etGregDay.setText(StringsKt.substring(gregorian, new IntRange(0, 1)));
        getBinding().etGregMonth.setText(StringsKt.substring(gregorian, new IntRange(3, 4)));
        getBinding().etGregYear.setText(DateUtils.substring(gregorian, 7, spacePos - 7));
        updateAllCalendars();
    }

    public final void updateFromHijri() {
        // Hijri days are clamped to 30 rather than 31. updateAllCalendars later rewrites these
        // Hijri fields from the resulting Gregorian date.
        getBinding().etHijriDay.setText(CalendarUtils.clampedValue(getBinding().etHijriDay.getText(), 1, 30, false));
        getBinding().etHijriMonth.setText(CalendarUtils.clampedValue(getBinding().etHijriMonth.getText(), 1, 12, false));
        getBinding().etHijriYear.setText(CalendarUtils.clampedValue(getBinding().etHijriYear.getText(), -6059929, 6059299, true));
        int day = FieldReader.readInt(getBinding().etHijriDay);
        int month = FieldReader.readInt(getBinding().etHijriMonth);
        int year = FieldReader.readInt(getBinding().etHijriYear);
        // The day is capped to the Hijri month length in the same way as for Julian input.
        int monthLength = DateUtils.hijriDaysInMonth(year, month);
        if (day > monthLength) {
            getBinding().etHijriDay.setText(String.valueOf(monthLength));
            day = monthLength;
        }
        // The Hijri date goes through its day number to a Gregorian string, which is split like in
        // updateFromJulian.
        String gregorian = CalendarUtils.formatGregorianDate(CalendarUtils.islamicToJulianDay(year, month, day));
        int spacePos = DateUtils.indexOfOneBased(1, Intrinsics.stringPlus(gregorian, " "), " ");
        getBinding().etGregDay.setText(StringsKt.substring(gregorian, new IntRange(0, 1)));
        getBinding().etGregMonth.setText(StringsKt.substring(gregorian, new IntRange(3, 4)));
        getBinding().etGregYear.setText(DateUtils.substring(gregorian, 7, spacePos - 7));
        updateAllCalendars();
    }

    public final void updateAllCalendars() {
        // Gregorian fields are clamped and the day is capped to the month length before any bound
        // check.
        getBinding().etGregDay.setText(CalendarUtils.clampedValue(getBinding().etGregDay.getText(), 1, 31, false));
        getBinding().etGregMonth.setText(CalendarUtils.clampedValue(getBinding().etGregMonth.getText(), 1, 12, false));
        getBinding().etGregYear.setText(CalendarUtils.clampedValue(getBinding().etGregYear.getText(), -5878861, 5879492, true));
        int day = FieldReader.readInt(getBinding().etGregDay);
        int month = FieldReader.readInt(getBinding().etGregMonth);
        int year = FieldReader.readInt(getBinding().etGregYear);
        int monthLength = DateUtils.gregorianDaysInMonth(year, month);
        if (day > monthLength) {
            getBinding().etGregDay.setText(String.valueOf(monthLength));
            day = monthLength;
        }
        // keep the day number inside the supported range
        if (CalendarUtils.toJulianDayNumber(year, month, day) > 2149161781L) {
            // Above the upper bound, the fields are replaced by the date of the bound itself. They
            // are then read back so the later conversions use the bounded date.
            String upper = CalendarUtils.formatGregorianDate(2149161781L);
            int upperSpace = DateUtils.indexOfOneBased(1, Intrinsics.stringPlus(upper, " "), " ");
            getBinding().etGregDay.setText(StringsKt.substring(upper, new IntRange(0, 1)));
            getBinding().etGregMonth.setText(StringsKt.substring(upper, new IntRange(3, 4)));
            getBinding().etGregYear.setText(DateUtils.substring(upper, 7, upperSpace - 7));
            day = FieldReader.readInt(getBinding().etGregDay);
            month = FieldReader.readInt(getBinding().etGregMonth);
            year = FieldReader.readInt(getBinding().etGregYear);
        }
        // This check runs on the possibly replaced values, and the lower bound is handled the same
        // way as the upper one.
        if (CalendarUtils.toJulianDayNumber(year, month, day) < -2145488552L) {
            String lower = CalendarUtils.formatGregorianDate(-2145488552L);
            int lowerSpace = DateUtils.indexOfOneBased(1, Intrinsics.stringPlus(lower, " "), " ");
            getBinding().etGregDay.setText(StringsKt.substring(lower, new IntRange(0, 1)));
            getBinding().etGregMonth.setText(StringsKt.substring(lower, new IntRange(3, 4)));
            getBinding().etGregYear.setText(DateUtils.substring(lower, 7, lowerSpace - 7));
            day = FieldReader.readInt(getBinding().etGregDay);
            month = FieldReader.readInt(getBinding().etGregMonth);
            year = FieldReader.readInt(getBinding().etGregYear);
        }
        // The Julian fields are rewritten from the bounded Gregorian day number, using the same
        // positional split.
        String julian = DateUtils.julianDayToJulianString(CalendarUtils.toJulianDayNumber(year, month, day));
        int julianSpace = DateUtils.indexOfOneBased(1, Intrinsics.stringPlus(julian, " "), " ");
        getBinding().etJulianDay.setText(StringsKt.substring(julian, new IntRange(0, 1)));
        getBinding().etJulianMonth.setText(StringsKt.substring(julian, new IntRange(3, 4)));
        getBinding().etJulianYear.setText(DateUtils.substring(julian, 7, julianSpace - 7));
        // The Hijri fields are rewritten from that same day number.
        String hijri = CalendarUtils.julianDayToHijriString(CalendarUtils.toJulianDayNumber(year, month, day));
        int hijriSpace = DateUtils.indexOfOneBased(1, Intrinsics.stringPlus(hijri, " "), " ");
        getBinding().etHijriDay.setText(StringsKt.substring(hijri, new IntRange(0, 1)));
        getBinding().etHijriMonth.setText(StringsKt.substring(hijri, new IntRange(3, 4)));
        getBinding().etHijriYear.setText(DateUtils.substring(hijri, 7, hijriSpace - 7));
    }

    public final void updateDetails() {
        int dayForWeekday = FieldReader.readInt(getBinding().etGregDay);
        int monthForWeekday = FieldReader.readInt(getBinding().etGregMonth);
        // The year is read with Integer.parseInt rather than FieldReader, so the field must hold
        // plain integer text here.
        int weekday = CalendarUtils.toWeekdayIndex(CalendarUtils.toJulianDayNumber(Integer.parseInt(getBinding().etGregYear.getText().toString()), monthForWeekday, dayForWeekday), true);
        getBinding().tvWeekday.setText(CalendarUtils.weekdayName(weekday, AppState.lang));
        TextView julianDetails = getBinding().tvJulianDetails;
        int julianMonth = FieldReader.readInt(getBinding().etJulianMonth);
        int julianYear = FieldReader.readInt(getBinding().etJulianYear);
        // Leap results below 1 count as a common year in the texts below.
        int julianLeap = DateUtils.isJulianLeapYear(julianYear);
        StringBuilder builder = new StringBuilder().append(CalendarUtils.monthName(julianMonth, AppState.lang, false, false)).append(" (");
        boolean arabic = Intrinsics.areEqual(AppState.lang, "ar");
        // zodiac sign names, indexed by month
        String[] signs;
        if (arabic) {
            signs = new String[]{"", "الحمل", "الثور", "الجوزاء", "السرطان", "الأسد", "السنبلة",
                    "الميزان", "العقرب", "القوس", "الجدي", "الدلو", "الحوت"};
        } else {
            signs = new String[]{"", "Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo",
                    "Libra", "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"};
        }
        String sign = signs[julianMonth];
        String julianTitle = builder.append(sign).append(')').toString();
        int julianDays = DateUtils.julianDaysInMonth(julianYear, julianMonth);
        // This Arabic unit stays unless the English Gregorian branch replaces it. The Julian and
        // Hijri texts use their own suffixes.
        String daysWord = " يوم";
        StringBuilder julianText;
        String julianSuffix;
        if (arabic) {
            // The suffix appended afterwards gives the year length its unit, so the text ends with
            // the year kind, its day count and the unit.
            julianText = DateTextBuilder.build(julianTitle, ' ', julianDays, " يوم ، سنة ",
                    julianLeap < 1 ? "بسيطة 365" : "كبيسة 366");
            julianSuffix = " يوم";
        } else {
            julianText = DateTextBuilder.build(julianTitle, ' ', julianDays, " days, ", julianLeap < 1 ? "simple year 365" : "leap year 366");
            julianSuffix = " days";
        }
        julianDetails.setText(julianText.append(julianSuffix).toString());
        TextView hijriDetails = getBinding().tvHijriDetails;
        int hijriMonth = FieldReader.readInt(getBinding().etHijriMonth);
        int hijriYear = FieldReader.readInt(getBinding().etHijriYear);
        int hijriLeap = CalendarUtils.isHijriLeapYear(hijriYear);
        String hijriTitle = DateUtils.hijriMonthName(hijriMonth, AppState.lang, false);
        int hijriDays = DateUtils.hijriDaysInMonth(hijriYear, hijriMonth);
        StringBuilder hijriText;
        String hijriSuffix;
        if (Intrinsics.areEqual(AppState.lang, "ar")) {
            // Hijri years are labelled 354 or 355 days, by the same leap rule as the Julian text.
            hijriText = DateTextBuilder.build(hijriTitle, ' ', hijriDays, " يوم ، سنة ",
                    hijriLeap < 1 ? "بسيطة 354" : "كبيسة 355");
            hijriSuffix = " يوم";
        } else {
            hijriText = DateTextBuilder.build(hijriTitle, ' ', hijriDays, " days, ", hijriLeap < 1 ? "simple year 354" : "leap year 355");
            hijriSuffix = " days";
        }
        hijriDetails.setText(hijriText.append(hijriSuffix).toString());
        TextView gregDetails = getBinding().tvGregDetails;
        int gregMonth = FieldReader.readInt(getBinding().etGregMonth);
        int gregYear = FieldReader.readInt(getBinding().etGregYear);
        int gregLeap = CalendarUtils.isLeapYear(gregYear);
        // Only Arabic adds the alternative Gregorian month name in parentheses.
        String gregTitle = Intrinsics.stringPlus(CalendarUtils.monthName(gregMonth, AppState.lang, false, false),
                Intrinsics.areEqual(AppState.lang, "ar")
                        ? new StringBuilder(" (").append(CalendarUtils.gregorianMonthAltName(gregMonth)).append(')').toString()
                        : "");
        int gregDays = DateUtils.gregorianDaysInMonth(gregYear, gregMonth);
        StringBuilder gregText;
        if (Intrinsics.areEqual(AppState.lang, "ar")) {
            gregText = DateTextBuilder.build(gregTitle, ' ', gregDays, " يوم ، سنة ",
                    gregLeap < 1 ? "بسيطة 365" : "كبيسة 366");
        } else {
            // The test is written as >= 1 here but picks the same cases as the < 1 tests above.
            gregText = DateTextBuilder.build(gregTitle, ' ', gregDays, " days, ", gregLeap >= 1 ? "leap year 366" : "simple year 365");
            daysWord = " days";
        }
        gregDetails.setText(gregText.append(daysWord).toString());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main1_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Today item resets all fields to the current date and consumes the event.
        if (item.getItemId() == R.id.menuToday) {
            setToday();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reading the binding before onCreate assigns it throws an uninitialized-property exception;
     * the following throw is never reached.
     */
    public final ActivityMain1Binding getBinding() {
        ActivityMain1Binding activityMain1Binding = this.binding;
        if (activityMain1Binding != null) {
            return activityMain1Binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void setToday() {
        // LocalDate.now uses the device's default time zone.
        LocalDate localDate = LocalDate.now();
        int day = localDate.getDayOfMonth();
        int month = localDate.getMonthValue();
        int year = localDate.getYear();
        getBinding().etGregDay.setText(String.valueOf(day));
        getBinding().etGregMonth.setText(String.valueOf(month));
        getBinding().etGregYear.setText(String.valueOf(year));
        // updateAllCalendars must run before updateDetails, because the details read the Julian
        // and Hijri fields it writes.
        updateAllCalendars();
        updateDetails();
    }
}
