// Stand-in for NetEase NERtc SDK Keep: only the members the app calls or overrides.
package com.netease.lava.base.annotation;


public @interface Keep {
}
