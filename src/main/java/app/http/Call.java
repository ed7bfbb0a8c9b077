/*
 * Models a cancelable HTTP call, run by execute or by enqueue with a Callback.
 */
package app.http;

import okhttp3.Request;
import okhttp3.Response;

public interface Call extends Cloneable {
    public interface Factory { Call newCall(Request request); }
    void enqueue(Callback responseCallback);
    Request request();
    boolean isExecuted();
    void cancel();
    Response execute();
}
