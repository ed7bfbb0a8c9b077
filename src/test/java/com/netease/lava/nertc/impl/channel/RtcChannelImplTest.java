/*
 * Drives an RtcChannelImpl through join, a remote user's arrival and leave, recording every
 * NERtcCallback call as text. The channel is built on a local LavaRtcEngineImpl and registered as
 * the manager's main channel before init. The channel info answer is fixed in the config.
 * Callbacks come from other threads and the main looper, so each check runs the looper and polls
 * the shared call list until the expected prefix shows up or ten seconds pass.
 */
package com.netease.lava.nertc.impl.channel;

import android.app.Application;
import android.os.Looper;

import com.netease.lava.impl.LavaRtcEngineImpl;
import com.netease.lava.nertc.impl.GlobalRef;
import com.netease.lava.nertc.impl.RtcConfigParam;
import com.netease.lava.nertc.plugin.PluginManager;
import com.netease.lava.nertc.reporter.api.ApiCounter;
import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.NERtcServerAddresses;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RtcChannelImplTest {
    /**
     * Synchronized because callbacks add entries from engine threads while the test thread reads.
     * Iterating still needs the list's own lock, which is why called takes it.
     */
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    /**
     * A dynamic proxy handles every NERtcCallback method. Each call is stored as the method name
     * followed by Arrays.toString of its arguments, or by [] when there are none, so checks can
     * match on a name plus leading arguments.
     */
    private NERtcCallback recorder() {
        return (NERtcCallback) Proxy.newProxyInstance(NERtcCallback.class.getClassLoader(),
                new Class<?>[]{NERtcCallback.class}, (proxy, method, args) -> {
                    // Object methods are answered here instead of recorded: equals is identity,
                    // hashCode is the identity hash, and toString is a fixed label.
                    if (method.getDeclaringClass() == Object.class) {
                        return method.getName().equals("equals") ? proxy == args[0]
                                : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "recorder";
                    }
                    calls.add(method.getName() + (args == null ? "[]" : Arrays.toString(args)));
                    return null;
                });
    }

    private boolean called(String prefix) {
        synchronized (calls) {
            for (String call : calls) {
                if (call.startsWith(prefix)) return true;
            }
        }
        return false;
    }

    private void waitFor(String prefix) {
        long end = System.currentTimeMillis() + 10000;
        while (!called(prefix) && System.currentTimeMillis() < end) {
            // Runs the pending main-looper messages each round, since callbacks posted there would
            // otherwise never run under Robolectric's paused looper.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // When the deadline passes without a match, this fails with the whole call list in the
        // message.
        assertTrue("expected " + prefix + " in " + calls, called(prefix));
    }

    @Test
    public void channelJoinsAndLeavesThroughTheEngine() {
        GlobalRef.applicationContext = RuntimeEnvironment.getApplication();
        RtcChannelManager manager = new RtcChannelManager();
        RtcConfigParam config = new RtcConfigParam();
        // The channel info answer is given, so no server is asked.
        config.disableGetChannelInfo = true;
        config.getChannelInfoResponse = "{\"code\":200,\"channel\":4242,\"userId\":7,\"channelName\":\"room-1\","
                + "\"turn\":[[\"127.0.0.1:9\"]]}";
        LavaRtcEngineImpl engine = new LavaRtcEngineImpl();
        RtcChannelImpl channel = new RtcChannelImpl(manager, config, new NERtcServerAddresses(), engine,
                recorder(), new PluginManager(), new ApiCounter());
        manager.addChannel(channel);
        manager.setMainChannel(channel);
        // init gives the channel name and the local uid 7, which the join callback ends with.
        channel.init("room-1", 7);

        assertEquals(0, channel.joinChannel("token"));
        // result 0, the channel id from the channel info, then the cost and the uid
        waitFor("onJoinChannel[0, 4242, ");
        // The last recorded call must end with the uid 7, so by this point the join callback is
        // the latest entry.
        assertTrue(calls.toString(), called("onJoinChannel[0, 4242, ") && calls.get(calls.size() - 1).endsWith(", 7]"));
        assertTrue(channel.isJoined());

        // Reports uid 9 in channel 4242, the id the channel took from the info answer.
        engine.remoteUserJoined(4242, 9);
        waitFor("onUserJoined[9");

        // leaveChannel returns 0 at once. The onLeaveChannel[0] callback comes later and is waited
        // for before isJoined is checked.
        assertEquals(0, channel.leaveChannel());
        waitFor("onLeaveChannel[0]");
        assertTrue(!channel.isJoined());
    }
}
