/*
 * Collects a real name, an ID number and three ID photos (front, back and hand-held), then moves
 * the host activity's pager on to its next page. Tapping a photo stores the slot number in
 * uploadType and opens a cropping gallery picker. onActivityResult previews the crop, copies it to
 * a temp file and uploads the copy. The server path is passed through messageHandler, which writes
 * it into the activity field for that slot. Submit checks those activity fields and the two text
 * inputs before advancing, unless the user is already an anchor, in which case it advances at
 * once.
 */
package com.cymevio.comm.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cymevio.comm.R;
import com.cymevio.comm.base.OtherBaseFragment;
import com.cymevio.comm.ui.act.ApplyAnchorActivity;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.ToastUtils;
import com.cymevio.comm.widget.NoSrcollViewPager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * Holds its views and the pending photo slot. Results are kept in the host ApplyAnchorActivity's
 * fields, not in this fragment.
 */
public class ApplyAnchor2Fragment1 extends OtherBaseFragment implements View.OnClickListener {
    /**
     * Set in onCreateView and passed to Glide inside callbacks, where `this` would refer to the
     * anonymous class.
     */
    public ApplyAnchor2Fragment1 thisFragment;
    public ApplyAnchorActivity anchorActivity;
    public TextView tv_submit;
    public EditText et_realname;
    public EditText et_id;
    public ImageView iv_front;
    public ImageView iv_back;
    public ImageView iv_hand;
    /**
     * Photo slot for the current pick: 1 is front, 2 is back, 3 is hand-held, and 0 means no photo
     * has been tapped yet. It is read again when the picker returns and when the upload callback
     * runs, so it must still hold the same slot then.
     */
    public int uploadType = 0;

    public LinearLayout ll_edit;
    public ImageView iv_binded_id;
    public TextView tv_1;

