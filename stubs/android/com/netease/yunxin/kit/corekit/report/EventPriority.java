// Stand-in for the NetEase kit report priority (com.netease.yunxin.kit.corekit.report.EventPriority).
package com.netease.yunxin.kit.corekit.report;

public enum EventPriority {
    LOW,
    NORMAL,
    HIGH
}
