/*
 * Shows the signed-in user's avatar, level icon and nickname from the cached MyUserInstance data,
 * then requests level info over HTTP. From that response it fills the current and next level
 * labels, the point counts and a progress bar. initData is the entry point: it hides the title and
 * then runs initView. The response must carry both data.level and data.next, or the screen shows a
 * toast and closes.
 */
package com.cymevio.comm.ui.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cymevio.comm.R;
import com.cymevio.comm.base.OthrBase2Activity;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.ToastUtils;
import com.cymevio.comm.util.UrlUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;

public class MyLevelActivity extends OthrBase2Activity {


    /**
     * Public view references, assigned in initView. They are null until initData runs.
     */
    public CircleImageView avatar;
    public ImageView levelIcon;
    public TextView nameText;
    public TextView currentLevelText;
    public TextView nextLevelText;
    public TextView currentPointsText;
    public TextView pointsToNextText;
    public ProgressBar levelProgress;
    public RelativeLayout backLayout;

    private void initView() {
        /**
         * 页面赋值
         */

        //头像
        avatar = (CircleImageView) findViewById(R.id.civ_avatar);
        levelIcon = (ImageView) findViewById(R.id.iv_level);
        nameText = (TextView) findViewById(R.id.tv_name);
        currentLevelText = (TextView) findViewById(R.id.tv_level_now);
        nextLevelText = (TextView) findViewById(R.id.tv_level_next);
        levelProgress = (ProgressBar) findViewById(R.id.progressbar);
        currentPointsText = (TextView) findViewById(R.id.tv_level_num_now);
        pointsToNextText = (TextView) findViewById(R.id.tv_level_num_next);
        backLayout = (RelativeLayout) findViewById(R.id.rl_back2);


        // The avatar path goes through UrlUtils.changeUrl before Glide loads it.
        Glide.with(this)
                .load(UrlUtils.changeUrl(MyUserInstance.getInstance().getUserinfo().getAvatar()))
                .into(avatar);

        // getLevel's result is passed as an Integer, which Glide loads as a drawable resource id.
        Glide.with(this)
                .load(Integer.valueOf(MyUserInstance.getInstance().getLevel(MyUserInstance.getInstance().getUserinfo().getUser_level())))
                .into(levelIcon);

        nameText.setText(MyUserInstance.getInstance().getUserinfo().getNick_name());

        /**
         * 获取用户等级相关信息
         */

        HttpUtils.getInstance().getuserlevelinfo(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject responsebJsonObject = JSON.parseObject(response.body());
                // If swtichStatus rejects the response, nothing on the screen is updated.
                if(HttpUtils.getInstance().swtichStatus(responsebJsonObject)){
                    //成功获得数据
                    JSONObject DataJsonObject = responsebJsonObject.getJSONObject("data");
                    JSONObject currentJsonObject = DataJsonObject.getJSONObject("level");
                    JSONObject nextJsonObject = DataJsonObject.getJSONObject("next");

                    //判断数据是否完整
                    if(currentJsonObject == null || nextJsonObject == null){
                        //数据有误,提示后页面关闭
                        ToastUtils.showT("\u6570\u636e\u51fa\u9519,\u8bf7\u7a0d\u540e\u518d\u8bd5");
                        finish();
                        return;
                    }

                    //数据完整,进行界面的数据赋值

                    //转换成int类型
                    int level_point = Integer.parseInt(MyUserInstance.getInstance().getUserinfo().getPoint());
                    //转换成int类型
                    int current_point = Integer.parseInt(currentJsonObject.getString("point"));
                    int next_point = Integer.parseInt(nextJsonObject.getString("point"));

                    currentLevelText.setText("LV" + currentJsonObject.getString("level"));

                    nextLevelText.setText("LV" + nextJsonObject.getString("level"));

                    currentPointsText.setText("\u7ecf\u9a8c\u503c" +  level_point);

                    // Example: next point 200 and own points 150 show a remaining value of 50.
                    pointsToNextText.setText("\u8ddd\u79bb\u5347\u7ea7" +  (next_point - level_point));

                    // Progress is the fraction of the current level's span already earned. For
                    // example, current 100, next 200 and own 150 give 50/100 = 0.50.
                    double divProgress = div((level_point - current_point),(next_point - current_point),2) ;
                    // Multiplying by 100 turns 0.50 into 50. intValue truncates any fraction.
                    int progress_int = new Double(divProgress * 100).intValue();

                    levelProgress.setProgress(progress_int);

                }
            }
        });


        // The back row closes the activity without any other cleanup.
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 提供精确的除法运算,结果按指定小数位四舍五入。
     *
     * @param v1     被除数
     * @param v2     除数
     * @param scale  小数点后保留几位
     * @return 四舍五入后的商
     */
    public double div(double v1,double v2,int scale){
        // A scale of zero is allowed, and only negative values are rejected.
        if(scale<0){
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        // Going through Double.toString builds the decimal from the shortest printed form. For
        // example, 0.1 becomes exactly 0.1 and not its long binary expansion.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // HALF_UP rounding at the given scale: 2/3 with scale 2 gives 0.67, and 1/3 gives 0.33.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    @Override
    public void initData() {
        // The view setup and the HTTP request both run after the title is hidden.
        hideTitle(true);
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_level_activity;
    }


}
