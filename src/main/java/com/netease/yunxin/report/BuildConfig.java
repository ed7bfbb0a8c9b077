package com.netease.yunxin.report;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");

    /**
     * @deprecated APPLICATION_ID is misleading in libraries. For the library package name use LIBRARY_PACKAGE_NAME
     */
    @Deprecated
    public static final String APPLICATION_ID = "com.netease.yunxin.report";

    public static final String LIBRARY_PACKAGE_NAME = "com.netease.yunxin.report";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 220;
    public static final String VERSION_NAME = "2.5.3";
    public static final String BUILD_HOST = "builder@build-host.example";
    public static final String BUILD_TIME = "星期四 十月 19 19:02:55 2023";
    public static final String SDK_TYPE = "android_report_sdk";
    public static final String GIT_REVISION = "8c39aa8";
    public static final String GIT_BRANCH = "report-2.5.3";
}
