/*
 * Event carrying the id of the user who entered the call.
 */
package call;

public class UserEnterEvent {
    public String userId;

    public UserEnterEvent(String userId){
        this.userId = userId;
    }
}
