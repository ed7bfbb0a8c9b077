/*
 * Configures the video-call SDK. It builds options with a log directory, the current user's IM
 * account and RTC ids, and auto-join on incoming calls. It then registers one shared CallDelegate
 * and a new order listener, and finally starts the SDK with the app key. Keeping the delegate
 * static lets repeated setup calls remove the earlier registration before adding it again.
 */
package call;

import app.res.StringResources;

import app.cache.ImSession;

import com.lanmelix.util.base.MyApplication;
import com.netease.lava.nertc.sdk.NERtcOption;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;
import com.netease.yunxin.nertc.nertcvideocall.model.VideoCallOptions;

import java.io.File;

public abstract class CallManager {

  /**
   * Created on the first setUpCalling call and reused by every later call.
   */
  public static CallDelegate delegate;

    public static void setUpCalling() {
        String key = MyApplication.getInstance().getResources().getString(StringResources.im_app_key);
        NERtcOption neRtcOptions = new NERtcOption();
        // getExternalCacheDir can return null when external storage is unavailable, so the
        // internal cache directory is used instead.
        File cacheDir = MyApplication.getInstance().getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = MyApplication.getInstance().getCacheDir();
        }
        neRtcOptions.logDir = cacheDir.getAbsolutePath() + "/nim/extra_log";
        VideoCallOptions options = new VideoCallOptions(neRtcOptions, null);
        // The account ids are read when this runs, so calling it again picks up the current
        // session values.
        options.currentUserAccId = ImSession.getImAccount();
        options.currentUserRtcUId = ImSession.getRtcUid();
        options.enableAutoJoinWhenCalled = true;
        if(delegate == null){
            delegate = new CallDelegate();
        } else {
            // Removing before re-adding stops the same delegate from being registered twice on
            // repeated setup.
            NERTCVideoCall.sharedInstance().removeDelegate(delegate);
        }
        NERTCVideoCall.sharedInstance().addDelegate(delegate);
        NERTCVideoCall.sharedInstance().setCallOrderListener(new OrderListener());
        // The SDK is started last, after the delegate and order listener are attached.
        NERTCVideoCall.sharedInstance().setupAppKey(MyApplication.getInstance(), key, options);
    }
}
