/*
 * Event carrying the id of the user who rejected the call.
 */
package call;

public class CallRejectEvent {
    public String userId;

    public CallRejectEvent(String userId){
        this.userId = userId;
    }
}
