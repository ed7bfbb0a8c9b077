// Stand-in for NetEase NERtc SDK VideoViewActionListener: only the members the app calls or overrides.
package com.netease.lava.video;

import com.netease.lava.api.IVideoRender;


public interface VideoViewActionListener {
    void mirrorChange(IVideoRender render, boolean mirror);
}
