// Stand-in for the NetEase IM recent conversation (com.netease.nimlib.sdk.msg.model.RecentContact).
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

public class RecentContact implements Serializable {
    private final String contactId;
    private final int unreadCount;
    private final IMMessage last;

    public RecentContact(String contactId, int unreadCount, IMMessage last) {
        this.contactId = contactId;
        this.unreadCount = unreadCount;
        this.last = last;
    }

    public String getContactId() { return contactId; }

    /**
     * Every contact reports P2P here, unlike the IM SDK's RecentContact, which reports each
     * conversation's own session type, including Team.
     */
    public SessionTypeEnum getSessionType() { return SessionTypeEnum.P2P; }

    public int getUnreadCount() { return unreadCount; }

    public String getFromAccount() { return last == null ? null : last.getFromAccount(); }

    public MsgTypeEnum getMsgType() { return last == null ? MsgTypeEnum.undef : last.getMsgType(); }

    public String getContent() { return last == null ? null : last.getContent(); }

    public MsgAttachment getAttachment() { return last == null ? null : last.getAttachment(); }

    public long getTime() { return last == null ? 0 : last.getTime(); }
}
