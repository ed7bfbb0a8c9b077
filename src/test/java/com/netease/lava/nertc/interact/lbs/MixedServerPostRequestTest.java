/*
 * Checks that MixedServerPostRequest tries a domain's IPv4 addresses in order, moving on from one
 * that refuses connections to one that answers. A local HttpServer serves as the answering
 * address. The result carries that server's code and body, plus one report entry for each address
 * tried, in order.
 */
package com.netease.lava.nertc.interact.lbs;

import android.app.Application;

import com.netease.lava.nertc.impl.GlobalRef;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MixedServerPostRequestTest {
    private HttpServer server;

    @After
    public void stop() {
        // Stops at once, with no delay, after every test. The field is null if the test failed
        // before creating the server.
        if (server != null) server.stop(0);
    }

    /** A failed address hands the chain on to the next one; the first success is the result. */
    @Test
    public void aFailedAddressMovesOnToTheNextIp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the live
        // address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/nrtc/getChannelInfos.action", exchange -> {
            byte[] out = "{\"code\":200}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        String live = "127.0.0.1:" + server.getAddress().getPort();
        int deadPort;
        // Binding and then closing a ServerSocket gives a free port that nothing listens on, so
        // connections to it are refused.
        try (ServerSocket s = new ServerSocket(0)) {
            deadPort = s.getLocalPort();
        }
        String dead = "127.0.0.1:" + deadPort;

        RtcLbsConfig.RtcLbsDomain domain = new RtcLbsConfig.RtcLbsDomain();
        domain.domain = "lbs.test";
        domain.type = RtcLbsConfig.LBS_TYPE_HTTP;
        // The refused address comes first, so the request has to fail there before it reaches the
        // live one.
        domain.ipv4List = new ArrayList<>(Arrays.asList(dead, live));
        GlobalRef.isHttpDns = false;

        // The URL's host matches the domain entry, and its path is the one the live server
        // answers. A 200 therefore shows the request reached the listed IP with that path.
        MixedServerPostRequest request = new MixedServerPostRequest(1,
                "https://lbs.test/nrtc/getChannelInfos.action", "{}", new HashMap<>(),
                Collections.singletonList(domain));
        MixedServerPostRequest.MixedRequestResult result = request.request();

        assertEquals(200, result.requestRetCode);
        assertEquals("{\"code\":200}", result.responseRet);
        assertEquals(2, result.reportUsedLbsAddressList.size());
        RtcLbsReportAddress first = result.reportUsedLbsAddressList.get(0);
        RtcLbsReportAddress second = result.reportUsedLbsAddressList.get(1);
        assertEquals(dead, first.ip);
        // Code 1 marks the attempt on the refused address, and code 0 marks the one that
        // succeeded.
        assertEquals(1, first.code);
        assertEquals(live, second.ip);
        assertEquals(0, second.code);
        // The successful attempt is not marked as canceled.
        assertFalse(second.isCanceled);
        // The caller's domain list is copied, so its cursor is untouched.
        assertEquals(0, domain.currentUsedIpv4Index);
    }
}
