/* Stand-in for Tencent IM SDK V2 (com.tencent.imsdk.v2, not served by any registry): no IM server is
 * reached;  the group messages sent in this process, kept in memory, newest first, and the messages
 * of a one-to-one conversation, from the in-memory conversations. */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V2TIMMessageManager {
    final Map<String, List<V2TIMMessage>> groups = new HashMap<>();

    /** Up to count messages of the group, newest first (lastMsg is not used: always from the newest). */
    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, final V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> all = groups.containsKey(groupID) ? groups.get(groupID) : new ArrayList<V2TIMMessage>();
        answer(new ArrayList<>(all.subList(0, Math.min(count, all.size()))), callback);
    }

    /** Up to count messages with this user, newest first (lastMsg is not used: one page holds all). */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, final V2TIMValueCallback<List<V2TIMMessage>> callback) {
        final List<V2TIMMessage> list = V2TIMManager.getConversationManager().history(V2TIMManager.getInstance().getLoginUser(), userID);
        Collections.reverse(list);
        answer(list.subList(0, Math.min(count, list.size())), callback);
    }

    private static void answer(final List<V2TIMMessage> page, final V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(page);
            }
        });
    }
}
