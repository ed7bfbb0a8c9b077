// Stand-in for NetEase NERtc SDK RTCRecordParam: only the members the app calls or overrides.
package com.netease.lava.api.model;


/**
 * These setters discard their arguments in this stub.
 */
public class RTCRecordParam {
    public void setCaller(boolean p0) {}
    public void setLayout(Object p0) {}
    public void setHost(Object p0) {}
    public void setRecordType(Object p0) {}
    public void setSupportAudioRecord(Object p0) {}
    public void setSupportVideoRecord(Object p0) {}
}
