// Stand-in for GSYVideoPlayer's IGSYSurfaceListener, handed to a render view when it is made.
package config;

/**
 * This has no methods, unlike GSY's IGSYSurfaceListener.
 */
public interface RenderConfig {}
