/*
 * Keeps the signed-in user for one FirebaseApp, restores it from UserStorage at construction, and
 * routes sign-in, reauthentication, linking and token requests to the zzadv client. Results from
 * those calls come back through callback objects built with this instance, and updateCurrentUser
 * folds a user and token response into currentUser. updateCurrentUser persists the pair when
 * asked, notifies the id-token and auth-state listeners on listenerExecutor, and reschedules the
 * proactive token refresher. Shared mutable state is currentUser, tenantId and languageCode; the
 * last two have their own lock objects, and the internal token provider is guarded by the instance
 * monitor.
 */
package com.google.firebase.auth;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzadv;
import com.google.android.gms.internal.firebase_auth_api.zzadz;
import com.google.android.gms.internal.firebase_auth_api.zzahb;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;

import com.google.firebase.inject.Provider;

import auth.AuthStateNotifier;
import auth.EmailPasswordTask;
import auth.EmailSignInTask;
import auth.GetTokenCallback;
import auth.IdTokenNotifier;
import auth.ParsedTenant;
import auth.ReauthCallback;
import auth.SignInCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import common.AuthProvider;
import common.ClockProvider;
import common.LifecycleHandler;
import common.ProactiveTokenRefresher;
import common.RequestCounter;
import common.TokenResultFactory;
import common.UserStorage;

import com.google.firebase.FirebaseApp;

import token.TokenEvent;

/**
 * Abstract; getInstance obtains instances from a FirebaseApp's component container rather than by
 * direct construction.
 */
public abstract class FirebaseAuth implements AuthProvider {
    public String languageCode;
    public ProactiveTokenRefresher proactiveRefresh;
    public com.google.firebase.auth.internal.InternalTokenProvider internalTokenProvider;
    public String tenantId;
    /**
     * The three listener lists are copy-on-write, so notifier tasks running on listenerExecutor
     * iterate a snapshot while listeners are added or removed on other threads.
     */
    public final List authStateListeners;
    public final List idTokenListeners;
    public final List internalIdTokenListeners;
    public final Object languageCodeLock;
    public final Object tenantIdLock;
    /**
     * Of these actions, signInWithEmailCredential passes getOobCode and signInWithEmailPassword
     * passes signInWithPassword to the task they execute.
     */
    public final RecaptchaAction getOobCodeRecaptchaAction;
    public final RecaptchaAction signInWithPasswordRecaptchaAction;
    public final RecaptchaAction signUpPasswordRecaptchaAction;
    public final FirebaseApp firebaseApp;
    public final zzadv apiClient;
    public final UserStorage userStorage;
    public final RequestCounter requestCounter;
    public final LifecycleHandler lifecycleHandler;
    public final ClockProvider clockProvider;
    public final Provider userAgentProvider;
    public final Provider internalAuthProvider;
    public final Executor executor;
    public final Executor blockingExecutor;
    public final Executor listenerExecutor;
    /**
     * Null while signed out. The constructor and updateCurrentUser set it, clearUserState nulls
     * it, and a same-uid update mutates this object in place rather than replacing it.
     */
    public FirebaseUser currentUser;

