/*
 * Shows a chat screen: hides the title, sets up the ChatLayout with its defaults, then gives it
 * the ChatInfo the starting Intent carried.
 */
package com.cymevio.comm.ui.act;

import android.content.Intent;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.cymevio.comm.R;
import com.cymevio.comm.base.OthrBase2Activity;

public class ChatActivity extends OthrBase2Activity {
    private ChatInfo mChatInfo;

    @Override
    public int getLayoutId() {
        return R.layout.chat_activity;
    }

    @Override
    public void initData() {
        hideTitle(true);

        ChatLayout chatLayout = findViewById(R.id.chat_layout);
        chatLayout.initDefault();
        Intent intent = getIntent();
        // The caller must put a Serializable ChatInfo under the key "chatInfo"; the cast fails if
        // another type is stored there.
        mChatInfo = (ChatInfo) intent.getSerializableExtra("chatInfo");
        chatLayout.setChatInfo(mChatInfo);
    }

}
