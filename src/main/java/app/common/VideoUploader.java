package app.common;

import com.lanmelix.util.base.BaseActivity;
import com.lanmelix.util.http.entity.response.InternalResponseEntity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.common.Http;
import app.http.FileRequestBody;
import app.http.MediaTypeParser;
import app.mainthread.MainThreadSchedulers;
import app.network.ResponseObserver;
import app.network2.SocialBizApi;
import app.common.RxSchedulers;

import java.io.File;

public abstract class VideoUploader {

    public interface UploadCallback{

        void onSuccess2();

        void onFail2();

    }

    /**
     * The request is bound to the activity and is dropped when that activity is destroyed, so
     * neither callback fires after destroy.
     */
    public static void uploadVideo(BaseActivity activity,String fileName, File videoFile, UploadCallback callback) {

        FileRequestBody fileRequestBody = FileRequestBody.create(MediaTypeParser.parse("video/*"), videoFile);

        ((SocialBizApi) Http.getInstance().getService()).uploadVideo(fileName,fileRequestBody).subscribeOn(RxSchedulers.io()).observeOn(MainThreadSchedulers.main()).compose(activity.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ResponseObserver<InternalResponseEntity>() {
            @Override
            public boolean checkResponseBody(InternalResponseEntity response) {
                // Every response body is accepted as it comes.
                return true;
            }

            @Override
            public void onSuccess(InternalResponseEntity response) {

                if(callback != null)
                    callback.onSuccess2();

            }

            @Override
            public void onFail(String errCode, String errStr, Throwable throwable) {

                if(callback != null)
                    callback.onFail2();

                throwable.printStackTrace();
            }
        });

    }

}
