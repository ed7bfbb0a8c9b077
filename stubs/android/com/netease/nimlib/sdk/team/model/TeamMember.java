// Stand-in for the NetEase IM team member (com.netease.nimlib.sdk.team.model.TeamMember); the app has no teams.
package com.netease.nimlib.sdk.team.model;

public interface TeamMember {
    String getAccount();
}
