package annotated;

import java.util.List;

/**
 * An element that carries annotations.
 */
public interface Annotated {

    /** The available annotations. May be empty. */
    List getAnnotations();
}
