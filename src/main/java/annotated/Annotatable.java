package annotated;

/**
 * An element that can be annotated.
 */
public interface Annotatable extends Annotated {
}
