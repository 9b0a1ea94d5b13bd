package com.cymevio.comm.ui.act;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrotix.belrotix.base.BasePresenter;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpActivity;
import com.cymevio.comm.util.MyUserInstance;

/**
 * 启动页：显示启动图并倒计时，结束或点击跳过后进入首页。MyApp has already asked the server for
 * the guest session and the config while the countdown runs.
 */
public class SplashActivity extends BaseMvpActivity<BasePresenter> {

    public TextView tv_time;

    public ImageView iv_ad;

    private CountDownTimer timer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView() {
        hideTitle(true);
        tv_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goHome();
            }
        });
    }

    @Override
    public void initData() {
        // 3 秒倒计时
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_time.setText((millisUntilFinished + 999) / 1000 + "s 跳过");
            }

            @Override
            public void onFinish() {
                goHome();
            }
        };
        timer.start();
    }

    /**
     * The timer is cancelled first, so a tap and the end of the countdown open home only once.
     * Home and its tabs read the common config, so until it has arrived the countdown starts over.
     */
    private void goHome() {
        if (MyUserInstance.getInstance().getUserConfig() == null) {
            timer.start();
            return;
        }
        timer.cancel();
        if (isFinishing()) return;
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }
}
