package androidx.databinding;

/**
 * Component through which bindings reach instance binding adapters. The app's layouts use only
 * static adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
