/*
 * Empty abstract class that declares no fields or methods.
 */
package app.tasks;

public abstract class PendingTask {
}
