/*
 * Asks the server, through the shared ApiClient service, for the user id behind an IM account id
 * and passes it to the caller's callback. The request runs on the io scheduler and its reply is
 * observed on the main thread. A reply without data calls nothing, so a caller must not wait on
 * the callback to finish a flow.
 */
package account;

import app.network.ApiResponseObserver;

import client.ApiClient;

import com.lanmelix.util.http.entity.response.QueryUserIdEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Resolves an IM account to the app's user id, which the profile and card screens are keyed by.
 */
public abstract class CardRepository {

    /**
     * The callback runs on the main thread, and only when the server knows the account.
     */
    public static void queryUserId(String accid, UserIdCallback callback) {
        ApiClient.getInstance().getService().convertAccidToUserId(accid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResponseObserver<QueryUserIdEntity>() {
                    @Override
                    public void onSuccess(QueryUserIdEntity entity) {
                        // No data means the account is unknown, and the callback is skipped rather
                        // than given a placeholder id.
                        if (entity.data != null) {
                            callback.onUserId(entity.data.userId);
                        }
                    }
                });
    }

    /**
     * It has a single method, so callers can pass a lambda.
     */
    public interface UserIdCallback {
        void onUserId(long userId);
    }
}
