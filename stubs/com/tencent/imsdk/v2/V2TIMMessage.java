/* Stand-in for Tencent IM SDK V2 (com.tencent.imsdk.v2, not served by any registry): no IM server is
 * reached;  a text message of an in-memory conversation: who sent it, its text and its time (seconds). */
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    private final long timestamp;
    private final String sender;
    private final V2TIMTextElem textElem;

    public V2TIMMessage(long timestamp) {
        this(null, null, timestamp);
    }

    V2TIMMessage(String sender, String text, long timestamp) {
        this.timestamp = timestamp;
        this.sender = sender;
        this.textElem = text == null ? null : new V2TIMTextElem(text);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getSender() {
        return sender;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }
}
