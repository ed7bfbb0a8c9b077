package holder;

/**
 * A resolvable source that supplies a value.
 */
public interface ValueSupplier extends resolve.Resolvable {}
