/* Stand-in for Tencent IM SDK V2 (com.tencent.imsdk.v2, not served by any registry): no IM server is
 * reached;  a conversation's last message, of which the app reads the time (seconds). */
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    private final long timestamp;

    public V2TIMMessage(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
