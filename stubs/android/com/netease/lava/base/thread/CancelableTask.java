// Stand-in for NetEase NERtc SDK CancelableTask: only the members the app calls or overrides.
package com.netease.lava.base.thread;


public class CancelableTask {
    public void cancel() {}
    public boolean isCanceled() { return false; }
    public CancelableTask(String p0) {}
    public Object getTaskId() { return null; }
    public void action() {}
}
