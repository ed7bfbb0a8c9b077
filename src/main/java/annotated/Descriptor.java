package annotated;

/**
 * Shared interface that descriptor implementations such as {@link Container} and
 * {@link ValueDescriptor} extend.
 */
public interface Descriptor extends CallableDescriptor {}
