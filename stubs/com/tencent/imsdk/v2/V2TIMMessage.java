/* Stand-in for Tencent IM SDK V2 (com.tencent.imsdk.v2, not served by any registry): no IM server is
 * reached;  a message: its time (seconds), who sent it and its text; for a group text message also
 * the sender's nickname and the group. */
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_PRIORITY_NORMAL = 2;

    private final long timestamp;
    private final String sender;
    private final V2TIMTextElem textElem;
    private String nickName;
    private String groupID;

    public V2TIMMessage(long timestamp) {
        this(null, null, timestamp);
    }

    V2TIMMessage(String sender, String text, long timestamp) {
        this.timestamp = timestamp;
        this.sender = sender;
        this.textElem = text == null ? null : new V2TIMTextElem(text);
    }

    V2TIMMessage(String sender, String nickName, String groupID, String text) {
        this(sender, text, System.currentTimeMillis() / 1000);
        this.nickName = nickName;
        this.groupID = groupID;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getSender() {
        return sender;
    }

    public String getNickName() {
        return nickName;
    }

    public String getGroupID() {
        return groupID;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }
}
