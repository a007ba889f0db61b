/*
 * Static helpers for Julian day numbers and dates, days in Julian, Gregorian and Hijri months,
 * Hijri month names, the app locale, and small string and number routines. julianToJulianDay and
 * julianDayToJulianString convert in opposite directions around the offset 1721422 and the same
 * month-start offsets, with isJulianLeapYear adding the leap day after February. Their arithmetic
 * goes through floorToInt and remainder, which floor toward negative infinity so negative values
 * land in the right year or block. Only setAppLocale touches shared state.
 */
package app.calendar;

import android.content.Context;
import android.content.res.Configuration;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class DateUtils {
    /**
     * Floored modulo: the result takes the sign of other, so remainder(-1, 4) is -1 - (-1 × 4) =
     * 3. A zero divisor returns value unchanged; with truncate set, an exact zero becomes other,
     * so remainder(8, 4, true) is 4.
     */
    public static final double remainder(double value, double other, boolean truncate) {
        double whole = other == 0.0 ? value : value - (floorToInt(value / other) * other);
        double result = pick(whole == 0.0 && truncate, other, whole);
        return Double.parseDouble(String.valueOf(result));
    }

    public static final double remainder(double value, double other) {
        return remainder(value, other, false);
    }

    /**
     * Two or more elements return the same list object, cast rather than copied; one element is
     * wrapped in an immutable singleton list.
     */
    public static final <T> List<T> compactList(List<? extends T> list) {
        if (list.size() == 0) {
            return CollectionsKt.emptyList();
        }
        return list.size() == 1 ? Collections.singletonList(list.get(0)) : (List<T>) list;
    }

    /**
     * Math.rint rounds halves to the even neighbour, so roundTo(2.5) is 2.0, and roundTo(2.345, 1)
     * is rint(23.45) / 10 = 2.3. Places below 1 round to a whole number.
     */
    public static final double roundTo(double value, int places) {
        if (places < 1) {
            return Math.rint(value);
        }
        double factor = places == 0 ? 1.0 : Math.pow(10.0, places);
        return Math.rint(value * factor) / factor;
    }

    /**
     * Writes AppLocale.locale and the JVM default, then applies a fresh Configuration holding only
     * that locale to base's resources.
     */
    public static final void setAppLocale(Context base, String enar) {
        Intrinsics.checkNotNullParameter(enar, "enar");
        Locale.setDefault(AppLocale.locale = new Locale(enar));
        Configuration config = new Configuration();
        Locale locale = AppLocale.locale;
        if (locale == null) {
            Intrinsics.throwUninitializedPropertyAccessException("locale");
            throw null;
        }
        config.locale = locale;
        base.getResources().updateConfiguration(config, base.getResources().getDisplayMetrics());
    }

    public static final IntRange intRange(int start, int stop) {
        // stop is exclusive; stop - 1 would wrap at Integer.MIN_VALUE, so the empty range is
        // returned there.
        return stop <= Integer.MIN_VALUE ? IntRange.Companion.getEMPTY() : new IntRange(start, stop - 1);
    }

    /**
     * Months outside 1 to 12 give 0.
     */
    public static final int julianDaysInMonth(int year, int month) {
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 2:
                return isJulianLeapYear(year) + 28;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            default:
                return 0;
        }
    }

    public static final double pick(boolean condition, double whenTrue, double whenFalse) {
        return !condition ? whenFalse : whenTrue;
    }

    /**
     * Values below 10 get a leading zero, so 3 becomes "03"; larger values print unchanged, so 123
     * stays "123".
     */
    public static final String padTwoDigits(int value) {
        return String.valueOf(value < 10 ? Intrinsics.stringPlus("0", Integer.valueOf(value)) : Integer.valueOf(value));
    }

    /**
     * Splits the day number into 1461-day blocks (4 × 365 + 1), then 365-day years. Example: jd
     * 1721423 gives block 0, dayOfYear 1 and "01/01/0001"; julianToJulianDay(1, 1, 1) returns 1721423.
     */
    public static final String julianDayToJulianString(long jd) {
        // Days before each month of a common year, from January at index 0; index 12 is 365.
        int[] monthStarts = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334, 365, 396};
        // julian 1 is 1 January of year 1.
        long julian = jd - 1721422;
        // Subtracting 1 first keeps day 1461 in the block it ends rather than starting a new one.
        int yearCycles = floorToInt((julian - 1.0) / 1461);
        long jdnInCycle = julian - (yearCycles * 1461);
        // jdnInCycle 1461 would give 4; clamping makes it day 366 of the fourth year, the year
        // isJulianLeapYear marks.
        int yearInCycle = clamp(floorToInt((jdnInCycle - 1.0) / 365), 0, 3);
        long dayOfYear = jdnInCycle - (yearInCycle * 365);
        int computedYear = (yearCycles * 4) + yearInCycle + 1;
        // Guesses the month from 29.5 days per month; the loop can only move it back. dayOfYear 90
        // in a common year guesses rint(89 / 29.5) = 3, finds monthStarts[3] = 90 not below 90,
        // steps to index 2 and yields day 90 - 59 = 31.
        int computedMonth = clamp((int) roundTo((dayOfYear - 1) / 29.5d, 0), 0, 11);
        int extra = isJulianLeapYear(computedYear);
        long accumulatedDays;
        // step back until the month's start (plus the leap day after February) lies before the day
        while (true) {
            accumulatedDays = monthStarts[computedMonth] + (computedMonth <= 1 ? 0 : extra);
            if (accumulatedDays < dayOfYear) {
                break;
            }
            computedMonth--;
        }
        int computedDay = (int) (dayOfYear - accumulatedDays);
        return padTwoDigits(computedDay) + "/" + padTwoDigits(computedMonth + 1) + "/" + formatYear(computedYear);
    }

    public static final String takeLast(String inText, int n) {
        Intrinsics.checkNotNullParameter(inText, "inText");
        int len = inText.length();
        int newLen = n > len ? len : n;
        int startIndex = len - newLen;
        return StringsKt.substring(inText, intRange(startIndex, len));
    }

    public static final double roundTo(double value) {
        return roundTo(value, 0);
    }

    /**
     * Maps a dpi value to the upper bound of its bucket, so 200 gives 240 and 640 gives 640; 0 or
     * less and anything above 640 give 0.
     */
    public static final int densityBucket(int dpi) {
        if (1 <= dpi) {
            if (dpi <= 120) {
                return 120;
            }
        }
        if (121 <= dpi) {
            if (dpi <= 160) {
                return 160;
            }
        }
        if (161 <= dpi) {
            if (dpi <= 240) {
                return 240;
            }
        }
        if (241 <= dpi) {
            if (dpi <= 320) {
                return 320;
            }
        }
        if (321 <= dpi) {
            if (dpi <= 480) {
                return 480;
            }
        }
        if (481 <= dpi) {
            if (dpi <= 640) {
                return 640;
            }
        }
        return 0;
    }

    /**
     * Pads years shorter than four digits to four, keeping a leading minus: 7 gives "0007" and -7
     * gives "-0007", while 2024 and -12345 print as they are.
     */
    public static final String formatYear(int computedYear) {
        String sign = computedYear < 0 ? "-" : "";
        String plain = String.valueOf(Math.abs(computedYear));
        return plain.length() < 4 ? Intrinsics.stringPlus(sign, takeLast(Intrinsics.stringPlus("000", Integer.valueOf(Math.abs(computedYear))), 4)) : String.valueOf(computedYear);
    }

    /**
     * Throwable.addSuppressed throws IllegalArgumentException when given itself, which is why the
     * identity check comes first.
     */
    public static final void addSuppressedException(Throwable throwable, Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        if (throwable != exception) {
            throwable.addSuppressed(exception);
        }
    }

    public static final boolean inRange(double value, double low, double high) {
        return inRange(value, low, high, false);
    }

    public static boolean inRange(double value, double low, double high, boolean exclusive) {
        return exclusive ? value > low && value < high : low <= value && value <= high;
    }

    public static final int checkRadix(int radix) {
        if (2 > radix || 36 < radix) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + new IntRange(2, 36));
        }
        return radix;
    }

    public static final Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /**
     * Compares the uppercase forms, then the lowercase forms of those, so with ignoreCase set,
     * letters that match under only one case mapping still count as equal.
     */
    public static final boolean equalsChar(char first, char other, boolean ignoreCase) {
        if (first == other) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char c = Character.toUpperCase(first);
        char c2 = Character.toUpperCase(other);
        return c == c2 || Character.toLowerCase(c) == Character.toLowerCase(c2);
    }

    public static final int truncateToInt(double value) {
        return (int) truncate(value);
    }

    public static final int clamp(int value, int min, int max) {
        return value > max ? max : value < min ? min : value;
    }

    public static final String formatNumber(int x, boolean yearMode) {
        return yearMode ? formatYear(x) : padTwoDigits(x);
    }

    /**
     * Adds whole 1461-day blocks, then 365.25 × yearInBlock truncated (0, 365, 730 or 1095), the
     * month offset, the leap day after February and day. Year 5, month 3, day 1 gives 1721422 + 1
     * + 59 + 1461 = 1722943, which julianDayToJulianString turns back into 01/03/0005.
     */
    public static final long julianToJulianDay(int year, int month, int day) {
        int leap = isJulianLeapYear(year);
        int monthIndex = month - 1;
        double cycleYears = year - 1;
        int leapYears = floorToInt(cycleYears / 4.0d);
        double yearInBlock = remainder(cycleYears, 4.0d);
        int daysFromYears = (leapYears * 1461) + truncateToInt(365.25d * yearInBlock);
        int daysInMonthAccum = 0;
        if (monthIndex == 0) {
            daysInMonthAccum = 0;
        } else if (monthIndex == 1) {
            daysInMonthAccum = 31;
        } else if (monthIndex != 2) {
            // Reproduces the monthStarts table used in julianDayToJulianString: monthIndex 4 gives
            // 59 + rint(61.2) = 120.
            daysInMonthAccum = 59 + ((int) roundTo(30.6d * (monthIndex - 2), 0));
        } else {
            daysInMonthAccum = 59;
        }
        int leapInMonth = monthIndex <= 1 ? 0 : leap;
        return 1721422 + day + daysInMonthAccum + leapInMonth + daysFromYears;
    }

    public static final double fraction(double value) {
        return value - truncateToInt(value);
    }

    /**
     * truncate rounds toward zero, so a negative non-integer needs one subtracted: -2.5 gives -2 -
     * 1 = -3, while -3.0 and 2.5 give -3 and 2.
     */
    public static final int floorToInt(double value) {
        double result;
        boolean isExactlyInt = fraction(value) == 0.0;
        if (!isExactlyInt && value < 0.0) {
            result = truncate(value) - 1;
        } else {
            result = truncate(value);
        }
        return (int) result;
    }

    /**
     * isWhitespace leaves out non-breaking spaces and isSpaceChar takes them in, so testing both
     * catches either kind.
     */
    public static final boolean isBlankChar(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Returns 1 or 0 rather than a boolean, so callers add it straight to day counts; floored
     * remainder makes year 0 and -4 leap years too.
     */
    public static final int isJulianLeapYear(int year) {
        double cycleYear = remainder(year, 4.0d);
        return cycleYear == 0.0d ? 1 : 0;
    }

    /**
     * Returns the whole string when n exceeds its length, and "" when n is 0.
     */
    public static final String takeFirst(String inText, int n) {
        Intrinsics.checkNotNullParameter(inText, "inText");
        int len = inText.length();
        int newLen = n > len ? len : n;
        return StringsKt.substring(inText, intRange(0, newLen));
    }

    /**
     * Start is 1-based, and len -1 means to the end. A start outside 1 to the length, len 0 or len
     * below -1 returns "". A len reaching past the end is cut, so substring("abcdef", 3, 10) gets
     * len 4 and returns "cdef".
     */
    public static final String substring(String inText, int start, int len) {
        Intrinsics.checkNotNullParameter(inText, "inText");
        int slen = inText.length();
        int s = start;
        if (s < 1 || s > slen || len == 0 || len < -1) {
            return "";
        }
        int arrayStart = start - 1;
        if (len == -1 || ((start + len) - 1) > slen) {
            len = slen - start + 1;
        }
        return StringsKt.substring(inText, intRange(arrayStart, arrayStart + len));
    }

    /**
     * Both from and the result are 1-based; a target that is not found gives -1 + 1 = 0, and from
     * 1 searches the whole string.
     */
    public static final int indexOfOneBased(int from, String str, String target) {
        Intrinsics.checkNotNullParameter(str, "string");
        return StringsKt.indexOf(str, target, from - 1, false) + 1;
    }

    /**
     * Index 0 is a placeholder, so months run 1 to 12; shortForm picks the shorter English spellings.
     */
    public static final String hijriMonthName(int month, String enar, boolean shortForm) {
        Intrinsics.checkNotNullParameter(enar, "enar");
        // Codes other than "ar" get English names; a month outside 0 to 12 throws
        // ArrayIndexOutOfBoundsException.
        if (Intrinsics.areEqual(enar, "ar")) {
            return new String[]{"", "محرم", "صفر", "ربيع الأول", "ربيع الآخر", "جمادى الأولى", "جمادى الآخرة", "رجب", "شعبان", "رمضان", "شوال", "ذو القعدة", "ذو الحجة"}[month];
        } else if (shortForm) {
            return new String[]{"", "Muharram", "Sa-far", "Rabi-I", "Rabi-II", "Jumada-I", "Jumada-II", "Ra-jab", "Shabaan", "Ramadhan", "Shawwal", "Dhul-Qedah", "Dhul-Hijjah"}[month];
        } else {
            return new String[]{"", "Muharram", "Sa-far", "Rabeul-Awwal", "Rabeul-Aakhar", "Jumada Al-Oola", "Jumada Al-Aakhirah", "Ra-jab", "Shabaan", "Ramadhan", "Shawwal", "Dhul-Qedah", "Dhul-Hijjah"}[month];
        }
    }

    /**
     * Matches an optional leading minus, digits and an optional fraction with at least one digit:
     * "-3.5" passes, while "+3", ".5", "3." and "1e5" fail.
     */
    public static final boolean isNumeric(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Pattern pattern = Pattern.compile("-?\\d+(\\.\\d+)?");
        return pattern.matcher(value).matches();
    }

    public static final String simpleClassName(Object object) {
        return object.getClass().getSimpleName();
    }

    public static final String identityHex(Object object) {
        return Integer.toHexString(System.identityHashCode(object));
    }

    public static final double truncate(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return value;
        }
        return value > 0.0 ? Math.floor(value) : Math.ceil(value);
    }

    /**
     * Java's % takes the dividend's sign, so a negative remainder is shifted up: positiveMod(-7,
     * 3) is -1 + 3 = 2. An other of 0 throws ArithmeticException.
     */
    public static final int positiveMod(int value, int other) {
        int nested = value % other;
        return nested < 0 ? nested + other : nested;
    }

    public static final int gregorianDaysInMonth(int year, int month) {
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 2:
                return CalendarUtils.isLeapYear(year) + 28;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            default:
                return 0;
        }
    }

    /**
     * Odd months get 30 days and even months 29 through the remainder by 2; month 12 instead gets
     * 29 plus CalendarUtils.isHijriLeapYear(year).
     */
    public static final int hijriDaysInMonth(int year, int month) {
        int leapDay = CalendarUtils.isHijriLeapYear(year);
        return (month == 12 ? leapDay : (int) remainder(month, 2.0d)) + 29;
    }
}
