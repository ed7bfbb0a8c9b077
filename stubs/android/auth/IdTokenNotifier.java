// Stand-in for Firebase Auth's internal id-token notifier: passes the token event to each registered listener.
package auth;

import com.google.firebase.auth.FirebaseAuth;

import java.util.function.Consumer;

import token.TokenEvent;

public class IdTokenNotifier implements Runnable {
    private final FirebaseAuth auth;
    private final TokenEvent event;

    public IdTokenNotifier(FirebaseAuth auth, TokenEvent event) {
        this.auth = auth;
        this.event = event;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        for (Object listener : FirebaseAuth.getIdTokenListeners(auth)) {
            if (listener instanceof Consumer) ((Consumer<Object>) listener).accept(auth);
        }
        for (Object listener : FirebaseAuth.getInternalIdTokenListeners(auth)) {
            if (listener instanceof Consumer) ((Consumer<Object>) listener).accept(event);
        }
    }
}
