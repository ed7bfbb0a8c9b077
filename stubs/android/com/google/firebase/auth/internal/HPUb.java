// Stand-in for the Firebase Auth internal token-provider type the project's FirebaseAuth copy names by its obfuscated name.
package com.google.firebase.auth.internal;

public interface HPUb {
}
