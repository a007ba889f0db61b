package calendar;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.renbelix.juliancal.DatePickerActivity;

import z0.c_2;
import z0.d_2;

/**
 * Tapping the date picker's header goes back to the committed date.
 */
public final class DateClickListener implements View.OnClickListener {
    public final c_2 $INI_Y;
    public final c_2 $Y;
    public final c_2 $INI_D0;
    public final c_2 $D0;
    public final c_2 $INI_D1;
    public final c_2 $D1;
    public final DatePickerActivity $t;
    public final c_2 $INI_D;
    public final d_2<TextView> $chosen;
    public final Spinner $ygb;
    public final c_2 $y0;
    public final View $root;
    public final long $j1;
    public final long $j2;
    public final c_2 $selector;
    public final c_2 $yn;

    public DateClickListener(c_2 $INI_Y, c_2 $Y, c_2 $INI_D0, c_2 $D0, c_2 $INI_D1, c_2 $D1, DatePickerActivity $t,
            c_2 $INI_D, d_2<TextView> $chosen, Spinner $ygb, c_2 $y0, View $root, long $j1, long $j2, c_2 $selector,
            c_2 $yn) {
        this.$INI_Y = $INI_Y;
        this.$Y = $Y;
        this.$INI_D0 = $INI_D0;
        this.$D0 = $D0;
        this.$INI_D1 = $INI_D1;
        this.$D1 = $D1;
        this.$t = $t;
        this.$INI_D = $INI_D;
        this.$chosen = $chosen;
        this.$ygb = $ygb;
        this.$y0 = $y0;
        this.$root = $root;
        this.$j1 = $j1;
        this.$j2 = $j2;
        this.$selector = $selector;
        this.$yn = $yn;
    }

    @Override
    public void onClick(View view) {
        this.$INI_Y.d = this.$Y.d;
        this.$INI_D0.d = this.$D0.d;
        this.$INI_D1.d = this.$D1.d;
        this.$INI_D.d = this.$D1.d;
        DatePickerActivity.renderMonth$default(this.$INI_Y, this.$INI_D0, this.$INI_D1, this.$INI_D, this.$chosen,
                this.$ygb, this.$Y, this.$y0, this.$t, this.$root, this.$j1, this.$j2, this.$selector, this.$D0,
                this.$D1, this.$yn, false, 65536);
    }
}
