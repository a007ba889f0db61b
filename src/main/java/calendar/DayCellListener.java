/*
 * Passes a tapped day cell to DatePickerActivity.DateSelect together with every shared picker box.
 * The tapped view itself is the cell argument, and the final flag is true. The listener keeps no
 * state beyond the references it was built with, so each cell can get its own instance over the
 * same shared boxes.
 */
package calendar;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.renbelix.juliancal.DatePickerActivity;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Tapping a day cell of the date picker commits that day; $i is a number the screen gives each
 * cell and takes no part in the tap.
 */
public final class DayCellListener implements View.OnClickListener {
    /**
     * These fields are the same IntRef and ObjectRef boxes the other picker listeners hold.
     * DateSelect can therefore change values those listeners read later.
     */
    public final DatePickerActivity $t;
    public final IntRef $INI_Y;
    public final IntRef $INI_D0;
    public final long $j1;
    public final long $j2;
    public final ObjectRef<TextView> $chosen;
    public final IntRef $selector;
    public final View $root;
    public final IntRef $INI_D1;
    public final IntRef $Y;
    public final IntRef $D0;
    public final IntRef $D1;
    public final IntRef $INI_D;
    public final Spinner $ygb;
    public final IntRef $y0;
    public final IntRef $yn;
    /**
     * $i is stored but never read by onClick.
     */
    public final int $i;

    public DayCellListener(DatePickerActivity $t, IntRef $INI_Y, IntRef $INI_D0, long $j1, long $j2, ObjectRef<TextView> $chosen,
            IntRef $selector, View $root, IntRef $INI_D1, IntRef $Y, IntRef $D0, IntRef $D1, IntRef $INI_D, Spinner $ygb, IntRef $y0,
            IntRef $yn, int $i) {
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
        // The cast requires the listener to be set on a TextView; on any other view it throws
        // ClassCastException. Note that DateSelect takes its arguments in a different order from
        // renderMonth.
        DatePickerActivity.DateSelect(this.$INI_Y, this.$INI_D0, this.$t, this.$j1, this.$j2, this.$chosen,
                this.$selector, this.$root, this.$INI_D1, this.$Y, this.$D0, this.$D1, this.$INI_D, this.$ygb,
                this.$y0, this.$yn, (TextView) view, true);
    }
}
