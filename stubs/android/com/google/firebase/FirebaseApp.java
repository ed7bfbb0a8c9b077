// Stand-in for Firebase's FirebaseApp (firebase-common): the default app and its one component, Firebase Auth.
package com.google.firebase;

import android.content.Context;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class FirebaseApp {
    private static FirebaseApp defaultApp;
    private final Context context;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private FirebaseApp(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            // The default app is made from the current application on first use, whereas Firebase
            // throws unless the app was initialized first.
            try {
                Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                defaultApp = new FirebaseApp(app);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Default FirebaseApp is not initialized", e);
            }
        }
        return defaultApp;
    }

    public Context getApplicationContext() {
        return context;
    }

    public String getPersistenceKey() {
        return "[DEFAULT]";
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T get(Class<T> type) {
        Object component = components.get(type);
        if (component == null && type == FirebaseAuth.class) {
            // FirebaseAuth is the only component built here, and its executors run work inline.
            Executor direct = Runnable::run;
            ScheduledExecutorService scheduled = Executors.newSingleThreadScheduledExecutor();
            component = new FirebaseAuth(this, null, null, direct, direct, direct, scheduled, TaskExecutors.MAIN_THREAD) { };
            components.put(type, component);
        }
        return (T) component;
    }
}
