package z0;

/**
 * Stand-in for the Kotlin runtime's shared object holder (Ref.ObjectRef) under its shrunk name.
 */
public final class d_2<T> {
    public T d;
}
