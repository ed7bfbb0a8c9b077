package chat;

import androidx.fragment.app.FragmentTransaction;

import com.netease.yunxin.kit.conversationkit.ui.page.ConversationFragment;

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
     * Replaces whatever the container holds and commits; state loss is allowed because the list
     * is rebuilt from the IM data whenever it is attached again.
     */
    public static void attachConversation(FragmentTransaction transaction, int containerId) {
        conversationFragment = new ConversationFragment();
        transaction.replace(containerId, conversationFragment);
        transaction.commitAllowingStateLoss();
    }
}
