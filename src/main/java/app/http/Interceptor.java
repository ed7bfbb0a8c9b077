/*
 * Lets code read a Chain's request and call, and answer through proceed.
 */
package app.http;

import okhttp3.Request;
import okhttp3.Response;

public interface Interceptor {
    Response intercept(Chain chain);

    public interface Chain {
        Response proceed(Request request);

        Request request();

        Call call();
    }
}
