package calendar;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.renbelix.juliancal.DatePickerActivity;

import z0.c_2;
import z0.d_2;

/**
 * Tapping a day cell of the date picker commits that day; $i is the cell's lambda number.
 */
public final class DayCellListener implements View.OnClickListener {
    public final DatePickerActivity $t;
    public final c_2 $INI_Y;
    public final c_2 $INI_D0;
    public final long $j1;
    public final long $j2;
    public final d_2<TextView> $chosen;
    public final c_2 $selector;
    public final View $root;
    public final c_2 $INI_D1;
    public final c_2 $Y;
    public final c_2 $D0;
    public final c_2 $D1;
    public final c_2 $INI_D;
    public final Spinner $ygb;
    public final c_2 $y0;
    public final c_2 $yn;
    public final int $i;

    public DayCellListener(DatePickerActivity $t, c_2 $INI_Y, c_2 $INI_D0, long $j1, long $j2, d_2<TextView> $chosen,
            c_2 $selector, View $root, c_2 $INI_D1, c_2 $Y, c_2 $D0, c_2 $D1, c_2 $INI_D, Spinner $ygb, c_2 $y0,
            c_2 $yn, int $i) {
        this.$t = $t;
        this.$INI_Y = $INI_Y;
        this.$INI_D0 = $INI_D0;
        this.$j1 = $j1;
        this.$j2 = $j2;
        this.$chosen = $chosen;
        this.$selector = $selector;
        this.$root = $root;
        this.$INI_D1 = $INI_D1;
        this.$Y = $Y;
        this.$D0 = $D0;
        this.$D1 = $D1;
        this.$INI_D = $INI_D;
        this.$ygb = $ygb;
        this.$y0 = $y0;
        this.$yn = $yn;
        this.$i = $i;
    }

    @Override
    public void onClick(View view) {
        DatePickerActivity.DateSelect$default(this.$INI_Y, this.$INI_D0, this.$t, this.$j1, this.$j2, this.$chosen,
                this.$selector, this.$root, this.$INI_D1, this.$Y, this.$D0, this.$D1, this.$INI_D, this.$ygb,
                this.$y0, this.$yn, (TextView) view, false, 131072);
    }
}
