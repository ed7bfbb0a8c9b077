// Stand-in for the NetEase IM team search result (com.netease.nimlib.sdk.team.model.TeamInfoResult); the app has no teams.
package com.netease.nimlib.sdk.team.model;

public class TeamInfoResult {
}
