/*
 * Shows a short toast with the month number held in the shared $INI_D0 box.
 */
package calendar;

import android.view.View;
import android.widget.Toast;

import com.renbelix.juliancal.DatePickerActivity;

import kotlin.jvm.internal.Ref.IntRef;

/**
 * Tapping the month label shows the shown month's number.
 */
public final class SelectionListener implements View.OnClickListener {
    public final DatePickerActivity $t;
    public final IntRef $INI_D0;

    public SelectionListener(DatePickerActivity $t, IntRef $INI_D0) {
        this.$t = $t;
        this.$INI_D0 = $INI_D0;
    }

    @Override
    public void onClick(View view) {
        // This is the raw number, for example "3", not the month's name.
        Toast.makeText(this.$t, String.valueOf(this.$INI_D0.element), Toast.LENGTH_SHORT).show();
    }
}
