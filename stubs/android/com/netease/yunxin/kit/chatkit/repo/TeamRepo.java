// Stand-in for the NetEase chat kit's team repository (com.netease.yunxin.kit.chatkit.repo.TeamRepo): the user info of team members, from the IM stand-in.
package com.netease.yunxin.kit.chatkit.repo;

import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.UserInfoProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TeamRepo {
    private TeamRepo() {}

    public static Map<String, UserInfo> getUserInfoMap(List<String> accounts) {
        Map<String, UserInfo> map = new HashMap<>();
        for (UserInfo u : UserInfoProvider.getUserInfo(accounts)) map.put(u.getAccount(), u);
        return map;
    }
}
