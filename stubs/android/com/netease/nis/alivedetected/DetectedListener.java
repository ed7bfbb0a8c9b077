// Stand-in for NetEase Yidun liveness' DetectedListener.
package com.netease.nis.alivedetected;

public interface DetectedListener {
    void onReady(boolean ready);

    void onActionCommands(ActionType[] actionTypes);

    void onStateTipChanged(ActionType actionType, String tip);

    void onPassed(boolean passed, String token);

    void onCheck();

    void onError(int code, String message, String token);

    void onOverTime();
}
