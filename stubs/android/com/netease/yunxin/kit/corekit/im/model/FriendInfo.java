// Stand-in for the NetEase IM kit friend (com.netease.yunxin.kit.corekit.im.model.FriendInfo); the app keeps no friend list.
package com.netease.yunxin.kit.corekit.im.model;

public class FriendInfo {
    private final String account;
    private final String alias;
    private UserInfo userInfo;

    public FriendInfo(String account, String alias) {
        this.account = account;
        this.alias = alias;
    }

    public String getAccount() { return account; }

    public String getAlias() { return alias; }

    public UserInfo getUserInfo() { return userInfo; }

    public void setUserInfo(UserInfo userInfo) { this.userInfo = userInfo; }
}
