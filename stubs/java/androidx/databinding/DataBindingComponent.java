package androidx.databinding;

/**
 * Stand-in for the interface that the data binding compiler generates for an app: one getter per
 * class that holds instance binding adapters. The adapters that the built bindings use are static,
 * so it declares none.
 */
public interface DataBindingComponent {
}
