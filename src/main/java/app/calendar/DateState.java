package app.calendar;

public final class DateState {
    public static ValueText state = new ValueText(0, "");

    /**
     * Copies into the existing state object, so everyone holding its reference sees the change.
     */
    public static final void assign(ValueText newValue) {
        state.value = newValue.value;
        ValueText current = state;
        String str = newValue.text;
        s.e_2.e(str, "<set-?>");
        current.text = str;
    }
}
