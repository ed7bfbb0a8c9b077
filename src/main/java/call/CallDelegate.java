/*
 * Receives callbacks from the video-call SDK and logs each one; most also show a toast and post an
 * event on the default EventBus for call screens to react to. An incoming invitation opens the
 * receiving call screen instead, unless a call screen is already on top. Each override calls super
 * first. A network-quality report of 6 goes through the user-leave path, so it gives the same
 * toast and CallEndEvent.
 */
package call;

import app.res.StringResources;

import app.common.EventLogger;
import app.common.ToastUtil;

import com.selmevel.android.ui.call.CallActivity;
import com.lanmelix.util.base.MyApplication;
import com.netease.nimlib.sdk.util.Entry;
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo;
import com.netease.yunxin.nertc.nertcvideocall.model.AbsNERtcCallingDelegate;

import org.greenrobot.eventbus.EventBus;

public class CallDelegate extends AbsNERtcCallingDelegate {

    @Override
    public void onInvited(InvitedInfo invitedInfo) {
        super.onInvited(invitedInfo);
        EventLogger.logEvent("tag_NERtc", "onInvited");
        // This return means a second invitation during an open call does not launch another call
        // screen.
        if (MyApplication.getInstance().getTopActivity() instanceof CallActivity) {
            return;
        }
        CallActivity.openCallActivityVideoReceive(MyApplication.getInstance().getTopActivity(), invitedInfo);
    }


    @Override
    public void onUserEnter(String user) {
        super.onUserEnter(user);
        EventLogger.logEvent("tag_NERtc", "onUserEnter");
        // Entry gets its own event type and, unlike the other callbacks, no toast.
        EventBus.getDefault().post(new UserEnterEvent(user));
    }

    @Override
    public void onUserDisconnect(String user) {
        super.onUserDisconnect(user);
        EventLogger.logEvent("tag_NERtc", "onUserDisconnect");
        ToastUtil.showToastRes(StringResources.string_call_end);
        EventBus.getDefault().post(new CallEndEvent(user));
    }

    @Override
    public void onUserBusy(String user) {
        super.onUserBusy(user);
        EventLogger.logEvent("tag_NERtc", "onUserBusy");
        ToastUtil.showToastRes(StringResources.string_call_busy);
        EventBus.getDefault().post(new CallEndEvent(user));
    }

    @Override
    public void onCancelByUserId(String user) {
        super.onCancelByUserId(user);
        EventLogger.logEvent("tag_NERtc", "onCancelByUserId");
        ToastUtil.showToastRes(StringResources.string_call_cancel);
        EventBus.getDefault().post(new CallEndEvent(user));
    }

    @Override
    public void onRejectByUserId(String user) {
        super.onRejectByUserId(user);
        EventLogger.logEvent("tag_NERtc", "onRejectByUserId");
        ToastUtil.showToastRes(StringResources.string_call_refuse);
        // Rejection posts CallRejectEvent, while disconnect, busy, cancel, end and leave all post
        // CallEndEvent.
        EventBus.getDefault().post(new CallRejectEvent(user));
    }

    @Override
    public void onCallEnd(String user) {
        super.onCallEnd(user);
        EventLogger.logEvent("tag_NERtc", "onCallEnd");
        ToastUtil.showToastRes(StringResources.string_call_end);
        EventBus.getDefault().post(new CallEndEvent(user));
    }

    @Override
    public void onUserLeave(String user) {
        super.onUserLeave(user);
        EventLogger.logEvent("tag_NERtc", "onUserLeave");
        ToastUtil.showToastRes(StringResources.string_call_end);
        EventBus.getDefault().post(new CallEndEvent(user));
    }

    @Override
    public void onUserNetworkQuality(Entry[] stats) {
        super.onUserNetworkQuality(stats);
        for (Entry stat : stats){
            // The cast unboxes the value, so a null or non-Integer value throws here.
            int quality = (Integer) stat.value;
            // quality 6 is handled as the user having left
            if (quality == 6){
                String user = (String) stat.key;
                // This reuses the leave handler, so the call-end toast is shown and a CallEndEvent
                // is posted for this user.
                onUserLeave(user);
                // Only the first user reported at 6 is handled in each callback; the entries after
                // it are not checked.
                break;
            }
        }
    }
}
