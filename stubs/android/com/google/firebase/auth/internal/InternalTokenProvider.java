// Stand-in for the Firebase Auth internal token-provider type that the project's FirebaseAuth copy holds.
package com.google.firebase.auth.internal;

/**
 * Declares no methods here; Firebase's InternalTokenProvider declares getAccessToken and getUid.
 */
public interface InternalTokenProvider {
}
