/*
 * Immutable event carrying one count, set once in the constructor.
 */
package events;

/**
 * Free video-call cards left; HomeActivity shows the free badge while it is not zero.
 */
public class CardCountEvent {
    public final int count;

    public CardCountEvent(int count) {
        this.count = count;
    }
}
