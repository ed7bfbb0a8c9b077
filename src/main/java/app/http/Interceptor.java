package app.http;

public interface Interceptor {
    /**
     * Implementations get the pending request from the chain and pass it on via proceed.
     */
    Response intercept(Chain chain);

    public interface Chain {
        Response proceed(Request request);

        Request request();

        Call call();
    }
}
