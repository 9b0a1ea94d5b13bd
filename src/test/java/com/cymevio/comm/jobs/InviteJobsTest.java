/*
 * Robolectric UI tests for the 我的 tab's invite, promotion, franchise-plan, check-in,
 * activity-centre, share-reward and web pages, each started from the launcher. Each test binds its
 * own phone-number user with StartApp.boundUser. The invitee and log helpers can seed that user's
 * "invites" and "logs" records on TestApp.server, with ids from a shared counter. The tests then
 * check screen text, toasts, dialogs, the clipboard and the user's live server record. Check-in
 * tests set the user's "checkins" days before 我的 loads, because the check-in screen reads them
 * when it opens.
 */
package com.cymevio.comm.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cymevio.comm.R;
import com.cymevio.comm.TestApp;
import com.cymevio.comm.model.entity.ChannelInviteList;
import com.cymevio.comm.start.StartApp;
import com.cymevio.comm.ui.act.ActivityCenterActivity;
import com.cymevio.comm.ui.act.DailyCheckInActivity;
import com.cymevio.comm.ui.act.FranchiseManageActivity;
import com.cymevio.comm.ui.act.FranchisePlanActivity;
import com.cymevio.comm.ui.act.InviteFriendNewActivity;
import com.cymevio.comm.ui.act.VideoPlayActivity2;
import com.cymevio.comm.ui.act.WebShopActivity;
import com.cymevio.comm.ui.fragment.MyDividendFragment;
import com.cymevio.comm.ui.fragment.PromotionCenterFragment;
import com.cymevio.comm.ui.fragment.UnderlingListFragment;
import com.cymevio.comm.ui.fragment.UserUnderlingListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.List;

/** Invite and reward jobs, each reached from the launcher as a user does. */
@RunWith(RobolectricTestRunner.class)
public class InviteJobsTest {