    /**
     * Shared by all three previews. Each preview sets its own slot's placeholder on it before
     * loading.
     */
    public RequestOptions requestOptions = new RequestOptions().centerCrop();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.appply_anchor_2_fragment1, container, false);
        thisFragment = this;
        initView(v);
        return v;
    }

    private void initView(View v){
        // The cast assumes the host is always an ApplyAnchorActivity. Submit and the handler write
        // to its fields.
        anchorActivity = (ApplyAnchorActivity)getActivity();
        tv_submit = v.findViewById(R.id.tv_submit);
        tv_submit.setOnClickListener(this);
        et_realname = v.findViewById(R.id.et_realname);
        et_realname.setFocusable(true);
        et_realname.setFocusableInTouchMode(true);
        et_realname.requestFocus();
        et_id = v.findViewById(R.id.et_id);
        iv_front = v.findViewById(R.id.iv_front);
        iv_front.setOnClickListener(this);
        iv_back = v.findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        iv_hand = v.findViewById(R.id.iv_hand);
        iv_hand.setOnClickListener(this);
        iv_binded_id = v.findViewById(R.id.iv_binded_id);
        ll_edit = v.findViewById(R.id.ll_edit);
        tv_1 = v.findViewById(R.id.tv_1);

        // Any path reported to this listener goes through the same handler as a finished upload,
        // tagged with the slot number current at that moment.
        setOnItemListener(new OnUploadFinshListener() {
            @Override
            public void onFinish(String path) {
                Message msg = Message.obtain();
                msg.what = uploadType;
                msg.obj = path;
                messageHandler.sendMessage(msg);

            }
        });

        // For an existing anchor, the edit area is hidden and the bound-ID image and tv_1 are
        // shown, so there is nothing to fill in.
        if(MyUserInstance.getInstance().getUserinfo().getIs_anchor().equals("1")){
            ll_edit.setVisibility(View.GONE);
            iv_binded_id.setVisibility(View.VISIBLE);
            tv_1.setVisibility(View.VISIBLE);
        }
    }


    //获取当前时间
    private String getTime() {
        Date date = new Date();
        Log.i("md", "时间time为： " + date.toLocaleString());
        // Gives a 14-digit stamp: four digits for the year, then two each for month, day, hour,
        // minute and second. It makes temp file names unique to the second.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        return sdf.format(date);
    }
    /**
     * 打开文件选择器
     */
    private void openPicChoose() {
        // Single selection with free-style cropping. The result comes back in onActivityResult
        // under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                // 单选
                .selectionMode(1)
                // 是否裁剪
                .enableCrop(true)
                .freeStyleCropEnabled(true)
                // 是否显示裁剪网格
                .showCropGrid(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    /**
     * Returns without writing if the source is missing, is not a regular file or cannot be read.
     * Any exception during the copy is only logged. Callers therefore detect failure by comparing
     * file sizes afterwards.
     */
    public void copyfile(File fromFile, File toFile, Boolean rewrite) {

        if (!fromFile.exists()) {
            return;
        }
        if (!fromFile.isFile()) {
            return;
        }
        if (!fromFile.canRead()) {
            return;
        }
        // Creates missing parent directories so that opening the output stream does not fail on a
        // fresh path.
        if (!toFile.getParentFile().exists()) {
            toFile.getParentFile().mkdirs();
        }
        if (toFile.exists() && rewrite) {
            toFile.delete();
        }
        try (FileInputStream fosfrom = new FileInputStream(fromFile);
             FileOutputStream fosto = new FileOutputStream(toFile)) {

            byte bt[] = new byte[1024];
            int c;
            // Copies in 1024-byte blocks. read returns -1 at end of file, which ends the loop.
            // Only the c bytes actually read are written each time.
            while ((c = fosfrom.read(bt)) > 0) {
                fosto.write(bt, 0, c); //将内容写到新文件当中
            }
            fosfrom.close();
            fosto.close();

        } catch (Exception ex) {
            Log.e("readfile", ex.getMessage());
        }
    }
    /**
     * 获取文件的后缀名
     */
    public String getExtensionName(String filename) {
        // Returns "" for a null or empty name.
        if ((filename != null) && (filename.length() > 0)) {
            int dot = filename.lastIndexOf('.');
            // The dot must come after the last slash and must not be the last character.
            // "/a/b.jpg" gives "jpg". "/a.b/c" gives "", because its dot is in a directory name.
            // "b." also gives "".
            if ((dot > filename.lastIndexOf('/')) && (dot < (filename.length() - 1))) {
                return filename.substring(dot + 1);
            }
        }
        return "";
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    try {
                        // Single-selection mode means only the first entry is used. getCutPath is
                        // the cropped copy, which exists because cropping is enabled in
                        // openPicChoose.
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        showLoading();
                        //获取图片路径
                        File uri1 = new File(selectList.get(0).getCutPath());

                        // The crop is previewed in the tapped slot before the upload starts, so a
                        // failed upload still leaves the preview in place. Slot 0 shows no
                        // preview.
                        switch (uploadType){
                            case 1:
                                Glide.with(thisFragment).applyDefaultRequestOptions(requestOptions.placeholder(R.mipmap.zhengmian)).load(selectList.get(0).getCutPath()).into(iv_front);
                                break;
                            case 2:
                                Glide.with(thisFragment).applyDefaultRequestOptions(requestOptions.placeholder(R.mipmap.fanmian)).load(selectList.get(0).getCutPath()).into(iv_back);
                                break;
                            case 3:
                                Glide.with(thisFragment).applyDefaultRequestOptions(requestOptions.placeholder(R.mipmap.shouchi)).load(selectList.get(0).getCutPath()).into(iv_hand);
                                break;
                        }
                        // createTempFile adds its own random part between prefix and suffix. If
                        // the name has no extension, the suffix is just ".". An IOException here
                        // lands in the catch below.
                        final File file = File.createTempFile("IMG_ANDROID_" + getTime() + "_" + new Random().nextInt(99999), "." + getExtensionName(selectList.get(0).getCutPath()));
                        // The cropped image is copied to the temp file and that copy is uploaded.
                        copyfile(uri1, file, true);
                        // A size mismatch means copyfile silently failed. The partial copy is
                        // removed and the loading state is cleared before leaving the switch.
                        if (file.length() != uri1.length()) {
                            file.delete();
                            hideLoading();
                            ToastUtils.showT("上传失败");
                            break;
                        }
                        // Upload runs asynchronously. Both callbacks hide the loading view and
                        // delete the temp file, so neither a success nor an error leaves the copy
                        // behind.
                        HttpUtils.getInstance().uploadOrgImage(file, new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                hideLoading();
                                file.delete();
                                Log.e("上传成功", response.body());
                                // The path is read from data.path only when swtichStatus accepts
                                // the parsed response. A null or empty path shows a failure toast
                                // and stores nothing.
                                JSONObject jsonObject = HttpUtils.getInstance().check(response);
                                if (HttpUtils.getInstance().swtichStatus(jsonObject)) {
                                    String filepath = jsonObject.getJSONObject("data").getString("path");
                                    if(filepath == null){
                                        ToastUtils.showT("上传失败");
                                        return;
                                    }
                                    if(filepath.equals("")){
                                        ToastUtils.showT("上传失败");
                                        return;
                                    }
                                    // The message carries uploadType as read now, when the
                                    // response arrives, not when the photo was picked.
                                    Message msg = Message.obtain();
                                    msg.what = uploadType;
                                    msg.obj = filepath;
                                    messageHandler.sendMessage(msg);
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                Log.e("上传失败", String.valueOf(response.body()));
                                hideLoading();
                                file.delete();
                            }

                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                        hideLoading();
                        ToastUtils.showT("上传失败");
                    }
                    break;

            }
        }
    }

    @Override
    public void onClick(View v) {
        // Each photo tap must set uploadType before opening the picker, since the result handling
        // reads it.
        switch (v.getId()){
            case R.id.iv_front:
                //正面
                uploadType = 1;
                openPicChoose();
                break;
            case R.id.iv_back:
                //反面
                uploadType = 2;
                openPicChoose();
                break;
            case R.id.iv_hand:
                //手持
                uploadType = 3;
                openPicChoose();
                break;
            case R.id.tv_submit:
                // Both branches end by moving the pager to page index 2. The check here repeats
                // the one in initView.
                if(MyUserInstance.getInstance().getUserinfo().getIs_anchor().equals("1")){
                    anchorActivity.setFragmentSkipInterface(new ApplyAnchorActivity.FragmentSkipInterface() {
                        @Override
                        public void gotoFragment(NoSrcollViewPager viewPager) {
                            viewPager.setCurrentItem(2);
                        }
                    });
                    anchorActivity.skipToFragment();
                }else{
                    // The checks run in this order: ID number, real name, front photo, back photo,
                    // hand-held photo. The first empty value shows its toast and stops the submit.
                    // The photo fields are non-empty only after a successful upload has reached
                    // messageHandler.
                    ll_edit.setVisibility(View.VISIBLE);
                    iv_binded_id.setVisibility(View.GONE);
                    if(et_id.getText().toString().equals("")){
                        showT("请输入身份证");
                        return;
                    }
                    if(et_realname.getText().toString().equals("")){
                        showT("请输入真实姓名");
                        return;
                    }
                    if(anchorActivity.id_font.equals("")){
                        showT("请上传身份证正面照片");
                        return;
                    }
                    if(anchorActivity.id_back.equals("")){
                        showT("请上传身份证背面照片");
                        return;
                    }
                    if(anchorActivity.id_all.equals("")){
                        showT("请上传手持身份证照片");
                        return;
                    }
                    // The typed values are copied into the activity only after every check has
                    // passed.
                    anchorActivity.real_name = et_realname.getText().toString();
                    anchorActivity.user_id = et_id.getText().toString();

                    anchorActivity.setFragmentSkipInterface(new ApplyAnchorActivity.FragmentSkipInterface() {
                        @Override
                        public void gotoFragment(NoSrcollViewPager viewPager) {
                            viewPager.setCurrentItem(2);
                        }
                    });
                    anchorActivity.skipToFragment();
                }

                break;
        }
    }

    /**
     * The no-argument constructor binds to the Looper of the thread that creates the fragment. The
     * what value selects the activity field, and values other than 1 to 3 are ignored.
     */
    public Handler messageHandler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    anchorActivity.id_font = msg.obj.toString();
                    break;
                case 2:
                    anchorActivity.id_back = msg.obj.toString();
                    break;
                case 3:
                    anchorActivity.id_all = msg.obj.toString();
                    break;
            }
        }
    };
}
