package com.cymevio.comm.ui.act;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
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

/**
 * 编辑资料: nickname and signature; the other profile fields are sent back as they are. The home
 * screen reloads the user when it resumes.
 */
public class MySettingActivity extends OthrBase2Activity {

    private EditText et_nickname;
    private EditText et_sign;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_setting;
    }

    @Override
    public void initData() {
        setTitle("编辑资料");
        UserRegist user = MyUserInstance.getInstance().getUserinfo();
        et_nickname = findViewById(R.id.et_nickname);
        et_sign = findViewById(R.id.et_sign);
        Glide.with(this).load(UrlUtils.changeUrl(user.getAvatar())).into((ImageView) findViewById(R.id.iv_avatar));
        et_nickname.setText(user.getNick_name());
        et_sign.setText(user.getProfile().getSignature());
        findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) return;
                save();
            }
        });
    }

    private void save() {
        if (TextUtils.isEmpty(et_nickname.getText().toString().trim())) {
            ToastUtils.showT("请输入昵称");
            return;
        }
        UserRegist user = MyUserInstance.getInstance().getUserinfo();
        Profile p = user.getProfile();
        showLoading();
        HttpUtils.getInstance().editUserInfo(user.getAvatar(), et_nickname.getText().toString().trim(),
                et_sign.getText().toString(), p.getGender(), p.getHeight(), p.getWeight(), p.getConstellation(),
                p.getCity(), p.getAge(), p.getCareer(), p.getPhotos(), new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoading();
                        JSONObject jsonObject = HttpUtils.getInstance().check(response);
                        ToastUtils.showT(jsonObject.getString("msg"));
                        if (HttpUtils.getInstance().swtichStatus(jsonObject)) {
                            finish();
                        }
                    }
                });
    }
}
