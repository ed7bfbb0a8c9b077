// Stand-in for NetEase Yunxin report SDK CycleEventReporter: only the members the app calls or overrides.
package com.netease.yunxin.report.sdk.report;


public class CycleEventReporter {
}
