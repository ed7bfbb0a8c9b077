/*
 * Constant-only interface of string keys: the first three name record types, the rest are field
 * names, all usable as compile-time constants.
 */
package com.netease.yunxin.report.extra;

/**
 * Keys and types used in reported statistics.
 */
public interface RTCStatsType {
    String TYPE_EVENT = "event";
    String TYPE_HEARTBEAT = "heartbeat";
    String TYPE_COMMON = "common";

    /**
     * Field keys are lowercase, mostly snake_case strings.
     */
    String TYPE_APP_KEY = "app_key";
    String TYPE_SDK_TYPE = "sdk_type";
    String TYPE_SDK_VER = "sdk_ver";
    String TYPE_DEVICE_ID = "device_id";
    String TYPE_FILE_NAME = "filename";
    String TYPE_UID = "uid";
    String TYPE_CID = "cid";
    String TYPE_TIME = "time";
    String TYPE_TIME_NS = "time_ns";
    String TYPE_PLATFORM = "platform";
    String TYPE_REQUEST_ID = "request_id";
    String TYPE_SESSION_ID = "session_id";
    String TYPE_VER = "ver";
}
