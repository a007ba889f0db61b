package calendar;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import app.calendar.CalendarUtils;
import app.calendar.Text2DateType;

import com.renbelix.juliancal.DatePickerActivity;

import z0.c_2;
import z0.d_2;

/**
 * The date picker's browsing buttons. $i 0/1 is the previous/next year, with $a the shown year,
 * $b its bound and $c the shown month; $i 2/3 the previous/next month, with $a the shown month, $b
 * the shown year and $c the bound. $i 4 (cell day42) goes back to the date the screen opened with,
 * held year-first in $calendar.
 */
public final class MonthStepListener implements View.OnClickListener {
    public final c_2 $a;
    public final c_2 $b;
    public final c_2 $c;
    public final c_2 $INI_D1;
    public final c_2 $INI_D;
    public final d_2<TextView> $chosen;
    public final Spinner $ygb;
    public final c_2 $Y;
    public final c_2 $y0;
    public final DatePickerActivity $t;
    public final View $root;
    public final long $j1;
    public final long $j2;
    public final c_2 $selector;
    public final c_2 $D0;
    public final c_2 $D1;
    public final c_2 $yn;
    public final int $i;
    public final d_2<String> $calendar;

    public MonthStepListener(c_2 $a, c_2 $b, c_2 $c, c_2 $INI_D1, c_2 $INI_D, d_2<TextView> $chosen, Spinner $ygb,
            c_2 $Y, c_2 $y0, DatePickerActivity $t, View $root, long $j1, long $j2, c_2 $selector, c_2 $D0, c_2 $D1,
            c_2 $yn, int $i) {
        this($a, $b, $c, $INI_D1, $INI_D, $chosen, $ygb, $Y, $y0, $t, $root, $j1, $j2, $selector, $D0, $D1, $yn, $i,
                null);
    }

    public MonthStepListener(c_2 $INI_Y, c_2 $INI_D0, c_2 $INI_D1, DatePickerActivity $t, d_2<String> $calendar,
            c_2 $INI_D, d_2<TextView> $chosen, Spinner $ygb, c_2 $Y, c_2 $y0, View $root, long $j1, long $j2,
            c_2 $selector, c_2 $D0, c_2 $D1, c_2 $yn) {
        this($INI_Y, null, $INI_D0, $INI_D1, $INI_D, $chosen, $ygb, $Y, $y0, $t, $root, $j1, $j2, $selector, $D0, $D1,
                $yn, 4, $calendar);
    }

    private MonthStepListener(c_2 $a, c_2 $b, c_2 $c, c_2 $INI_D1, c_2 $INI_D, d_2<TextView> $chosen, Spinner $ygb,
            c_2 $Y, c_2 $y0, DatePickerActivity $t, View $root, long $j1, long $j2, c_2 $selector, c_2 $D0, c_2 $D1,
            c_2 $yn, int $i, d_2<String> $calendar) {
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
        c_2 year = this.$i < 2 || this.$i == 4 ? this.$a : this.$b;
        c_2 month = this.$i < 2 || this.$i == 4 ? this.$c : this.$a;
        if (this.$i == 4) {
            CalendarUtils.parseInputDate(this.$calendar.d, true);
            Text2DateType opened = CalendarUtils.current;
            year.d = opened.yy;
            month.d = opened.mm;
            this.$INI_D1.d = opened.dd;
            this.$INI_D.d = opened.dd;
            DatePickerActivity.renderMonth$default(year, month, this.$INI_D1, this.$INI_D, this.$chosen, this.$ygb,
                    this.$Y, this.$y0, this.$t, this.$root, this.$j1, this.$j2, this.$selector, this.$D0, this.$D1,
                    this.$yn, false, 65536);
            return;
        }
        // A step that would pass the bound year is not taken; months wrap 12 <-> 1 with the year.
        c_2 bound = this.$i < 2 ? this.$b : this.$c;
        if (this.$i == 0 && year.d > bound.d) {
            year.d--;
        } else if (this.$i == 1 && year.d < bound.d) {
            year.d++;
        } else if (this.$i == 2 && (month.d > 1 || year.d > bound.d)) {
            month.d = month.d > 1 ? month.d - 1 : 12;
            year.d -= month.d == 12 ? 1 : 0;
        } else if (this.$i == 3 && (month.d < 12 || year.d < bound.d)) {
            month.d = month.d < 12 ? month.d + 1 : 1;
            year.d += month.d == 1 ? 1 : 0;
        }
        // Browsing shows the month without committing a day.
        DatePickerActivity.renderMonth(year, month, this.$INI_D1, this.$INI_D, this.$chosen, this.$ygb, this.$Y,
                this.$y0, this.$t, this.$root, this.$j1, this.$j2, this.$selector, this.$D0, this.$D1, this.$yn, false);
    }
}
