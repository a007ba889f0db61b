package calendar;

import android.view.View;

import com.renbelix.juliancal.DatePickerActivity;

/**
 * Cancel: closes the picker and hands nothing back.
 */
public final class CloseListener implements View.OnClickListener {
    public final DatePickerActivity $t;

    public CloseListener(DatePickerActivity $t) {
        this.$t = $t;
    }

    @Override
    public void onClick(View view) {
        this.$t.finish();
    }
}
