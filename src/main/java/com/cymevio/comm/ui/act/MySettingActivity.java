/*
 * Edits the signed-in user's profile: initData copies the cached avatar and photo list into
 * fields, fills the form and wires three click handlers. Picking an avatar or returning from the
 * photo wall comes back through onActivityResult, which uploads the new files and rewrites avatar
 * or photos only when the server accepts them. save() then posts those two fields, the trimmed
 * nickname, the signature and every other profile value taken unchanged from the cached user, and
 * closes the screen on success.
 */
package com.cymevio.comm.ui.act;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cymevio.comm.R;
import com.cymevio.comm.base.OthrBase2Activity;
import com.cymevio.comm.model.entity.Profile;
import com.cymevio.comm.model.entity.UserRegist;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.ToastUtils;
import com.cymevio.comm.util.UrlUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 编辑资料: avatar (picked and uploaded at once), nickname, signature and the photo wall
 * (PhotoWallActivity; its new pictures are uploaded when it returns). Save sends them with the
 * other profile fields as they are. The home screen reloads the user when it resumes.
 */
public class MySettingActivity extends OthrBase2Activity {

    /**
     * Request codes that onActivityResult uses to tell the gallery pick apart from the photo
     * wall's answer.
     */
    private static final int RC_AVATAR = 1;
    private static final int RC_PHOTO_WALL = 2;