    /** 我的 → 邀请好友 shows the QR code and the invite counts; copy puts the link on the clipboard; save needs the storage permission, then writes the QR picture. */
    @Test
    public void inviteFriendsCopiesLinkAndSavesQrCode() {
        // A separate phone number per test keeps seeded invites and logs from mixing with other
        // tests' users.
        JSONObject me = StartApp.boundUser("13900000201");
        // Two invitees today give "2 人", and 2 × 30 profit gives "60 钻石".
        invitee(me, "好友甲", StartApp.now());
        invitee(me, "好友乙", StartApp.now());
        Activity home = StartApp.tab(4);
        // Tab index 4 is 我的.
        StartApp.tap(home.findViewById(R.id.iv_yaoqing_2));
        InviteFriendNewActivity invite = StartApp.next(home);
        assertEquals(View.VISIBLE, invite.qrCodeImage.getVisibility());
        assertNotNull(invite.qrBitmap);
        assertEquals("2 人", invite.todayInviteText.getText().toString());
        assertEquals("60 钻石", invite.receivePriceText.getText().toString());

        StartApp.tap(invite.copyLinkButton);
        assertEquals("已复制推广链接", ShadowToast.getTextOfLatestToast());
        // The expected link is the server base URL plus "invite/" plus the user's invite code.
        String link = TestApp.server.baseUrl() + "invite/" + me.getString("invite_code");
        assertEquals(link, clipboard());

        StartApp.tap(invite.saveQrButton);
        // Before the permission is granted, saving must be refused with the storage toast.
        assertEquals(invite.getString(R.string.permission_storage_refused), ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StartApp.tap(invite.saveQrButton);
        // The saved QR picture must be a non-empty file in the public Pictures directory.
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "SampleAppQR.png").length() > 0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** 我的 → 推广员管理: the link and safety code, copy; 下级列表 pages through the invitees; 我的分红 lists franchise dividends only. */
    @Test
    public void promotionCentreShowsLinkUnderlingsAndDividends() {
        JSONObject me = StartApp.boundUser("13900000202");
        // Sets the agent flag on the server record before 我的 loads, so the 推广员管理 entry opens the
        // franchise screen.
        me.put("is_channel_agent", "1");
        // Twelve invitees with distinct names and days, which is more than one page of the list.
        for (int i = 1; i <= 12; i++) invitee(me, "下级" + i, String.format("2024-05-%02d 10:00:00", i));
        // Two franchise dividends and one gift log, so a filter on 加盟分红 leaves exactly two.
        log(me, "diamond", 40, "加盟分红", "2024-05-20 10:00:00");
        log(me, "diamond", 60, "加盟分红", "2024-05-21 10:00:00");
        log(me, "diamond", 10, "礼物收益", "2024-05-22 10:00:00");
        StartApp.tab(4); // the home screen reloads the user's info, which 我的 shows from then on
        Activity home = StartApp.tab(4);
        StartApp.tap(home.findViewById(R.id.rl_agent));
        FranchiseManageActivity manage = StartApp.next(home);
        PromotionCenterFragment centre = (PromotionCenterFragment) manage.fragments.get(0);
        String link = TestApp.server.baseUrl() + "invite/" + me.getString("invite_code");
        assertEquals(link, centre.tv_app_url.getText().toString());
        assertFalse(me.getString("safety_encrypt").isEmpty());
        assertEquals(me.getString("safety_encrypt"), centre.tv_safety_encrypt.getText().toString());
        StartApp.tap(centre.rl_app_url_copy_btn);
        assertEquals(link, clipboard());

        StartApp.tap(StartApp.text(manage.getWindow().getDecorView(), "下级列表"));
        UnderlingListFragment underlings = (UnderlingListFragment) manage.fragments.get(1);
        // The underling count shown is 12.
        assertNotNull(StartApp.text(underlings.getView(), "12"));
        UserUnderlingListFragment list = (UserUnderlingListFragment) underlings.mFragments.get(0);
        // The first page holds 10 of the 12.
        assertEquals(10, list.mChannelInviteList.size());
        StartApp.loadMore(list.refreshLayout, list.rv);
        // After one load-more, 12 distinct names show that the remaining 2 arrived with no
        // duplicates.
        assertEquals(12, list.mChannelInviteList.stream().map(ChannelInviteList::getNick_name).distinct().count());
        MyDividendFragment dividends = (MyDividendFragment) underlings.mFragments.get(1);
        assertEquals(2, dividends.diamonds.size());
        assertTrue(dividends.diamonds.stream().allMatch(d -> "加盟分红".equals(d.getConsume_detail())));
    }

    /** 邀请好友 → 加盟方案: a tap on a contact row copies it. */
    @Test
    public void franchisePlanCopiesAContact() {
        StartApp.boundUser("13900000203");
        Activity home = StartApp.tab(4);
        StartApp.tap(home.findViewById(R.id.iv_yaoqing_2));
        InviteFriendNewActivity invite = StartApp.next(home);
        StartApp.tap(invite.subtitleText);
        FranchisePlanActivity plan = StartApp.next(invite);
        // Tapping the row copies the text of the tv_weichat view.
        StartApp.tap(plan.findViewById(R.id.rl_weichat));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertEquals(((android.widget.TextView) plan.findViewById(R.id.tv_weichat)).getText().toString(), clipboard());
        // Makes sure the copied contact is not empty, so the equality above cannot pass on two
        // empty strings.
        assertFalse(clipboard().isEmpty());
    }

    /** 我的 → 签到: today is checked in, the fifth day's box pays its gold once, and a task leads to its tab. */
    @Test
    public void dailyCheckInRecordsTodayAndPaysTheFifthDayReward() {
        JSONObject me = StartApp.boundUser("13900000204");
        // Four earlier days plus today's check-in give "已连续签到 5 天".
        Activity home = openCheckIn(me, 4);
        DailyCheckInActivity checkIn = StartApp.next(home);
        assertTrue(me.getJSONArray("checkins").contains(LocalDate.now().toString()));
        assertEquals("已连续签到 5 天", checkIn.tv_daily_continuous_check_in.getText().toString());

        StartApp.tap(checkIn.ll_daily_check_in_container5);
        // The fifth-day box pays 50 gold, from a start of 0.
        assertEquals(50, me.getIntValue("gold"));
        assertNotNull(StartApp.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "领取成功，获得50金币"));
        assertEquals("已领取", checkIn.tv_daily_check_in_day5.getText().toString());
        // A claimed box stops being clickable, so it pays only once.
        assertFalse(checkIn.ll_daily_check_in_container5.isClickable());

        StartApp.tap(checkIn.tv_task_btn3);
        // Delivers the check-in screen's result code and intent back to home, which is how home
        // learns which tab to show.
        shadowOf(home).receiveResult(new Intent(home, DailyCheckInActivity.class), shadowOf(checkIn).getResultCode(), shadowOf(checkIn).getResultIntent());
        StartApp.idle(1);
        // Task button 3 leads to pager index 3.
        assertEquals(3, pager(home).getCurrentItem());
    }

