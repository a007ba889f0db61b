/*
 * Tests, under Robolectric, the calendar arithmetic in app.calendar that the screens rest on. It
 * covers conversions among day numbers and Gregorian, Julian and Hijri text, checked against
 * java.time, as well as leap years, month lengths, year changes through AppState, parsing,
 * clamping and defaulted overloads. Several tests write static state (AppState.mode, julianDay and
 * offset, and CalendarUtils.current), so each test starts from Screens.newProcess.
 */
package com.renbelix.juliancal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.text.SpannableStringBuilder;

import app.calendar.AppState;
import app.calendar.CalendarUtils;
import app.calendar.DateUtils;
import app.calendar.Text2DateType;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules of app.calendar that the screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class CalendarRulesTest {
    /** The app's day number of 1970-01-01: it counts 1899-12-30 as 2415018. */
    private static final long JD_OF_EPOCH_DAY_0 = 2440587L;

    @Before
    public void newProcess() {
        Screens.newProcess();
    }

    /**
     * Parses "dd/mm/yyyy" and passes year, month and day to toJulianDayNumber, the reverse of the
     * text's order.
     */
    private static long jd(String ddmmyyyy) {
        String[] p = ddmmyyyy.split("/");
        return CalendarUtils.toJulianDayNumber(Integer.parseInt(p[2]), Integer.parseInt(p[1]), Integer.parseInt(p[0]));
    }

    @Test
    public void conversionsAgreeWithKnownDatesAndRoundTrip() {
        // 2451544 − 2440587 = 10957, which is the epoch day of 2000-01-01, so this value agrees
        // with the constant. Julian 1/1/2000 is Gregorian 14/01/2000, thirteen days later.
        assertEquals(2451544L, jd("01/01/2000"));
        assertEquals("03/12/2026", DateUtils.julianDayToJulianString(jd("16/12/2026")));
        assertEquals("06/07/1448", CalendarUtils.julianDayToHijriString(jd("16/12/2026")));
        assertEquals("14/01/2000", CalendarUtils.formatGregorianDate(DateUtils.julianToJulianDay(2000, 1, 1)));
        assertEquals("30/12/1899", CalendarUtils.dayNumberToGregorianString(0));
        // Samples every 37th day from 1591 to 9999. Each day must format as java.time's Gregorian
        // text and as Screens' Julian text, and both must parse back to the same day number. Its
        // Hijri text must convert back as well.
        for (long jd = jd("01/01/1591"); jd <= jd("31/12/9999"); jd += 37) {
            LocalDate date = LocalDate.ofEpochDay(jd - JD_OF_EPOCH_DAY_0);
            String gregorian = CalendarUtils.formatGregorianDate(jd);
            assertEquals(Screens.gregorian(date), gregorian);
            assertEquals(jd, jd(gregorian));
            String julian = DateUtils.julianDayToJulianString(jd);
            assertEquals(Screens.julian(date), julian);
            String[] j = julian.split("/");
            assertEquals(jd, DateUtils.julianToJulianDay(Integer.parseInt(j[2]), Integer.parseInt(j[1]), Integer.parseInt(j[0])));
            String[] h = CalendarUtils.julianDayToHijriString(jd).split("/");
            assertEquals(jd, CalendarUtils.islamicToJulianDay(Integer.parseInt(h[2]), Integer.parseInt(h[1]), Integer.parseInt(h[0])));
        }
    }

    @Test
    public void leapYearsAndMonthLengths() {
        // The leap functions return 1 or 0, not booleans. 1900 is a leap year only in the Julian
        // calendar, and Julian year −1 is not a leap year.
        assertEquals(0, CalendarUtils.isLeapYear(1900));
        assertEquals(1, CalendarUtils.isLeapYear(2000));
        assertEquals(1, DateUtils.isJulianLeapYear(1900));
        assertEquals(0, DateUtils.isJulianLeapYear(-1));
        int hijriLeapYears = 0;
        // Years 1441 to 1470 form one thirty-year span with 11 leap years. Each year's month
        // lengths must add up to 354 plus its leap flag, and must equal the gap between
        // consecutive new years.
        for (int year = 1441; year <= 1470; year++) {
            int days = 0;
            for (int month = 1; month <= 12; month++) {
                days += DateUtils.hijriDaysInMonth(year, month);
            }
            assertEquals(354 + CalendarUtils.isHijriLeapYear(year), days);
            assertEquals(days, CalendarUtils.islamicToJulianDay(year + 1, 1, 1) - CalendarUtils.islamicToJulianDay(year, 1, 1));
            hijriLeapYears += CalendarUtils.isHijriLeapYear(year);
        }
        assertEquals(11, hijriLeapYears);
        assertEquals(28, DateUtils.gregorianDaysInMonth(1900, 2));
        assertEquals(29, DateUtils.julianDaysInMonth(1900, 2));
        assertEquals(30, DateUtils.gregorianDaysInMonth(2023, 11));
        // An out-of-range month yields 0 rather than an exception.
        assertEquals(0, DateUtils.gregorianDaysInMonth(2023, 13));
        // daysInCurrentMonth answers for the calendar in AppState.mode. Mode 6 treats 1448/2 as a
        // Hijri month of 29 days, while mode 4 yields 0.
        AppState.mode = 6;
        assertEquals(29, Main2Activity.daysInCurrentMonth(1448, 2));
        AppState.mode = 4;
        assertEquals(0, Main2Activity.daysInCurrentMonth(1448, 2));
    }

    @Test
    public void yearValueKeepsMonthAndDayInTheSelectedCalendar() {
        // Mode 2 is Gregorian. Moving 29/02/2024 to 2025, which has no 29 February, keeps the
        // month and cuts the day to 28.
        AppState.mode = 2;
        AppState.julianDay = jd("29/02/2024");
        AppState.INSTANCE.setYearValue(2025);
        assertEquals("28/02/2025", CalendarUtils.formatGregorianDate(AppState.julianDay));
        // The shown Hijri date includes the offset; 30/12 of leap year 1447 becomes 29/12/1448.
        AppState.mode = 6;
        AppState.offset = 1;
        // julianDay is set one day before the shown date, so with offset 1 the shown date is
        // 30/12/1447.
        AppState.julianDay = CalendarUtils.islamicToJulianDay(1447, 12, 30) - 1;
        AppState.INSTANCE.setYearValue(1448);
        assertEquals("29/12/1448", CalendarUtils.julianDayToHijriString(AppState.julianDay + 1));
        // Mode 3 is Julian. The characters from index 5 of "dd/mm/yyyy" are "/yyyy", so only the
        // year is checked.
        AppState.mode = 3;
        AppState.INSTANCE.setYearValue(1700);
        assertEquals("/1700", DateUtils.julianDayToJulianString(AppState.julianDay).substring(5));
    }

    @Test
    public void datesAreParsedSwappedAndClamped() {
        // current is the one shared object that every parse writes into, so the reference taken
        // here sees each later result.
        Text2DateType current = CalendarUtils.current;
        // With true the text is read year first, and a negative year keeps its sign.
        CalendarUtils.parseInputDate("-500/03/01", true);
        assertEquals(-500, current.yy);
        assertEquals(3, current.mm);
        assertEquals(1, current.dd);
        // With false the text is read day first, and a trailing time fills the time fields, here
        // ss = 30.
        CalendarUtils.parseInputDate("16/12/2026 10:20:30", false);
        assertEquals(2026, current.yy);
        assertEquals(16, current.dd);
        assertEquals(30.0, current.ss, 0.0);
        // "0" and an empty text both give 1899, the year of day number 0.
        CalendarUtils.parseInputDate("0", true);
        assertEquals(1899, current.yy);
        CalendarUtils.parseInputDate("", true);
        assertEquals(1899, current.yy);
        // Read year first, this day-first text raises NumberFormatException.
        assertThrows(NumberFormatException.class, () -> CalendarUtils.parseInputDate("16/12/2026", true));

        // The language decides the output order: "ar" gives year first and "en" gives day first,
        // whatever order the input uses.
        assertEquals("2026/12/16", CalendarUtils.normalizeInputDate("16/12/2026", "ar"));
        assertEquals("16/12/2026", CalendarUtils.normalizeInputDate("2026/12/16", "en"));
        assertEquals("16/12/2026", CalendarUtils.normalizeInputDate("16/12/2026", "en"));
        assertEquals("2026/12/16", CalendarUtils.reverseDateParts("16/12/2026"));
        // Day 100 of December carries through the next year's January and 28-day February.
        assertEquals("2027/03/10 00:00:00", CalendarUtils.normalizeDate(2026, 12, 100, 0.0, 0, 0.0));

        // clampedValue pads the result to two digits, or to four with true, and keeps a minus
        // sign. A blank entry takes the minimum, 45 is held at 31, and a non-numeric entry throws.
        assertEquals("01", CalendarUtils.clampedValue(new SpannableStringBuilder(" "), 1, 31, false));
        assertEquals("31", CalendarUtils.clampedValue(new SpannableStringBuilder("45"), 1, 31, false));
        assertEquals("0012", CalendarUtils.clampedValue(new SpannableStringBuilder("12"), -9, 9999, true));
        assertEquals("-0012", CalendarUtils.clampedValue(new SpannableStringBuilder("-12"), -99, 9999, true));
        assertThrows(NumberFormatException.class, () -> CalendarUtils.clampedValue(new SpannableStringBuilder("x"), 1, 31, false));
    }

    @Test
    public void omittedArgumentsTakeTheirDefaults() {
        Text2DateType defaults = new Text2DateType();
        assertEquals(true, defaults.ymd);
        assertEquals("", defaults.txtDate);
        assertEquals(false, new Text2DateType("a", 2, "b", false, 1, 1, 1, 0, 0, 0, 0).ymd);
        assertEquals("ديسمبر (كانون الأول)", CalendarUtils.monthName(12, "ar", false, true));
        // remainder returns a non-negative result, so −1 mod 4 is 3. With true, a zero remainder
        // becomes the divisor, so 8 mod 4 gives 4.
        assertEquals(4.0, DateUtils.remainder(8, 4, true), 0.0);
        assertEquals(0.0, DateUtils.remainder(8, 4), 0.0);
        assertEquals(3.0, DateUtils.remainder(-1, 4), 0.0);
        // roundTo(2.5) gives 2, not 3.
        assertEquals(2.0, DateUtils.roundTo(2.5), 0.0);
        // inRange includes the upper bound by default. With true, the bound 59 itself is excluded.
        assertEquals(true, DateUtils.inRange(59.0, 0.0, 59.0));
        assertEquals(false, DateUtils.inRange(59.0, 0.0, 59.0, true));
        // The weekday of a Julian day number runs 1 (Sunday) to 7 (Saturday); false takes a day number.
        assertEquals(4, CalendarUtils.toWeekdayIndex(jd("16/12/2026"), true));
        // Day number 0 is 30/12/1899, a Saturday, hence 7.
        assertEquals(7, CalendarUtils.toWeekdayIndex(0, false));
    }
}
