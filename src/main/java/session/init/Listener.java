/*
 * Declares a callback that receives a SessionDetails value.
 */
package session.init;

public interface Listener {

    void accept(SessionDetails slistenersData);
}
