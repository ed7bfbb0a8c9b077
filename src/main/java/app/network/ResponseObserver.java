/*
 * Base RxJava observer that passes each value through checkResponseBody and then onSuccess, and
 * maps every error to onFail with a string code.
 */
package app.network;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public abstract class ResponseObserver<T> implements Observer<T> {

    /**
     * Gate for onNext: returning false drops the value without any callback.
     */
    public abstract boolean checkResponseBody(T responseBody);

    public abstract void onSuccess(T data);

    @Override
    public void onNext( T responseBody ) {
        if ( checkResponseBody( responseBody ) ) {
            onSuccess( responseBody );
        }
    }

    @Override
    public void onSubscribe( Disposable d ) {}

    public abstract void onFail( String code, String msg, Throwable e );

    /**
     * HTTP errors use their status and message, so 404 becomes "404". Timeouts give "1001" and
     * unknown hosts "1002". Anything else gives "1000" after its stack trace is printed.
     */
    @Override
    public void onError( Throwable e ) {
        if ( e instanceof HttpException ) {
            HttpException httpException = (HttpException) e;

            onFail( String.valueOf( httpException.code() ), httpException.message(), e );
        } else if ( e instanceof SocketTimeoutException ) {
            onFail( "1001", "Socket Timeout", e );
        } else if ( e instanceof UnknownHostException ) {
            onFail( "1002", "Host Unknown", e );
        } else {
            e.printStackTrace();
            onFail( "1000", "Undefine Error", e );
        }
    }

    @Override
    public void onComplete() {

    }

}
