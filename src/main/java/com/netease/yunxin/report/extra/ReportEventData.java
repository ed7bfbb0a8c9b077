/*
 * Mutable record of one cache pop result: a status code, the stored payload string and the
 * timestamp saved with it.
 */
package com.netease.yunxin.report.extra;

public class ReportEventData {
  /**
   * Pop status codes. CacheController keeps polling after POP_CONTROL and POP_SUCCESS, resends
   * only on POP_SUCCESS, and stops on the others.
   */
  public static final int POP_DISABLE = 0;
  public static final int POP_FAILED = 1;
  public static final int POP_EMPTY = 2;
  public static final int POP_CONTROL = 3;
  public static final int POP_SUCCESS = 4;

  private int popType;
  private String data;
  private long timestamp;

  /**
   * Private, so outside code must supply all three values through the public constructor.
   */
  private ReportEventData() {}

  public ReportEventData(int popType, String data, long timestamp) {
    this.popType = popType;
    this.data = data;
    this.timestamp = timestamp;
  }

  public String getData() {
    return data;
  }

  public int getPopType() {
    return popType;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public void setData(String data) {
    this.data = data;
  }

  public void setPopType(int popType) {
    this.popType = popType;
  }

  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  @Override
  public String toString() {
    return "ReportEventData{"
        + "popType="
        + popType
        + ", data='"
        + data
        + '\''
        + ", timestamp="
        + timestamp
        + '}';
  }
}
