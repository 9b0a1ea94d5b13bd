/*
 * Shows contact rows for a franchise plan; tapping a row passes that row's displayed text to
 * StringUtil.copyText. Each of the five clickable rows is paired with one text view, and the text
 * itself comes from the layout, since this class never sets it.
 */
package com.cymevio.comm.ui.act;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cymevio.comm.R;
import com.cymevio.comm.base.OthrBase2Activity;
import com.cymevio.comm.util.StringUtil;

public class FranchisePlanActivity extends OthrBase2Activity implements View.OnClickListener{

    private RelativeLayout rl_qq;
    private RelativeLayout rl_weichat;
    private RelativeLayout rl_tg;
    private RelativeLayout rl_skype;
    private RelativeLayout rl_email;
    private TextView tv_qq;
    private TextView tv_weichat;
    private TextView tv_tg;
    private TextView tv_skype;
    private TextView tv_email;

    @Override
    public void initData() {
        setTitle("加盟方案");

        // Each clickable row rl_x has a matching text view tv_x whose text is copied when the row
        // is tapped.
        rl_qq = findViewById(R.id.rl_qq);
        rl_weichat = findViewById(R.id.rl_weichat);
        rl_tg = findViewById(R.id.rl_tg);
        rl_skype = findViewById(R.id.rl_skype);
        rl_email = findViewById(R.id.rl_email);

        tv_qq = findViewById(R.id.tv_qq);
        tv_weichat = findViewById(R.id.tv_weichat);
        tv_tg = findViewById(R.id.tv_tg);
        tv_skype = findViewById(R.id.tv_skype);
        tv_email = findViewById(R.id.tv_email);

        // The rows are the click targets, so a tap anywhere on a row copies its text and not only
        // a tap on the label.
        rl_qq.setOnClickListener(this);
        rl_weichat.setOnClickListener(this);
        rl_tg.setOnClickListener(this);
        rl_email.setOnClickListener(this);
        rl_skype.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_franchise_plan;
    }

    @Override
    public void onClick(View view) {
        // The text is read at tap time, so whatever the text view holds at that moment is what
        // gets copied.
        switch (view.getId()) {
            case R.id.rl_qq:
                //复制到粘贴板
                StringUtil.copyText(this, tv_qq.getText().toString());
                break;
            case R.id.rl_weichat:
                //复制到粘贴板
                StringUtil.copyText(this, tv_weichat.getText().toString());
                break;
            case R.id.rl_tg:
                //复制到粘贴板
                StringUtil.copyText(this, tv_tg.getText().toString());
                break;
            case R.id.rl_email:
                //复制到粘贴板
                StringUtil.copyText(this, tv_email.getText().toString());
                break;
            case R.id.rl_skype:
                //复制到粘贴板
                StringUtil.copyText(this, tv_skype.getText().toString());
                break;
            default:
                break;
        }
    }
}
