/*
 * Shows a seven-day check-in calendar with daily tasks and lets the user claim the day-5 and day-7
 * rewards. initData binds the views and calls dailyCheckInApi. Its success handler stores the
 * server's day list in taskList, derives the shared counters and flags from it, then paints the
 * screen through setCheckInDays, setTaskView and setTaskList in that order. setTaskView styles
 * every listed day as done, restyles the last entry as today, and ends in checkRewardStatus, which
 * makes cards 5 and 7 tappable once enough days are finished and marks rewards already collected.
 * Tapping a reward card goes through onClick and getReward to the server, the reply appears in a
 * createDialog dialog, and task buttons 2 and 3 close the screen with result code 2828.
 */
package com.cymevio.comm.ui.act;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.belrotix.belrotix.utils.AppManager;
import com.cymevio.comm.R;
import com.cymevio.comm.base.OthrBase2Activity;
import com.cymevio.comm.dialog.LivePriceDialog;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.MyUserInstance;

/**
 * The painting methods read the public fields that dailyCheckInApi fills, so they only give
 * sensible results after a successful load.
 */
public class DailyCheckInActivity extends OthrBase2Activity implements View.OnClickListener {
    public TextView tv_daily_continuous_check_in;

    public TextView tv_remaining_check_in;

    /**
     * setTaskList greys out a task button and makes it unclickable when its matching done flag is
     * 1; buttons 2 and 3 are handled in onClick.
     */
    public TextView tv_task_btn1, tv_task_btn2, tv_task_btn3;

    /**
     * Status lines of the seven day cards, numbered 1 to 7 for taskList entries 0 to 6;
     * setDoneView writes the completed text here, and cards 5 and 7 get reward text from
     * checkRewardStatus.
     */
    public TextView tv_daily_check_in_status1, tv_daily_check_in_status2, tv_daily_check_in_status3;
    public TextView tv_daily_check_in_status4, tv_daily_check_in_status5, tv_daily_check_in_status6, tv_daily_check_in_status7;

    /**
     * Day labels; the today card's label becomes the today string, and cards 5 and 7 may later
     * show the available or collected string.
     */
    public TextView tv_daily_check_in_day1, tv_daily_check_in_day2, tv_daily_check_in_day3,
            tv_daily_check_in_day4, tv_daily_check_in_day5, tv_daily_check_in_day6, tv_daily_check_in_day7;

    /**
     * Card containers; only cards 5 and 7 ever get this activity as click listener, and only
     * inside checkRewardStatus.
     */
    public LinearLayout ll_daily_check_in_container1, ll_daily_check_in_container2, ll_daily_check_in_container3, ll_daily_check_in_container4;
    public LinearLayout ll_daily_check_in_container5, ll_daily_check_in_container6, ll_daily_check_in_container7;

    /**
     * Cards 5 and 7 show treasure images while the others show check marks; iv_invite is the
     * invite banner, which opens the invite screen when tapped.
     */
    public ImageView iv_daily_check_in_logo1, iv_daily_check_in_logo2, iv_daily_check_in_logo3, iv_daily_check_in_logo4;
    public ImageView iv_daily_check_in_logo5, iv_daily_check_in_logo6, iv_daily_check_in_logo7, iv_invite;

