/*
 * Makes the picker's current selection the committed one, then redraws. On a tap it copies the
 * live year, month and day boxes into the INI_ boxes and hands every shared box to
 * DatePickerActivity.renderMonth. Because the boxes are shared IntRef objects, the copies are also
 * seen by the other listeners built over the same boxes.
 */
package calendar;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.renbelix.juliancal.DatePickerActivity;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Tapping the date picker's header goes back to the committed date.
 */
public final class DateClickListener implements View.OnClickListener {
    /**
     * Each IntRef field is a box shared with the other picker listeners, not a private copy. A
     * write through one listener shows up in all of them.
     */
    public final IntRef $INI_Y;
    public final IntRef $Y;
    public final IntRef $INI_D0;
    public final IntRef $D0;
    public final IntRef $INI_D1;
    public final IntRef $D1;
    public final DatePickerActivity $t;
    public final IntRef $INI_D;
    public final ObjectRef<TextView> $chosen;
    public final Spinner $ygb;
    public final IntRef $y0;
    public final View $root;
    /**
     * $j1 and $j2 are not read here; they are only passed on to renderMonth.
     */
    public final long $j1;
    public final long $j2;
    public final IntRef $selector;
    public final IntRef $yn;

    public DateClickListener(IntRef $INI_Y, IntRef $Y, IntRef $INI_D0, IntRef $D0, IntRef $INI_D1, IntRef $D1, DatePickerActivity $t,
            IntRef $INI_D, ObjectRef<TextView> $chosen, Spinner $ygb, IntRef $y0, View $root, long $j1, long $j2, IntRef $selector,
            IntRef $yn) {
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
        // The copies must come before renderMonth, because the INI_ boxes are among its arguments.
        this.$INI_Y.element = this.$Y.element;
        this.$INI_D0.element = this.$D0.element;
        this.$INI_D1.element = this.$D1.element;
        // The day is written to both $INI_D and $INI_D1, the same way MonthStepListener's reset
        // sets them.
        this.$INI_D.element = this.$D1.element;
        // The last argument is true, as in MonthStepListener's reset. Its year and month steps
        // pass false instead.
        DatePickerActivity.renderMonth(this.$INI_Y, this.$INI_D0, this.$INI_D1, this.$INI_D, this.$chosen,
                this.$ygb, this.$Y, this.$y0, this.$t, this.$root, this.$j1, this.$j2, this.$selector, this.$D0,
                this.$D1, this.$yn, true);
    }
}