    /**
     * All fields are assigned before the stored user is loaded, because updateCurrentUser reads
     * userStorage, listenerExecutor and firebaseApp. Registration with the lifecycle handler comes
     * last, once the restored state is in place.
     */
    public FirebaseAuth(FirebaseApp app, Provider userAgentProvider, Provider internalAuthProvider, Executor backgroundExecutor,
            Executor executor, Executor blockingExecutor, ScheduledExecutorService scheduledExecutor, Executor listenerExecutor) {
        zzadv client = new zzadv(app, executor, scheduledExecutor);
        UserStorage storage = new UserStorage(app.getApplicationContext(), app.getPersistenceKey());
        LifecycleHandler handler = LifecycleHandler.getInstance();
        ClockProvider clock = ClockProvider.getInstance();
        this.authStateListeners = new CopyOnWriteArrayList<>();
        this.idTokenListeners = new CopyOnWriteArrayList<>();
        this.internalIdTokenListeners = new CopyOnWriteArrayList<>();
        this.languageCodeLock = new Object();
        this.tenantIdLock = new Object();
        this.getOobCodeRecaptchaAction = RecaptchaAction.custom("getOobCode");
        this.signInWithPasswordRecaptchaAction = RecaptchaAction.custom("signInWithPassword");
        this.signUpPasswordRecaptchaAction = RecaptchaAction.custom("signUpPassword");
        this.firebaseApp = Preconditions.checkNotNull(app);
        this.apiClient = Preconditions.checkNotNull(client);
        this.userStorage = Preconditions.checkNotNull(storage);
        this.requestCounter = new RequestCounter();
        this.lifecycleHandler = Preconditions.checkNotNull(handler);
        this.clockProvider = Preconditions.checkNotNull(clock);
        this.userAgentProvider = userAgentProvider;
        this.internalAuthProvider = internalAuthProvider;
        this.executor = executor;
        this.blockingExecutor = blockingExecutor;
        this.listenerExecutor = listenerExecutor;
        // A stored token is applied only when a stored user exists; a user with no stored token is
        // kept as currentUser without scheduling a refresh.
        FirebaseUser storedUser = this.userStorage.loadCurrentUser();
        this.currentUser = storedUser;
        if (storedUser != null) {
            zzahb storedToken = this.userStorage.loadTokenResponse(storedUser);
            if (storedToken != null) {
                // currentUser already equals storedUser, so this takes the same-uid path:
                // auth-state listeners are not notified, and the stored token is attached only if
                // its zze() differs. persist is false so nothing just read is written back.
                updateCurrentUser(this, this.currentUser, storedToken, false, false);
            }
        }
        this.lifecycleHandler.register(this);
    }

    /**
     * Merges a user and token into auth's state. With requireSameUser true, nothing happens unless
     * a current user with the same uid exists. Example: current uid "a", incoming uid "a" with a
     * different zze() gives authStateChanged false and idTokenChanged true, so only id-token
     * listeners run; incoming uid "b" notifies both groups.
     */
    public static void updateCurrentUser(FirebaseAuth auth, FirebaseUser user, zzahb tokenResponse, boolean persist, boolean requireSameUser) {
        Preconditions.checkNotNull(user);
        Preconditions.checkNotNull(tokenResponse);
        FirebaseUser previousUser = auth.currentUser;
        // Evaluates to false when nobody is signed in, so the first sign-in never passes a
        // requireSameUser check.
        boolean sameUser = previousUser != null && user.getUid().equals(auth.currentUser.getUid());
        if (!sameUser && requireSameUser) {
            return;
        }
        boolean idTokenChanged = true;
        boolean authStateChanged;
        // With no previous user, both notifications fire and idTokenChanged keeps its initial
        // true.
        if (auth.currentUser == null) {
            authStateChanged = true;
        } else {
            boolean tokenChanged = !auth.currentUser.getTokenResponse().zze().equals(tokenResponse.zze());
            authStateChanged = !sameUser;
            idTokenChanged = !sameUser || tokenChanged;
        }
        Preconditions.checkNotNull(user);
        // Same uid: refresh the existing user object instead of replacing it
        if (auth.currentUser != null && user.getUid().equals(auth.getUid())) {
            auth.currentUser.setProviderData(user.getProviderData());
            if (!user.isAnonymous()) {
                auth.currentUser.markNotAnonymous();
            }
            List enrolledFactors = user.getMultiFactor().getEnrolledFactors();
            auth.currentUser.setEnrolledFactors(enrolledFactors);
        } else {
            auth.currentUser = user;
        }
        // The user is saved before listeners are notified, while the token response is saved
        // after.
        if (persist) {
            auth.userStorage.saveUser(auth.currentUser);
        }
        if (idTokenChanged) {
            FirebaseUser updatedUser = auth.currentUser;
            if (updatedUser != null) {
                // The new token replaces the old one only when idTokenChanged; otherwise the
                // existing response stays attached.
                updatedUser.setTokenResponse(tokenResponse);
            }
            notifyIdTokenListeners(auth, auth.currentUser);
        }
        if (authStateChanged) {
            notifyAuthStateListeners(auth, auth.currentUser);
        }
        if (persist) {
            // Stored under the incoming user, which on the merge path has the same uid as
            // currentUser.
            auth.userStorage.saveTokenResponse(user, tokenResponse);
        }
        FirebaseUser current = auth.currentUser;
        if (current != null) {
            // Every update that leaves a user signed in reschedules the refresher from the current
            // token response, creating the refresher on first use.
            getProactiveRefresh(auth).schedule(current.getTokenResponse());
        }
    }

