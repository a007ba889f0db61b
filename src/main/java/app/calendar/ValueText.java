package app.calendar;

/**
 * One row of the Defaults table: value is the Hijri adjustment position (HAd), text the language
 * (Lan).
 */
public final class ValueText {
    public int value;
    public String text;

    public ValueText(int value, String text) {
        this.value = value;
        this.text = text;
    }
}
