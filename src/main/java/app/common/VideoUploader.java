/*
 * Uploads a video file as a streamed request body and reports the result through a simple success
 * or fail callback. The request runs on an IO thread and delivers on the main thread. It is bound
 * to the activity, so it is disposed when that activity is destroyed, and then neither callback
 * fires.
 */
package app.common;

import com.lanmelix.util.base.BaseActivity;
import com.lanmelix.util.http.entity.response.InternalResponseEntity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import client.ApiClient;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.network.ResponseObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public abstract class VideoUploader {

    public interface UploadCallback{

        void onSuccess();

        void onFail();

    }

    public static void uploadVideo(BaseActivity activity,String fileName, File videoFile, UploadCallback callback) {

        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("video/*"), videoFile);

        ApiClient.getInstance().getService().uploadStream(fileName,fileRequestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(activity.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ResponseObserver<InternalResponseEntity>() {
            @Override
            public boolean checkResponseBody(InternalResponseEntity response) {
                // Returning true accepts every response body as success.
                return true;
            }

            @Override
            public void onSuccess(InternalResponseEntity response) {

                // A null callback is allowed; the result is then dropped.
                if(callback != null)
                    callback.onSuccess();

            }

            @Override
            public void onFail(String errCode, String errStr, Throwable throwable) {

                if(callback != null)
                    callback.onFail();

                throwable.printStackTrace();
            }
        });

    }

}
