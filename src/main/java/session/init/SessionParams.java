/*
 * Holds an Android Context and a Firebase SessionInitiator as final public fields, set once by the
 * constructor, and is typed as a SessionFactory.
 */
package session.init;

import android.content.Context;

import com.google.firebase.sessions.SessionInitiator;

import factory.SessionFactory;

public final class SessionParams implements SessionFactory{
    public final Context context;
    public final SessionInitiator sessionInitiator;

    public SessionParams(
            Context context,
            SessionInitiator sessionInitiator
    ) {
        this.context = context;
        this.sessionInitiator = sessionInitiator;
    }
}
