package app.calendar;

import java.util.Locale;

/**
 * The locale that setAppLocale last applied.
 */
public final class AppLocale {
    public static Locale locale;
}
