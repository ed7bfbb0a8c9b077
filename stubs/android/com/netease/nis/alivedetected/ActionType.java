// Stand-in for NetEase Yidun liveness' ActionType: the detection steps and their ids "0".."6".
package com.netease.nis.alivedetected;

public enum ActionType {
    ACTION_STRAIGHT_AHEAD("0"),
    ACTION_TURN_HEAD_TO_RIGHT("1"),
    ACTION_TURN_HEAD_TO_LEFT("2"),
    ACTION_OPEN_MOUTH("3"),
    ACTION_BLINK_EYES("4"),
    ACTION_ERROR("5"),
    ACTION_PASSED("6");

    public final String actionId;

    ActionType(String actionId) {
        this.actionId = actionId;
    }
}
