/*
 * Builds an invite screen that loads the user's agent info, draws the invite URL as a QR code, and
 * lets the user copy the link or save the QR image to the public Pictures folder. initData hides
 * the title and runs initView, which computes qrCodeDimension through setDimension, and only then
 * starts the request, because the encoder reads that size when the response arrives. The callback
 * fills inviteUrl and qrBitmap, and the copy and save branches of onClick check these before
 * acting. When a check fails, those branches show a white-on-drawable toast near the top instead.
 */
package com.cymevio.comm.ui.act;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidmads.library.qrgenearator.QRGContents;
import androidmads.library.qrgenearator.QRGEncoder;
import androidmads.library.qrgenearator.QRGSaver;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.qcloud.tim.uikit.utils.PermissionUtils;
import com.cymevio.comm.R;
import com.cymevio.comm.base.OthrBase2Activity;
import com.cymevio.comm.dialog.InviteFriendDownloadDialog;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.MyUserInstance;

public class InviteFriendNewActivity extends OthrBase2Activity implements View.OnClickListener {
    public ImageView qrCodeImage;
    public RelativeLayout backLayout;
    public TextView titleText, subtitleText, ruleTitle, todayInviteText, successInviteText, receivePriceText, receiveVipText, copyLinkButton, saveQrButton, walletButton;
    public String inviteUrl = "", totalInvite = "";
    /**
     * Set by setDimension during initView and stays 0 until then; the QR encoder uses it as the
     * bitmap size.
     */
    public int qrCodeDimension = 0;
    /**
     * Stays null if the request fails or encoding throws; the save branch treats null as a
     * failure.
     */
    public Bitmap qrBitmap = null;

