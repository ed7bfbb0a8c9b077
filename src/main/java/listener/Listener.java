package listener;

/**
 * Accepts a {@link Receiver}.
 */
public interface Listener {

    /** Receives a value provider. */
    public interface Receiver {

        /**
         * Gets a Provider, not the value itself. Call get() to read it.
         */
        void accept(final Provider valueProvider);
    }

    void accept(final Receiver valueReceiver);
}
