// Stand-in for the NetEase chat kit's search hit field (com.netease.yunxin.kit.chatkit.model.HitType).
package com.netease.yunxin.kit.chatkit.model;

public enum HitType {
    Alias,
    UserName,
    Account,
    TeamName
}
