// Stand-in for the NetEase IM login status observer service (com.netease.nimlib.sdk.auth.AuthServiceObserver).
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

public interface AuthServiceObserver {
    /** The observer hears each change of the login status, on the main thread. */
    void observeOnlineStatus(Observer<StatusCode> observer, boolean register);
}
