/*
 * Message-center screen combining a public-notice entry, an online customer-service entry and the
 * instant-messaging conversation list. initData fetches conversations from the IM SDK into
 * uiConvList, merging by conversation ID and sorting newest first. Each onResume asks the
 * presenter for the newest unread notice, which comes back in getNewestUnreadNotice, and
 * re-initialises the conversation layout with admin and broadcast account ids from the user
 * config. Taps open WebChatActivity, PublicNoticeActivity, or SystemMessageActivity for the first
 * conversation row.
 */
package com.cymevio.comm.ui.act;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpActivity;
import com.cymevio.comm.contract.SuperPlayerContrat;
import com.cymevio.comm.model.entity.PublicNewNoticeBean;
import com.cymevio.comm.presenter.SuperPlayerPresenter;
import com.cymevio.comm.util.MyUserInstance;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AllMessageActivity extends BaseMvpActivity<SuperPlayerPresenter> implements SuperPlayerContrat.View, View.OnClickListener {

    @BindView(R.id.ll_csr)
    public LinearLayout ll_csr;
    @BindView(R.id.ll_pa)
    public LinearLayout ll_pa;
    @BindView(R.id.conversation_layout)
    public ConversationLayout conversation_layout;
    @BindView(R.id.iv_un_read)
    public ImageView iv_un_read;
    @BindView(R.id.tv_content)
    public TextView tv_content;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    /**
     * Conversations keyed by conversation ID; updateConversation replaces an existing entry in
     * place and appends unseen ones.
     */
    private ArrayList<V2TIMConversation> uiConvList = new ArrayList<>();

    @Override
    public void initData() {
        // Starts at sequence 0 and asks for at most 100 conversations; only this first page is
        // requested.
        V2TIMManager.getConversationManager().
                getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {

                    @Override
                    public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                        List<V2TIMConversation> convList = new ArrayList<>();
                        convList = v2TIMConversationResult.getConversationList();
                        updateConversation(convList, true);
                    }

                    @Override
                    public void onError(int i, String s) {

                    }
                });

    }


    /**
     * Merges by conversation ID with a linear scan per incoming item; for example, uiConvList [A,
     * B] merged with [B', C] becomes [A, B', C] before sorting.
     */
    private void updateConversation(List<V2TIMConversation> conversationList, boolean sort) {
        for (int i = 0; i < conversationList.size(); ++i) {
            V2TIMConversation conversation = conversationList.get(i);
            {
                boolean uiConvListHasThisOne = false;
                for (int j = 0; j < uiConvList.size(); ++j) {
                    V2TIMConversation uiConv = uiConvList.get(j);
                    if (uiConv.getConversationID().equals(conversation.getConversationID())) {
                        uiConvListHasThisOne = true;
                        uiConvList.set(j, conversation);
                        break;
                    }
                }
                if (!uiConvListHasThisOne) {
                    uiConvList.add(conversation);
                }
            }

        }
        if (sort) {
            // Orders by last-message timestamp, newest first: t1 = 200 and t2 = 100 gives -1,
            // placing conv1 before conv2; equal timestamps compare as 0.
            Collections.sort(uiConvList, new Comparator<V2TIMConversation>() {
                @Override
                public int compare(V2TIMConversation conv1, V2TIMConversation conv2) {
                    long t1 = conv1.getLastMessage().getTimestamp();
                    long t2 = conv2.getLastMessage().getTimestamp();
                    if (t1 > t2) {
                        return -1;
                    } else if (t1 < t2) {
                        return 1;
                    } else {
                        return 0;
                    }

                }
            });
        }
    }

    @Override
    public void initView() {
        mPresenter = new SuperPlayerPresenter();
        mPresenter.attachView(this);
        setTitle("消息中心");
        hideOther(true);
        ll_csr.setOnClickListener(this);
        ll_pa.setOnClickListener(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void getNewestUnreadNotice(ArrayList<PublicNewNoticeBean> list) {
        if (list.size() > 0) {
            iv_un_read.setVisibility(View.VISIBLE);
            tv_content.setVisibility(View.VISIBLE);
            tv_time.setVisibility(View.VISIBLE);
            tv_content.setText(list.get(0).getContent());
            // Keeps the first ten characters of the creation time, which requires the string to
            // have at least ten characters.
            tv_time.setText(list.get(0).getCreateTime().substring(0, 10));
        } else {
            iv_un_read.setVisibility(View.GONE);
            tv_content.setVisibility(View.GONE);
            tv_time.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent = null;
        // Only ll_csr and ll_pa register this listener, so these two cases cover every click it
        // receives.
        switch (view.getId()) {
            case R.id.ll_csr:
                intent = new Intent(this, WebChatActivity.class);
                // The customer-service page URL comes from the user config and is passed with a
                // fixed title for the web chat screen.
                intent.putExtra("jump_url", MyUserInstance.getInstance().getUserConfig().getConfig().getService_url());
                intent.putExtra("title", "在线客服");
                startActivity(intent);
                break;
            case R.id.ll_pa:
                intent = new Intent(this, PublicNoticeActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onResume() {
        // Runs on every resume, so the notice preview and conversation list refresh after
        // returning from the notice page or a chat.
        super.onResume();
        mPresenter.getNewestUnreadNotice();
        // The layout's own title bar is hidden next because the activity sets its own title in
        // initView.
        conversation_layout.initDefault2(MyUserInstance.getInstance().getUserConfig().getConfig().getTxim_admin(), MyUserInstance.getInstance().getUserConfig().getConfig().getTxim_broadcast());
        conversation_layout.getTitleBar().setVisibility(View.GONE);
        // A new listener replaces the old one on each resume.
        conversation_layout.getConversationList().setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo messageInfo) {
                // Only the first row reacts; taps on any other row do nothing in this listener.
                if (position == 0) {
                    Intent intent = new Intent(context, SystemMessageActivity.class);
                    startActivity(intent);
                }
            }
        });

    }
}
