package login;

import conversation.ConversationEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Work that follows an IM login request: the message tab attaches its conversation list.
 */
public abstract class LoginHooks {

    public static void onLoginRequested() {
        EventBus.getDefault().post(new ConversationEvent("login_requested"));
    }
}
