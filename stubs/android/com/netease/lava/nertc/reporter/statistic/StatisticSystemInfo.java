// Stand-in for NetEase NERtc SDK StatisticSystemInfo: only the members the app calls or overrides.
package com.netease.lava.nertc.reporter.statistic;


public class StatisticSystemInfo {
    public Object cpuTotalUsage;
    public Object appMemoryLoad;
    public Object memoryLoad;
    public Object appMemoryUsage;
    public Object cpuAppUsage;
}
