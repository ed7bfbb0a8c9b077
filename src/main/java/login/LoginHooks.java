/*
 * When an IM login is requested, registers one shared status observer with the IM SDK. Each
 * LOGINED status makes the observer post a ConversationEvent on the default EventBus; all other
 * statuses are ignored.
 */
package login;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;

import conversation.ConversationEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Work that follows an IM login request: once the login is through, the message tab attaches its
 * conversation list.
 */
public abstract class LoginHooks {

    private static final Observer<StatusCode> onlineObserver = status -> {
        if (status == StatusCode.LOGINED) {
            EventBus.getDefault().post(new ConversationEvent("logined"));
        }
    };

    public static void onLoginRequested() {
        // The true argument registers the observer; the same observer object is passed on every
        // call.
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(onlineObserver, true);
    }
}
