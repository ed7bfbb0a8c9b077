// Stand-in for Firebase Auth's FirebaseUser: a signed-in account and its token response.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.internal.firebase_auth_api.zzahb;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Concrete here, with a public constructor; Firebase Auth's FirebaseUser is abstract and comes
 * from FirebaseAuth, not from a constructor.
 */
public class FirebaseUser implements UserInfo {
    private final String uid;
    private final String providerId;
    private final String displayName;
    private final String photoUrl;
    private final String email;
    private final String phoneNumber;
    private boolean anonymous = true;
    private String tenantId;
    private zzahb tokenResponse;
    private List<UserInfo> providerData;
    private final MultiFactor multiFactor = new MultiFactor();

    public FirebaseUser(String uid, String providerId, String displayName, String photoUrl, String email, String phoneNumber) {
        this.uid = uid;
        this.providerId = providerId;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.anonymous = providerId == null;
        this.providerData = Collections.singletonList(this);
    }

    @Override public String getUid() { return uid; }
    @Override public String getProviderId() { return providerId; }
    @Override public String getDisplayName() { return displayName; }
    @Override public Uri getPhotoUrl() { return photoUrl == null ? null : Uri.parse(photoUrl); }
    @Override public String getEmail() { return email; }
    @Override public String getPhoneNumber() { return phoneNumber; }

    public boolean isAnonymous() { return anonymous; }
    public String getTenantId() { return tenantId; }
    public List<? extends UserInfo> getProviderData() { return providerData; }
    public MultiFactor getMultiFactor() { return multiFactor; }

    @SuppressWarnings("unchecked")
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return FirebaseAuth.getInstance(FirebaseApp.getInstance()).getAccessTokenForUser(this, forceRefresh);
    }

    /** The token response. */
    public zzahb getTokenResponse() { return tokenResponse; }

    /** Replaces the token response. */
    public void setTokenResponse(zzahb tokenResponse) { this.tokenResponse = tokenResponse; }

    /** The access (id) token. */
    public String zze() { return tokenResponse == null ? null : tokenResponse.zze(); }

    /** Replaces the provider data. */
    @SuppressWarnings("unchecked")
    public FirebaseUser setProviderData(List providerData) {
        this.providerData = new ArrayList<UserInfo>(providerData);
        return this;
    }

    /** Marks the user as not anonymous. */
    public FirebaseUser markNotAnonymous() {
        anonymous = false;
        return this;
    }

    /** Replaces the enrolled second factors. */
    @SuppressWarnings("unchecked")
    public void setEnrolledFactors(List enrolledFactors) {
        multiFactor.getEnrolledFactors().clear();
        multiFactor.getEnrolledFactors().addAll(enrolledFactors);
    }
}