    /** After seven days the seventh day's reward is claimed first; the fifth day's stays open and is paid too. */
    @Test
    public void dailyCheckInPaysTheFifthDayAfterTheSeventh() {
        JSONObject me = StartApp.boundUser("13900000208");
        // Six earlier days plus today make seven.
        DailyCheckInActivity checkIn = StartApp.next(openCheckIn(me, 6));
        StartApp.tap(checkIn.ll_daily_check_in_container7);
        // The seventh day pays 100, and the still-open fifth day adds 50, giving 150.
        assertEquals(100, me.getIntValue("gold"));
        assertTrue(checkIn.ll_daily_check_in_container5.isClickable());
        StartApp.tap(checkIn.ll_daily_check_in_container5);
        assertEquals(150, me.getIntValue("gold"));
    }

    /** 我的 → 活动中心 lists the activities the server holds. */
    @Test
    public void activityCentreListsActivities() {
        StartApp.boundUser("13900000205");
        Activity home = StartApp.tab(4);
        StartApp.tap(home.findViewById(R.id.iv_huodong));
        ActivityCenterActivity centre = StartApp.next(home);
        // The number of listed activities must equal the size of the server's "activities" array.
        assertEquals(TestApp.server.state().getJSONArray("activities").size(), centre.moments.size());
        assertNotNull(StartApp.text(centre.rv, "连续签到七天领宝箱"));
        assertNotNull(StartApp.text(centre.rv, "邀请好友得钻石"));
    }

