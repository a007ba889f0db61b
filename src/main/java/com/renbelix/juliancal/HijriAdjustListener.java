/*
 * Handles a new choice on the Hijri adjustment spinner in the settings screen. It stores the
 * chosen position in the first default record and reloads the defaults. It then turns the position
 * into a signed day offset in AppState and previews today's Hijri date shifted by that offset. The
 * defaults holder is shared with SettingsActivity, which created this listener, so each reload
 * replaces the list the activity loaded.
 */
package com.renbelix.juliancal;

import android.text.format.Time;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.calendar.AppState;
import app.calendar.CalendarUtils;
import app.calendar.DateState;
import app.calendar.ValueText;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.jvm.internal.Intrinsics;

public final class HijriAdjustListener implements AdapterView.OnItemSelectedListener {
    public final ObjectRef<ArrayList<ValueText>> defaults;
    public final SettingsActivity activity;

    public HijriAdjustListener(ObjectRef<ArrayList<ValueText>> defaults, SettingsActivity activity) {
        this.defaults = defaults;
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // DateState is seeded from the first stored default, then its value is overwritten with
        // the spinner position, so the text written back is whatever DateState.state.text holds
        // after seeding.
        DateState.assign(defaults.element.get(0));
        DateState.state.value = activity.getBinding().spinnerHijriAdj.getSelectedItemPosition();
        AppState.database().updateDefaults(new ValueText(DateState.state.value, DateState.state.text), DateState.state.text);
        // Reloading puts the just-saved row into the shared holder, so the holder matches the
        // database.
        defaults.element = AppState.database().loadDefaults();
        int index = DateState.state.value;
        AppState.offset = index;
        // positions above 2 stand for negative adjustments
        if (index > 2) {
            // Positions 0 to 2 stay as offsets 0 to 2, while 3 becomes -1 and 4 becomes -2.
            AppState.offset = (index - 2) * -1;
        }
        Time time = new Time();
        time.setToNow();
        double dayNumber = CalendarUtils.toDayNumber(time.year, time.month + 1, time.monthDay);
        // The constant is added to the day number, and the cast drops any fraction.
        long jdn = (long) (dayNumber + 2.415018E06);
        // The same position-to-offset mapping is repeated here for the preview shift.
        int adjust = DateState.state.value;
        if (adjust > 2) {
            adjust -= 2;
            adjust *= -1;
        }
        int adjustedJdn = (int) (jdn + adjust);
        String suffix;
        if (adjust != 0) {
            // For example, adjust -2 gives "  (-2)" and adjust 1 gives "  (+1)".
            suffix = new StringBuilder("  (").append(adjust < 0 ? "-" : "+").append(Math.abs(adjust)).append(')').toString();
        } else {
            suffix = "";
        }
        TextView preview = activity.getBinding().tvHijriPreview;
        // Only day numbers inside AppState.minJulian..maxJulian are converted. Outside that range
        // the preview shows just the suffix, which is empty when the offset is 0.
        preview.setText(AppState.minJulian <= adjustedJdn && adjustedJdn <= AppState.maxJulian
                ? Intrinsics.stringPlus(CalendarUtils.normalizeInputDate(CalendarUtils.julianDayToHijriString(adjustedJdn), AppState.lang), suffix)
                : suffix);
    }

    /**
     * Clearing the selection leaves the stored setting and the preview unchanged.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
