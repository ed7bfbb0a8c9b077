// Stand-in for Firebase Auth's internal app-lifecycle handler: keeps the FirebaseAuth instances it watches.
package common;

import com.google.firebase.auth.FirebaseAuth;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LifecycleHandler {
    private static final LifecycleHandler INSTANCE = new LifecycleHandler();
    private final List<FirebaseAuth> registered = new CopyOnWriteArrayList<>();

    public static LifecycleHandler getInstance() {
        return INSTANCE;
    }

    public void register(FirebaseAuth auth) {
        registered.add(auth);
    }
}
