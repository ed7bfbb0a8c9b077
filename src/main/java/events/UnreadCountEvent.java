/*
 * Immutable event carrying a single total, fixed at construction; it holds a count, not the
 * messages.
 */
package events;

/**
 * Total unread IM messages, shown on the message tab badge.
 */
public class UnreadCountEvent {
    public final int unreadCount;

    public UnreadCountEvent(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
