package com.renbelix.juliancal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;

import app.calendar.AppState;
import app.calendar.CalendarUtils;
import app.calendar.Text2DateType;

import java.time.LocalDate;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Helpers of the screen tests: a fresh app process, the main screen as the launcher starts it, and
 * an outside oracle for Julian dates.
 */
final class Screens {
    private Screens() {}

    /**
     * AppState, CalendarUtils.current and the default locale live as long as the process; the
     * host's clock starts at 1970 until it is set.
     */
    static void newProcess() {
        Locale.setDefault(Locale.US);
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        AppState.launchCount = 0;
        AppState.mode = 3;
        AppState.offset = 0;
        AppState.lang = "en";
        CalendarUtils.current = new Text2DateType();
    }

    static ActivityController<Main2Activity> startMain() {
        ActivityController<Main2Activity> main = Robolectric.buildActivity(Main2Activity.class).setup();
        Intent splash = shadowOf(main.get()).getNextStartedActivity();
        if (AppState.launchCount == 1) {
            assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        }
        return main;
    }

    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** dd/mm/yyyy of the date in the Julian calendar, from java.util's own Julian calendar. */
    static String julian(LocalDate date) {
        GregorianCalendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        calendar.setGregorianChange(new Date(Long.MAX_VALUE));
        calendar.setTimeInMillis(date.toEpochDay() * 86400000L);
        return String.format(Locale.ROOT, "%02d/%02d/%04d", calendar.get(GregorianCalendar.DAY_OF_MONTH),
                calendar.get(GregorianCalendar.MONTH) + 1, calendar.get(GregorianCalendar.YEAR));
    }

    static String gregorian(LocalDate date) {
        return String.format(Locale.ROOT, "%02d/%02d/%04d", date.getDayOfMonth(), date.getMonthValue(), date.getYear());
    }

    /** The app's Hijri text of a Gregorian date, shifted by days. */
    static String hijri(LocalDate date, int days) {
        return CalendarUtils.julianDayToHijriString(
                CalendarUtils.toJulianDayNumber(date.getYear(), date.getMonthValue(), date.getDayOfMonth()) + days);
    }
}
