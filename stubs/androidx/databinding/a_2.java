package androidx.databinding;

/**
 * Stand-in for the data-binding runtime's binding component type (DataBindingComponent).
 */
public interface a_2 {
}
