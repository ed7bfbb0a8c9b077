// Stand-in for Firebase Auth's internal proactive token refresher: refreshes nothing ahead (the token is refreshed on demand by getIdToken).
package common;

import com.google.android.gms.internal.firebase_auth_api.zzahb;
import com.google.firebase.FirebaseApp;

public class ProactiveTokenRefresher {
    public ProactiveTokenRefresher(FirebaseApp app) {
    }

    public void schedule(zzahb tokenResponse) {
    }

    public void cancel() {
    }
}
