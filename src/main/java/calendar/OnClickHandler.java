/*
 * Sends a tap on converter field $i to one of three conversion methods on Main1Activity, then
 * always refreshes the details.
 */
package calendar;

import android.view.View;

import com.renbelix.juliancal.Main1Activity;

/**
 * Tapping a converter field converts from that field's calendar: index 0-2 Julian, 3-5 Hijri,
 * 6-8 Gregorian.
 */
public final class OnClickHandler implements View.OnClickListener {
    public final Main1Activity $activity;
    public final int $i;

    public OnClickHandler(Main1Activity $activity, int $i) {
        this.$activity = $activity;
        this.$i = $i;
    }

    @Override
    public void onClick(View view) {
        // Only upper limits are tested, so an index above 5, including anything past 8, falls into
        // the Gregorian branch.
        if (this.$i <= 2) {
            this.$activity.updateFromJulian();
        } else if (this.$i <= 5) {
            this.$activity.updateFromHijri();
        } else {
            this.$activity.updateAllCalendars();
        }
        // This call runs after whichever branch was taken.
        this.$activity.updateDetails();
    }
}
