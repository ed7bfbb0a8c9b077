/*
 * Checks that GroupTypeMsg accepts only JSON flagged with isFromCallKitServer. An accepted call
 * message becomes an NEGroupCallInfo, and a type 3 message becomes a hangup event with an empty
 * user update list.
 */
package com.netease.yunxin.kit.call.group.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.netease.yunxin.kit.call.group.NEGroupCallInfo;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GroupTypeMsgTest {

    @Test
    public void parsesKitServerMessagesOnly() {
        GroupTypeMsg msg = new GroupTypeMsg();
        // Without the isFromCallKitServer flag parse returns false, and text that is not JSON is
        // rejected without throwing.
        assertFalse(msg.parse("{\"type\":1,\"callId\":\"c1\"}"));
        assertFalse(GroupTypeMsg.ifMsgFromKit("not json"));

        String call = "{\"isFromCallKitServer\":true,\"type\":1,\"callId\":\"c1\",\"callerAccid\":\"amy\","
                + "\"calleeList\":[\"bob\",5,\"cat\"],\"timeout\":30,\"rtcChannelName\":\"room\"}";
        assertTrue(GroupTypeMsg.ifMsgFromKit(call));
        assertTrue(msg.parse(call));
        // Non-string entries in calleeList, such as 5, are dropped, which leaves two members.
        assertEquals(Arrays.asList("bob", "cat"), msg.calleeList);
        NEGroupCallInfo info = msg.toNEGroupCallInfo();
        assertEquals("c1", info.callId);
        assertEquals("amy", info.callerAccId);
        assertEquals("room", info.rtcChannelName);
        assertEquals(2, info.memberList.size());

        assertTrue(msg.parse("{\"isFromCallKitServer\":true,\"type\":3,\"callId\":\"c1\",\"reason\":\"busy\"}"));
        assertEquals("busy", msg.toHangupEvent().reason);
        // A hangup message has no user list, so the update list comes back empty rather than null.
        assertTrue(msg.toUpdateUserList().isEmpty());
    }
}
