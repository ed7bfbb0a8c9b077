// Stand-in for Firebase Auth's internal proactive token refresher: records when the token is due (the token is refreshed on demand by getIdToken).
package common;

import com.google.android.gms.internal.firebase_auth_api.zzahb;
import com.google.firebase.FirebaseApp;

public class ProactiveTokenRefresher {
    private long nextRefreshAtMillis = -1;

    public ProactiveTokenRefresher(FirebaseApp app) {
    }

    public void schedule(zzahb tokenResponse) {
        nextRefreshAtMillis = tokenResponse == null ? -1 : tokenResponse.getExpiresAtMillis() - 300_000L;
    }

    public void cancel() {
        nextRefreshAtMillis = -1;
    }

    public long getNextRefreshAtMillis() {
        return nextRefreshAtMillis;
    }
}