    /** With no free views left, a film's 永久购买 → 邀请好友 share, back from the share sheet: the share reward's gold is added, once a day. */
    @Test
    public void shareWinsGold() {
        JSONObject me = StartApp.boundUser("13900000206");
        // No free views left, so the film offers 永久购买.
        me.put("left_watch_count", "0/3");
        Activity home = StartApp.tab(1);
        // Opens the film by tapping the cover of the row that shows 演唱会实录 on the film tab.
        StartApp.tap(StartApp.row(StartApp.text(home.getWindow().getDecorView(), "演唱会实录")).findViewById(R.id.iv_cover));
        VideoPlayActivity2 film = StartApp.next(home);
        StartApp.tap(film.findViewById(R.id.rl_forever_buy));
        // The dialog's invite entry starts a share chooser for a result.
        StartApp.tap(ShadowDialog.getLatestDialog().findViewById(R.id.rl_invite_info));
        Intent chooser = shadowOf(film).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        shadowOf(film).receiveResult(chooser, Activity.RESULT_OK, null);
        // Lets the reward call to the server finish before the toast and the gold are read.
        StartApp.idle(2);
        assertEquals("分享成功，获得10金币", ShadowToast.getTextOfLatestToast());
        assertEquals(10, me.getIntValue("gold"));

        // A second share on the same day gets a toast and leaves gold at 10.
        StartApp.tapAgain(film.findViewById(R.id.rl_forever_buy));
        StartApp.tap(ShadowDialog.getLatestDialog().findViewById(R.id.rl_invite_info));
        shadowOf(film).receiveResult(shadowOf(film).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        StartApp.idle(2);
        assertEquals("今日分享奖励已领取", ShadowToast.getTextOfLatestToast());
        assertEquals(10, me.getIntValue("gold"));
    }

    /** 我的 → 福利中心, 我的店铺 and 公会 open their pages; the shop and guild pages are the user's own. */
    @Test
    public void welfareShopAndGuildPagesOpen() throws Exception {
        JSONObject me = StartApp.boundUser("13900000207");
        Activity home = StartApp.tab(4);
        StartApp.tap(home.findViewById(R.id.iv_welfare));
        WebShopActivity welfare = StartApp.next(home);
        // The welfare page loads the server's h5/well_center address.
        assertEquals(TestApp.server.baseUrl() + "h5/well_center", url(welfare));
        StartApp.tapAgain(home.findViewById(R.id.rl_my_shop));
        WebShopActivity shop = StartApp.next(home);
        // The shop page, fetched from the same URL the web view loaded, must name this user's
        // shop.
        assertTrue(page(url(shop)).contains(me.getString("nick_name") + "的店铺"));
        StartApp.tapAgain(home.findViewById(R.id.rl_gonguhi));
        WebShopActivity guild = StartApp.next(home);
        assertTrue(page(url(guild)).contains(me.getString("nick_name") + "的公会"));
    }

    // ---------------------------------------------------------------- helpers


    /** The user checked in on each of the priorDays days before today; 我的 → 签到 is tapped. Returns the home screen. */
    private static Activity openCheckIn(JSONObject me, int priorDays) {
        JSONArray days = new JSONArray();
        // Adds days oldest first, e.g. priorDays 4 gives the days 4, 3, 2 and 1 before today.
        for (int i = priorDays; i >= 1; i--) days.add(LocalDate.now().minusDays(i).toString());
        me.put("checkins", days);
        Activity home = StartApp.tab(4);
        StartApp.tap(home.findViewById(R.id.iv_red_envelope));
        return home;
    }

    /** A user who registered with my invite code at the given time (30 diamonds of reward each). */
    private static void invitee(JSONObject me, String name, String time) {
        JSONObject i = new JSONObject(true);
        // Ids are 9100000 plus the counter, e.g. "9100001" on the first call in the JVM.
        i.put("id", String.valueOf(9100000 + IDS.incrementAndGet()));
        i.put("uid", me.getString("id")); i.put("nick_name", name); i.put("regist_time", time); i.put("profit", 30);
        i.put("create_time", time);
        // Inserts at the front, under the server monitor.
        synchronized (TestApp.server) { StartApp.serverColl("invites").add(0, i); }
    }

    /** A balance change of the user's written earlier, at the given time. */
    private static void log(JSONObject me, String currency, int amount, String note, String time) {
        JSONObject l = new JSONObject(true);
        l.put("id", String.valueOf(9100000 + IDS.incrementAndGet()));
        l.put("uid", me.getString("id")); l.put("currency", currency); l.put("amount", amount);
        // Derives the balance fields from amount, e.g. 40 gives coin_count 40, before_count 0 and
        // after_count 40.
        l.put("coin_count", Math.abs(amount)); l.put("before_count", 0); l.put("after_count", amount);
        l.put("type", "1"); l.put("consume_type", 1); l.put("consume_detail", note); l.put("note", note);
        l.put("create_time", time);
        synchronized (TestApp.server) { StartApp.serverColl("logs").add(0, l); }
    }

    /**
     * Shared by every test in the JVM, so the ids of seeded records never repeat.
     */
    private static final java.util.concurrent.atomic.AtomicInteger IDS = new java.util.concurrent.atomic.AtomicInteger();

    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip, so something must already have been copied.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The address the page's web view loaded. */
    private static String url(WebShopActivity page) {
        // Finds the WebView inside forum_context and returns the URL it loaded.
        return StartApp.find(page.forum_context, android.webkit.WebView.class).getUrl();
    }

    /** The page at the address, as the browser gets it. */
    private static String page(String url) throws Exception {
        // Fetches the page and decodes it as UTF-8.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** HomeActivity's page holder (the five tabs). */
    private static ViewPager pager(Activity home) {
        // Returns the first ViewPager under the home window.
        return StartApp.find(home.getWindow().getDecorView(), ViewPager.class);
    }
}
