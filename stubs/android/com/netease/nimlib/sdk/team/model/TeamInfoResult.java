// Stand-in for the NetEase IM team search result (com.netease.nimlib.sdk.team.model.TeamInfoResult); the app has no teams.
package com.netease.nimlib.sdk.team.model;

import java.util.Collections;
import java.util.List;

public class TeamInfoResult {
    private final List<Team> teams;

    public TeamInfoResult(List<Team> teams) { this.teams = teams; }

    public List<Team> getTeams() { return teams == null ? Collections.emptyList() : teams; }
}
