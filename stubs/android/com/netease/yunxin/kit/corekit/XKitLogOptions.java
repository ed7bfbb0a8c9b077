// Stand-in for the NetEase kit log options (com.netease.yunxin.kit.corekit.XKitLogOptions).
package com.netease.yunxin.kit.corekit;

public class XKitLogOptions {
    private final String path;

    private XKitLogOptions(String path) { this.path = path; }

    public String getPath() { return path; }

    public static class Builder {
        private String path;

        public Builder path(String path) {
            this.path = path;
            return this;
        }

        public XKitLogOptions build() { return new XKitLogOptions(path); }
    }
}
