// Stand-in for the NetEase IM message (com.netease.nimlib.sdk.msg.model.IMMessage).
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

/**
 * In the SDK, IMMessage is an interface whose instances come from MessageBuilder; here it is a
 * class with a public constructor.
 */
public class IMMessage implements Serializable {
    private final String uuid;
    private final String sessionId;
    private final SessionTypeEnum sessionType;
    private final MsgTypeEnum msgType;
    private String fromAccount;
    private final String content;
    private final MsgAttachment attachment;
    private final String attachStr;
    private long time;

    /** For a P2P message the session id is the peer: the receiver for a sent one, the sender for a received one. */
    public IMMessage(String uuid, String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType, String fromAccount,
                     String content, MsgAttachment attachment, String attachStr, long time) {
        this.uuid = uuid;
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.msgType = msgType;
        this.fromAccount = fromAccount;
        this.content = content;
        this.attachment = attachment;
        this.attachStr = attachStr != null ? attachStr : attachment == null ? null : attachment.toJson(true);
        this.time = time;
    }

    public String getUuid() { return uuid; }

    public String getSessionId() { return sessionId; }

    public SessionTypeEnum getSessionType() { return sessionType; }

    public MsgTypeEnum getMsgType() { return msgType; }

    public String getFromAccount() { return fromAccount; }

    public void setFromAccount(String fromAccount) { this.fromAccount = fromAccount; }

    public String getContent() { return content; }

    /** The attachment object on the sending side; null on a received message (no parser registered). */
    public MsgAttachment getAttachment() { return attachment; }

    public String getAttachStr() { return attachStr; }

    public long getTime() { return time; }

    public void setTime(long time) { this.time = time; }
}
