/*
 * Robolectric tests that drive the main screen through its bound views and menu, checking the
 * Julian, Hijri and Gregorian rows against the date helpers in Screens. Before each test,
 * newProcess resets AppState, the current calendar state and the default locale, so no test sees
 * another test's stored mode, offset or language. Tests that simulate a restart call newProcess
 * again in the middle of the test. startMain runs Main2Activity through setup, and next follows
 * the intent the screen started to the following activity. Expected dates use the English
 * dd/mm/yyyy form.
 */
package com.renbelix.juliancal;

import static com.renbelix.juliancal.Screens.gregorian;
import static com.renbelix.juliancal.Screens.hijri;
import static com.renbelix.juliancal.Screens.julian;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.widget.TextView;

import app.calendar.AppState;
import app.calendar.ValueText;

import databinding.ActivityMain2Binding;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Read once per test instance and used as the base of every expected date in that test.
     */
    private final LocalDate today = LocalDate.now();

    @Before
    public void newProcess() {
        Screens.newProcess();
    }

    /**
     * Reads the year from index 6 of the dd/mm/yyyy text, so "05/03/2024" gives 2024; the Arabic
     * yyyy/mm/dd form does not fit this layout.
     */
    private static int year(TextView row) {
        return Integer.parseInt(row.getText().toString().substring(6));
    }

    @Test
    public void firstStartShowsTodayInTheThreeCalendars() {
        ActivityMain2Binding screen = Screens.startMain().get().binding;
        assertEquals(julian(today), screen.txtCal1Date.getText().toString());
        // Offset 0 is expected because newProcess sets AppState.offset to 0.
        assertEquals(hijri(today, 0), screen.txtCal2Date.getText().toString());
        assertEquals(gregorian(today), screen.txtCal3Date.getText().toString());
        assertEquals(today.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH), screen.txtWeekDay.getText().toString());
        String month = today.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
        // For example, February of 2024 gives "February 29 days, leap year 366 days".
        assertEquals(month + " " + today.lengthOfMonth() + " days, " + (today.isLeapYear() ? "leap year 366" : "simple year 365")
                + " days", screen.txtCal3Info.getText().toString());
        // The Hijri month name is not computed here, so only the shape is checked: a month of 29
        // or 30 days in a year of 354 or 355 days.
        assertTrue(screen.txtCal2Info.getText().toString().matches(".+ (29|30) days, (simple year 354|leap year 355) days"));
        // The setting label stays empty while the offset is zero.
        assertEquals("", screen.txtHijriSetting.getText().toString());
    }

    @Test
    public void dayWeekAndMonthStepsThenTodayAndNow() {
        ActivityMain2Binding screen = Screens.startMain().get().binding;
        screen.btnDayPlus.performClick();
        assertEquals(gregorian(today.plusDays(1)), screen.txtCal3Date.getText().toString());
        assertEquals(julian(today.plusDays(1)), screen.txtCal1Date.getText().toString());
        screen.btnWeekPlus.performClick();
        screen.btnMonthMinus.performClick();
        // +1 day, +7 days, then a month step of -30 days, so a month step is a fixed 30 days; from
        // 10 March this gives 11, then 18 March, then 17 February.
        assertEquals(gregorian(today.plusDays(8 - 30)), screen.txtCal3Date.getText().toString());
        screen.btnToday.performClick();
        assertEquals(gregorian(today), screen.txtCal3Date.getText().toString());
        screen.btnDayMinus.performClick();
        screen.btnWeekMinus.performClick();
        screen.btnMonthPlus.performClick();
        // -1 - 7 + 30 nets +22 days from today.
        assertEquals(gregorian(today.plusDays(22)), screen.txtCal3Date.getText().toString());
        screen.btnNow.performClick();
        assertEquals(gregorian(today), screen.txtCal3Date.getText().toString());
    }

    @Test
    public void tappedRowSelectsTheCalendarOfTheYearSteps() {
        Main2Activity main = Screens.startMain().get();
        ActivityMain2Binding screen = main.binding;
        // The selected row's date is drawn in colorWhite and the other rows in colorWhiteLite.
        int white = main.getResources().getColor(R.color.colorWhite);
        int lite = main.getResources().getColor(R.color.colorWhiteLite);
        // The Julian row is selected at start.
        screen.btnYearPlus1.performClick();
        assertEquals(Integer.parseInt(julian(today).substring(6)) + 1, year(screen.txtCal1Date));
        // Only the year changes: the dd/mm part, the first five characters, is compared unchanged.
        assertEquals(julian(today).substring(0, 5), screen.txtCal1Date.getText().toString().substring(0, 5));

        // Tapping a row's name moves the selection to that row.
        screen.txtCal3Name.performClick();
        assertEquals(white, screen.txtCal3Date.getCurrentTextColor());
        assertEquals(lite, screen.txtCal1Date.getCurrentTextColor());
        screen.btnYearMinus10.performClick();
        // The shared date already moved one year forward on the Julian row, so -10 leaves the
        // Gregorian year at today's year minus 9; from 2024 this is 2025, then 2015.
        assertEquals(today.getYear() - 9, year(screen.txtCal3Date));

        // The info text also selects its row, here the Hijri one.
        screen.txtCal2Info.performClick();
        assertEquals(white, screen.txtCal2Date.getCurrentTextColor());
        assertEquals(lite, screen.txtCal3Date.getCurrentTextColor());
        int hijriYear = year(screen.txtCal2Date);
        screen.btnYearPlus100.performClick();
        assertEquals(hijriYear + 100, year(screen.txtCal2Date));
    }

    @Test
    public void yearStepsStopAtTheBoundsOfTheCalendar() {
        ActivityMain2Binding screen = Screens.startMain().get().binding;
        // Tapping the date text selects the Gregorian row.
        screen.txtCal3Date.performClick();
        // Ninety steps of +100 would pass year 10000 from any current year, so the row must stop
        // at a top bound between 9900 and 9999.
        for (int i = 0; i < 90; i++) {
            screen.btnYearPlus100.performClick();
        }
        int top = year(screen.txtCal3Date);
        assertTrue(top + " >= 9900", top >= 9900 && top < 10000);
        // Ninety steps of -100 reach the bottom bound, expected after 1582 and no later than 1682.
        for (int i = 0; i < 90; i++) {
            screen.btnYearMinus100.performClick();
        }
        int bottom = year(screen.txtCal3Date);
        assertTrue(bottom + " <= 1682", bottom > 1582 && bottom <= 1682);
        for (int i = 0; i < 100; i++) {
            screen.btnYearMinus1.performClick();
        }
        // Single steps can go lower than the hundred-year steps stopped, but not below 1591. From
        // a bottom of 1624 the row ends at 1591; a bottom already below 1591 stays where it is.
        assertEquals(Math.min(bottom, 1591), year(screen.txtCal3Date));
        // The Hijri row has its own lower bound, 1000.
        screen.txtCal2Name.performClick();
        // A thousand single steps are enough to reach the Hijri floor from any current Hijri year.
        for (int i = 0; i < 1000; i++) {
            screen.btnYearMinus1.performClick();
        }
        assertEquals(1000, year(screen.txtCal2Date));
    }

    @Test
    public void storedHijriOffsetShiftsTheHijriRowAndShowsItsLabel() {
        Screens.startMain();
        // Position 3 stands for -1 day.
        AppState.database().updateDefaults(new ValueText(3, "ar"), "");
        // A fresh process makes the next start read the stored offset and the "ar" language.
        Screens.newProcess();
        ActivityMain2Binding screen = Screens.startMain().get().binding;
        String h = hijri(today, -1);
        // The Arabic layout shows yyyy/mm/dd, rebuilt from the helper's dd/mm/yyyy; "01/02/1446"
        // becomes "1446/02/01".
        assertEquals(h.substring(6) + "/" + h.substring(3, 5) + "/" + h.substring(0, 2), screen.txtCal2Date.getText().toString());
        assertEquals("ضبط الهجري القمري (-1)", screen.txtHijriSetting.getText().toString());
    }

    @Test
    public void languageItemSwitchesToArabicAndIsStored() {
        Main2Activity main = Screens.startMain().get();
        main.binding.btnDayPlus.performClick();
        // The language item finishes this screen and starts it again in the other language.
        shadowOf(main).clickMenuItem(R.id.menuLang);
        assertTrue(main.isFinishing());
        Main2Activity arabic = Screens.next(main, Main2Activity.class);
        ActivityMain2Binding screen = arabic.binding;
        // The day step taken before the switch is still applied after the restart.
        LocalDate tomorrow = today.plusDays(1);
        String g = gregorian(tomorrow);
        assertEquals(g.substring(6) + "/" + g.substring(3, 5) + "/" + g.substring(0, 2), screen.txtCal3Date.getText().toString());
        assertEquals("ميلادي يولياني", screen.txtCal1Name.getText().toString());
        assertEquals("التقويم اليولياني", arabic.getTitle().toString());
        // A fresh RoboMenu filled by onCreateOptionsMenu exposes the item titles for the current
        // language; in Arabic the language item offers English.
        Menu menu = new RoboMenu(arabic);
        arabic.onCreateOptionsMenu(menu);
        assertEquals("English", menu.findItem(R.id.menuLang).getTitle().toString());
        assertEquals("الضبط", menu.findItem(R.id.menuSettings).getTitle().toString());
        // The chosen language is stored as the text of defaults row 0.
        assertEquals("ar", AppState.database().loadDefaults().get(0).text);

        // A restart of the app reads the stored language.
        Screens.newProcess();
        assertEquals("هجري قمري", Screens.startMain().get().binding.txtCal2Name.getText().toString());
    }

    @Test
    public void menuItemsOpenTheirScreens() {
        Main2Activity main = Screens.startMain().get();
        Menu menu = new RoboMenu(main);
        // In English, the language item offers Arabic.
        main.onCreateOptionsMenu(menu);
        assertEquals("العربية", menu.findItem(R.id.menuLang).getTitle().toString());
        assertEquals("About app", menu.findItem(R.id.menuAbout).getTitle().toString());

        // Each item is clicked on the same main screen, and next checks which activity its intent
        // names.
        shadowOf(main).clickMenuItem(R.id.menuOtherForm);
        Screens.next(main, Main1Activity.class);
        shadowOf(main).clickMenuItem(R.id.menuSettings);
        Screens.next(main, SettingsActivity.class);
        shadowOf(main).clickMenuItem(R.id.menuAbout);
        AboutActivity about = Screens.next(main, AboutActivity.class);
        String aboutText = ((TextView) about.findViewById(R.id.tvAbout)).getText().toString();
        assertTrue(aboutText, aboutText.contains("Julian Calendar") && aboutText.contains("Hijri Lunar calendar"));

        // The same store address is expected at the end of the shared text and as the rating
        // target.
        String link = "https://play.google.com/store/apps/details?id=com.renbelix.juliancal&hl=en";
        shadowOf(main).clickMenuItem(R.id.menuAppShare);
        // The share item wraps its SEND intent in a chooser; the inner intent is read from
        // EXTRA_INTENT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("• Gregorian calendar.\n\n" + link));
        shadowOf(main).clickMenuItem(R.id.menuAppRating);
        Intent rating = shadowOf(main).getNextStartedActivity();
        // Rating opens the store address directly with ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW, rating.getAction());
        assertEquals(link, rating.getDataString());
    }
}
