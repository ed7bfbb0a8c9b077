// Stand-in for NetEase NERtc SDK GlRectDrawer: only the members the app calls or overrides.
package com.netease.lava.webrtc;


public class GlRectDrawer implements RendererCommon.GlDrawer {
}
