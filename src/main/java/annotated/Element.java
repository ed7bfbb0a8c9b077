package annotated;

/** The base interface for all elements in the structural data model. */
public interface Element {}
