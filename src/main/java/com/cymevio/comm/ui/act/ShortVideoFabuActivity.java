/*
 * Publishes an edited video with a typed title. The video path comes from the intent and is shown
 * as a preview, and a tap on send starts the work. Sending checks the title, then saves a still of
 * the video to the cache dir as the cover and uploads the cover and the video through HttpUtils.
 * The upload's answer gives the server paths that go to the presenter's publish call, and the
 * result comes back in publish(BaseResponse). The loading shown at the start of send stays up
 * through the upload and the publish, and each path that stops early hides it again.
 */
package com.cymevio.comm.ui.act;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpActivity;
import com.cymevio.comm.contract.UploadContract;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.presenter.UpLoadPresenter;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 发布短视频 (the older publisher, without tags or price): the edited video at
 * "key_video_editer_path" is previewed in iv_video; iv_send uploads it with its first frame as the
 * cover, then publishes it with et_content as the title, the same way FabuShortActivity does.
 */
public class ShortVideoFabuActivity extends BaseMvpActivity<UpLoadPresenter> implements UploadContract.View {

    public ImageView iv_video;
    public EditText et_content;
    public ImageView iv_send;

    private String videoPath;

    @Override
    public int getLayoutId() {
        return R.layout.activity_short_video_fabu;
    }

    @Override
    public void initView() {
        // The presenter must be attached before any tap, since the upload callback in send() calls
        // mPresenter.publish.
        mPresenter = new UpLoadPresenter();
        mPresenter.attachView(this);
        setTitle("发布视频");
        videoPath = getIntent().getStringExtra("key_video_editer_path");
        Glide.with(this).load(videoPath).into(iv_video);
        iv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that isFastClick reports as too quick is dropped, so send() is not run for
                // it.
                if (isFastClick()) {
                    return;
                }
                send();
            }
        });
    }

    @Override
    public void initData() {

    }

    private void send() {
        // The title is trimmed first, so a title of only spaces counts as empty and nothing is
        // sent.
        final String title = et_content.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showT("请输入标题");
            return;
        }
        showLoading();
        File cover;
        try {
            cover = saveCover();
        } catch (IOException | RuntimeException e) {
            hideLoading();
            ToastUtils.showT("上传失败,请稍后再试");
            return;
        }
        HttpUtils.getInstance().uploadVideo(cover, new File(videoPath), new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject jsonObject = HttpUtils.getInstance().check(response);
                // When swtichStatus rejects the answer, only the loading is hidden, and the title
                // stays for another try.
                if (HttpUtils.getInstance().swtichStatus(jsonObject)) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    // The result of this call arrives in publish(BaseResponse) below, which hides
                    // the loading.
                    mPresenter.publish(title, data.getString("imgPath"), data.getString("videoPath"),
                            data.getString("orgVideoPath"), "", "", "", "0");
                } else {
                    hideLoading();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoading();
            }
        });
    }

    /**
     * The video's first frame as a JPEG in the cache dir.
     */
    private File saveCover() throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(videoPath);
        Bitmap frame = retriever.getFrameAtTime();
        retriever.release();
        // The millisecond timestamp gives each send its own file name in the cache dir.
        File cover = new File(getCacheDir(), "IMG_ANDROID_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = new FileOutputStream(cover);
        frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        return cover;
    }

    @Override
    public void publish(BaseResponse response) {
        hideLoading();
        // On success the screen closes. On failure it stays open with the title kept, so the user
        // can send again.
        if (response.isSuccess()) {
            ToastUtils.showT("发布成功,请等待审核");
            finish();
        } else {
            ToastUtils.showT("发布失败,请稍后再试");
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // A presenter error only hides the loading and shows no message.
        hideLoading();
    }
}
