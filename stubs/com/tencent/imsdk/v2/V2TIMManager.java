/* Stand-in for Tencent IM SDK V2 (com.tencent.imsdk.v2, not served by any registry): no IM server is
 * reached;  the login state is kept in memory. Login, logout and
 * setSelfInfo succeed once initSDK has been called (login before it answers error 6013); a text
 * message sent while logged in goes into the in-memory conversation with that user (an empty one is
 * refused); callbacks, which may be null, are answered on the main thread. Group text messages of a
 * logged-in user are kept by the message manager and handed to every simple-message listener (the
 * sender's own too); group custom messages are handed to the listeners the same way and not kept. */
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final List<V2TIMSDKListener> sdkListeners = new ArrayList<>();
    private boolean initialized;
    private String loginUser;
    private V2TIMUserFullInfo selfInfo;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        initialized = true;
        return true;
    }

    public void unInitSDK() {
        initialized = false;
        loginUser = null;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.add(listener);
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (!initialized) {
            answer(callback, 6013, "sdk not init");
            return;
        }
        loginUser = userID;
        answer(callback, 0, null);
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        answer(callback, 0, null);
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (loginUser == null) {
            answer(callback, 6014, "not logged in");
            return;
        }
        selfInfo = info;
        answer(callback, 0, null);
    }

    private final List<V2TIMSimpleMsgListener> msgListeners = new ArrayList<>();

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        msgListeners.add(listener);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        msgListeners.remove(listener);
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        answer(callback, loginUser == null ? 6014 : 0, "not logged in");
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        answer(callback, 0, null);
    }

    public String sendGroupTextMessage(String text, final String groupID, int priority, final V2TIMValueCallback<V2TIMMessage> callback) {
        return sendGroup(groupID, text, null, callback);
    }

    public String sendGroupCustomMessage(final byte[] customData, final String groupID, int priority, final V2TIMValueCallback<V2TIMMessage> callback) {
        return sendGroup(groupID, null, customData, callback);
    }

    /**
     * Sends a text (kept by the message manager) or custom data as the logged-in user (error 6014 if none); answers
     * the message and tells the listeners.
     */
    private String sendGroup(final String groupID, String text, final byte[] customData, final V2TIMValueCallback<V2TIMMessage> callback) {
        if (loginUser == null) {
            if (callback != null) post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(6014, "not logged in");
                }
            });
            return null;
        }
        final V2TIMMessage message = new V2TIMMessage(loginUser, selfInfo == null ? null : selfInfo.getNickname(), groupID, text);
        final String msgID = groupID + "-" + System.nanoTime();
        if (customData == null) {
            if (!MESSAGE_MANAGER.groups.containsKey(groupID)) MESSAGE_MANAGER.groups.put(groupID, new ArrayList<V2TIMMessage>());
            MESSAGE_MANAGER.groups.get(groupID).add(0, message);
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onSuccess(message);
                V2TIMGroupMemberInfo sender = new V2TIMGroupMemberInfo(message.getSender(), message.getNickName());
                for (V2TIMSimpleMsgListener l : new ArrayList<>(msgListeners)) {
                    if (customData == null) {
                        l.onRecvGroupTextMessage(msgID, groupID, sender, message.getTextElem().getText());
                    } else {
                        l.onRecvGroupCustomMessage(msgID, groupID, sender, customData);
                    }
                }
            }
        });
        return msgID;
    }

    public String getLoginUser() {
        return loginUser;
    }

    /** Sends a text to userID: it becomes the last message of the conversation with that user. */
    public void sendC2CTextMessage(String text, String userID, final V2TIMValueCallback<V2TIMMessage> callback) {
        final int code;
        final String desc;
        if (loginUser == null) {
            code = 6014;
            desc = "not logged in";
        } else if (text == null || text.trim().isEmpty()) {
            code = 6017;
            desc = "不能发送空白消息";
        } else {
            final V2TIMMessage message = new V2TIMMessage(loginUser, text, System.currentTimeMillis() / 1000);
            CONVERSATION_MANAGER.add(loginUser, userID, message);
            if (callback != null) post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(message);
                }
            });
            return;
        }
        if (callback != null) post(new Runnable() {
            @Override
            public void run() {
                callback.onError(code, desc);
            }
        });
    }

    private static void answer(final V2TIMCallback callback, final int code, final String desc) {
        if (callback == null) return;
        post(new Runnable() {
            @Override
            public void run() {
                if (code == 0) {
                    callback.onSuccess();
                } else {
                    callback.onError(code, desc);
                }
            }
        });
    }
}
