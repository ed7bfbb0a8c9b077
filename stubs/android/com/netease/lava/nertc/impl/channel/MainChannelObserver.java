// Stand-in for NetEase NERtc SDK MainChannelObserver: only the members the app calls or overrides.
package com.netease.lava.nertc.impl.channel;


public interface MainChannelObserver {
    void clearEngineConfig();
    void resetEngineConfig();
}
