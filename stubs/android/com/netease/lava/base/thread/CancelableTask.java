// Stand-in for NetEase NERtc SDK CancelableTask: a named Runnable that does nothing once canceled.
package com.netease.lava.base.thread;


public abstract class CancelableTask implements Runnable {
    private final String taskId;
    private volatile boolean canceled;
    public CancelableTask(String taskId) { this.taskId = taskId; }
    public void cancel() { canceled = true; }
    public boolean isCanceled() { return canceled; }
    public String getTaskId() { return taskId; }
    public abstract void action();
    @Override
    public void run() { if (!canceled) action(); }
}
