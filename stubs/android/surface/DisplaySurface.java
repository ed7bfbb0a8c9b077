// Stand-in for GSYVideoPlayer's render surface type handed to a render view.
package surface;

public interface DisplaySurface {}
