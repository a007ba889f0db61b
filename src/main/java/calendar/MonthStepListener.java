/*
 * Handles the picker's year and month step buttons and its reset button through one class; the
 * constructor used sets the role. onClick picks which of $a, $b and $c is the year box and which
 * is the month box, depending on $i. Reset reloads the opened date from $calendar, while a step
 * moves year or month within a bound. Every path ends with renderMonth on the chosen boxes. A step
 * blocked by its bound still redraws the same month.
 */
package calendar;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import app.calendar.CalendarUtils;
import app.calendar.Text2DateType;

import com.renbelix.juliancal.DatePickerActivity;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * The date picker's browsing buttons. $i 0/1 is the previous/next year, with $a the shown year,
 * $b its bound and $c the shown month; $i 2/3 the previous/next month, with $a the shown month, $b
 * the shown year and $c the bound. $i 4 (cell day42) goes back to the date the screen opened with,
 * held year-first in $calendar.
 */
public final class MonthStepListener implements View.OnClickListener {
    public final IntRef $a;
    public final IntRef $b;
    public final IntRef $c;
    public final IntRef $INI_D1;
    public final IntRef $INI_D;
    public final ObjectRef<TextView> $chosen;
    public final Spinner $ygb;
    public final IntRef $Y;
    public final IntRef $y0;
    public final DatePickerActivity $t;
    public final View $root;
    public final long $j1;
    public final long $j2;
    public final IntRef $selector;
    public final IntRef $D0;
    public final IntRef $D1;
    public final IntRef $yn;
    public final int $i;
    public final ObjectRef<String> $calendar;

    public MonthStepListener(IntRef $a, IntRef $b, IntRef $c, IntRef $INI_D1, IntRef $INI_D, ObjectRef<TextView> $chosen, Spinner $ygb,
            IntRef $Y, IntRef $y0, DatePickerActivity $t, View $root, long $j1, long $j2, IntRef $selector, IntRef $D0, IntRef $D1,
            IntRef $yn, int $i) {
        // Used for $i 0 to 3. No opening text is needed, so $calendar is null.
        this($a, $b, $c, $INI_D1, $INI_D, $chosen, $ygb, $Y, $y0, $t, $root, $j1, $j2, $selector, $D0, $D1, $yn, $i,
                null);
    }

    public MonthStepListener(IntRef $INI_Y, IntRef $INI_D0, IntRef $INI_D1, DatePickerActivity $t, ObjectRef<String> $calendar,
            IntRef $INI_D, ObjectRef<TextView> $chosen, Spinner $ygb, IntRef $Y, IntRef $y0, View $root, long $j1, long $j2,
            IntRef $selector, IntRef $D0, IntRef $D1, IntRef $yn) {
        // The reset constructor puts $INI_Y in $a and $INI_D0 in $c, leaves $b null and fixes $i
        // at 4. onClick then takes the year from $a and the month from $c and never reads $b or
        // the bound.
        this($INI_Y, null, $INI_D0, $INI_D1, $INI_D, $chosen, $ygb, $Y, $y0, $t, $root, $j1, $j2, $selector, $D0, $D1,
                $yn, 4, $calendar);
    }

    /**
     * Both public constructors end here, so every field is assigned exactly once.
     */
    private MonthStepListener(IntRef $a, IntRef $b, IntRef $c, IntRef $INI_D1, IntRef $INI_D, ObjectRef<TextView> $chosen, Spinner $ygb,
            IntRef $Y, IntRef $y0, DatePickerActivity $t, View $root, long $j1, long $j2, IntRef $selector, IntRef $D0, IntRef $D1,
            IntRef $yn, int $i, ObjectRef<String> $calendar) {
        this.$a = $a;
        this.$b = $b;
        this.$c = $c;
        this.$INI_D1 = $INI_D1;
        this.$INI_D = $INI_D;
        this.$chosen = $chosen;
        this.$ygb = $ygb;
        this.$Y = $Y;
        this.$y0 = $y0;
        this.$t = $t;
        this.$root = $root;
        this.$j1 = $j1;
        this.$j2 = $j2;
        this.$selector = $selector;
        this.$D0 = $D0;
        this.$D1 = $D1;
        this.$yn = $yn;
        this.$i = $i;
        this.$calendar = $calendar;
    }

    @Override
    public void onClick(View view) {
        // Example: for $i 2 the year box is $b and the month box is $a. For $i 0 the year is $a
        // and the month is $c.
        IntRef year = this.$i < 2 || this.$i == 4 ? this.$a : this.$b;
        IntRef month = this.$i < 2 || this.$i == 4 ? this.$c : this.$a;
        if (this.$i == 4) {
            // CalendarUtils.current is read straight after this call, so the parse has to come
            // first.
            CalendarUtils.parseInputDate(this.$calendar.element, true);
            Text2DateType opened = CalendarUtils.current;
            year.element = opened.yy;
            month.element = opened.mm;
            // The day goes into both day boxes, so later code reading either one sees the opened
            // day.
            this.$INI_D1.element = opened.dd;
            this.$INI_D.element = opened.dd;
            DatePickerActivity.renderMonth(year, month, this.$INI_D1, this.$INI_D, this.$chosen, this.$ygb,
                    this.$Y, this.$y0, this.$t, this.$root, this.$j1, this.$j2, this.$selector, this.$D0, this.$D1,
                    this.$yn, true);
            // The return keeps the reset from falling into the stepping code below.
            return;
        }
        // A step that would pass the bound year is not taken; months wrap 12 <-> 1 with the year.
        IntRef bound = this.$i < 2 ? this.$b : this.$c;
        // Example: $i 0 with year 1 and bound 1 takes no step; the month is still redrawn
        // unchanged.
        if (this.$i == 0 && year.element > bound.element) {
            year.element--;
        } else if (this.$i == 1 && year.element < bound.element) {
            year.element++;
        } else if (this.$i == 2 && (month.element > 1 || year.element > bound.element)) {
            // The month is set before the year line, which tests the new month. Example: month 1,
            // year 1000, bound 999 gives month 12, and the year then drops to 999. Month 2 becomes
            // 1 with the year unchanged.
            month.element = month.element > 1 ? month.element - 1 : 12;
            year.element -= month.element == 12 ? 1 : 0;
        } else if (this.$i == 3 && (month.element < 12 || year.element < bound.element)) {
            // Example: month 12, year 999, bound 1000 gives month 1, and the year then rises to
            // 1000.
            month.element = month.element < 12 ? month.element + 1 : 1;
            year.element += month.element == 1 ? 1 : 0;
        }
        // Browsing shows the month without committing a day.
        DatePickerActivity.renderMonth(year, month, this.$INI_D1, this.$INI_D, this.$chosen, this.$ygb, this.$Y,
                this.$y0, this.$t, this.$root, this.$j1, this.$j2, this.$selector, this.$D0, this.$D1, this.$yn, false);
    }
}
