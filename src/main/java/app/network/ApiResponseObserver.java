/*
 * Adapts network results for an RxJava observer. It shows an optional loading dialog on
 * construction and dismisses it when a value or error arrives. Every value reaches onSuccess
 * because checkResponseBody accepts all. HTTP 400, 429 and 500 errors become onFail calls built
 * from the error body's code and msg. 401 errors either fail with the body's code or open the
 * login screen, and any other error falls back to ResponseObserver's mapping. onSuccess and onFail
 * do nothing here, so subclasses override them to react.
 */
package app.network;

import okhttp3.ResponseBody;

import retrofit2.Response;

import android.content.Context;
import android.content.Intent;

import com.lanmelix.util.base.MyApplication;
import com.lanmelix.util.http.entity.response.InternalResponseEntity;
import com.lanmelix.util.ui.dialog.LoadingDialog;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import retrofit2.HttpException;

public class ApiResponseObserver<T extends InternalResponseEntity> extends ResponseObserver<T> {

    /**
     * Screen that redirectToLogin opens; while it is null, redirects are skipped. Being static, it
     * is shared by every instance.
     */
    public static Class<?> LOGIN_ACTIVITY_CLASS;

    private final LoadingDialog mLoadingDialog;

    public ApiResponseObserver() {
        this( null );
    }

    /**
     * The dialog is shown at construction, not at subscription, so build the observer right before
     * subscribing it; null means no dialog.
     */
    public ApiResponseObserver( LoadingDialog dialog ) {
        mLoadingDialog = dialog;
        if ( null != dialog ) {
            dialog.show();
        }
    }

    @Override
    public boolean checkResponseBody( T data ) {
        return true;
    }

    @Override
    public void onSuccess( T data ) {

    }

    @Override
    public void onNext( T responseBody ) {
        // checkResponseBody and onSuccess run before the dialog is dismissed.
        super.onNext( responseBody );

        if ( null != mLoadingDialog ) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Returns null for malformed JSON and for a null body, so callers check before reading fields.
     */
    public final InternalResponseEntity parseResponseEntity( String errBody ) {
        try {
            return new Gson().fromJson( errBody, InternalResponseEntity.class );
        } catch ( JsonSyntaxException ex ) {
            return null;
        }
    }

    @Override
    public void onError( Throwable e ) {

        if ( null != mLoadingDialog ) {
            mLoadingDialog.dismiss();
        }

        if ( e instanceof HttpException ) {
            HttpException httpException = (HttpException) e;

            // A 400, 429 or 500 body without a code is reported as code "500" with message
            // "error".
            switch ( httpException.code() ) {
                case 400:
                case 500:
                case 429: {
                    String errBody = getErrResponse( httpException );
                    InternalResponseEntity data = parseResponseEntity( errBody );
                    if ( data != null && data.code != null ) {
                        onFail( data.code, data.msg, e );
                    } else {
                        onFail( "500", "error", e );
                    }
                }
                break;

                // Example: body code "401002" fails with the raw body text as msg, and "401003"
                // fails with its msg. "401001", a missing code or an unreadable body all open the
                // login screen without calling onFail.
                case 401: {
                    String errBody = getErrResponse( httpException );
                    InternalResponseEntity data = parseResponseEntity( errBody );
                    if ( data != null ) {
                        if ( data.code != null && !"401001".equals( data.code ) ) {
                            if ( "401002".equals( data.code ) ) {
                                onFail( data.code, errBody, e );
                            } else {
                                onFail( data.code, data.msg, e );
                            }

                            break;
                        }
                    }
                    // token 无效
                    redirectToLogin();
                }
                break;

                default:
                    super.onError( e );
            }
        } else {
            super.onError( e );
        }
    }

    /**
     * Starts the login activity from the current top activity, unless no class is set or that
     * activity is already on top.
     */
    public static void redirectToLogin() {
        if ( LOGIN_ACTIVITY_CLASS == null ) {
            return;
        }

        Context ctx = MyApplication.getInstance().getTopActivity();
        if ( ctx.getClass() == LOGIN_ACTIVITY_CLASS ) {
            return;
        }
        ctx.startActivity( new Intent( ctx, LOGIN_ACTIVITY_CLASS ) );
    }

    /**
     * Reads the error body as text, which consumes the OkHttp body. Returns null when there is no
     * response or no body, or when reading throws.
     */
    public String getErrResponse( HttpException exception ) {
        try {
            Response<?> errResponse = exception.response();
            if ( errResponse == null ) {
                return null;
            }
            ResponseBody errBody = errResponse.errorBody();
            if ( errBody == null ) {
                return null;
            }
            return errBody.string();
        } catch ( Exception e ) {
            return null;
        }
    }

    @Override
    public void onFail( String code, String msg, Throwable e ) {
        // do nothing
    }
}
