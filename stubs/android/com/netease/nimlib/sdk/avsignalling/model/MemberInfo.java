// Stand-in for the NetEase IM signalling channel member (com.netease.nimlib.sdk.avsignalling.model.MemberInfo).
package com.netease.nimlib.sdk.avsignalling.model;

import java.io.Serializable;

public class MemberInfo implements Serializable {
    private final String accountId;
    private final long uid;

    public MemberInfo(String accountId, long uid) {
        this.accountId = accountId;
        this.uid = uid;
    }

    public String getAccountId() { return accountId; }

    public long getUid() { return uid; }
}
