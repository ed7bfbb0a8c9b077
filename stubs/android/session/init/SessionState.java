// Stand-in for Firebase Sessions' internal session state.
package session.init;

public class SessionState {}
