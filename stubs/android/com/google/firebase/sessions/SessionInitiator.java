// Stand-in for Firebase Sessions' SessionInitiator.
package com.google.firebase.sessions;

public class SessionInitiator {}
