/*
 * Declares an empty abstract base class with no state or behaviour.
 */
package session.init;

public abstract class AbstractSessionComponent {
}
