/*
 * Abstract base that declares MediaCallback but leaves prepareSource to subclasses.
 */
package media;

public abstract class BaseMediaCallback implements MediaCallback {
}
