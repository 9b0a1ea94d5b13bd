/*
 * Shows the user's invite statistics and invite code, loaded once from getAgentInfo when the
 * screen starts, and sends taps to sharing, copying, withdrawal and wallet screens. initData runs
 * initView first, so the views exist and their listeners are set before the response callback
 * writes into them. The callback also stores invite_url and profit in fields that onClick reads
 * later: the share dialog gets invite_url, and the withdraw tap does nothing until profit is
 * non-empty.
 */
package com.cymevio.comm.ui.act;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cymevio.comm.R;
import com.cymevio.comm.base.OthrBase2Activity;
import com.cymevio.comm.dialog.ShareDialog;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.ToastUtils;

public class InviteFriendActivity extends OthrBase2Activity implements View.OnClickListener {
    public RelativeLayout inviteInfoLayout, backLayout, walletLayout;
    public TextView inviteDaysText, inviteNumText, inviteIncomeText, totalIncomeText, inviteCodeText, withdrawButton, inviteButton, ruleText, incomeHint;
    public ImageView copyIcon;
    /**
     * Starts empty and is only replaced by a successful agent-info response, so a share before
     * then passes an empty URL.
     */
    public String invite_url = "";
    public String total_invite = "";
    /**
     * An empty string means no data has arrived yet; the withdraw branch of onClick checks for
     * exactly that.
     */
    public String profit = "";
    public String total_profit = "";

    private void initView() {
        inviteButton = findViewById(R.id.tv_invite);
        incomeHint = findViewById(R.id.tv_incom_1);
        copyIcon = findViewById(R.id.iv_copy);
        ruleText = findViewById(R.id.tv_4);
        inviteCodeText = findViewById(R.id.tv_invite_code);
        inviteInfoLayout = findViewById(R.id.rl_invite_info);
        withdrawButton = findViewById(R.id.tv_withdraw);
        totalIncomeText = findViewById(R.id.tv_invite_total_income);
        inviteIncomeText = findViewById(R.id.tv_invite_income);
        inviteNumText = findViewById(R.id.tv_invite_num);
        inviteDaysText = findViewById(R.id.tv_invite_days);
        backLayout = findViewById(R.id.rl_back_2);
        walletLayout = findViewById(R.id.my_wallet);
        // Both texts place the configured agent ratio just before a percent sign, read
        // synchronously from MyUserInstance, so that user config must already be loaded when this
        // screen is built.
        ruleText.setText("3.每邀请一个用户注册，奖励3天贵族有效时长并可持续获得" + MyUserInstance.getInstance().getUserConfig().getConfig().getAgent_ratio() + "%充值返佣；");
        incomeHint.setText("每邀请一位新用户注册即可获得3天贵族有效时长，好友充值还可返" + MyUserInstance.getInstance().getUserConfig().getConfig().getAgent_ratio() + "%");
        copyIcon.setOnClickListener(this);
        inviteButton.setOnClickListener(this);
        withdrawButton.setOnClickListener(this);
        inviteInfoLayout.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        walletLayout.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // initView must come before initDate because the request callback sets text on views that
        // initView looks up.
        initView();
        hideTitle(true);
        initDate();
    }

    public void initDate() {
        HttpUtils.getInstance().getAgentInfo(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Nothing is updated unless swtichStatus accepts the parsed object, so a failed
                // request leaves every field and label at its default.
                JSONObject object = HttpUtils.getInstance().check(response);
                if (HttpUtils.getInstance().swtichStatus(object)) {
                    invite_url = object.getJSONObject("data").getString("invite_url");
                    total_invite = object.getJSONObject("data").getString("total_invite");
                    inviteNumText.setText(total_invite + "人");
                    // Three days are granted per invite, so a total_invite of 4 shows 12天;
                    // total_invite must be an integer string or parseInt throws inside the
                    // callback.
                    inviteDaysText.setText(Integer.parseInt(total_invite) * 3 + "天");
                    totalIncomeText.setText(object.getJSONObject("data").getString("total_profit"));
                    total_profit = object.getJSONObject("data").getString("total_profit");
                    inviteIncomeText.setText(object.getJSONObject("data").getString("profit") + "元");
                    profit = object.getJSONObject("data").getString("profit");
                    inviteCodeText.setText(object.getJSONObject("data").getString("invite_code"));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back_2:
                finish();
                break;
            case R.id.my_wallet:
                Intent wallet = new Intent(this, MyWalletActivity1.class);
                startActivity(wallet);
                break;
            case R.id.tv_invite:
                ShareDialog.Builder shareActivity = new ShareDialog.Builder(this);
                // The share URL is whatever invite_url holds at tap time, which is empty if the
                // agent info has not loaded.
                shareActivity.setShare_url(invite_url);
                shareActivity.create().show();
                shareActivity.hideCollect();
                shareActivity.hideReport();
                shareActivity.hideWechat();
                break;
            case R.id.tv_withdraw:
                // The return leaves onClick at once, so the withdraw screen opens only after a
                // successful load has set profit.
                if (profit.equals("")) {
                    return;
                }
                Intent intent = new Intent(this, InviteWithDrawActivity.class);
                // The withdraw screen receives the current profit string under the key "coin".
                intent.putExtra("coin", profit);
                startActivity(intent);
                break;
            case R.id.iv_copy:
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the code as currently displayed in the TextView, not a stored field, so
                // before loading it copies the layout's initial text.
                ClipData clip = ClipData.newPlainText("Label", inviteCodeText.getText());
                cmb.setPrimaryClip(clip);
                ToastUtils.showT("复制成功");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplies the non-light status bar setting from the base class on every focus change,
        // not just once.
        setAndroidNativeLightStatusBar(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.invite_activity;
    }
}
