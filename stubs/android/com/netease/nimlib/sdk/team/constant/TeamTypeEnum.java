// Stand-in for the NetEase IM team type (com.netease.nimlib.sdk.team.constant.TeamTypeEnum); the app has no teams.
package com.netease.nimlib.sdk.team.constant;

public enum TeamTypeEnum {
    Normal,
    Advanced
}
