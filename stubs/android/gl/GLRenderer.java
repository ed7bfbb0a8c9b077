// Stand-in for GSYVideoPlayer's GSYVideoGLViewBaseRender (a custom GL renderer).
package gl;

/**
 * GSY's is an abstract renderer class; this is an empty interface.
 */
public interface GLRenderer {}
