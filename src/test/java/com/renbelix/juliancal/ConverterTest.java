/*
 * Drives the converter screen (Main1Activity) under Robolectric. Each test opens it from the main
 * screen's menu and types into one calendar's day/month/year fields. It then triggers conversion
 * by a click or a focus change and compares all nine fields and the detail lines with java.time or
 * known dates. Typing alone converts nothing; the click or focus change is what runs the
 * conversion and the clamping.
 */
package com.renbelix.juliancal;

import static com.renbelix.juliancal.Screens.gregorian;
import static com.renbelix.juliancal.Screens.hijri;
import static com.renbelix.juliancal.Screens.julian;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import databinding.ActivityMain1Binding;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConverterTest {
    @Before
    public void newProcess() {
        Screens.newProcess();
    }

    /**
     * Reaches the converter the way a user does, through the main screen's menuOtherForm item, and
     * returns the activity that this started.
     */
    private static Main1Activity open() {
        Main2Activity main = Screens.startMain().get();
        shadowOf(main).clickMenuItem(R.id.menuOtherForm);
        return Screens.next(main, Main1Activity.class);
    }

    private static String date(EditText day, EditText month, EditText year) {
        return day.getText() + "/" + month.getText() + "/" + year.getText();
    }

    /**
     * Sets text only. setText starts no conversion, so callers follow it with a click or a focus
     * change.
     */
    private static void type(EditText day, EditText month, EditText year, String d, String m, String y) {
        day.setText(d);
        month.setText(m);
        year.setText(y);
    }

    @Test
    public void opensWithTodayInTheNineFields() {
        LocalDate today = LocalDate.now();
        ActivityMain1Binding screen = open().getBinding();
        assertEquals(julian(today), date(screen.etJulianDay, screen.etJulianMonth, screen.etJulianYear));
        assertEquals(hijri(today, 0), date(screen.etHijriDay, screen.etHijriMonth, screen.etHijriYear));
        assertEquals(gregorian(today), date(screen.etGregDay, screen.etGregMonth, screen.etGregYear));
        // tvWeekday holds the English weekday name, which is compared in upper case with
        // DayOfWeek's name.
        assertEquals(today.getDayOfWeek().toString(), screen.tvWeekday.getText().toString().toUpperCase());
        assertEquals("Julian", screen.tvJulianLabel.getText().toString());
        assertEquals("yyyy", screen.etGregYear.getHint().toString());
    }

    @Test
    public void eachCalendarConvertsToTheOtherTwo() {
        ActivityMain1Binding screen = open().getBinding();
        // Leaving a Julian field converts from the Julian calendar.
        type(screen.etJulianDay, screen.etJulianMonth, screen.etJulianYear, "1", "1", "2000");
        // Focus goes first to a Julian field, so that moving it to a Gregorian field makes the
        // Julian field lose focus, which starts the conversion.
        screen.etJulianDay.requestFocus();
        screen.etGregDay.requestFocus();
        assertEquals("14/01/2000", date(screen.etGregDay, screen.etGregMonth, screen.etGregYear));
        assertEquals("07/10/1420", date(screen.etHijriDay, screen.etHijriMonth, screen.etHijriYear));
        assertEquals("Friday", screen.tvWeekday.getText().toString());
        // Julian 2000 is a leap year, hence 366 days.
        assertEquals("January (Aries) 31 days, leap year 366 days", screen.tvJulianDetails.getText().toString());

        // Tapping a Hijri field converts from the Hijri calendar.
        type(screen.etHijriDay, screen.etHijriMonth, screen.etHijriYear, "6", "7", "1448");
        // A click on any field of the Hijri row, here the month, converts from Hijri. Rajab 1448
        // lies in a 354-day simple year.
        screen.etHijriMonth.performClick();
        assertEquals("16/12/2026", date(screen.etGregDay, screen.etGregMonth, screen.etGregYear));
        assertEquals("03/12/2026", date(screen.etJulianDay, screen.etJulianMonth, screen.etJulianYear));
        assertEquals("Ra-jab 30 days, simple year 354 days", screen.tvHijriDetails.getText().toString());

        // And a Gregorian field from the Gregorian calendar.
        type(screen.etGregDay, screen.etGregMonth, screen.etGregYear, "29", "2", "2024");
        screen.etGregYear.performClick();
        // Gregorian 29/02/2024 is Julian 16/02/2024, thirteen days earlier.
        assertEquals("16/02/2024", date(screen.etJulianDay, screen.etJulianMonth, screen.etJulianYear));
        assertEquals("February 29 days, leap year 366 days", screen.tvGregDetails.getText().toString());
    }

    @Test
    public void entriesAreClampedToTheirMonthsAndBounds() {
        ActivityMain1Binding screen = open().getBinding();
        type(screen.etGregDay, screen.etGregMonth, screen.etGregYear, "31", "2", "2023");
        // February 2023 has 28 days, so day 31 is cut to 28 in the field itself before converting.
        screen.etGregDay.performClick();
        assertEquals("28/02/2023", date(screen.etGregDay, screen.etGregMonth, screen.etGregYear));
        // An empty field counts as its minimum, a month above 12 as 12.
        type(screen.etJulianDay, screen.etJulianMonth, screen.etJulianYear, "", "13", "2000");
        screen.etJulianDay.performClick();
        assertEquals("01/12/2000", date(screen.etJulianDay, screen.etJulianMonth, screen.etJulianYear));
        // A Hijri day above the month's 29 days is cut to 29.
        type(screen.etHijriDay, screen.etHijriMonth, screen.etHijriYear, "30", "2", "1448");
        screen.etHijriDay.performClick();
        assertEquals("29/02/1448", date(screen.etHijriDay, screen.etHijriMonth, screen.etHijriYear));
        // A year past the supported range is held at its last year.
        type(screen.etGregDay, screen.etGregMonth, screen.etGregYear, "31", "12", "9999999");
        screen.etGregDay.performClick();
        assertEquals("31/12/5879492", date(screen.etGregDay, screen.etGregMonth, screen.etGregYear));
    }

    @Test
    public void labelsAndHintsFollowTheLanguage() {
        // The language menu item starts a new main screen in Arabic. The converter opened from it
        // then uses Arabic labels, hints and title.
        Main2Activity main = Screens.startMain().get();
        shadowOf(main).clickMenuItem(R.id.menuLang);
        Main2Activity arabic = Screens.next(main, Main2Activity.class);
        shadowOf(arabic).clickMenuItem(R.id.menuOtherForm);
        Main1Activity converter = Screens.next(arabic, Main1Activity.class);
        ActivityMain1Binding screen = converter.getBinding();
        assertEquals("اليولياني", screen.tvJulianLabel.getText().toString());
        assertEquals("هجري قمري", screen.tvHijriLabel.getText().toString());
        assertEquals("يوم", screen.etGregDay.getHint().toString());
        assertEquals("سنة", screen.etGregYear.getHint().toString());
        assertEquals("التقويم اليولياني", converter.getTitle().toString());
    }

    @Test
    public void todayItemResetsEveryField() {
        Main1Activity converter = open();
        ActivityMain1Binding screen = converter.getBinding();
        // The date is first moved away from today, so the today item has something to reset.
        type(screen.etGregDay, screen.etGregMonth, screen.etGregYear, "1", "1", "1900");
        screen.etGregDay.performClick();
        shadowOf(converter).clickMenuItem(R.id.menuToday);
        assertEquals(gregorian(LocalDate.now()), date(screen.etGregDay, screen.etGregMonth, screen.etGregYear));
        assertEquals(julian(LocalDate.now()), date(screen.etJulianDay, screen.etJulianMonth, screen.etJulianYear));
    }
}
