/*
 * Plays the video whose path arrives in the intent, with a custom controller and a back button
 * that releases the player and closes the screen. initView reads the path, requests storage
 * permissions if writing is denied, finds the player view and starts playback. onStop pauses the
 * player and onDestroy releases it. Each LoginContract.View callback hands its response, with this
 * activity, to LoginViewUpdater.
 */
package com.cymevio.comm.ui.act;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RelativeLayout;

import app.dispatch.LoginViewUpdater;

import butterknife.BindView;

import com.dueeeke.videoplayer.player.VideoView;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpActivity;
import com.cymevio.comm.contract.LoginContract;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.ResultBean;
import com.cymevio.comm.presenter.LoginPresenter;
import com.cymevio.comm.widget.MyStandardVideoController2;

public class ShortVideoPlayActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View{
    /**
     * ShortVideoPlayActivity_ViewBinding fills this from the id rl_back2; the player view is
     * looked up by hand in initView.
     */
    @BindView(R.id.rl_back2)
    public RelativeLayout rl_back;
    public String videoPath;
    public VideoView videoView;
    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        hideTitle(true);
        // This is null when the intent lacks the extra, and it goes straight to the player.
        videoPath = getIntent().getStringExtra("key_video_editer_path");
        // requestPermissions returns at once with request code 1, so the video loads in the same
        // pass whatever the user answers.
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)== PackageManager.PERMISSION_DENIED){
            //没有存储权限，去申请存储权限。
            ActivityCompat.requestPermissions(this, new String[]{
                    android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
        // videoView must be set here before loadVideo and the click listener use it.
        videoView = (VideoView) findViewById(R.id.video_player);
        loadVideo(videoPath);
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This frees the player at once rather than waiting for the activity to be
                // destroyed.
                if(videoView!=null){
                    videoView.release();
                }
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_short_video_play;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void userRegist(BaseResponse apiResult) {
        LoginViewUpdater.showCodeResult(this, apiResult);
    }

    @Override
    public void userLogin(BaseResponse apiResult) {
        LoginViewUpdater.showLogoutResult(this, apiResult);
    }

    @Override
    public void getCommonConfig(BaseResponse apiResult) {
        LoginViewUpdater.showPasswordResult(this, apiResult);
    }

    @Override
    public void checkMobile(ResultBean apiResult) {
        LoginViewUpdater.showResultBean(this, apiResult);
    }

    @Override
    public void getSendVerifyCode(BaseResponse apiResult) {
        LoginViewUpdater.showBindResult(this, apiResult);
    }

    @Override
    public void getCode(BaseResponse apiResult) {
        LoginViewUpdater.showRegisterResult(this, apiResult);
    }

    @Override
    public void bindPhone(BaseResponse apiResult) {
        LoginViewUpdater.showLoginResult(this, apiResult);
    }

    @Override
    public void bindPhoneV2(BaseResponse apiResult) {
        LoginViewUpdater.showSmsResult(this, apiResult);
    }
    /*
     * 加载视频
     * @param url
     * */
    public void loadVideo(String url) {
        videoView.setUrl(url);

        // A fresh controller is created on each call and attached before start.
        MyStandardVideoController2 controller = new MyStandardVideoController2(this);
        videoView.setVideoController(controller);
        videoView.setUrl(url);
        videoView.start();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that comes before initView has assigned the player.
        if(videoView!=null){
            videoView.release();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        videoView.pause();
    }


}
