/*
 * Wraps a Kotlin no-argument function as a BaseTask, passing name and preferThreadPool up and
 * keeping tag and retryable as public fields. run invokes the function once and always returns -1,
 * whatever the function returns.
 */
package task.scheduling;

import kotlin.jvm.functions.Function0;

public final class TaskWithDelay extends BaseTask {
    public final Function0 task;
    public final String tag;
    public final boolean retryable;

    public TaskWithDelay(
            Function0 task,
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
        return -1;
    }
}
