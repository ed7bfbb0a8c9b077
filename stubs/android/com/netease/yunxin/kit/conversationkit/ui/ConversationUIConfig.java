// Stand-in for the NetEase conversation kit's UI settings (com.netease.yunxin.kit.conversationkit.ui.ConversationUIConfig), read by the ConversationView stand-in.
package com.netease.yunxin.kit.conversationkit.ui;

public class ConversationUIConfig {
    /** Preview text of a conversation's last message; null shows the text content. */
    public ConversationCustom conversationCustom;
    /** Row clicks; a false answer (or null) opens the P2P chat page. */
    public ItemClickListener itemClickListener;
    /** Rows of the list; null gives the plain row. */
    public IConversationFactory conversationFactory;
}
