/* Stand-in for Tencent IM SDK V2 (com.tencent.imsdk.v2, not served by any registry): no IM server is
 * reached;  an in-memory one-to-one conversation: whom it is with, its last message and unread count. */
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    private final String conversationID;
    private final V2TIMMessage lastMessage;
    private final int unreadCount;
    private String userID;
    private String showName;

    public V2TIMConversation(String conversationID, V2TIMMessage lastMessage, int unreadCount) {
        this.conversationID = conversationID;
        this.lastMessage = lastMessage;
        this.unreadCount = unreadCount;
    }

    V2TIMConversation(String userID, String showName, V2TIMMessage lastMessage) {
        this("c2c_" + userID, lastMessage, 0);
        this.userID = userID;
        this.showName = showName;
    }

    public String getConversationID() {
        return conversationID;
    }

    public String getUserID() {
        return userID;
    }

    public String getShowName() {
        return showName == null ? conversationID : showName;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
