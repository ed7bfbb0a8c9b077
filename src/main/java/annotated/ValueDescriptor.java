package annotated;

/**
 * Descriptor that describes a value read via a <code>get</code> method.
 */
public interface ValueDescriptor extends Descriptor, kotlin.jvm.functions.Function0 {

    /**
     * Return the instance.
     * <br>
     * example:
     *
     * <pre>{@code
     * final ValueDescriptor value = ...;
     * final Object instance = value.get();
     * }</pre>
     */
    Object get();
}
