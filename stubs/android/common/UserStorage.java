// Stand-in for Firebase Auth's internal user store: keeps the signed-in user and its token in SharedPreferences.
package common;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.firebase_auth_api.zzahb;
import com.google.firebase.auth.FirebaseUser;

import org.json.JSONException;
import org.json.JSONObject;

public class UserStorage {
    private static final String USER_KEY = "com.google.firebase.auth.FIREBASE_USER";
    private static final String TOKEN_KEY = "com.google.firebase.auth.GET_TOKEN_RESPONSE.%s";
    private final SharedPreferences prefs;

    public UserStorage(Context context, String persistenceKey) {
        prefs = context.getSharedPreferences("com.google.firebase.auth.api.Store." + persistenceKey, Context.MODE_PRIVATE);
    }

    public FirebaseUser loadCurrentUser() {
        String json = prefs.getString(USER_KEY, null);
        if (json == null) return null;
        try {
            // The user JSON uses this stub's own flat fields, not the stored user format Firebase
            // Auth writes.
            JSONObject o = new JSONObject(json);
            FirebaseUser user = new FirebaseUser(o.getString("uid"), o.optString("providerId", null), o.optString("displayName", null),
                    o.optString("photoUrl", null), o.optString("email", null), o.optString("phoneNumber", null));
            if (!o.optBoolean("anonymous", false)) user.markNotAnonymous();
            return user;
        } catch (JSONException e) {
            return null;
        }
    }

    public zzahb loadTokenResponse(FirebaseUser user) {
        String json = prefs.getString(String.format(TOKEN_KEY, user.getUid()), null);
        if (json == null) return null;
        try {
            JSONObject o = new JSONObject(json);
            return new zzahb(o.getString("access"), o.getString("refresh"), o.getLong("expiresAt"));
        } catch (JSONException e) {
            return null;
        }
    }

    public void saveUser(FirebaseUser user) {
        try {
            JSONObject o = new JSONObject().put("uid", user.getUid()).put("providerId", user.getProviderId())
                    .put("displayName", user.getDisplayName()).put("email", user.getEmail()).put("phoneNumber", user.getPhoneNumber())
                    .put("photoUrl", user.getPhotoUrl() == null ? null : user.getPhotoUrl().toString()).put("anonymous", user.isAnonymous());
            prefs.edit().putString(USER_KEY, o.toString()).apply();
        } catch (JSONException ignored) {
        }
    }

    public void saveTokenResponse(FirebaseUser user, zzahb token) {
        try {
            // The access, refresh and expiresAt keys are this stub's own layout for the token
            // response.
            JSONObject o = new JSONObject().put("access", token.zze()).put("refresh", token.zzf()).put("expiresAt", token.getExpiresAtMillis());
            prefs.edit().putString(String.format(TOKEN_KEY, user.getUid()), o.toString()).apply();
        } catch (JSONException ignored) {
        }
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
