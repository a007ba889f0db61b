package androidx.databinding;

/**
 * Stand-in for the data-binding runtime's holder of the default binding component, which is null.
 */
public final class c_2 {
    public static a_2 a = null;
}
