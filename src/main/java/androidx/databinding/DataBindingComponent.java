package androidx.databinding;

/**
 * The app's binding component, which the data binding compiler generates per app. Every binding
 * adapter the app's bindings call (binding/*.kt, PageViewModelKt) is static, so it needs no
 * getters.
 */
public interface DataBindingComponent {
}
