// Stand-in for NetEase Yunxin report SDK ImmediatelyEventReporter: only the members the app calls or overrides.
package com.netease.yunxin.report.sdk.report;


public class ImmediatelyEventReporter {
}
