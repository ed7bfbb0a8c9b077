package session.init;

import async.Completion;

/**
 * Maps a SessionState into a result object, given a Completion.
 */
public interface ResultMapper {
    Object execute(SessionState state, Completion completion);
}
