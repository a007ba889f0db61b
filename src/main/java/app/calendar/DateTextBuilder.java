package app.calendar;

public final class DateTextBuilder {
    /**
     * A details line such as "December (Capricorn) 31 days, simple year 365", before its last word.
     */
    public static StringBuilder build(String title, char separator, int days, String middle, String yearText) {
        return new StringBuilder().append(title).append(separator).append(days).append(middle).append(yearText);
    }
}
