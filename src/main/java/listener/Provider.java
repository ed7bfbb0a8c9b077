package listener;

/**
 * Value provider.
 *
 * Calling the <code>get</code> method returns the value.
 */
public interface Provider {

    /**
     * Returns Object, so callers cast to the type they expect.
     */
    Object get();
}
