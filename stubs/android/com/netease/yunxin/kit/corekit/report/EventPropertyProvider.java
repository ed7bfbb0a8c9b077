// Stand-in for the NetEase kit report property source (com.netease.yunxin.kit.corekit.report.EventPropertyProvider).
package com.netease.yunxin.kit.corekit.report;

import java.util.Map;

public interface EventPropertyProvider {
    Map<String, Object> provideProperties();
}
