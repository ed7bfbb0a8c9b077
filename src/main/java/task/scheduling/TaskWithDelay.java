package task.scheduling;

import callback.Action;

/**
 * Task that runs one Action once; the tag and retryable flag are stored only for callers to read.
 */
public final class TaskWithDelay extends BaseTask {
    public final Action task;
    public final String tag;
    public final boolean retryable;

    public TaskWithDelay(
            Action task,
            String tag,
            boolean retryable,
            String name,
            boolean preferThreadPool
    ) {
        super(name, preferThreadPool);
        this.task = task;
        this.tag = tag;
        this.retryable = retryable;
    }

    @Override
    public long run() {
        this.task.invoke();
        // -1 is returned after the action runs, whatever the action did.
        return -1;
    }
}
