/* Stand-in for Tencent IM SDK V2 (com.tencent.imsdk.v2, not served by any registry): no IM server is
 * reached;  a message: its time (seconds), and for a group text message its sender, the sender's
 * nickname, the group and the text. */
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_PRIORITY_NORMAL = 2;

    private final long timestamp;
    private String sender;
    private String nickName;
    private String groupID;
    private V2TIMTextElem textElem;

    public V2TIMMessage(long timestamp) {
        this.timestamp = timestamp;
    }

    V2TIMMessage(String sender, String nickName, String groupID, String text) {
        this(System.currentTimeMillis() / 1000);
        this.sender = sender;
        this.nickName = nickName;
        this.groupID = groupID;
        this.textElem = new V2TIMTextElem(text);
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
