// Stand-in for the NetEase conversation kit's list view (com.netease.yunxin.kit.conversationkit.ui.view.ConversationView): one row per recent P2P conversation; a tap opens the chat page.
package com.netease.yunxin.kit.conversationkit.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.conversationkit.ui.ConversationKitClient;
import com.netease.yunxin.kit.conversationkit.ui.ConversationUIConfig;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.util.ArrayList;
import java.util.List;

public class ConversationView extends RecyclerView {
    public static final String CHAT_PAGE = "imkit://chat/p2pChat.page";
    private final List<ConversationBean> items = new ArrayList<>();

    public ConversationView(Context context) { this(context, null); }

    public ConversationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<BaseViewHolder<ConversationBean>>() {
            @NonNull
            @Override
            public BaseViewHolder<ConversationBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ConversationUIConfig config = ConversationKitClient.getConversationUIConfig();
                return config != null && config.conversationFactory != null
                        ? config.conversationFactory.createViewHolder(parent, viewType) : new Row(parent.getContext());
            }

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder<ConversationBean> holder, int position) {
                ConversationBean bean = items.get(position);
                holder.onBindData(bean, position);
                holder.itemView.setOnClickListener(v -> onItemClick(bean, holder.getBindingAdapterPosition()));
                holder.itemView.setOnLongClickListener(v -> {
                    ConversationUIConfig config = ConversationKitClient.getConversationUIConfig();
                    return config != null && config.itemClickListener != null
                            && config.itemClickListener.onLongClick(v.getContext(), bean, holder.getBindingAdapterPosition());
                });
            }

            @Override
            public int getItemViewType(int position) { return items.get(position).getViewType(); }

            @Override
            public int getItemCount() { return items.size(); }
        });
    }

    /** Shows the conversations: pinned ones first, then the newest. */
    public void setData(List<ConversationInfo> conversations) {
        ConversationUIConfig config = ConversationKitClient.getConversationUIConfig();
        List<ConversationInfo> sorted = new ArrayList<>(conversations);
        sorted.sort((a, b) -> a.isStickTop() != b.isStickTop() ? (a.isStickTop() ? -1 : 1) : Long.compare(b.getTime(), a.getTime()));
        items.clear();
        for (ConversationInfo info : sorted) {
            if (config != null && config.conversationFactory != null) {
                ConversationBean bean = config.conversationFactory.CreateBean(info);
                items.add(new ConversationBean(info, config.conversationFactory.getItemViewType(bean)));
            } else {
                items.add(new ConversationBean(info, 0));
            }
        }
        getAdapter().notifyDataSetChanged();
    }

    public List<ConversationBean> getData() { return items; }

    /** The config's listener first; otherwise the conversation is read and its chat page opens. */
    private void onItemClick(ConversationBean bean, int position) {
        ConversationUIConfig config = ConversationKitClient.getConversationUIConfig();
        if (config != null && config.itemClickListener != null && config.itemClickListener.onClick(getContext(), bean, position)) return;
        ConversationInfo info = bean.infoData;
        NIMClient.getService(MsgService.class).clearUnreadCount(info.getContactId(), info.getSessionType());
        UserInfo user = info.getUserInfo() != null ? info.getUserInfo() : new UserInfo(info.getContactId(), info.getContactId(), null);
        // Every conversation opens the one-to-one chat page here, unlike the library, which routes
        // team conversations to the team chat page.
        XKitRouter.withKey(CHAT_PAGE).withParam("chat_account", user).withContext(getContext()).navigate();
    }

    /** The plain row: avatar, name, last message preview, unread count. */
    private static final class Row extends BaseViewHolder<ConversationBean> {
        final ImageView avatar;
        final TextView name, preview, unread;

        Row(Context context) {
            super(new LinearLayout(context));
            LinearLayout root = (LinearLayout) itemView;
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            root.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            root.setGravity(Gravity.CENTER_VERTICAL);
            root.setPadding(pad, pad, pad, pad);
            avatar = new ImageView(context);
            root.addView(avatar, new LinearLayout.LayoutParams(pad * 4, pad * 4));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(pad, 0, pad, 0);
            name = new TextView(context);
            name.setTypeface(Typeface.DEFAULT_BOLD);
            preview = new TextView(context);
            preview.setSingleLine(true);
            texts.addView(name);
            texts.addView(preview);
            root.addView(texts, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            unread = new TextView(context);
            root.addView(unread);
        }

        @Override
        public void onBindData(ConversationBean bean, int position) {
            ConversationInfo info = bean.infoData;
            UserInfo user = info.getUserInfo();
            name.setText(user == null || user.getName() == null ? info.getContactId() : user.getName());
            ConversationUIConfig config = ConversationKitClient.getConversationUIConfig();
            preview.setText(config != null && config.conversationCustom != null
                    ? config.conversationCustom.customContentText(itemView.getContext(), info) : info.getContent());
            unread.setText(info.getUnreadCount() > 99 ? "99+" : String.valueOf(info.getUnreadCount()));
            unread.setVisibility(info.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
            Glide.with(avatar).load(user == null ? null : user.getAvatar()).apply(RequestOptions.circleCropTransform()).into(avatar);
        }
    }
}
