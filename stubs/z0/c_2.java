package z0;

/**
 * Stand-in for the Kotlin runtime's shared int holder (Ref.IntRef) under its shrunk name.
 */
public final class c_2 {
    public int d;
}
