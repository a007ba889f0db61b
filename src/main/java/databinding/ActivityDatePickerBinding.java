/*
 * Holds direct references to the date picker's views: header, navigation buttons, year spinner,
 * month grid and OK/Cancel buttons. Each view is looked up once by id from the root passed to the
 * constructor. The picker activity and its tests then reach the views through these public final
 * fields. If an id is absent from the layout, its field stays null, since findViewById returns
 * null.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.renbelix.juliancal.R;

/**
 * Binding of activity_date_picker, as the data-binding compiler would generate it.
 */
public class ActivityDatePickerBinding extends ViewDataBinding {
    /**
     * Shows the calendar's name. DatePickerTest reads "Gregorian", "Julian" or "Hijri Lunar" here
     * for calendar types 2, 3 and 6.
     */
    public final TextView Month4;
    /**
     * Together with yearText, this forms the title of the month being browsed, e.g. "December
     * 2026".
     */
    public final TextView month;
    public final TextView yearText;
    /**
     * Header with the committed date, e.g. "Wed, December  16". Clicking it returns the grid to
     * that date's month.
     */
    public final TextView etDate;
    /**
     * Year spinner. Unlike the year arrows, choosing an item moves both the grid and the committed
     * date to that year.
     */
    public final Spinner year;
    public final Button prevYear;
    public final Button nextYear;
    public final Button prevMonth;
    public final Button nextMonth;
    /**
     * Grid cells run in Sunday-first order. The first of the month sits in the cell numbered by
     * its weekday (1 Sunday to 7 Saturday), so day d is in cell d + weekday − 1. December 2026
     * starts on a Tuesday (3), so day 31 lands in cell 33.
     */
    public final TextView day1;
    public final TextView day2;
    public final TextView day3;
    public final TextView day4;
    public final TextView day5;
    public final TextView day6;
    public final TextView day7;
    public final TextView day8;
    public final TextView day9;
    public final TextView day10;
    public final TextView day11;
    public final TextView day12;
    public final TextView day13;
    public final TextView day14;
    public final TextView day15;
    public final TextView day16;
    public final TextView day17;
    public final TextView day18;
    public final TextView day19;
    public final TextView day20;
    public final TextView day21;
    public final TextView day22;
    public final TextView day23;
    public final TextView day24;
    public final TextView day25;
    public final TextView day26;
    public final TextView day27;
    public final TextView day28;
    public final TextView day29;
    public final TextView day30;
    public final TextView day31;
    public final TextView day32;
    public final TextView day33;
    public final TextView day34;
    public final TextView day35;
    public final TextView day36;
    public final TextView day37;
    /**
     * day42 is the only cell bound past day37. In DatePickerTest, clicking it returns the grid and
     * header to the date the picker was opened with.
     */
    public final TextView day42;
    /**
     * OK finishes the picker and hands back the picked date. CancelDate finishes it and leaves the
     * main screen's date as it was.
     */
    public final Button oKDate;
    public final Button CancelDate;

    public ActivityDatePickerBinding(View root) {
        super(root);
        Month4 = root.findViewById(R.id.Month4);
        month = root.findViewById(R.id.month);
        yearText = root.findViewById(R.id.yearText);
        etDate = root.findViewById(R.id.etDate);
        year = root.findViewById(R.id.year);
        prevYear = root.findViewById(R.id.prevYear);
        nextYear = root.findViewById(R.id.nextYear);
        prevMonth = root.findViewById(R.id.prevMonth);
        nextMonth = root.findViewById(R.id.nextMonth);
        day1 = root.findViewById(R.id.day1);
        day2 = root.findViewById(R.id.day2);
        day3 = root.findViewById(R.id.day3);
        day4 = root.findViewById(R.id.day4);
        day5 = root.findViewById(R.id.day5);
        day6 = root.findViewById(R.id.day6);
        day7 = root.findViewById(R.id.day7);
        day8 = root.findViewById(R.id.day8);
        day9 = root.findViewById(R.id.day9);
        day10 = root.findViewById(R.id.day10);
        day11 = root.findViewById(R.id.day11);
        day12 = root.findViewById(R.id.day12);
        day13 = root.findViewById(R.id.day13);
        day14 = root.findViewById(R.id.day14);
        day15 = root.findViewById(R.id.day15);
        day16 = root.findViewById(R.id.day16);
        day17 = root.findViewById(R.id.day17);
        day18 = root.findViewById(R.id.day18);
        day19 = root.findViewById(R.id.day19);
        day20 = root.findViewById(R.id.day20);
        day21 = root.findViewById(R.id.day21);
        day22 = root.findViewById(R.id.day22);
        day23 = root.findViewById(R.id.day23);
        day24 = root.findViewById(R.id.day24);
        day25 = root.findViewById(R.id.day25);
        day26 = root.findViewById(R.id.day26);
        day27 = root.findViewById(R.id.day27);
        day28 = root.findViewById(R.id.day28);
        day29 = root.findViewById(R.id.day29);
        day30 = root.findViewById(R.id.day30);
        day31 = root.findViewById(R.id.day31);
        day32 = root.findViewById(R.id.day32);
        day33 = root.findViewById(R.id.day33);
        day34 = root.findViewById(R.id.day34);
        day35 = root.findViewById(R.id.day35);
        day36 = root.findViewById(R.id.day36);
        day37 = root.findViewById(R.id.day37);
        day42 = root.findViewById(R.id.day42);
        oKDate = root.findViewById(R.id.oKDate);
        CancelDate = root.findViewById(R.id.CancelDate);
    }
}
