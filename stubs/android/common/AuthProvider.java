// Stand-in for Firebase Auth's internal InternalAuthProvider interface (uid and access token of the signed-in user).
package common;

import com.google.android.gms.tasks.Task;

public interface AuthProvider {
    String getUid();

    /**
     * The Task is untyped here. Firebase's returns Task<GetTokenResult>.
     */
    Task getAccessToken(boolean forceRefresh);
}