    /**
     * Number of finished days, summed from the finish field of every taskList entry; it drives the
     * remaining-days text and whether cards 5 and 7 become claimable.
     */
    public int currentCheckInDays = 0;
    /**
     * Starts at 1, and setTaskList shows button 1 as done whenever it is 1.
     */
    public int taskBtn1State = 1;
    /**
     * shortvideo and moment values copied from today's entry, the last one in taskList; a value of
     * 1 greys out button 2 or button 3.
     */
    public int shortVideoDone = 0;
    public int momentDone = 0;
    /**
     * finish value of today's entry; when it is 0, setTodayView swaps in the not-yet-done today
     * icon.
     */
    public int todayFinished = 0;
    /**
     * Set when the reward field of entry 4 is non-zero; checkRewardStatus then shows card 5 as
     * collected and unclickable.
     */
    public boolean reward5Available = false;
    /**
     * Set when the reward field of entry 6 is non-zero, giving card 7 the collected look.
     */
    public boolean reward7Available = false;
    /**
     * Server day list, null until dailyCheckInApi succeeds; indexes 4 and 6 hold the day-5 and
     * day-7 rewards, and the last index is treated as today.
     */
    public JSONArray taskList = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily_check_in;
    }


    @Override
    public void initData() {
        // Each view is looked up once here; containers 5 and 7 get no click listener yet, so they
        // stay inert until checkRewardStatus runs after data arrives.
        setTitle(getString(R.string.check_in_today_task));
        tv_daily_continuous_check_in = findViewById(R.id.tv_daily_continuous_check_in);
        tv_remaining_check_in = findViewById(R.id.tv_remaining_check_in);

        tv_task_btn1 = findViewById(R.id.tv_task_btn1);
        tv_task_btn2 = findViewById(R.id.tv_task_btn2);
        tv_task_btn3 = findViewById(R.id.tv_task_btn3);
        tv_task_btn1.setOnClickListener(this);
        tv_task_btn2.setOnClickListener(this);
        tv_task_btn3.setOnClickListener(this);
        tv_daily_check_in_status1 = findViewById(R.id.tv_daily_check_in_status1);
        tv_daily_check_in_status2 = findViewById(R.id.tv_daily_check_in_status2);
        tv_daily_check_in_status3 = findViewById(R.id.tv_daily_check_in_status3);
        tv_daily_check_in_status4 = findViewById(R.id.tv_daily_check_in_status4);
        tv_daily_check_in_status5 = findViewById(R.id.tv_daily_check_in_status5);
        tv_daily_check_in_status6 = findViewById(R.id.tv_daily_check_in_status6);
        tv_daily_check_in_status7 = findViewById(R.id.tv_daily_check_in_status7);

        tv_daily_check_in_day1 = findViewById(R.id.tv_daily_check_in_day1);
        tv_daily_check_in_day2 = findViewById(R.id.tv_daily_check_in_day2);
        tv_daily_check_in_day3 = findViewById(R.id.tv_daily_check_in_day3);
        tv_daily_check_in_day4 = findViewById(R.id.tv_daily_check_in_day4);
        tv_daily_check_in_day5 = findViewById(R.id.tv_daily_check_in_day5);
        tv_daily_check_in_day6 = findViewById(R.id.tv_daily_check_in_day6);
        tv_daily_check_in_day7 = findViewById(R.id.tv_daily_check_in_day7);

        ll_daily_check_in_container1 = findViewById(R.id.ll_daily_check_in_container1);
        ll_daily_check_in_container2 = findViewById(R.id.ll_daily_check_in_container2);
        ll_daily_check_in_container3 = findViewById(R.id.ll_daily_check_in_container3);
        ll_daily_check_in_container4 = findViewById(R.id.ll_daily_check_in_container4);
        ll_daily_check_in_container5 = findViewById(R.id.ll_daily_check_in_container5);
        ll_daily_check_in_container6 = findViewById(R.id.ll_daily_check_in_container6);
        ll_daily_check_in_container7 = findViewById(R.id.ll_daily_check_in_container7);

        iv_daily_check_in_logo1 = findViewById(R.id.iv_daily_check_in_logo1);
        iv_daily_check_in_logo2 = findViewById(R.id.iv_daily_check_in_logo2);
        iv_daily_check_in_logo3 = findViewById(R.id.iv_daily_check_in_logo3);
        iv_daily_check_in_logo4 = findViewById(R.id.iv_daily_check_in_logo4);
        iv_daily_check_in_logo5 = findViewById(R.id.iv_daily_check_in_logo5);
        iv_daily_check_in_logo6 = findViewById(R.id.iv_daily_check_in_logo6);
        iv_daily_check_in_logo7 = findViewById(R.id.iv_daily_check_in_logo7);
        iv_invite = findViewById(R.id.iv_invite);
        iv_invite.setOnClickListener(this);
        // Glide loads the banner image from the raw resources rather than from the network.
        Glide.with(this).load(R.raw.iv_my_fragment_yao_qing).into(iv_invite);
        // The fetch starts last, so every view field is bound before the callback paints.
        dailyCheckInApi();
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_daily_check_in_container5:
                // checkIsLogin only checks for a non-empty account; otherwise a dialog appears
                // whose bind button leads to phone binding and closes this screen.
                if (checkIsLogin())
                    getReward(5);
                else
                    createDialog(getString(R.string.check_in_reminder),
                            getString(R.string.check_in_bind_phone_msg),
                            getString(R.string.check_in_bind));
                break;
            case R.id.ll_daily_check_in_container7:
                if (checkIsLogin())
                    getReward(7);
                else
                    createDialog(getString(R.string.check_in_reminder),
                            getString(R.string.check_in_bind_phone_msg),
                            getString(R.string.check_in_bind));
                break;
            case R.id.iv_invite:
                intent = new Intent(context, InviteFriendNewActivity.class);
                startActivity(intent);
                break;
            // Buttons 2 and 3 return result code 2828 with a toViewPager extra (0 for button 2, 3
            // for button 3) and finish; the caller decides what the index opens.
            case R.id.tv_task_btn2:
                intent = new Intent();
                intent.putExtra("toViewPager", 0);
                setResult(2828, intent);
                finish();
                break;
            case R.id.tv_task_btn3:
                intent = new Intent();
                intent.putExtra("toViewPager", 3);
                setResult(2828, intent);
                finish();
                break;
        }
    }

    public void setTaskList() {
        // Buttons only move into the done state here; there is no branch back to an active look,
        // so each call can only grey buttons out.
        if (taskBtn1State == 1) {
            tv_task_btn1.setText(getString(R.string.check_in_btn_done));
            tv_task_btn1.setTextColor(getResources().getColor(R.color.color_666666));
            tv_task_btn1.setBackgroundResource(R.drawable.shape_corner_gray7);
            // Making the view unclickable after initData attached the listener stops taps from
            // reaching onClick.
            tv_task_btn1.setClickable(false);
        }
        if (shortVideoDone == 1) {
            tv_task_btn2.setText(getString(R.string.check_in_btn_done2));
            tv_task_btn2.setTextColor(getResources().getColor(R.color.color_666666));
            tv_task_btn2.setBackgroundResource(R.drawable.shape_corner_gray7);
            tv_task_btn2.setClickable(false);
        }
        if (momentDone == 1) {
            tv_task_btn3.setText(getString(R.string.check_in_btn_done2));
            tv_task_btn3.setTextColor(getResources().getColor(R.color.color_666666));
            tv_task_btn3.setBackgroundResource(R.drawable.shape_corner_gray7);
            tv_task_btn3.setClickable(false);
        }

    }

    public void setCheckInDays() {
        // Picks the next reward target: below 5 days it counts toward day 5 with 1 as the second
        // argument, exactly 7 shows weekly-done, and otherwise it counts toward day 7 with 2. For
        // example, 3 days gives arguments 2 and 1, and 6 days gives 1 and 2.
        if (currentCheckInDays < 5)
            tv_remaining_check_in.setText(getString(R.string.check_in_remaining, String.valueOf(5 - currentCheckInDays), "1"));
        else if (currentCheckInDays == 7) {
            tv_remaining_check_in.setText(getString(R.string.check_in_weekly_task_done));
        } else
            tv_remaining_check_in.setText(getString(R.string.check_in_remaining, String.valueOf(7 - currentCheckInDays), "2"));
        // The continuous-days string is parsed as HTML, so any markup in that resource is rendered
        // rather than shown literally.
        Spanned spanned = Html.fromHtml(getString(R.string.check_in_continous, String.valueOf(currentCheckInDays)));
        tv_daily_continuous_check_in.setText(spanned);
    }

    /**
     * Paints card index+1 in the done style. Background, colours and icon change whatever finish
     * is; only the status text needs finish to be 1. Indexes outside 0 to 6 read the entry and
     * change nothing.
     */
    public void setDoneView(int index) {
        JSONObject jsonObject = taskList.getJSONObject(index);
        int finish = jsonObject.getIntValue("finish");
        switch (index) {
            case 0:
                ll_daily_check_in_container1.setBackgroundResource(R.drawable.bg_daily_check_in_task_done);
                if (finish == 1)
                    tv_daily_check_in_status1.setText(getString(R.string.check_in_completed));
                tv_daily_check_in_status1.setTextColor(getResources().getColor(R.color.text_task_done));
                iv_daily_check_in_logo1.setImageResource(R.mipmap.ic_daily_check_in_done_new);
                tv_daily_check_in_day1.setTextColor(getResources().getColor(R.color.text_task_done));
                break;
            case 1:
                ll_daily_check_in_container2.setBackgroundResource(R.drawable.bg_daily_check_in_task_done);
                if (finish == 1)
                    tv_daily_check_in_status2.setText(getString(R.string.check_in_completed));
                tv_daily_check_in_status2.setTextColor(getResources().getColor(R.color.text_task_done));
                iv_daily_check_in_logo2.setImageResource(R.mipmap.ic_daily_check_in_done_new);
                tv_daily_check_in_day2.setTextColor(getResources().getColor(R.color.text_task_done));
                break;
            case 2:
                ll_daily_check_in_container3.setBackgroundResource(R.drawable.bg_daily_check_in_task_done);
                if (finish == 1)
                    tv_daily_check_in_status3.setText(getString(R.string.check_in_completed));
                tv_daily_check_in_status3.setTextColor(getResources().getColor(R.color.text_task_done));
                iv_daily_check_in_logo3.setImageResource(R.mipmap.ic_daily_check_in_done_new);
                tv_daily_check_in_day3.setTextColor(getResources().getColor(R.color.text_task_done));
                break;
            case 3:
                ll_daily_check_in_container4.setBackgroundResource(R.drawable.bg_daily_check_in_task_done);
                if (finish == 1)
                    tv_daily_check_in_status4.setText(getString(R.string.check_in_completed));
                tv_daily_check_in_status4.setTextColor(getResources().getColor(R.color.text_task_done));
                iv_daily_check_in_logo4.setImageResource(R.mipmap.ic_daily_check_in_done_new);
                tv_daily_check_in_day4.setTextColor(getResources().getColor(R.color.text_task_done));
                break;
            case 4:
                ll_daily_check_in_container5.setBackgroundResource(R.drawable.bg_daily_check_in_task_done);
                if (finish == 1)
                    tv_daily_check_in_status5.setText(getString(R.string.check_in_completed));
                tv_daily_check_in_status5.setTextColor(getResources().getColor(R.color.text_task_done));
                // Reward cards keep a treasure icon instead of the check mark; updateRewardStatus
                // switches it to the treasure_done image once the reward is collected.
                iv_daily_check_in_logo5.setImageResource(R.mipmap.ic_daily_check_in_treasure_undone_normal);
                tv_daily_check_in_day5.setTextColor(getResources().getColor(R.color.text_task_done));
                break;
            case 5:
                ll_daily_check_in_container6.setBackgroundResource(R.drawable.bg_daily_check_in_task_done);
                if (finish == 1)
                    tv_daily_check_in_status6.setText(getString(R.string.check_in_completed));
                tv_daily_check_in_status6.setTextColor(getResources().getColor(R.color.text_task_done));
                iv_daily_check_in_logo6.setImageResource(R.mipmap.ic_daily_check_in_done_new);
                tv_daily_check_in_day6.setTextColor(getResources().getColor(R.color.text_task_done));
                break;
            case 6:
                ll_daily_check_in_container7.setBackgroundResource(R.drawable.bg_daily_check_in_task_done);
                if (finish == 1)
                    tv_daily_check_in_status7.setText(getString(R.string.check_in_completed));
                tv_daily_check_in_status7.setTextColor(getResources().getColor(R.color.text_task_done));
                iv_daily_check_in_logo7.setImageResource(R.mipmap.ic_daily_check_in_treasure_undone_normal);
                tv_daily_check_in_day7.setTextColor(getResources().getColor(R.color.text_task_done));
                break;
        }
    }

    /**
     * Overrides the done styling for today's card, so it must run after setDoneView on the same
     * index. When todayFinished is not 0, the icon setDoneView chose stays.
     */
    public void setTodayView(int index) {
        switch (index) {
            case 0:
                ll_daily_check_in_container1.setBackgroundResource(R.drawable.bg_daily_check_in_task_today);
                tv_daily_check_in_status1.setTextColor(getResources().getColor(R.color.text_task_today));
                tv_daily_check_in_day1.setTextColor(getResources().getColor(R.color.text_task_today));
                tv_daily_check_in_day1.setText(getString(R.string.check_in_today));
                if (todayFinished == 0)
                    iv_daily_check_in_logo1.setImageResource(R.mipmap.ic_daily_check_in_undone_today);
                break;
            case 1:
                ll_daily_check_in_container2.setBackgroundResource(R.drawable.bg_daily_check_in_task_today);
                tv_daily_check_in_status2.setTextColor(getResources().getColor(R.color.text_task_today));
                tv_daily_check_in_day2.setTextColor(getResources().getColor(R.color.text_task_today));
                tv_daily_check_in_day2.setText(getString(R.string.check_in_today));
                if (todayFinished == 0)
                    iv_daily_check_in_logo2.setImageResource(R.mipmap.ic_daily_check_in_undone_today);
                break;
            case 2:
                ll_daily_check_in_container3.setBackgroundResource(R.drawable.bg_daily_check_in_task_today);
                tv_daily_check_in_status3.setTextColor(getResources().getColor(R.color.text_task_today));
                tv_daily_check_in_day3.setTextColor(getResources().getColor(R.color.text_task_today));
                tv_daily_check_in_day3.setText(getString(R.string.check_in_today));
                if (todayFinished == 0)
                    iv_daily_check_in_logo3.setImageResource(R.mipmap.ic_daily_check_in_undone_today);
                break;
            case 3:
                ll_daily_check_in_container4.setBackgroundResource(R.drawable.bg_daily_check_in_task_today);
                tv_daily_check_in_status4.setTextColor(getResources().getColor(R.color.text_task_today));
                tv_daily_check_in_day4.setTextColor(getResources().getColor(R.color.text_task_today));
                tv_daily_check_in_day4.setText(getString(R.string.check_in_today));
                if (todayFinished == 0)
                    iv_daily_check_in_logo4.setImageResource(R.mipmap.ic_daily_check_in_undone_today);
                break;
            case 4:
                ll_daily_check_in_container5.setBackgroundResource(R.drawable.bg_daily_check_in_task_today);
                tv_daily_check_in_status5.setTextColor(getResources().getColor(R.color.text_task_today));
                tv_daily_check_in_day5.setTextColor(getResources().getColor(R.color.text_task_today));
                tv_daily_check_in_day5.setText(getString(R.string.check_in_today));
                if (todayFinished == 0)
                    iv_daily_check_in_logo5.setImageResource(R.mipmap.ic_daily_check_in_treasure_undone_today);
                break;
            case 5:
                ll_daily_check_in_container6.setBackgroundResource(R.drawable.bg_daily_check_in_task_today);
                tv_daily_check_in_status6.setTextColor(getResources().getColor(R.color.text_task_today));
                tv_daily_check_in_day6.setTextColor(getResources().getColor(R.color.text_task_today));
                tv_daily_check_in_day6.setText(getString(R.string.check_in_today));
                if (todayFinished == 0)
                    iv_daily_check_in_logo6.setImageResource(R.mipmap.ic_daily_check_in_undone_today);
                break;
            case 6:
                ll_daily_check_in_container7.setBackgroundResource(R.drawable.bg_daily_check_in_task_today);
                tv_daily_check_in_status7.setTextColor(getResources().getColor(R.color.text_task_today));
                tv_daily_check_in_day7.setTextColor(getResources().getColor(R.color.text_task_today));
                tv_daily_check_in_day7.setText(getString(R.string.check_in_today));
                if (todayFinished == 0)
                    iv_daily_check_in_logo7.setImageResource(R.mipmap.ic_daily_check_in_treasure_undone_today);
                break;
        }
        // Reward styling runs last, so cards 5 and 7 get the claimable or collected look even when
        // one of them is today's card.
        checkRewardStatus();
    }

    /**
     * Every entry, today included, is painted as done, then the last entry is repainted as today;
     * with five entries, cards 1 to 4 look done, card 5 looks like today before reward styling,
     * and cards 6 and 7 keep their layout defaults.
     */
    public void setTaskView() {
        for (int i = 0; i < taskList.size(); i++) {
            setDoneView(i);
        }
        setTodayView(taskList.size() - 1);
    }

    public void checkRewardStatus() {
        // 如果完成7天了，背景色改为闪亮的颜色，表示可以领取
        if (currentCheckInDays == 7) {
            // Day 7 needs exactly 7 finished days, while day 5 below needs at least 5, so at 7
            // both cards become claimable.
            ll_daily_check_in_container7.setBackgroundResource(R.drawable.bg_daily_check_in_task_today);
            tv_daily_check_in_status7.setTextColor(getResources().getColor(R.color.text_task_today));
            tv_daily_check_in_status7.setText(getString(R.string.check_in_two_day_vip));
            tv_daily_check_in_day7.setTextColor(getResources().getColor(R.color.text_task_today));
            tv_daily_check_in_day7.setText(getString(R.string.check_in_available));
            // setOnClickListener also marks the view clickable; updateRewardStatus runs later and
            // clears that again, so the collected state wins only because of this order.
            ll_daily_check_in_container7.setOnClickListener(this);
        }
        if (currentCheckInDays >= 5) {
            ll_daily_check_in_container5.setBackgroundResource(R.drawable.bg_daily_check_in_task_today);
            tv_daily_check_in_status5.setTextColor(getResources().getColor(R.color.text_task_today));
            tv_daily_check_in_status5.setText(getString(R.string.check_in_one_day_vip));
            tv_daily_check_in_day5.setTextColor(getResources().getColor(R.color.text_task_today));
            tv_daily_check_in_day5.setText(getString(R.string.check_in_available));
            ll_daily_check_in_container5.setOnClickListener(this);
        }
        // 奖励已领取时，禁用领取按钮
        if (reward5Available) {
            // A collected reward is restyled even if its card was just made claimable above.
            updateRewardStatus(5);
        }
        if (reward7Available) {
            updateRewardStatus(7);
        }
    }

    // 显示奖励已领取后的界面风格
    public void updateRewardStatus(int reward) {
        // Values other than 5 and 7 change nothing. For 7 it also overwrites the remaining text
        // from setCheckInDays, which holds because dailyCheckInApi calls setCheckInDays before
        // setTaskView.
        if (reward == 7) {
            tv_daily_check_in_day7.setText(getString(R.string.check_in_collected));
            iv_daily_check_in_logo7.setImageResource(R.mipmap.ic_daily_check_in_treasure_done);
            ll_daily_check_in_container7.setClickable(false);
            tv_remaining_check_in.setText(getString(R.string.check_in_weekly_task_done));
        }
        if (reward == 5) {
            tv_daily_check_in_day5.setText(getString(R.string.check_in_collected));
            iv_daily_check_in_logo5.setImageResource(R.mipmap.ic_daily_check_in_treasure_done);
            // Card 5 leaves the remaining text alone, since only day 7 completes the week.
            ll_daily_check_in_container5.setClickable(false);
        }
    }


    public void getReward(int i) {
        // i is the day number, so day 5 reads index 4. With fewer than i entries nothing happens,
        // not even the loading indicator. taskList is set here because the reward cards get click
        // listeners only after a successful load.
        if (taskList.size() >= i) {
            JSONObject jsonObject = taskList.getJSONObject(i - 1);
            String code = jsonObject.getString("code");
            showLoading();
            // The entry's code and the day number as a string are sent together.
            HttpUtils.getInstance().getReward(code, String.valueOf(i), new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    JSONObject jsonObject1 = JSON.parseObject(response.body());
                    hideLoading();
                    // Status "0" means success. Both branches show the server's msg in a dialog
                    // whose button only dismisses, because its label is not the bind label.
                    if (jsonObject1.getString("status").equals("0")) {
                        String title = getString(R.string.check_in_request_success);
                        String message = jsonObject1.getString("msg");
                        String submit = getString(R.string.check_in_know);
                        showDialog(DailyCheckInActivity.this, title, message, submit);
                        // Here i is 5 or 7, and only that day is restyled as collected.
                        updateRewardStatus(i);
                    } else {
                        String title = getString(R.string.check_in_reminder);
                        String message = jsonObject1.getString("msg");
                        String submit = getString(R.string.check_in_know);
                        showDialog(DailyCheckInActivity.this, title, message, submit);
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    // Only the indicator is hidden; the card stays clickable, so the user can tap
                    // again.
                    hideLoading();
                }
            });
        }
    }

    public void dailyCheckInApi() {
        // The loading indicator is hidden in onSuccess and in onError.
        showLoading();
        HttpUtils.getInstance().dailyCheckInInfo(new StringCallback() {//获取每日签到信息
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject jsonObject1 = JSON.parseObject(response.body());
                hideLoading();
                // Any other status only toasts msg and leaves taskList null, so the cards keep
                // their layout look and stay unclickable.
                if (jsonObject1.getString("status").equals("0")) {
                    taskList = JSON.parseArray(jsonObject1.getString("data"));
                    String reward;
                    // currentCheckInDays is added to, not reset, so this relies on it starting at
                    // 0; finish values 1,1,0,1,1 leave it at 4, and a missing finish counts as 0.
                    for (int i = 0; i < taskList.size(); i++) {
                        JSONObject jsonObject = taskList.getJSONObject(i);
                        currentCheckInDays += jsonObject.getIntValue("finish");
                        // Only entries 4 and 6 have their reward field parsed; with fewer than
                        // five entries neither flag is set.
                        if (i == 4 || i == 6) { //获取领取状态
                            reward = jsonObject.getString("reward");
                            // A reward that is not a plain integer string makes parseInt throw,
                            // and a non-zero value marks the reward as collected.
                            if (Integer.parseInt(reward) != 0) {
                                if (i == 4) {
                                    reward5Available = true;
                                } else {
                                    reward7Available = true;
                                }
                            }
                        }
                    }
                    // The last entry is today's; the task flags and today's finish value come from
                    // it.
                    JSONObject _jsonObject = taskList.getJSONObject(taskList.size() - 1);
                    shortVideoDone = _jsonObject.getIntValue("shortvideo");
                    momentDone = _jsonObject.getIntValue("moment");
                    todayFinished = _jsonObject.getIntValue("finish");
                    // setTaskView can overwrite the remaining text through updateRewardStatus(7),
                    // so setCheckInDays must run first.
                    setCheckInDays();
                    setTaskView();
                    setTaskList();
                } else {
                    Toast.makeText(context, jsonObject1.getString("msg"), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response<String> response) {
                hideLoading();
            }
        });
    }

    private boolean checkIsLogin() { //判断是否登录
        // Returns true when the stored user's account is non-empty; a null or empty account gives
        // false.
        return !TextUtils.isEmpty(MyUserInstance.getInstance().getUserinfo().getAccount());
    }

    /**
     * The submit label picks the action: only the bind string opens BindPhoneStep1Activity and
     * closes this screen, and any other label just dismisses.
     */
    private void createDialog(String title, String content, String submit) {
        LivePriceDialog.Builder builder = new LivePriceDialog.Builder(DailyCheckInActivity.this);
        // The builder's livePriceDialog is used after create(), both for dismissing in the submit
        // handler and for showing at the end.
        builder.create();
        builder.setContent(content);
        builder.setTitle(title);
        builder.setSubmitText(submit);
        builder.setOnSubmit(v -> {
            if (submit.equals(getString(R.string.check_in_bind))) {
                builder.livePriceDialog.dismiss();
                // The dialog is dismissed before the next screen starts and this activity
                // finishes.
                AppManager.getAppManager().startActivity(BindPhoneStep1Activity.class);
                finish();
            } else
                builder.livePriceDialog.dismiss();
        });
        builder.setCanCancel(false);
        builder.setCancelHide(true);
        builder.livePriceDialog.show();
    }

    /**
     * Static wrapper that forwards to the given activity's createDialog; getReward's callback
     * passes the know label, so those dialogs only dismiss.
     */
    public static void showDialog(DailyCheckInActivity activity, String title, String content, String submit) {
        activity.createDialog(title, content, submit);
    }
}
