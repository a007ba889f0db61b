package calendar;

import android.view.View;

import com.renbelix.juliancal.Main1Activity;

/**
 * A converter field losing focus converts from that field's calendar, as a tap does. Its index is
 * the field's tap index less one, wrapping: 8, 0, 1 Julian, 2-4 Hijri, 5-7 Gregorian.
 */
public final class OnFocusHandler implements View.OnFocusChangeListener {
    public final Main1Activity $activity;
    public final int $i;

    public OnFocusHandler(Main1Activity $activity, int $i) {
        this.$activity = $activity;
        this.$i = $i;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            new OnClickHandler(this.$activity, (this.$i + 1) % 9).onClick(view);
        }
    }
}
