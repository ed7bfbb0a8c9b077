// Stand-in for Firebase Auth's internal auth-state notifier: passes the FirebaseAuth to each registered listener.
package auth;

import com.google.firebase.auth.FirebaseAuth;

import java.util.function.Consumer;

public class AuthStateNotifier implements Runnable {
    private final FirebaseAuth auth;

    public AuthStateNotifier(FirebaseAuth auth) {
        this.auth = auth;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        for (Object listener : FirebaseAuth.getAuthStateListeners(auth)) {
            if (listener instanceof Consumer) ((Consumer<Object>) listener).accept(auth);
        }
    }
}
