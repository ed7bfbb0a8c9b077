// Stand-in for NetEase NERtc SDK CalledByNative: only the members the app calls or overrides.
package com.netease.lava.base.annotation;


public @interface CalledByNative {
}
