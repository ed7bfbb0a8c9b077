package androidx.databinding;

/**
 * The binding component the binding classes take; this app binds no adapters, so it is empty
 * (the data-binding compiler would generate it in a Gradle build).
 */
public interface DataBindingComponent {
}
