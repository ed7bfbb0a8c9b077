/*
 * Holds the process-wide application instance and a stack of open BaseActivity objects. The stack
 * lets callers find the top activity, finish all but one, or finish all. onCreate sets up the
 * login target, the request headers and the chat UI once, at process start.
 */
package com.lanmelix.util.base;

import android.app.Activity;
import android.app.Application;

import com.netease.yunxin.kit.chatkit.ui.page.ChatP2PActivity;
import com.netease.yunxin.kit.conversationkit.ui.ConversationCustom;
import com.netease.yunxin.kit.conversationkit.ui.ConversationKitClient;
import com.netease.yunxin.kit.conversationkit.ui.ConversationUIConfig;
import com.netease.yunxin.kit.corekit.route.XKitRouter;
import com.selmevel.android.ui.login.LoginActivity;

import java.util.ArrayList;

import app.cache.UserSession;
import app.network.ApiResponseObserver;

/**
 * The application: keeps the open activities (oldest first) and wires what the app needs at start.
 */
public class MyApplication extends Application {

    /**
     * Null until onCreate runs.
     */
    private static MyApplication instance;

    /**
     * Filled by BaseActivity: each one adds itself when created and removes itself when destroyed.
     */
    public ArrayList<BaseActivity> activities = new ArrayList<>();

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so getInstance works for everything that follows.
        instance = this;
        // An invalid token (401) sends the user back to this screen.
        ApiResponseObserver.LOGIN_ACTIVITY_CLASS = LoginActivity.class;
        UserSession.applyCommonHeaders();
        UserSession.syncTokenHeader();
        // The chat page the app opens by route, and the conversation list's previews.
        XKitRouter.registerRouter(ChatP2PActivity.ROUTE, ChatP2PActivity.class);
        ConversationUIConfig conversationConfig = new ConversationUIConfig();
        conversationConfig.conversationCustom = new ConversationCustom();
        ConversationKitClient.setConversationUIConfig(conversationConfig);
    }

    /**
     * The activity on top of the stack, or null when none is open.
     */
    public BaseActivity getTopActivity() {
        // The last element is the newest activity; with [A, B, C] it returns C.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public void finishOtherActivities(Activity keep) {
        // Iterates a copy because a finishing activity removes itself from the list. keep is
        // compared by reference.
        for (BaseActivity activity : new ArrayList<>(activities)) {
            if (activity != keep) {
                activity.finish();
            }
        }
    }

    public void exitApp() {
        for (BaseActivity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // Cleared now rather than waiting for each onDestroy, so getTopActivity returns null at
        // once.
        activities.clear();
    }
}
