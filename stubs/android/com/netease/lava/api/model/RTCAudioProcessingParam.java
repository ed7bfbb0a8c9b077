// Stand-in for NetEase NERtc SDK RTCAudioProcessingParam: only the members the app calls or overrides.
package com.netease.lava.api.model;


public class RTCAudioProcessingParam {
}
