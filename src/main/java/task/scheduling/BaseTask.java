/*
 * Base for scheduled work. A subclass implements run, and the name and cancel flag are fixed at
 * construction for the scheduler to read.
 */
package task.scheduling;

/** A named unit of work; run() returns the delay before it runs again, or -1 for never. */
public abstract class BaseTask {
    public final String name;
    public final boolean cancelable;

    public BaseTask(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }

    public abstract long run();
}