    private void initDate() {
        HttpUtils.getInstance().getAgentInfo(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject object = HttpUtils.getInstance().check(response);
                if (HttpUtils.getInstance().swtichStatus(object)) {
                    inviteUrl = object.getJSONObject("data").getString("invite_url");
                    // Encodes inviteUrl as plain text, with no extra bundle, at the precomputed
                    // square size.
                    QRGEncoder qrgEncoder = new QRGEncoder(inviteUrl, null, QRGContents.Type.TEXT, qrCodeDimension);
                    // Encoding errors are caught here, so the statistics below are still filled in
                    // even when no QR image is produced.
                    try {
                        qrBitmap = qrgEncoder.getBitmap(1);
                        qrCodeImage.setImageBitmap(qrBitmap);
                        qrCodeImage.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Each count is formatted into a string resource template rather than
                    // concatenated, unlike the older invite screen.
                    todayInviteText.setText(getString(R.string.invite_friend_person, object.getJSONObject("data").getString("today_invite")));
                    totalInvite = object.getJSONObject("data").getString("total_invite");
                    successInviteText.setText(getString(R.string.invite_friend_person, totalInvite));
                    receivePriceText.setText(getString(R.string.invite_friend_diamond, object.getJSONObject("data").getString("total_profit")));
                    // Grants three days per successful invite, so a totalInvite of 5 passes the
                    // integer 15 to the template; a non-integer totalInvite makes parseInt throw.
                    receiveVipText.setText(getString(R.string.invite_friend_day, Integer.parseInt(totalInvite) * 3));
                }
            }
        });
    }

    private void initView() {
        titleText = findViewById(R.id.tv_top_title);
        ruleTitle = findViewById(R.id.tv_rule_title);
        copyLinkButton = findViewById(R.id.tv_copy_link);
        saveQrButton = findViewById(R.id.tv_save_qr);
        todayInviteText = findViewById(R.id.tv_today_invite);
        successInviteText = findViewById(R.id.tv_successful_invite);
        receivePriceText = findViewById(R.id.tv_receive_price);
        receiveVipText = findViewById(R.id.tv_receive_vip);
        walletButton = findViewById(R.id.tv_my_wallet);
        subtitleText = findViewById(R.id.tv_subtitle2);
        qrCodeImage = findViewById(R.id.iv_qr_code);
        backLayout = findViewById(R.id.rl_back_2);
        // The title template takes the agent ratio and is rendered with Html.fromHtml, so markup
        // in the resource string becomes styled text.
        String topTitleString = getString(R.string.invite_friend_title, MyUserInstance.getInstance().getUserConfig().getConfig().getAgent_ratio());
        titleText.setText(Html.fromHtml(topTitleString));
        ruleTitle.setText(getString(R.string.invite_friend_rule, MyUserInstance.getInstance().getUserConfig().getConfig().getAgent_ratio()));
        copyLinkButton.setOnClickListener(this);
        saveQrButton.setOnClickListener(this);
        walletButton.setOnClickListener(this);
        subtitleText.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        // Computing the size here, before initData starts the request, ensures the callback never
        // encodes with a zero size.
        setDimension();
    }

    private void setDimension() {
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point outPoint = new Point();
        display.getSize(outPoint);
        int deviceHeight = outPoint.y;
        int deviceWidth = outPoint.x;
        // Uses the shorter screen side so the square QR fits in either orientation.
        qrCodeDimension = Math.min(deviceWidth, deviceHeight);
        // To make QR Code, reduce a bit for using
        qrCodeDimension = qrCodeDimension * 3 / 4;
    }

    private void showCustomToast(String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        // Places the toast at the top, 120 pixels down, instead of the default bottom position.
        toast.setGravity(Gravity.TOP, 0, 120);
        // Restyles the default toast view in place: it swaps the background drawable and turns the
        // standard message TextView white.
        toast.getView().setBackgroundResource(R.drawable.shape_rectangle_radius_invite_friend_toast);
        TextView textView = toast.getView().findViewById(android.R.id.message);
        textView.setTextColor(ContextCompat.getColor(context, R.color.white));
        toast.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_friend_new;
    }

    @Override
    public void initData() {
        hideTitle(true);
        initView();
        initDate();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back_2:
                finish();
                break;
            case R.id.tv_copy_link:
                // inviteUrl is empty until a successful response, so early taps get the failure
                // toast instead of an empty clipboard entry.
                if (!inviteUrl.isEmpty()) {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Label", inviteUrl);
                    cmb.setPrimaryClip(clip);
                    showCustomToast("已复制推广链接");
                } else {
                    showCustomToast("复制失败，请稍后再试");
                }
                break;
            case R.id.tv_my_wallet:
                Intent wallet = new Intent(this, MyWalletActivity1.class);
                startActivity(wallet);
                break;
            case R.id.tv_subtitle2:
                Intent plan = new Intent(this, FranchisePlanActivity.class);
                startActivity(plan);
                break;
            case R.id.tv_save_qr:
                // Only checks the storage permission; if it is missing, the user gets the refusal
                // message and no permission request is made here.
                if (!PermissionUtils.checkPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showCustomToast(getString(R.string.permission_storage_refused));
                    return;
                }
                if (qrBitmap != null) {
                    // The trailing slash separates the Pictures folder path from the file name
                    // that QRGSaver receives separately.
                    String qrFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + "/";
                    try {
                        // Every save uses the same fixed file name. Success opens the download
                        // dialog, while a false result or an exception both end in the same
                        // failure toast.
                        boolean isSuccess = new QRGSaver().save(qrFolder, "SampleAppQR", qrBitmap, QRGContents.ImageType.IMAGE_PNG);
                        if (isSuccess) {
                            InviteFriendDownloadDialog.Builder builder = new InviteFriendDownloadDialog.Builder(this);
                            builder.create().show();
                        } else {
                            showCustomToast("保存失败，请稍后再试");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showCustomToast("保存失败，请稍后再试");
                    }
                } else {
                    // Reached when no bitmap exists, either because the data has not loaded or
                    // because encoding failed.
                    showCustomToast("保存失败，请稍后再试");
                }
                break;
        }
    }
}
