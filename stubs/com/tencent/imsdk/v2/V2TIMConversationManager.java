/* Stand-in for Tencent IM SDK V2 (com.tencent.imsdk.v2, not served by any registry): no IM server is
 * reached;  the logged-in user's one-to-one conversations and their messages are kept in memory
 * (only what this user sends: no messages arrive); answers come on the main thread. */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class V2TIMConversationManager {
    /** Owner's user id → peer's user id → messages, oldest first. */
    private final Map<String, Map<String, List<V2TIMMessage>>> messages = new HashMap<>();
    private final Map<String, String> showNames = new HashMap<>();
    private V2TIMConversationListener listener;

    public void setConversationListener(V2TIMConversationListener listener) {
        this.listener = listener;
    }

    /** Up to count conversations of the logged-in user from index nextSeq, newest message first. */
    public void getConversationList(long nextSeq, int count, final V2TIMValueCallback<V2TIMConversationResult> callback) {
        List<V2TIMConversation> conversations = conversations(V2TIMManager.getInstance().getLoginUser());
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

    /**
     * The name a conversation with this user is listed under. TUIKit's chat screen gives it from the
     * chat it opens (an IM server would know the peer's profile).
     */
    public void setShowName(String userID, String showName) {
        showNames.put(userID, showName);
    }

    synchronized List<V2TIMConversation> conversations(String owner) {
        List<V2TIMConversation> out = new ArrayList<>();
        Map<String, List<V2TIMMessage>> mine = messages.get(owner);
        if (mine == null) return out;
        for (Map.Entry<String, List<V2TIMMessage>> e : mine.entrySet()) {
            List<V2TIMMessage> list = e.getValue();
            out.add(new V2TIMConversation(e.getKey(), showNames.get(e.getKey()), list.get(list.size() - 1)));
        }
        Collections.sort(out, (a, b) -> Long.compare(b.getLastMessage().getTimestamp(), a.getLastMessage().getTimestamp()));
        return out;
    }

    synchronized List<V2TIMMessage> history(String owner, String peer) {
        Map<String, List<V2TIMMessage>> mine = messages.get(owner);
        List<V2TIMMessage> list = mine == null ? null : mine.get(peer);
        return list == null ? new ArrayList<V2TIMMessage>() : new ArrayList<>(list);
    }

    void add(String owner, String peer, V2TIMMessage message) {
        boolean isNew;
        synchronized (this) {
            Map<String, List<V2TIMMessage>> mine = messages.get(owner);
            if (mine == null) messages.put(owner, mine = new LinkedHashMap<>());
            isNew = !mine.containsKey(peer);
            if (isNew) mine.put(peer, new ArrayList<V2TIMMessage>());
            mine.get(peer).add(message);
        }
        final List<V2TIMConversation> changed = new ArrayList<>();
        for (V2TIMConversation c : conversations(owner)) if (peer.equals(c.getUserID())) changed.add(c);
        final boolean added = isNew;
        V2TIMManager.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                if (added) listener.onNewConversation(changed);
                else listener.onConversationChanged(changed);
            }
        });
    }
}
