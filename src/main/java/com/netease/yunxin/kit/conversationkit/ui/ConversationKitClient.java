/*
 * Keeps one process-wide conversation UI configuration in a static field.
 */
package com.netease.yunxin.kit.conversationkit.ui;

public class ConversationKitClient {
    /**
     * Null until set; each set replaces the previous value.
     */
    private static ConversationUIConfig sConversationConfig;

    /**
     * 会话UI配置
     */
    public static ConversationUIConfig getConversationUIConfig() {
        return sConversationConfig;
    }

    public static void setConversationUIConfig(ConversationUIConfig conversationConfig) {
        sConversationConfig = conversationConfig;
    }
}
