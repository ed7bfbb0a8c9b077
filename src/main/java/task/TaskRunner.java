/*
 * Runs a single-method Task and returns whatever the Task produces.
 */
package task;

public interface TaskRunner {

    Object runTask(Task task);

    interface Task {

        Object execute();
    }
}
