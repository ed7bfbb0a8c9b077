// Stand-in for the NetEase IM kit user info provider (com.netease.yunxin.kit.corekit.im.provider.UserInfoProvider): the user info the IM stand-in knows.
package com.netease.yunxin.kit.corekit.im.provider;

import com.netease.nimlib.ImLink;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public final class UserInfoProvider {
    private UserInfoProvider() {}

    /** The known ones among the accounts, in their order. */
    public static List<UserInfo> getUserInfo(List<String> accounts) {
        List<UserInfo> out = new ArrayList<>();
        for (String account : accounts) {
            UserInfo u = ImLink.get().userInfo(account);
            if (u != null) out.add(u);
        }
        return out;
    }
}
