package annotated;

/** A callable element (function or property) that carries annotations. */
public interface CallableDescriptor extends Annotated {}
