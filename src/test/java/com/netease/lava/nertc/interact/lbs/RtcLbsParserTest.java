/*
 * Checks RtcLbsParser.parse on a server list. It reads the racing limit from the switch block,
 * domains under nrtc as channel domains and domains under call as live-stream domains, each with
 * its type code and address lists.
 */
package com.netease.lava.nertc.interact.lbs;

import android.app.Application;

import com.netease.lava.nertc.impl.GlobalRef;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RtcLbsParserTest {

    @Test
    public void parsesTheServerListItIsGiven() {
        // The static application context is set before parsing. parse also stores the racing limit
        // in the lava_sdk shared preferences, which are read back below.
        GlobalRef.applicationContext = RuntimeEnvironment.getApplication();
        String data = "{\"switch\":{\"racingLimit\":3},"
                + "\"nrtc\":[{\"domain\":\"lbs.a.test\",\"type\":1006,\"ipv4\":[\"10.0.0.1\",\"10.0.0.2\"]},"
                + "{\"domain\":\"lbs.b.test\",\"type\":1001}],"
                + "\"call\":[{\"domain\":\"live.test\",\"type\":1002,\"ipv4\":[\"10.0.0.9\"],\"ipv6\":[\"::1\"]}]}";

        RtcLbsConfig config = RtcLbsParser.parse(data);

        assertEquals(3, config.lbsRacingLimit);
        assertEquals(3, RuntimeEnvironment.getApplication().getSharedPreferences("lava_sdk", 0)
                .getInt("channel_racing_limit_count", -1));
        assertEquals(2, config.lbsChannelDomainList.size());
        RtcLbsConfig.RtcLbsDomain first = config.lbsChannelDomainList.get(0);
        assertEquals("lbs.a.test", first.domain);
        // Type 1006 maps to LBS_TYPE_HTTPS and 1002 below to LBS_TYPE_QUIC. The test compares the
        // constants, not their values.
        assertEquals(RtcLbsConfig.LBS_TYPE_HTTPS, first.type);
        assertEquals(Arrays.asList("10.0.0.1", "10.0.0.2"), first.ipv4List);
        assertNull(first.ipv6List);
        // A missing ipv4 or ipv6 array leaves that list null, not empty.
        assertNull(config.lbsChannelDomainList.get(1).ipv4List);
        RtcLbsConfig.RtcLbsDomain live = config.lbsLiveStreamDomainList.get(0);
        assertEquals(RtcLbsConfig.LBS_TYPE_QUIC, live.type);
        assertEquals(Arrays.asList("::1"), live.ipv6List);
    }

    @Test
    public void aListWithoutNrtcOrCallGivesNoConfig() {
        // A list with only a switch block, and neither nrtc nor call, gives null instead of a
        // config.
        assertNull(RtcLbsParser.parse("{\"switch\":{\"racingLimit\":2}}"));
    }
}
