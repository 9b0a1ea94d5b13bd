package com.cymevio.comm.base;

import android.app.Dialog;
import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrotix.belrotix.base.BasePresenter;
import com.belrotix.belrotix.base.BaseView;
import com.belrotix.belrotix.utils.AppManager;
import com.belrotix.belrotix.utils.Dialogs;
import com.cymevio.comm.R;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;

import butterknife.ButterKnife;

/**
 * Base of the MVP screens. The subclass layout goes under a shared title bar (rl_title with
 * rl_back, tv_title and tv_other); then its views are bound, and initView and initData run in
 * that order. Subclasses create and attach mPresenter themselves in initView; the base detaches
 * it in onDestroy.
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {

    public String TAG = getClass().getSimpleName();
    public String tag = TAG;
    public String logTag = TAG;
    public Context context;

    protected P mPresenter;

    public RelativeLayout rl_title;
    public RelativeLayout rl_back;
    public TextView tv_title;
    public TextView tv_other;

    private Dialog dialog;
    private long lastClickTime;

    /**
     * The subclass layout, shown under the title bar.
     */
    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        AppManager.getAppManager().addActivity(this);

        View baseView = View.inflate(this, R.layout.other_base_activity, null);
        rl_title = baseView.findViewById(R.id.rl_title);
        rl_back = baseView.findViewById(R.id.rl_back);
        tv_title = baseView.findViewById(R.id.tv_title);
        tv_other = baseView.findViewById(R.id.tv_other);
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        FrameLayout fl_content = baseView.findViewById(R.id.fl_content);
        View.inflate(this, getLayoutId(), fl_content);
        setContentView(baseView);

        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        hideLoading();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    public void setTitle(String title) {
        tv_title.setText(title);
    }

    /**
     * true hides the whole title bar; false shows it.
     */
    public void hideTitle(boolean isHide) {
        rl_title.setVisibility(isHide ? View.GONE : View.VISIBLE);
    }

    /**
     * The text of the button on the right of the title bar. It is hidden until hideOther(false).
     */
    public void setOther(String other) {
        tv_other.setText(other);
    }

    public void hideOther(boolean isHide) {
        tv_other.setVisibility(isHide ? View.GONE : View.VISIBLE);
    }

    public void setOtherTextColor(int colorRes) {
        tv_other.setTextColor(getResources().getColor(colorRes));
    }

    public void setOtherBackRound(int drawableRes) {
        tv_other.setBackgroundResource(drawableRes);
    }

    /**
     * Size of the right button in dp.
     */
    public void setOtherLayout(int widthDp, int heightDp) {
        float density = getResources().getDisplayMetrics().density;
        ViewGroup.LayoutParams params = tv_other.getLayoutParams();
        params.width = (int) (widthDp * density + 0.5f);
        params.height = (int) (heightDp * density + 0.5f);
        tv_other.setLayoutParams(params);
    }

    /**
     * Screens that show errors override this.
     */
    @Override
    public void onError(Throwable e) {
    }

    public void showLoading() {
        hideLoading();
        dialog = Dialogs.createLoadingDialog(this);
        dialog.show();
    }

    public void hideLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * True when the previous call was less than 1000 ms ago.
     */
    public boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < 1000;
        lastClickTime = now;
        return fast;
    }

    /**
     * 设置状态栏图标为深色(true)或浅色(false); content draws under the status bar in both cases.
     */
    public void setAndroidNativeLightStatusBar(boolean dark) {
        View decorView = getWindow().getDecorView();
        if (dark) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * Unread IM messages as a decimal string. The IM stand-in keeps no messages, so this is "0".
     */
    public String getAllUnReadMsgCount() {
        return "0";
    }

    /**
     * Default for screens that take EasyPermissions callbacks but only handle refusals.
     */
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }
}
