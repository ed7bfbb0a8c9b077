// Stand-in for the NetEase IM message observers (com.netease.nimlib.sdk.msg.MsgServiceObserve); every observer runs on the main thread.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface MsgServiceObserve {
    /** Messages from other accounts. Unregistering an observer that is not registered does nothing. */
    void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register);

    /** The whole recent-contact list after any change (send, receive, read, delete). */
    void observeRecentContact(Observer<List<RecentContact>> observer, boolean register);

    void observeCustomNotification(Observer<CustomNotification> observer, boolean register);
}
