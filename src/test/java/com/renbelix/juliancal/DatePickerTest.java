/*
 * Tests the month-grid date picker under Robolectric. The picker is opened from a fresh main
 * screen, either directly through openDatePicker or by a long press on a date row. Calendar types
 * 2, 3 and 6 give the Gregorian, Julian and Hijri pickers. The tests track two dates: the
 * committed date in the etDate header, changed by tapping a day, and the browsed month, changed by
 * the arrows. The year spinner, the header and the day42 cell also move between them, and OK hands
 * the committed date back to the main screen.
 */
package com.renbelix.juliancal;

import static com.renbelix.juliancal.Screens.gregorian;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import app.calendar.CalendarUtils;

import databinding.ActivityDatePickerBinding;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DatePickerTest {
    /**
     * Kept as a controller so tests can pause and resume the main screen to see what the picker
     * returned.
     */
    private ActivityController<Main2Activity> main;

    @Before
    public void newProcess() {
        Screens.newProcess();
        main = Screens.startMain();
    }

    /** As a long press on a main-screen row with that date does. */
    private DatePickerActivity open(int calType, String date) {
        // Dates are passed day first in English; the Arabic test passes them year first.
        main.get().openDatePicker(calType, date);
        return Screens.next(main.get(), DatePickerActivity.class);
    }

    /**
     * Finds cell i by its resource name "day" + i, so any index works without a binding field.
     */
    private static TextView cell(DatePickerActivity picker, int i) {
        return picker.findViewById(picker.getResources().getIdentifier("day" + i, "id", picker.getPackageName()));
    }

    /**
     * Returns the first cell, counting from 1, whose text equals day.
     */
    private static TextView cellOf(DatePickerActivity picker, String day) {
        for (int i = 1; ; i++) {
            if (cell(picker, i).getText().toString().equals(day)) {
                return cell(picker, i);
            }
        }
    }

    private static String shown(ActivityDatePickerBinding screen) {
        return screen.month.getText() + " " + screen.yearText.getText();
    }

    @Test
    public void opensOnTheGivenGregorianDate() {
        DatePickerActivity picker = open(2, "16/12/2026");
        ActivityDatePickerBinding screen = picker.getBinding();
        assertEquals("December 2026", shown(screen));
        assertEquals("Gregorian", screen.Month4.getText().toString());
        assertEquals("Wed, December  16", screen.etDate.getText().toString());
        assertEquals("2026", screen.year.getSelectedItem().toString());
        assertEquals("Sun", ((TextView) picker.findViewById(R.id.week1)).getText().toString());
        // 1 December 2026 is a Tuesday, the third cell.
        assertEquals("", cell(picker, 2).getText().toString());
        assertEquals("1", cell(picker, 3).getText().toString());
        // With December 2026 starting in cell 3, day d is in cell d + 2. So 31 is in cell 33, and
        // the committed 16 is in cell 18, drawn white.
        assertEquals("31", cell(picker, 33).getText().toString());
        assertEquals("", cell(picker, 34).getText().toString());
        assertEquals(Color.WHITE, cell(picker, 18).getCurrentTextColor());
    }

    @Test
    public void tappedDayIsCommitted() {
        DatePickerActivity picker = open(2, "16/12/2026");
        // Cell 22 holds day 20 (22 − 2), a Sunday. Tapping it commits that day and moves the white
        // highlight.
        cell(picker, 22).performClick();
        assertEquals("Sun, December  20", picker.getBinding().etDate.getText().toString());
        assertEquals(Color.WHITE, cell(picker, 22).getCurrentTextColor());
        assertNotEquals(Color.WHITE, cell(picker, 18).getCurrentTextColor());
    }

    @Test
    public void daysPastTheSupportedRangeAreNotTaken() {
        // Hijri 9666/05/01 lies after Gregorian 9999-12-31.
        DatePickerActivity picker = open(6, "01/04/9666");
        String header = picker.getBinding().etDate.getText().toString();
        // Only the browsed month moves here. Day 1 of Jumada-I 9666 lies past the range, so
        // tapping it keeps the old header and no highlight.
        picker.getBinding().nextMonth.performClick();
        assertEquals("Jumada-I 9666", shown(picker.getBinding()));
        cellOf(picker, "1").performClick();
        assertEquals(header, picker.getBinding().etDate.getText().toString());
        assertNotEquals(Color.WHITE, cellOf(picker, "1").getCurrentTextColor());
    }

    @Test
    public void monthAndYearButtonsBrowseWithinTheBounds() {
        DatePickerActivity picker = open(2, "16/12/2026");
        ActivityDatePickerBinding screen = picker.getBinding();
        screen.nextMonth.performClick();
        assertEquals("January 2027", shown(screen));
        screen.prevMonth.performClick();
        screen.prevMonth.performClick();
        assertEquals("November 2026", shown(screen));
        // The year and month arrows change only the browsed month; the committed date in the
        // header stays 16 December 2026.
        screen.nextYear.performClick();
        assertEquals("November 2027", shown(screen));
        assertEquals("Wed, December  16", screen.etDate.getText().toString());

        // At January 1591, the first month reachable, both backward buttons do nothing.
        DatePickerActivity first = open(2, "10/01/1591");
        first.getBinding().prevYear.performClick();
        first.getBinding().prevMonth.performClick();
        assertEquals("January 1591", shown(first.getBinding()));
    }

    @Test
    public void yearSpinnerJumpsToTheChosenYear() {
        DatePickerActivity picker = open(2, "16/12/2026");
        ActivityDatePickerBinding screen = picker.getBinding();
        // Position 2030 − 1876 selects 2030. The selection is delivered on the main looper, hence
        // the idle. Unlike the arrows, the spinner also moves the committed date, which now falls
        // on a Monday.
        screen.year.setSelection(2030 - 1876);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("December 2030", shown(screen));
        assertEquals("Mon, December  16", screen.etDate.getText().toString());
    }

    @Test
    public void headerAndDay42GoBack() {
        DatePickerActivity picker = open(2, "16/12/2026");
        ActivityDatePickerBinding screen = picker.getBinding();
        cell(picker, 22).performClick();
        screen.nextYear.performClick();
        // The header click returns the grid to the committed month, where day 20 (cell 22) is
        // still white.
        screen.etDate.performClick();
        assertEquals("December 2026", shown(screen));
        assertEquals(Color.WHITE, cell(picker, 22).getCurrentTextColor());
        screen.nextMonth.performClick();
        // day42 goes back further, to the date the picker was opened with, undoing the tap on day
        // 20.
        screen.day42.performClick();
        assertEquals("December 2026", shown(screen));
        assertEquals("Wed, December  16", screen.etDate.getText().toString());
    }

    @Test
    public void monthLabelShowsItsNumber() {
        DatePickerActivity picker = open(2, "16/12/2026");
        picker.getBinding().nextMonth.performClick();
        // Tapping the month label toasts its number. After December the next month is January, so
        // the toast reads "1".
        picker.getBinding().month.performClick();
        assertEquals("1", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void longPressOpensThePickerAndOkShowsThePickedDate() {
        LocalDate today = LocalDate.now();
        // A long press on the Gregorian row opens its picker at today.
        main.get().binding.txtCal3Date.performLongClick();
        DatePickerActivity picker = Screens.next(main.get(), DatePickerActivity.class);
        assertEquals(today.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH), picker.getBinding().month.getText().toString());
        cellOf(picker, "1").performClick();
        picker.getBinding().oKDate.performClick();
        assertTrue(picker.isFinishing());
        // OK marks CalendarUtils.current as coming from the picker. Once resumed, the main screen
        // shows the picked first of the month.
        assertEquals("DatePicker", CalendarUtils.current.dataSource);
        main.pause().resume();
        assertEquals(gregorian(today.withDayOfMonth(1)), main.get().binding.txtCal3Date.getText().toString());
    }

    @Test
    public void cancelClosesAndChangesNothing() {
        String shown = main.get().binding.txtCal3Date.getText().toString();
        main.get().binding.txtCal1Date.performLongClick();
        DatePickerActivity picker = Screens.next(main.get(), DatePickerActivity.class);
        // Cancelling after a tap leaves the main screen's Gregorian date unchanged.
        cell(picker, 10).performClick();
        picker.getBinding().CancelDate.performClick();
        assertTrue(picker.isFinishing());
        main.pause().resume();
        assertEquals(shown, main.get().binding.txtCal3Date.getText().toString());
    }

    @Test
    public void julianAndHijriPickersShowTheirOwnMonths() {
        DatePickerActivity julian = open(3, "03/12/2026");
        assertEquals("Julian", julian.getBinding().Month4.getText().toString());
        assertEquals("Wed, December  3", julian.getBinding().etDate.getText().toString());
        // Julian 1 December 2026 is a Monday; the month has 31 days.
        assertEquals("1", cell(julian, 2).getText().toString());
        // Julian December 2026 starts on a Monday, so day d is in cell d + 1 and 31 is in cell 32.
        assertEquals("31", cell(julian, 32).getText().toString());

        DatePickerActivity hijri = open(6, "06/07/1448");
        assertEquals("Ra-jab 1448", shown(hijri.getBinding()));
        assertEquals("Hijri Lunar", hijri.getBinding().Month4.getText().toString());
        assertEquals("Wed, Ra-jab  6", hijri.getBinding().etDate.getText().toString());
        // 1 Rajab 1448 is a Friday; Rajab has 30 days.
        assertEquals("1", cell(hijri, 6).getText().toString());
        // Rajab 1448 starts on a Friday, so day d is in cell d + 5. So 30 is in cell 35, and cell
        // 36 is empty.
        assertEquals("30", cell(hijri, 35).getText().toString());
        assertEquals("", cell(hijri, 36).getText().toString());
    }

    @Test
    public void arabicPickerShowsArabicNames() {
        shadowOf(main.get()).clickMenuItem(R.id.menuLang);
        Main2Activity arabic = Screens.next(main.get(), Main2Activity.class);
        // In Arabic the date is passed year first, and the header, calendar name and weekday names
        // come out in Arabic.
        arabic.openDatePicker(6, "1448/07/06");
        DatePickerActivity picker = Screens.next(arabic, DatePickerActivity.class);
        assertEquals("رجب 1448", shown(picker.getBinding()));
        assertEquals("هجري قمري", picker.getBinding().Month4.getText().toString());
        assertEquals("الأربعاء ، 6 رجب", picker.getBinding().etDate.getText().toString());
        assertEquals("أحد", ((TextView) picker.findViewById(R.id.week1)).getText().toString());
    }
}
