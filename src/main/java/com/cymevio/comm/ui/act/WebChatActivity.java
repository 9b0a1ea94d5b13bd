/*
 * Shows the page from the "jump_url" extra in the smtt WebView, loads every link inside that same
 * WebView, and records the URL of each page that starts loading. Pages call native code through
 * jsCallNative.postMessage with JSON. popWebView closes the page, status bar requests go to
 * handler on the main thread, and pay and logout run only when the current page shares scheme and
 * host with jumpUrl. File inputs store their callback and open a chooser with request code 0, and
 * onActivityResult answers that callback with one Uri or null. LoginContract.View callbacks are
 * forwarded to LoginViewUpdater.
 */
package com.cymevio.comm.ui.act;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;

import app.dispatch.LoginViewUpdater;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrotix.belrotix.utils.AppManager;
import com.belrotix.belrotix.utils.Dialogs;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpActivity;
import com.cymevio.comm.base.MyApp;
import com.cymevio.comm.contract.LoginContract;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.ResultBean;
import com.cymevio.comm.presenter.LoginPresenter;
import com.cymevio.comm.util.MyUserInstance;

/**
 * 内嵌网页页面，网页可通过 jsCallNative 调用原生功能
 */
public class WebChatActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {

    /**
     * Bound by the view binding class and assigned again in initView.
     */
    @BindView(R.id.forum_context)
    public WebView forum_context;
    /**
     * Origin that isOwnPage compares against; set from the extra in initView.
     */
    public String jumpUrl = "";
    public String title = "";
    private WebSettings mWebSettings;
    /**
     * uploadFile serves the single-Uri openFileChooser variants and uploadFiles serves
     * onShowFileChooser; onActivityResult answers whichever is set and then nulls it.
     */
    private ValueCallback<Uri> uploadFile;
    private ValueCallback<Uri[]> uploadFiles;
    private Dialog dialog;
    /**
     * Written by initView and onPageStarted and read in postMessage, which need not run on the
     * thread that writes it.
     */
    private volatile String currentPageUrl;

    /**
     * Compares only scheme and host, ignoring case; port and path are ignored. A page on the same
     * host under another path passes, but the same host over http when jumpUrl uses https fails.
     * String.valueOf turns a missing scheme or host into "null", so two URLs that both lack a host
     * compare equal. A null url or jumpUrl returns false.
     */
    private boolean isOwnPage(String url) {
        if (url == null || jumpUrl == null) return false;
        Uri page = Uri.parse(url);
        Uri origin = Uri.parse(jumpUrl);
        return String.valueOf(page.getScheme()).equalsIgnoreCase(String.valueOf(origin.getScheme()))
                && String.valueOf(page.getHost()).equalsIgnoreCase(String.valueOf(origin.getHost()));
    }

    /**
     * Static accessors used by the anonymous clients below to reach private members.
     */
    public static void launchFileChooser(WebChatActivity webChatActivity) {
        webChatActivity.openFileChooseProcess();
    }

    public static ValueCallback getUploadFile(WebChatActivity webChatActivity) {
        return webChatActivity.uploadFile;
    }

    public static ValueCallback setUploadFile(WebChatActivity webChatActivity, ValueCallback uploadFile) {
        webChatActivity.uploadFile = uploadFile;
        return uploadFile;
    }

    public static ValueCallback setUploadFiles(WebChatActivity webChatActivity, ValueCallback uploadFiles) {
        webChatActivity.uploadFiles = uploadFiles;
        return uploadFiles;
    }

    public static Handler getHandler(WebChatActivity webChatActivity) {
        return webChatActivity.handler;
    }

