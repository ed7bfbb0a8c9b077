// Stand-in for the NetEase conversation kit's list page (com.netease.yunxin.kit.conversationkit.ui.page.ConversationFragment): a ConversationView kept up to date from the IM recent contacts.
package com.netease.yunxin.kit.conversationkit.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.netease.nimlib.ImLink;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.conversationkit.ui.view.ConversationView;

import java.util.ArrayList;
import java.util.List;

public class ConversationFragment extends Fragment {
    private ConversationView conversationView;
    private final Observer<List<RecentContact>> contactObserver = this::show;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        conversationView = new ConversationView(inflater.getContext());
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(contactObserver, true);
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> result, Throwable exception) {
                if (result != null) show(result);
            }
        });
        return conversationView;
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(contactObserver, false);
        conversationView = null;
        super.onDestroyView();
    }

    /** Null before the view is created and after it is gone. */
    public ConversationView getConversationView() { return conversationView; }

    private void show(List<RecentContact> contacts) {
        if (conversationView == null) return;
        MsgService service = NIMClient.getService(MsgService.class);
        List<ConversationInfo> list = new ArrayList<>();
        for (RecentContact c : contacts) {
            list.add(new ConversationInfo(c, ImLink.get().userInfo(c.getContactId()), service.isStickTopSession(c.getContactId(), c.getSessionType())));
        }
        conversationView.setData(list);
    }
}