    public static void notifyIdTokenListeners(FirebaseAuth auth, FirebaseUser user) {
        if (user != null) {
            String uid = user.getUid();
            new StringBuilder().append("Notifying id token listeners about user ( ").append(uid).append(" ).");
        }
        // A null user produces a TokenEvent with a null token, which is how sign-out reaches
        // id-token listeners.
        String accessToken = user != null ? user.zze() : null;
        TokenEvent event = new TokenEvent(accessToken);
        // Listeners run on listenerExecutor, not on the caller's thread.
        auth.listenerExecutor.execute(new IdTokenNotifier(auth, event));
    }

    /**
     * Created lazily on first request; signOut only cancels a refresher that already exists.
     */
    public static ProactiveTokenRefresher getProactiveRefresh(FirebaseAuth auth) {
        if (auth.proactiveRefresh == null) {
            FirebaseApp app = Preconditions.checkNotNull(auth.firebaseApp);
            auth.proactiveRefresh = new ProactiveTokenRefresher(app);
        }
        return auth.proactiveRefresh;
    }

    /**
     * Resolves the default FirebaseApp first, then asks its container for the auth component.
     */
    @Keep
    @NonNull
    public static FirebaseAuth getInstance() {
        return FirebaseApp.getInstance().get(FirebaseAuth.class);
    }

    public static void notifyAuthStateListeners(FirebaseAuth auth, FirebaseUser user) {
        if (user != null) {
            String uid = user.getUid();
            new StringBuilder().append("Notifying auth state listeners about user ( ").append(uid).append(" ).");
        }
        auth.listenerExecutor.execute(new AuthStateNotifier(auth));
    }

    /**
     * Works on the credential's copy. Password-method email credentials go to
     * signInWithEmailPassword with the user's tenant. Email-link credentials whose link tenant
     * differs fail with Status code 17072 before any request. Phone credentials use this
     * instance's tenantId, and every other credential type uses the user's tenantId.
     */
    public final Task reauthenticate(FirebaseUser user, AuthCredential credential) {
        Preconditions.checkNotNull(user);
        Preconditions.checkNotNull(credential);
        // All later branches use the copy from copy(), not the caller's credential.
        AuthCredential credentialCopy = credential.copy();
        if (credentialCopy instanceof EmailAuthCredential) {
            EmailAuthCredential emailCredential = (EmailAuthCredential) credentialCopy;
            if ("password".equals(emailCredential.getSignInMethod())) {
                // checkNotEmpty throws IllegalArgumentException on a null or empty password rather
                // than returning a failed task.
                return this.signInWithEmailPassword(emailCredential.getEmail(), Preconditions.checkNotEmpty(emailCredential.zze()), user.getTenantId(), user, true);
            }
            if (this.isTenantMismatch(Preconditions.checkNotEmpty(emailCredential.zzf()))) {
                return Tasks.forException(zzadz.zza(new Status(17072)));
            }
            return this.signInWithEmailCredential(emailCredential, user, true);
        }
        if (credentialCopy instanceof PhoneAuthCredential) {
            return this.apiClient.zzv(this.firebaseApp, user, (PhoneAuthCredential) credentialCopy, this.tenantId, new ReauthCallback(this));
        }
        return this.apiClient.zzp(this.firebaseApp, user, credentialCopy, user.getTenantId(), new ReauthCallback(this));
    }

