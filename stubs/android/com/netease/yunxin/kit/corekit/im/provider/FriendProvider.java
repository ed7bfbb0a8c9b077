// Stand-in for the NetEase IM kit friend provider (com.netease.yunxin.kit.corekit.im.provider.FriendProvider): the IM stand-in keeps no friends.
package com.netease.yunxin.kit.corekit.im.provider;

import com.netease.yunxin.kit.corekit.im.model.FriendInfo;

import java.util.Collections;
import java.util.List;

public final class FriendProvider {
    private FriendProvider() {}

    /**
     * Always an empty list in this stub, unlike the library, which returns the logged-in account's
     * friends.
     */
    public static List<String> getMyFriendAccounts() { return Collections.emptyList(); }

    public static List<FriendInfo> getFriendList() { return Collections.emptyList(); }
}
