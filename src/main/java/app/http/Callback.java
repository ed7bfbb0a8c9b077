/*
 * Receives an enqueued Call's outcome: a Response, or an IOException.
 */
package app.http;

import java.io.IOException;

import okhttp3.Response;

public interface Callback {
    void onResponse(Call call, Response response);
    void onFailure(Call call, IOException e);
}
