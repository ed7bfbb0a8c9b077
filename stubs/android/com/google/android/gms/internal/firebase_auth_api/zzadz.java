// Stand-in for Firebase Auth's internal Status-to-exception mapper.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.common.api.Status;
import com.google.firebase.FirebaseException;

public final class zzadz {
    public static Exception zza(Status status) {
        // Every code gives a plain FirebaseException here, not one of the SDK's typed auth
        // exceptions.
        return new FirebaseException("Firebase Auth error " + status.getStatusCode());
    }
}
