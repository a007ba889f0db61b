/*
 * Holds one shared, mutable ValueText; assign copies value and text into it, so the state object
 * keeps its identity.
 */
package app.calendar;

import kotlin.jvm.internal.Intrinsics;

public final class DateState {
    public static ValueText state = new ValueText(0, "");

    public static final void assign(ValueText newValue) {
        state.value = newValue.value;
        Intrinsics.checkNotNullParameter(newValue.text, "<set-?>");
        state.text = newValue.text;
    }
}
