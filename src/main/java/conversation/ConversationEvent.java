/*
 * Event carrying one free-form string; the sender shown, LoginHooks, posts "logined".
 */
package conversation;

/**
 * Tells the message tab the IM side is up, so it attaches the conversation list; data is only
 * logged.
 */
public class ConversationEvent {
    public final String data;

    public ConversationEvent(String data) {
        this.data = data;
    }
}
