package calendar;

import android.widget.EditText;

public final class FieldReader {
    /**
     * The field's text as an int; it throws on empty or non-numeric text.
     */
    public static int readInt(EditText field) {
        return Integer.parseInt(field.getText().toString());
    }
}
