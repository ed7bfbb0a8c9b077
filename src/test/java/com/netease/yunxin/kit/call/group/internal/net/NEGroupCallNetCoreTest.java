/*
 * Checks NEGroupCallNetCore.sendRequest end to end with the static passthrough service replaced by
 * a stub. The stub captures the request's path, method, JSON body and header. Its reply is turned
 * into an instance of the given response class and handed to the callback. The static app key and
 * user are set first, because the path and the header are built from them.
 */
package com.netease.yunxin.kit.call.group.internal.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.passthrough.model.PassthroughProxyData;
import com.netease.yunxin.kit.call.group.internal.net.request.BaseRequest;
import com.netease.yunxin.kit.call.group.internal.net.request.CallRequest;
import com.netease.yunxin.kit.call.group.internal.net.response.BaseResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NEGroupCallNetCoreTest {

    /**
     * code is set only in this constructor, so a code of 200 in the result shows sendRequest built
     * the response through it from the reply.
     */
    public static class EchoResponse extends BaseResponse {
        public final int code;
        public String body;

        public EchoResponse(int code, Throwable exception, PassthroughProxyData data) {
            this.code = code;
        }

        @Override
        public void parse(PassthroughProxyData data) {
            // Null data gives a null body instead of a failure.
            body = data == null ? null : data.getBody();
        }
    }

    @Test
    public void sendRequestPassesTheRequestThroughAndParsesTheReply() {
        List<PassthroughProxyData> sent = new ArrayList<>();
        // The stub answers synchronously, so results are filled before sendRequest returns and the
        // test needs no wait.
        NEGroupCallNetCore.passthroughService = data -> callback -> {
            sent.add(data);
            callback.onSuccess(new PassthroughProxyData(null, data.getPath(), data.getMethod(), null, "{\"code\":200}"));
        };
        BaseRequest.appKey = "KEY";
        BaseRequest.currentUserAccId = "amy";
        CallRequest request = new CallRequest("c1", "amy", 7L, Arrays.asList("bob"), null, 30);
        List<EchoResponse> results = new ArrayList<>();

        NEGroupCallNetCore.sendRequest(request, EchoResponse.class, results::add);

        assertEquals(1, sent.size());
        assertEquals("/scene/groupCall/KEY/call/c1", sent.get(0).getPath());
        assertEquals(3, sent.get(0).getMethod());
        JsonObject body = JsonParser.parseString(sent.get(0).getBody()).getAsJsonObject();
        assertEquals(7L, body.get("callerUid").getAsLong());
        assertEquals("bob", body.getAsJsonArray("calleeList").get(0).getAsString());
        // The header is JSON text that carries the current user under the user key.
        assertTrue(sent.get(0).getHeader().contains("\"user\":\"amy\""));
        assertEquals(1, results.size());
        assertEquals(200, results.get(0).code);
        assertEquals("{\"code\":200}", results.get(0).body);
        // The static field is reset so the stub does not reach later tests.
        NEGroupCallNetCore.passthroughService = null;
    }
}