    /**
     * Asks for any openable content of any MIME type; request code 0 is the one onActivityResult
     * answers file callbacks for on success.
     */
    private void openFileChooseProcess() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        startActivityForResult(Intent.createChooser(i, "test"), 0);
    }

    private void webSettings() {
        // These settings must be in place before webView(url) loads the page, and initView calls
        // webSettings first for that reason.
        mWebSettings = forum_context.getSettings();
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置支持JS
        mWebSettings.setJavaScriptEnabled(true);
        //设置支持屏幕的缩放
        mWebSettings.setSupportZoom(true);
        //设置支持缩放按钮
        mWebSettings.setBuiltInZoomControls(true);
        //支持网页的viewport设置
        mWebSettings.setUseWideViewPort(true);
        //缩放至屏幕大小
        mWebSettings.setLoadWithOverviewMode(true);

        //关闭WebView中缩放按钮的显示
        mWebSettings.setDisplayZoomControls(false);
        //设置开启localStorage缓存
        mWebSettings.setDomStorageEnabled(true);
    }

    private void webView(String url) {
        //获得焦点
        forum_context.setFocusable(true);
        //点击获得焦点
        forum_context.setFocusableInTouchMode(true);
        forum_context.requestFocus();
        //设置WebView的WebViewClient对象
        forum_context.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                //证书有误时不继续加载
                sslErrorHandler.cancel();
            }

            @Override
            public void onPageStarted(com.tencent.smtt.sdk.WebView webView, String pageUrl, Bitmap favicon) {
                // Kept for the pay and logout checks in postMessage, which look at whichever page
                // most recently started loading.
                currentPageUrl = pageUrl;
                super.onPageStarted(webView, pageUrl, favicon);
            }

            /**
             * 网页中的跳转在当前WebView内加载
             */
            @Override
            public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                // Every link stays in this WebView whatever its host; the page it reaches is then
                // judged by isOwnPage through onPageStarted.
                view.loadUrl(url);
                return true;
            }
        });
        //处理网页中的文件选择
        forum_context.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                Log.i("test", "openFileChooser 4:" + valueCallback.toString());
                // Returning true means the app answers valueCallback itself, which
                // onActivityResult does.
                uploadFiles = valueCallback;
                openFileChooseProcess();
                return true;
            }

            // Each openFileChooser variant stores the single-Uri callback and opens the same
            // chooser through launchFileChooser.
            public void openFileChooser(ValueCallback<Uri> valueCallback, String s) {
                Log.i("test", "openFileChooser 1");
                uploadFile = valueCallback;
                launchFileChooser(WebChatActivity.this);
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                Log.i("test", "openFileChooser 2");
                uploadFile = valueCallback;
                launchFileChooser(WebChatActivity.this);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String s, String s1) {
                Log.i("test", "openFileChooser 3");
                uploadFile = valueCallback;
                launchFileChooser(WebChatActivity.this);
            }

        });
        /**
         * 网页调用原生功能的接口
         */
        forum_context.addJavascriptInterface(new Object() {
            /**
             * 交互接口方法
             */
            @JavascriptInterface
            public void postMessage(String jsonData) {
                // Expects {"method": ..., "data": {...}}. Messages that are not such an object, or
                // lack a "data" object or a method, are ignored, popWebView included. Unknown
                // methods do nothing.
                JSONObject jo;
                JSONObject data;
                try {
                    // fastjson reports malformed JSON, or a "data" that is not an object, with
                    // RuntimeException subclasses, which the catch turns into an ignored message.
                    jo = JSON.parseObject(jsonData);
                    data = jo == null ? null : jo.getJSONObject("data");
                } catch (RuntimeException e) {
                    return;
                }
                if (data == null) return;
                String method = jo.getString("method");
                if (method == null) return;
                Bundle b = null;
                Message msg = null;
                // Status bar requests become Message objects, what 2 for color and what 1 for tint
                // style, because window changes are made in handler rather than in this callback.
                switch (method) {
                    case "popWebView":
                        finish();
                        break;
                    case "setStatusBarBackColor":
                        // The color goes under key "msg"; handler case 2 reads it, and
                        // setStatusBarColor drops a missing or unparsable value.
                        b = new Bundle();
                        b.putString("msg", data.getString("color"));
                        msg = Message.obtain();
                        msg.setData(b);
                        msg.what = 2;
                        getHandler(WebChatActivity.this).sendMessage(msg);
                        break;
                    case "setStatusBarTintStyle":
                        b = new Bundle();
                        b.putString("msg", data.getString("style"));
                        msg = Message.obtain();
                        msg.setData(b);
                        msg.what = 1;
                        getHandler(WebChatActivity.this).sendMessage(msg);
                        break;
                    case "pay":
                        // pay and logout are ignored unless the current page passes isOwnPage; the
                        // other methods run from any page.
                        if (!isOwnPage(currentPageUrl)) break;
                        String order_no = data.getString("order_no");
                        String total_fee = data.getString("total_fee");
                        String pay_channel = data.getString("pay_channel");
                        // An empty order_no means a deposit, and only pay_channel is passed;
                        // otherwise order_no and total_fee go to the shop-order call. Channel "1"
                        // uses the builder from getWxPayBuilder, "2" the one from
                        // getAliPayBuilder, and any other value does nothing.
                        if (TextUtils.isEmpty(order_no)) {
                            //普通充值
                            switch (pay_channel) {
                                case "1":
                                    MyUserInstance.getInstance().getWxPayBuilder(WebChatActivity.this).payDeposit(pay_channel);
                                    break;
                                case "2":
                                    MyUserInstance.getInstance().getAliPayBuilder(WebChatActivity.this).payDeposit(pay_channel);
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            switch (pay_channel) {
                                case "1":
                                    MyUserInstance.getInstance().getWxPayBuilder(WebChatActivity.this).getWxShopPayOrder(order_no, total_fee);
                                    break;
                                case "2":
                                    MyUserInstance.getInstance().getAliPayBuilder(WebChatActivity.this).getAliShopPayOrder(order_no, total_fee);
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;
                    case "logout":
                        if (!isOwnPage(currentPageUrl)) break;
                        //退出登录并回到首页
                        MyApp.getsInstance().initDrivieId("", "");
                        MyApp.getsInstance().getCommonConfig();
                        AppManager.getAppManager().startActivity(HomeActivity.class);
                        AppManager.getAppManager().finishAllActivity();
                        finish();
                        break;
                }
            }
        }, "jsCallNative");
        //加载网址
        currentPageUrl = url;
        forum_context.loadUrl(url);
    }

    /**
     * 获取状态栏高度
     */
    public int getStatusBarHeight() {
        // 获取状态栏高度的资源id
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Reads the platform's "status_bar_height" dimen in pixels.
        return getResources().getDimensionPixelSize(resourceId);
    }

    @Override
    public void initView() {
        forum_context = (WebView) findViewById(R.id.forum_context);
        title = getIntent().getStringExtra("title");
        jumpUrl = getIntent().getStringExtra("jump_url");
        int h = getStatusBarHeight();
        // Without a jump_url the activity finishes, but the rest of initView still runs.
        if (jumpUrl != null) {
            webSettings();
            webView(jumpUrl);
        } else {
            finish();
        }
        // With no title extra the text becomes "网页" and the title bar is hidden.
        if (title != null)
            setTitle(title);
        else
            setTitle("网页");
        if (title == null)
            hideTitle(true);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, h, 0, 0);
        setStatusBarColor("#ffffff");
        // setStatusBarColor resets the decor's system UI visibility to SYSTEM_UI_FLAG_VISIBLE, so
        // setAndroidNativeLightStatusBar is applied after it.
        setAndroidNativeLightStatusBar(true);
        dialog = Dialogs.createLoadingDialog(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Success answers the callbacks only for request code 0. A cancel answers both callbacks
        // with null whatever the request code, which frees the page's file input for another pick.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                if (null != uploadFile) {
                    Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
                    uploadFile.onReceiveValue(result);
                    uploadFile = null;
                }
                if (null != uploadFiles) {
                    Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
                    // Only a single Uri is returned. If no Uri came back, the callback gets null.
                    uploadFiles.onReceiveValue(result == null ? null : new Uri[]{result});
                    uploadFiles = null;
                }
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (uploadFile != null) {
                uploadFile.onReceiveValue(null);
                uploadFile = null;
            }
            if (uploadFiles != null) {
                uploadFiles.onReceiveValue(null);
                uploadFiles = null;
            }
        }
    }

    /**
     * Color.parseColor accepts #RRGGBB, #AARRGGBB and some color names. "#ffffff" passes, while
     * "#fff", an unknown name or null throws, and the method returns with the bar unchanged.
     */
    public void setStatusBarColor(String color) {
        int parsedColor;
        try {
            parsedColor = Color.parseColor(color);
        } catch (RuntimeException e) {
            return;
        }
        Window window = getWindow();
        // The translucent flag must be cleared and the bar-background flag set for
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(parsedColor);
        // SYSTEM_UI_FLAG_VISIBLE is 0, so this clears every system UI visibility flag on the decor
        // view.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        //让内容视图不为系统栏预留空间
        ViewGroup mContentView = (ViewGroup) window.findViewById(Window.ID_ANDROID_CONTENT);
        View mChildView = mContentView.getChildAt(0);
        if (mChildView != null) {
            //注意不是设置 ContentView 的 FitsSystemWindows, 而是 ContentView 的第一个子 View
            ViewCompat.setFitsSystemWindows(mChildView, false);
            ViewCompat.requestApplyInsets(mChildView);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.webview_activity2;
    }

    @Override
    public void initData() {
    }

    /**
     * Errors passed to this view are not shown.
     */
    @Override
    public void onError(Throwable e) {

    }

    /**
     * 在主线程处理网页发来的状态栏设置
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    String barStyle = msg.getData().getString("msg");
                    if (barStyle == null) break;
                    // "DARK" passes true to setAndroidNativeLightStatusBar and "LIGHT" passes
                    // false; any other style, or none, is ignored.
                    switch (barStyle) {
                        case "DARK":
                            setAndroidNativeLightStatusBar(true);
                            break;
                        case "LIGHT":
                            setAndroidNativeLightStatusBar(false);
                            break;
                    }
                    break;
                case 2:
                    String backColor = msg.getData().getString("msg");
                    // A null or unparsable color is dropped inside setStatusBarColor.
                    setStatusBarColor(backColor);
                    break;
            }
        }
    };

    @Override
    public void userLogin(BaseResponse baseResponse) {
        LoginViewUpdater.showLogoutResult(this, baseResponse);
    }

    @Override
    public void userRegist(BaseResponse baseResponse) {
        LoginViewUpdater.showCodeResult(this, baseResponse);
    }

    @Override
    public void getSendVerifyCode(BaseResponse baseResult) {
        LoginViewUpdater.showBindResult(this, baseResult);
    }

    @Override
    public void getCode(BaseResponse baseResult) {
        LoginViewUpdater.showRegisterResult(this, baseResult);
    }

    @Override
    public void bindPhone(BaseResponse baseResult) {
        LoginViewUpdater.showLoginResult(this, baseResult);
    }

    @Override
    public void bindPhoneV2(BaseResponse baseResult) {
        LoginViewUpdater.showSmsResult(this, baseResult);
    }

    @Override
    public void checkMobile(ResultBean userRegistResultBean) {
        LoginViewUpdater.showResultBean(this, userRegistResultBean);
    }

    @Override
    public void getCommonConfig(BaseResponse baseResult) {
        LoginViewUpdater.showPasswordResult(this, baseResult);
    }
}
