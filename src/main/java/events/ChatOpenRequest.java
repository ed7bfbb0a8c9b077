/*
 * Immutable event carrying one IM account string, set once in the constructor.
 */
package events;

/**
 * Asks HomeActivity to open the profile of an IM account.
 */
public class ChatOpenRequest {
    public final String account;

    public ChatOpenRequest(String account) {
        this.account = account;
    }
}
