// Stand-in for Firebase Sessions' SessionDetails (the details of one session).
package session.init;

/**
 * This carries no fields. Firebase's holds the session id and index.
 */
public class SessionDetails {}
