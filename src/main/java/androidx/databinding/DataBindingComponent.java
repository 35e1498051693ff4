package androidx.databinding;

/**
 * What a data-binding build generates inside the app: the component interface, empty here since
 * no layout uses binding adapters that need an instance.
 */
public interface DataBindingComponent {
}
