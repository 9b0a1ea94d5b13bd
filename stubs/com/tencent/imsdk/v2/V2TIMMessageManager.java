/* Stand-in for Tencent IM SDK V2 (com.tencent.imsdk.v2, not served by any registry): no IM server is
 * reached;  the messages of a one-to-one conversation, from the in-memory conversations. */
package com.tencent.imsdk.v2;

import java.util.Collections;
import java.util.List;

public class V2TIMMessageManager {

    /** Up to count messages with this user, newest first (lastMsg is not used: one page holds all). */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, final V2TIMValueCallback<List<V2TIMMessage>> callback) {
        final List<V2TIMMessage> list = V2TIMManager.getConversationManager().history(V2TIMManager.getInstance().getLoginUser(), userID);
        Collections.reverse(list);
        final List<V2TIMMessage> page = list.subList(0, Math.min(count, list.size()));
        V2TIMManager.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(page);
            }
        });
    }
}
