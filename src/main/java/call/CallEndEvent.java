/*
 * Event carrying the id of the user whose call ended.
 */
package call;

public class CallEndEvent {
    public String userId;

    public CallEndEvent(String userId){
        this.userId = userId;
    }
}
