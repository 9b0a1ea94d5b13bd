/* Stand-in for TUIKit (com.tencent.qcloud.tim.uikit, a modified fork; not served by any registry): the chat screen's view.
 * There is no IM server: it shows whom the chat is with, the messages of the IM stand-in's in-memory
 * conversation, and an input whose text is sent through the IM stand-in (a refused send shows why). */
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.List;

/**
 * Builds its title, a scrolling message list and an input bar in code rather than from TUIKit's
 * layouts; every row is right-aligned text whoever sent it, and a message without text shows
 * blank.
 */
public class ChatLayout extends LinearLayout {
    private final TextView titleView;
    private final LinearLayout messageList;
    private final EditText input;
    private final Button sendButton;
    private ChatInfo chatInfo;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER_HORIZONTAL);
        titleView.setPadding(pad, pad, pad, pad);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ScrollView scroll = new ScrollView(context);
        messageList = new LinearLayout(context);
        messageList.setOrientation(VERTICAL);
        scroll.addView(messageList);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout inputBar = new LinearLayout(context);
        inputBar.setPadding(pad, pad, pad, pad);
        input = new EditText(context);
        input.setHint("请输入消息");
        inputBar.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        sendButton = new Button(context);
        sendButton.setText("发送");
        inputBar.addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(inputBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
    }

    /**
     * Does nothing here, while in TUIKit this call prepares the default chat views; this stub
     * builds its views in the constructor.
     */
    public void initDefault() {
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        titleView.setText(chatInfo == null ? null : chatInfo.getChatName());
        if (chatInfo == null) return;
        V2TIMManager.getConversationManager().setShowName(chatInfo.getId(), chatInfo.getChatName());
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), 100, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                messageList.removeAllViews();
                for (int i = messages.size() - 1; i >= 0; i--) addMessage(messages.get(i));
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    private void send() {
        if (chatInfo == null) return;
        V2TIMManager.getInstance().sendC2CTextMessage(input.getText().toString(), chatInfo.getId(), new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                input.setText("");
                addMessage(message);
            }

            @Override
            public void onError(int code, String desc) {
                Toast.makeText(getContext(), desc, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void addMessage(V2TIMMessage message) {
        TextView row = new TextView(getContext());
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setGravity(Gravity.END);
        row.setText(message.getTextElem() == null ? "" : message.getTextElem().getText());
        messageList.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