    /**
     * A null user fails with Status code 17495 without a network call. When zzj() is true and
     * forceRefresh is false, the result is built from the cached zze() with no request. Otherwise
     * the client is called with zzf() and the outcome goes to GetTokenCallback.
     */
    public final Task getAccessTokenForUser(FirebaseUser user, boolean forceRefresh) {
        if (user == null) {
            return Tasks.forException(zzadz.zza(new Status(17495)));
        }
        zzahb tokenResponse = user.getTokenResponse();
        if (tokenResponse.zzj() && !forceRefresh) {
            return Tasks.forResult(TokenResultFactory.create(tokenResponse.zze()));
        }
        return this.apiClient.zzk(this.firebaseApp, user, tokenResponse.zzf(), new GetTokenCallback(this));
    }

    public void setTenantId(String tenantId) {
        // Null or empty values throw, so this method cannot clear a tenant once set.
        Preconditions.checkNotEmpty(tenantId);
        synchronized (this.tenantIdLock) {
            this.tenantId = tenantId;
        }
    }

    public String getLanguageCode() {
        synchronized (this.languageCodeLock) {
            return this.languageCode;
        }
    }

    /**
     * Both arguments are null-checked and the credential is copied, as in reauthenticate. The
     * result goes to a ReauthCallback, not a SignInCallback.
     */
    public final Task linkWithCredential(FirebaseUser user, AuthCredential credential) {
        Preconditions.checkNotNull(credential);
        Preconditions.checkNotNull(user);
        AuthCredential credentialCopy = credential.copy();
        ReauthCallback callback = new ReauthCallback(this);
        return this.apiClient.zzn(this.firebaseApp, user, credentialCopy, callback);
    }

    /**
     * Returns false when ParsedTenant.parse yields null. Otherwise compares tenants with
     * TextUtils.equals, where two nulls match: tenantId null and link tenant "t1" gives true.
     */
    public final boolean isTenantMismatch(String link) {
        ParsedTenant parsed = ParsedTenant.parse(link);
        return parsed != null && !TextUtils.equals(this.tenantId, parsed.getTenantId());
    }

    /**
     * Local state is cleared and listeners are notified before the refresher is cancelled.
     */
    public void signOut() {
        this.clearUserState();
        ProactiveTokenRefresher refresher = this.proactiveRefresh;
        if (refresher != null) {
            refresher.cancel();
        }
    }

    public Task signInWithCredential(AuthCredential credential) {
        Preconditions.checkNotNull(credential);
        AuthCredential credentialCopy = credential.copy();
        if (credentialCopy instanceof EmailAuthCredential) {
            EmailAuthCredential emailCredential = (EmailAuthCredential) credentialCopy;
            // Unlike reauthenticate, which checks the sign-in method string, this uses zzg() to
            // choose the password path. The password is only null-checked here, and no user is
            // passed because this is a fresh sign-in.
            if (!emailCredential.zzg()) {
                return this.signInWithEmailPassword(emailCredential.getEmail(), Preconditions.checkNotNull(emailCredential.zze()), this.tenantId, null, false);
            }
            if (this.isTenantMismatch(Preconditions.checkNotEmpty(emailCredential.zzf()))) {
                return Tasks.forException(zzadz.zza(new Status(17072)));
            }
            return this.signInWithEmailCredential(emailCredential, null, false);
        }
        if (credentialCopy instanceof PhoneAuthCredential) {
            PhoneAuthCredential phoneCredential = (PhoneAuthCredential) credentialCopy;
            return this.apiClient.zzG(this.firebaseApp, phoneCredential, this.tenantId, new SignInCallback(this));
        }
        return this.apiClient.zzC(this.firebaseApp, credentialCopy, this.tenantId, new SignInCallback(this));
    }

