// Stand-in for NetEase NERtc SDK NERtcOption: engine options.
package com.netease.lava.nertc.sdk;

public class NERtcOption {
    public String logDir;
    public int logLevel;
}
