/*
 * Builds a fresh IM conversation list fragment for a screen, stores it in a static field for later
 * access, and registers an observer with the IM SDK. Each time recent contacts change, that
 * observer posts the total unread count on EventBus for the message tab badge. The observer is a
 * single static instance shared by every attach.
 */
package chat;

import androidx.fragment.app.FragmentTransaction;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.yunxin.kit.chatkit.repo.ConversationRepo;
import com.netease.yunxin.kit.conversationkit.ui.page.ConversationFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import events.UnreadCountEvent;

/**
 * Puts the IM kit's conversation list into a container of the calling screen and keeps the last
 * list attached, so the screen can scroll it.
 */
public abstract class ConversationHelper {
    /**
     * Null until the first attach; replaced on every attach.
     */
    public static ConversationFragment conversationFragment;

    /**
     * Tells the message tab badge the total unread count whenever the conversations change.
     */
    private static final Observer<List<RecentContact>> unreadObserver =
            contacts -> EventBus.getDefault().post(new UnreadCountEvent(ConversationRepo.getMsgUnreadCount()));

    /**
     * Replaces whatever the container holds and commits; state loss is allowed because the list
     * is rebuilt from the IM data whenever it is attached again.
     */
    public static void attachConversation(FragmentTransaction transaction, int containerId) {
        // A new fragment is made on every call, and the static field then points to the latest
        // one.
        conversationFragment = new ConversationFragment();
        transaction.replace(containerId, conversationFragment);
        // The commit is scheduled rather than run at once, so conversationFragment has no view yet
        // when this method returns.
        transaction.commitAllowingStateLoss();
        // The true argument registers the observer. It runs only after the fragment has been
        // placed in the transaction.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(unreadObserver, true);
    }
}
