/*
 * Declares a call that takes a SessionState and a Kotlin Continuation and returns an Object.
 */
package session.init;

import kotlin.coroutines.Continuation;

public interface ResultMapper {
    Object execute(SessionState state, Continuation completion);
}