    private EditText et_nickname;
    private EditText et_sign;
    private ImageView iv_avatar;
    private TextView tv_photo_wall;
    /**
     * What save sends: the avatar address and the photo wall, comma-separated.
     */
    private String avatar;
    /**
     * Starts as the cached profile's photo string; an empty or null value counts as zero photos.
     */
    private String photos;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_setting;
    }

    @Override
    public void initData() {
        setTitle("编辑资料");
        UserRegist user = MyUserInstance.getInstance().getUserinfo();
        avatar = user.getAvatar();
        photos = user.getProfile().getPhotos();
        et_nickname = findViewById(R.id.et_nickname);
        et_sign = findViewById(R.id.et_sign);
        iv_avatar = findViewById(R.id.iv_avatar);
        tv_photo_wall = findViewById(R.id.tv_photo_wall);
        // UrlUtils.changeUrl is applied before every Glide load of the avatar, both here and after
        // an upload.
        Glide.with(this).load(UrlUtils.changeUrl(avatar)).into(iv_avatar);
        et_nickname.setText(user.getNick_name());
        et_sign.setText(user.getProfile().getSignature());
        showPhotoCount();
        iv_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) return;
                // Opens the gallery for images only, in single-selection mode; the result arrives
                // as RC_AVATAR.
                PictureSelector.create(MySettingActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        // 单选
                        .selectionMode(1)
                        .forResult(RC_AVATAR);
            }
        });
        tv_photo_wall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) return;
                Intent intent = new Intent(MySettingActivity.this, PhotoWallActivity.class);
                // The photo wall receives the current comma-separated string and answers with a
                // "Photo" list.
                intent.putExtra("Photos", photos);
                startActivityForResult(intent, RC_PHOTO_WALL);
            }
        });
        findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) return;
                save();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without data changes nothing.
        if (resultCode != RESULT_OK || data == null) return;
        switch (requestCode) {
            case RC_AVATAR:
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList.size() != 0) {
                    // Only the first selected item is uploaded; an empty selection does nothing.
                    uploadAvatar(new File(selectList.get(0).getPath()));
                }
                break;
            case RC_PHOTO_WALL:
                ArrayList<String> wall = data.getStringArrayListExtra("Photo");
                if (wall != null) {
                    uploadPhotos(wall);
                }
                break;
        }
    }

    /**
     * Shows the loading view until either callback runs. avatar and the preview change only when
     * the reply passes swtichStatus, taking data.path, so a failed upload keeps the previous
     * address.
     */
    private void uploadAvatar(File file) {
        showLoading();
        HttpUtils.getInstance().uploadAvatar(file, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoading();
                JSONObject jsonObject = HttpUtils.getInstance().check(response);
                if (HttpUtils.getInstance().swtichStatus(jsonObject)) {
                    avatar = jsonObject.getJSONObject("data").getString("path");
                    Glide.with(MySettingActivity.this).load(UrlUtils.changeUrl(avatar)).into(iv_avatar);
                }
            }

            @Override
            public void onError(Response<String> response) {
                hideLoading();
                ToastUtils.showT("头像上传失败,请再次尝试");
            }
        });
    }

    /**
     * The photo wall gives back the photos it kept (as stored) and the paths of newly picked
     * files; the files are uploaded and their addresses take their places.
     */
    private void uploadPhotos(final ArrayList<String> wall) {
        // Entries that are existing local files are treated as new pictures; anything else is kept
        // as an already stored address.
        ArrayList<File> files = new ArrayList<>();
        for (String photo : wall) {
            if (new File(photo).isFile()) files.add(new File(photo));
        }
        // With no new files, the list is saved as returned, without a request.
        if (files.size() == 0) {
            photos = TextUtils.join(",", wall);
            showPhotoCount();
            return;
        }
        showLoading();
        HttpUtils.getInstance().uploadImages(files, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoading();
                JSONObject jsonObject = HttpUtils.getInstance().check(response);
                if (HttpUtils.getInstance().swtichStatus(jsonObject)) {
                    List<String> paths = JSON.parseArray(jsonObject.getJSONObject("data").getJSONArray("paths").toJSONString(), String.class);
                    int next = 0;
                    // Returned paths are matched by position: for example, wall [s1, /x.jpg, s2,
                    // /y.jpg] with paths [p1, p2] becomes s1,p1,s2,p2. The loop stops when the
                    // paths run out, leaving any further local entries unchanged.
                    for (int i = 0; i < wall.size() && next < paths.size(); i++) {
                        if (new File(wall.get(i)).isFile()) wall.set(i, paths.get(next++));
                    }
                    photos = TextUtils.join(",", wall);
                    showPhotoCount();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // On failure photos keeps its previous value, so the wall's changes are not
                // applied.
                hideLoading();
                ToastUtils.showT("图片上传失败,请再次尝试");
            }
        });
    }

    private void showPhotoCount() {
        // The count comes from splitting on commas: "a,b,c" gives 3, and because split drops
        // trailing empty parts, "a,b," gives 2.
        int count = TextUtils.isEmpty(photos) ? 0 : photos.split(",").length;
        tv_photo_wall.setText("照片墙（" + count + "张）");
    }

    private void save() {
        // The nickname is required after trimming; the signature is sent untrimmed and may be
        // empty.
        if (TextUtils.isEmpty(et_nickname.getText().toString().trim())) {
            ToastUtils.showT("请输入昵称");
            return;
        }
        UserRegist user = MyUserInstance.getInstance().getUserinfo();
        Profile p = user.getProfile();
        showLoading();
        // Gender, height, weight, constellation, city, age and career are resent from the cached
        // profile, so this screen leaves them as they were.
        HttpUtils.getInstance().editUserInfo(avatar, et_nickname.getText().toString().trim(),
                et_sign.getText().toString(), p.getGender(), p.getHeight(), p.getWeight(), p.getConstellation(),
                p.getCity(), p.getAge(), p.getCareer(), photos, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoading();
                        JSONObject jsonObject = HttpUtils.getInstance().check(response);
                        // The server's msg is shown for both outcomes; the screen closes only when
                        // the reply passes swtichStatus.
                        ToastUtils.showT(jsonObject.getString("msg"));
                        if (HttpUtils.getInstance().swtichStatus(jsonObject)) {
                            finish();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        hideLoading();
                        ToastUtils.showT("保存失败,请再次尝试");
                    }
                });
    }
}
