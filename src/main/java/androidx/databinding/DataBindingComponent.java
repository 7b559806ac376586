package androidx.databinding;

/**
 * Supplies instance binding adapters to the bindings. Every binding adapter of this app is a
 * static method, so the component has no getters.
 */
public interface DataBindingComponent {
}
