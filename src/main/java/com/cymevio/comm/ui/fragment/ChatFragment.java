package com.cymevio.comm.ui.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.liteav.demo.play.bean.GiftData;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpFragment;
import com.cymevio.comm.dialog.ChatDialog;
import com.cymevio.comm.presenter.SuperPlayerPresenter;
import com.cymevio.comm.ui.act.ToPayActivity;

/**
 * 直播间聊天/礼物面板. The chat input opens ChatDialog; the gift icon opens the gift panel, a pager
 * holding one GridGiftListFragment that reports the picked gift through HideGiftList. Tapping
 * outside the panel closes it.
 */
public class ChatFragment extends BaseMvpFragment<SuperPlayerPresenter> {

    /**
     * Told which gift was picked in the gift grid.
     */
    public interface HideGiftList {
        void selectedGift(GiftData giftData);
    }

    @BindView(R.id.chat_gitf_iv)
    public ImageView chat_gitf_iv;
    @BindView(R.id.content_view)
    public FrameLayout content_view;
    @BindView(R.id.chat_gitf_ll)
    public LinearLayout chat_gitf_ll;
    @BindView(R.id.gift_view_ager)
    public ViewPager gift_view_ager;
    @BindView(R.id.send_grid_gift)
    public ImageView send_grid_gift;
    @BindView(R.id.chat_list)
    public RecyclerView chat_list_view;
    @BindView(R.id.send_chat_tv)
    public TextView send_chat_tv;
    @BindView(R.id.chat_et)
    public TextView chat_et;
    @BindView(R.id.rl_top)
    public RelativeLayout rl_top;
    @BindView(R.id.rl_out)
    public RelativeLayout rl_out;
    @BindView(R.id.overage_tv)
    public TextView overage_tv;
    @BindView(R.id.recharge_tv)
    public TextView recharge_tv;
    @BindView(R.id.talk_manager)
    public ImageView talk_manager;
    @BindView(R.id.iv_guardian)
    public ImageView iv_guardian;

    public ChatDialog chatDialog;
    public GiftData selectedGift;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat;
    }

    @Override
    public void initView(View view) {
        chat_list_view.setLayoutManager(new LinearLayoutManager(getContext()));
        final GridGiftListFragment gridGiftListFragment = new GridGiftListFragment(new HideGiftList() {
            @Override
            public void selectedGift(GiftData giftData) {
                selectedGift = giftData;
            }
        });
        gift_view_ager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return gridGiftListFragment;
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
        chat_gitf_ll.setVisibility(View.GONE);
    }

    @OnClick({R.id.chat_gitf_iv, R.id.chat_gitf_ll, R.id.send_grid_gift, R.id.send_chat_tv, R.id.chat_et,
            R.id.rl_top, R.id.recharge_tv, R.id.talk_manager, R.id.iv_guardian, R.id.root_chat})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.chat_gitf_iv:
                showGiftList();
                break;
            case R.id.chat_et:
            case R.id.send_chat_tv:
                chatDialog = new ChatDialog(this);
                chatDialog.show(getChildFragmentManager(), "ChatDialog");
                break;
            case R.id.rl_top:
            case R.id.root_chat:
                // 点击面板外收起礼物面板
                chat_gitf_ll.setVisibility(View.GONE);
                break;
            case R.id.recharge_tv:
                startActivity(new Intent(getContext(), ToPayActivity.class));
                break;
            default:
                break;
        }
    }

    public void showGiftList() {
        chat_gitf_ll.setVisibility(View.VISIBLE);
    }
}
