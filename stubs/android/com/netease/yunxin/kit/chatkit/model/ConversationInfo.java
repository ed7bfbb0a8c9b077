// Stand-in for the NetEase chat kit's conversation (com.netease.yunxin.kit.chatkit.model.ConversationInfo): a recent contact with its user.
package com.netease.yunxin.kit.chatkit.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;

public class ConversationInfo {
    private final RecentContact contact;
    private final UserInfo userInfo;
    private final boolean stickTop;

    public ConversationInfo(RecentContact contact, UserInfo userInfo, boolean stickTop) {
        this.contact = contact;
        this.userInfo = userInfo;
        this.stickTop = stickTop;
    }

    public String getContactId() { return contact.getContactId(); }

    public SessionTypeEnum getSessionType() { return contact.getSessionType(); }

    public UserInfo getUserInfo() { return userInfo; }

    public MsgTypeEnum getMsgType() { return contact.getMsgType(); }

    public String getContent() { return contact.getContent(); }

    public MsgAttachment getAttachment() { return contact.getAttachment(); }

    public int getUnreadCount() { return contact.getUnreadCount(); }

    public long getTime() { return contact.getTime(); }

    public boolean isStickTop() { return stickTop; }
}
