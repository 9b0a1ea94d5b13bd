/* Stand-in for Tencent IM SDK V2 (com.tencent.imsdk.v2, not served by any registry): no IM server is
 * reached;  the conversations are kept in memory (none arrive, as no
 * messages are received); pages are answered on the main thread. */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversationManager {
    private final List<V2TIMConversation> conversations = new ArrayList<>();
    private V2TIMConversationListener listener;

    public void setConversationListener(V2TIMConversationListener listener) {
        this.listener = listener;
    }

    /** Up to count conversations from index nextSeq. */
    public void getConversationList(long nextSeq, int count, final V2TIMValueCallback<V2TIMConversationResult> callback) {
        int from = (int) Math.min(nextSeq, conversations.size());
        int to = Math.min(from + count, conversations.size());
        final V2TIMConversationResult result = new V2TIMConversationResult(new ArrayList<>(conversations.subList(from, to)));
        V2TIMManager.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(result);
            }
        });
    }
}
