// Stand-in for the NetEase IM team (com.netease.nimlib.sdk.team.model.Team); the app has no teams.
package com.netease.nimlib.sdk.team.model;

public interface Team {
    String getName();
}
