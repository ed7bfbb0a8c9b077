/*
 * Single-method interface that exposes a Google Play services Task as a raw type.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;

public interface TaskProvider {
    Task getTask();
}
