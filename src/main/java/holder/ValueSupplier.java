package holder;

/**
 * A resolvable source that supplies a value.
 */
public interface ValueSupplier extends com.google.firebase.inject.Provider {}
