// Stand-in for the video-compression library the app calls under the name app.compress (not served
// here): where the engine runs its work and its callbacks.
package app.compress;

public interface ThreadDispatcher {
    void runAsync(Runnable runnable);

    void runOnUi(Runnable runnable);
}
