package annotated;

/** A named element that implements {@link Element} and {@link Annotated}. */
public interface NamedElement extends Element, Annotated {

    /**
     * Implementers supply this and getAnnotations, because Element declares nothing.
     */
    String getName();
}
