/*
 * Static null checks, each failing with a different exception type.
 */
package holder;

public abstract class Checks {

  public static Object requireObject(final Object instance) {
    // Calling getClass() throws NullPointerException on null and has no other effect.
    instance.getClass();
    return instance;
  }

  public static void requireSet(final Object instance, final Class clazz) {
    if (instance == null) {
      // Checks for null only and returns nothing.
      throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
    }
  }

  public static Object requireNonNullWithMessage(final Object instance, final String message) {
    final Object result = instance;
    if (result == null) {
      throw new NullPointerException(message);
    }
    return result;
  }
}
