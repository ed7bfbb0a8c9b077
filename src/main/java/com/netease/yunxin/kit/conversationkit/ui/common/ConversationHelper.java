/*
 * Records, per session id, whether a conversation has an @ mention, in one static map shared by
 * all callers.
 */
package com.netease.yunxin.kit.conversationkit.ui.common;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConversationHelper {

    private static Map<String, Boolean> aitInfo = new HashMap<>();

    public static boolean hasAit(String sessionId) {
        boolean hasAit = false;
        // The containsKey check avoids unboxing a null Boolean for unknown ids, which therefore
        // report false.
        if (aitInfo.containsKey(sessionId)) {
            hasAit = aitInfo.get(sessionId);
        }
        return hasAit;
    }

    public static void updateAitInfo(List<String> sessionIds, boolean hasAit) {
        // A null list is ignored, and a repeated id overwrites its earlier flag.
        if (sessionIds != null) {
            for (String sessionId : sessionIds) {
                aitInfo.put(sessionId, hasAit);
            }
        }
    }
}
