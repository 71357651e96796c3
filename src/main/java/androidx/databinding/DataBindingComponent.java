package androidx.databinding;

/**
 * The app's binding component type, which the data binding compiler writes for each app and the
 * runtime's ViewDataBinding constructors take. No binding adapter of this app is an instance
 * method, so it declares no getters.
 */
public interface DataBindingComponent {
}