    /**
     * Listeners are notified with null even when no user was signed in, since the notify calls sit
     * outside the null check.
     */
    public final void clearUserState() {
        Preconditions.checkNotNull(this.userStorage);
        FirebaseUser user = this.currentUser;
        if (user != null) {
            UserStorage storage = this.userStorage;
            Preconditions.checkNotNull(user);
            // The token key embeds the uid; for uid "abc" it is
            // "com.google.firebase.auth.GET_TOKEN_RESPONSE.abc". The user key below is fixed and
            // removed unconditionally.
            storage.remove(String.format("com.google.firebase.auth.GET_TOKEN_RESPONSE.%s", user.getUid()));
            this.currentUser = null;
        }
        this.userStorage.remove("com.google.firebase.auth.FIREBASE_USER");
        notifyIdTokenListeners(this, null);
        notifyAuthStateListeners(this, null);
    }

    @Keep
    @NonNull
    public static FirebaseAuth getInstance(@NonNull FirebaseApp app) {
        return app.get(FirebaseAuth.class);
    }

    /**
     * These static accessors expose internal lists, the app and the client to other classes that
     * take a FirebaseAuth.
     */
    public static List getIdTokenListeners(FirebaseAuth auth) {
        return auth.idTokenListeners;
    }

    public static FirebaseApp getAppOf(FirebaseAuth auth) {
        return auth.firebaseApp;
    }

    public static zzadv getApiClient(FirebaseAuth auth) {
        return auth.apiClient;
    }

    public static List getAuthStateListeners(FirebaseAuth auth) {
        return auth.authStateListeners;
    }

    public static List getInternalIdTokenListeners(FirebaseAuth auth) {
        return auth.internalIdTokenListeners;
    }

    /**
     * Guarded by the instance monitor, separate from the languageCode and tenantId locks.
     */
    public final synchronized com.google.firebase.auth.internal.InternalTokenProvider getInternalTokenProvider() {
        return this.internalTokenProvider;
    }

    public final void setCurrentUser(FirebaseUser user, zzahb tokenResponse, boolean persist) {
        // Passes persist true and requireSameUser false, so the pair is written to storage and a
        // different uid replaces the current user.
        updateCurrentUser(this, user, tokenResponse, true, false);
    }

    public FirebaseApp getApp() {
        return this.firebaseApp;
    }

    /**
     * When signed out, currentUser is null and this yields the failed task from
     * getAccessTokenForUser.
     */
    public final Task getAccessToken(boolean forceRefresh) {
        return this.getAccessTokenForUser(this.currentUser, forceRefresh);
    }

    public final Provider getInternalAuthProvider() {
        return this.internalAuthProvider;
    }

    public final Executor getExecutor() {
        return this.executor;
    }

    public final Task signInWithEmailCredential(EmailAuthCredential credential, FirebaseUser user, boolean reauthenticate) {
        // Executes the email-link task against this instance's tenantId with the getOobCode
        // reCAPTCHA action.
        return new EmailSignInTask(this, reauthenticate, user, credential).execute(this, this.tenantId, this.getOobCodeRecaptchaAction);
    }

    public final Task signInWithEmailPassword(String email, String password, String tenantId, FirebaseUser user, boolean reauthenticate) {
        // The given tenantId goes both into the task and into execute, so reauthentication can
        // target the user's tenant rather than this instance's.
        return new EmailPasswordTask(this, email, reauthenticate, user, password, tenantId).execute(this, tenantId, this.signInWithPasswordRecaptchaAction);
    }

    public final synchronized void setInternalTokenProvider(com.google.firebase.auth.internal.InternalTokenProvider provider) {
        this.internalTokenProvider = provider;
    }

    public FirebaseUser getCurrentUser() {
        return this.currentUser;
    }

    public final Task getRecaptchaConfig(String key) {
        // Looks up the reCAPTCHA Enterprise config for this instance's current tenantId.
        return this.apiClient.zzm(this.tenantId, "RECAPTCHA_ENTERPRISE");
    }

    /**
     * Reads currentUser once into a local, so the null check and getUid act on the same object.
     */
    public final String getUid() {
        FirebaseUser user = this.currentUser;
        if (user == null) {
            return null;
        }
        return user.getUid();
    }

    public final Provider getUserAgentProvider() {
        return this.userAgentProvider;
    }
}
