/*
 * Opens settings from the main screen's menu and checks the Hijri adjustment spinner. Each
 * selection is stored at once, previewed on the settings screen, restored when settings reopen,
 * and applied to the main screen once it resumes. Positions map to offsets as 0 to 0, 1 to +1 and
 * 4 to -2.
 */
package com.renbelix.juliancal;

import static com.renbelix.juliancal.Screens.hijri;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Spinner;


import app.calendar.AppState;
import app.calendar.ValueText;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Before
    public void newProcess() {
        Screens.newProcess();
    }

    /**
     * Clicks the menu item, then builds the settings screen from the intent it started.
     */
    private static SettingsActivity open(Main2Activity main) {
        shadowOf(main).clickMenuItem(R.id.menuSettings);
        return Screens.next(main, SettingsActivity.class);
    }

    @Test
    public void hijriAdjustmentIsStoredRestoredAndPreviewed() {
        LocalDate today = LocalDate.now();
        ActivityController<Main2Activity> controller = Screens.startMain();
        Main2Activity main = controller.get();
        SettingsActivity settings = open(main);
        assertEquals("Hijri lunar setting", settings.getBinding().tvSubtitle.getText().toString());
        Spinner spinner = settings.getBinding().spinnerHijriAdj;
        // Position 0 matches the zero offset set by newProcess.
        assertEquals(0, spinner.getSelectedItemPosition());

        spinner.setSelection(1);
        // Idling the main looper lets the posted selection callback run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // The preview is the shifted Hijri date, two spaces, and the signed offset in parentheses.
        assertEquals(hijri(today, 1) + "  (+1)", settings.getBinding().tvHijriPreview.getText().toString());
        ValueText row = AppState.database().loadDefaults().get(0);
        assertEquals(1, row.value);
        // Storing the offset keeps the language text of the same row.
        assertEquals("en", row.text);

        spinner.setSelection(4);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(hijri(today, -2) + "  (-2)", settings.getBinding().tvHijriPreview.getText().toString());
        // A newly opened settings screen restores position 4 from storage.
        assertEquals(4, open(main).getBinding().spinnerHijriAdj.getSelectedItemPosition());

        settings.finish();
        // Pause and resume make the main screen show the stored offset again, with its own label
        // wording.
        controller.pause().resume();
        assertEquals(hijri(today, -2), main.binding.txtCal2Date.getText().toString());
        assertEquals("Lunar Hijri setting (-2)", main.binding.txtHijriSetting.getText().toString());
    }
}
