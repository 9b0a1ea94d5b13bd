/* Stand-in for TUIKit (com.tencent.qcloud.tim.uikit, a modified fork; not served by any registry): the chat screen's view. No messages can be sent or received
 * here (there is no IM server), so it only shows whom the chat is with. */
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

public class ChatLayout extends FrameLayout {
    private final TextView titleView;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void initDefault() {
    }

    public void setChatInfo(ChatInfo chatInfo) {
        titleView.setText(chatInfo == null ? null : chatInfo.getChatName());
    }
}
