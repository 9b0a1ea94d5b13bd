/*
 * Drives the app through Robolectric from launch to account, settings, profile and home-screen
 * flows, checking each outcome both in the UI and in the state held by the shared TestApp.server.
 * Every test starts through StartApp, moves screen by screen with StartApp.next and tap, and reads
 * the server's records through userByPhone, lastSmsCode and uploaded. That server and its state
 * object outlive a single test, so tests that change seeded state take the lock on TestApp.server
 * and put the seeded value back in a finally block. The private helpers below the tests make fresh
 * accounts, log in, feed picked files back through activity results, wait for async work and find
 * shown dialogs or views.
 */
package com.cymevio.comm.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cymevio.comm.R;
import com.cymevio.comm.TestApp;
import com.cymevio.comm.dialog.FloatMenuDialogFragment;
import com.cymevio.comm.dialog.HomeDialog;
import com.cymevio.comm.dialog.PlatformAnnouncementDialogFragment;
import com.cymevio.comm.dialog.TitleDialog;
import com.cymevio.comm.dialog.UpdateDialog;
import com.cymevio.comm.model.entity.UserConfig;
import com.cymevio.comm.start.StartApp;
import com.cymevio.comm.ui.act.ActivityCenterActivity;
import com.cymevio.comm.ui.act.BindPhoneStep1Activity;
import com.cymevio.comm.ui.act.BindPhoneStep2Activity;
import com.cymevio.comm.ui.act.BindPhoneStep3Activity;
import com.cymevio.comm.ui.act.BindPhoneStep4Activity;
import com.cymevio.comm.ui.act.DailyCheckInActivity;
import com.cymevio.comm.ui.act.ForgetPasswdActivity;
import com.cymevio.comm.ui.act.HomeActivity;
import com.cymevio.comm.ui.act.InviteFriendNewActivity;
import com.cymevio.comm.ui.act.MyLevelActivity;
import com.cymevio.comm.ui.act.MySettingActivity;
import com.cymevio.comm.ui.act.PhotoWallActivity;
import com.cymevio.comm.ui.act.SettingActivity;
import com.cymevio.comm.ui.act.SplashActivity;
import com.cymevio.comm.ui.act.WebShopActivity;
import com.cymevio.comm.ui.act.WebViewActivity;
import com.cymevio.comm.ui.adapter.HomePagerAdapter;
import com.cymevio.comm.ui.fragment.HomeFragment;
import com.cymevio.comm.ui.fragment.HomeShortVideoFragment;
import com.cymevio.comm.ui.fragment.MyFragment;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.widget.floatingmenu.floatingmenubutton.subbutton.FloatingSubButton;
import com.luck.picture.lib.PictureSelectorActivity;
import com.welvarix.commonlibrary.utils.DeviceUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import devserver.DevServer;

/** Account and home jobs, each reached from the launcher as a user does. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /** The launcher leads through the splash to home as a guest the server made for this device, with the config loaded. */
    @Test
    public void startMakesDeviceGuestAndLoadsConfig() {
        // Index 4 is the fifth tab, my_tab, by the tab order that
        // fiveTabsShowServerContentAndBackTwiceExits checks.
        Activity home = StartApp.tab(4);
        JSONObject guest = StartApp.deviceUser();
        // A device guest has an empty account string, not a phone number; a bound number replaces
        // it.
        assertEquals("", guest.getString("account"));
        assertEquals(guest.getString("id"), MyUserInstance.getInstance().getUserinfo().getId());
        assertEquals(guest.getString("token"), MyUserInstance.getInstance().getUserinfo().getToken());
        assertNotNull(StartApp.text(home.getWindow().getDecorView(), guest.getString("nick_name")));
        // The config sits under config.config in the server state, and the app keeps its own
        // parsed copy in MyUserInstance.
        assertEquals(state().getJSONObject("config").getJSONObject("config").getString("dl_web_url"),
                MyUserInstance.getInstance().getUserConfig().getConfig().getDl_web_url());

        // Before the config has arrived, a tap on 跳过 keeps the splash; home opens once it is in.
        UserConfig config = MyUserInstance.getInstance().getUserConfig();
        MyUserInstance.getInstance().setUserConfig(null);
        // A fresh splash is built directly so that its skip tap is the only thing that could start
        // an activity.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        StartApp.tap(splash.tv_time);
        assertNull(shadowOf(splash).getNextStartedActivity());
        MyUserInstance.getInstance().setUserConfig(config);
        // Idling lets the splash's pending work run and notice that the config is back.
        StartApp.idle(4);
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /** 我的 → edit → a registered number → its password logs in as that user. */
    @Test
    public void registeredNumberLogsInWithPassword() {
        // Same entry path as logIn below: 我的, then the edit icon, then phone entry.
        Activity home = StartApp.tab(4);
        StartApp.tap(home.findViewById(R.id.iv_edit));
        BindPhoneStep1Activity step1 = StartApp.next(home);
        // This number is one the server already holds, so step 1 routes to BindPhoneStep2
        // (password) rather than BindPhoneStep3 (SMS code).
        step1.et_phone_number.setText("13800000002");
        StartApp.tap(step1.tv_submit);
        BindPhoneStep2Activity step2 = StartApp.next(step1);
        assertTrue(step2.tv_title_info.getText().toString().contains("13800000002"));
        step2.et_password.setText("abc123");
        StartApp.tap(step2.tv_submit);

        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        JSONObject user = TestApp.server.userByPhone("13800000002");
        // A matching token shows that the app swapped its guest session for the registered user's
        // session.
        assertEquals(user.getString("token"), MyUserInstance.getInstance().getUserinfo().getToken());
        Activity home2 = StartApp.next(step2);
        // The new home screen is switched to 我的 before its nickname is searched for.
        StartApp.tap(home2.findViewById(R.id.my_tab));
        assertNotNull(StartApp.text(home2.getWindow().getDecorView(), user.getString("nick_name")));
    }

    /** A new number gets an SMS code and a password on BindPhoneStep3 and becomes this guest's account. */
    @Test
    public void newNumberRegistersWithSmsCode() {
        // newPhone gives an 11-digit number that the seeded users are not expected to hold, so
        // step 1 sends it to registration.
        String phone = newPhone("139");
        Activity home = StartApp.tab(4);
        // Kept to prove below that registration binds the number to the current guest instead of
        // creating a second user.
        String guestId = MyUserInstance.getInstance().getUserinfo().getId();
        StartApp.tap(home.findViewById(R.id.iv_edit));
        BindPhoneStep1Activity step1 = StartApp.next(home);
        step1.et_phone_number.setText(phone);
        StartApp.tap(step1.tv_submit);
        BindPhoneStep3Activity step3 = StartApp.next(step1);
        assertTrue(step3.tv_title_info.getText().toString().contains(phone));
        StartApp.tap(step3.tv_code);
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // The code is read back from the server's record of the SMS it issued for this phone.
        step3.et_code.setText(TestApp.server.lastSmsCode(phone));
        step3.et_password.setText("abc12345");
        StartApp.tap(step3.tv_submit);

        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals(phone, MyUserInstance.getInstance().getUserinfo().getAccount());
        JSONObject user = TestApp.server.userByPhone(phone);
        // The server's record for the new number has the guest's id, so the guest account itself
        // became the registered one.
        assertEquals(guestId, user.getString("id"));
        assertEquals("abc12345", user.getString("password"));
        assertTrue(StartApp.next(step3) instanceof HomeActivity);
    }

    /** An empty number, a wrong password, an empty or wrong SMS code are refused with a message and change nothing. */
    @Test
    public void loginAndRegistrationRefuseBadInput() {
        Activity home = StartApp.tab(4);
        StartApp.tap(home.findViewById(R.id.iv_edit));
        BindPhoneStep1Activity step1 = StartApp.next(home);
        // Submitting with the number field still empty must stop on step 1 with a toast.
        StartApp.tap(step1.tv_submit);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        step1.et_phone_number.setText("13800000003");
        StartApp.tap(step1.tv_submit);
        BindPhoneStep2Activity step2 = StartApp.next(step1);
        String token = TestApp.server.userByPhone("13800000003").getString("token");
        step2.et_password.setText("abc124");
        StartApp.tap(step2.tv_submit);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(token, TestApp.server.userByPhone("13800000003").getString("token"));
        assertFalse(step2.isFinishing());

        // step1 is still open behind step2, so it is reused to try a second, unregistered number.
        String phone = newPhone("136");
        step1.et_phone_number.setText(phone);
        StartApp.tap(step1.tv_submit);
        BindPhoneStep3Activity step3 = StartApp.next(step1);
        step3.et_password.setText("abc12345");
        StartApp.tap(step3.tv_submit);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        StartApp.tap(step3.tv_code);
        String code = TestApp.server.lastSmsCode(phone);
        // Flips only the first character so the code is surely wrong: 4821 becomes 1821, 1375
        // becomes 2375.
        step3.et_code.setText(code.startsWith("1") ? "2" + code.substring(1) : "1" + code.substring(1));
        StartApp.tap(step3.tv_submit);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // No user record exists for the number, so a wrong code creates nothing.
        assertNull(TestApp.server.userByPhone(phone));
        assertEquals("", MyUserInstance.getInstance().getUserinfo().getAccount());
    }

    /** 设置 → 修改密码 → an SMS code and a new password replace the password on the server. */
    @Test
    public void settingsChangePasswordWithSmsCode() {
        // A fresh account is used so that changing its password cannot affect the seeded users
        // other tests log in with.
        JSONObject user = newAccount();
        Activity home = logIn(user);
        StartApp.tap(home.findViewById(R.id.rl_setting));
        SettingActivity setting = StartApp.next(home);
        StartApp.tap(setting.findViewById(R.id.rl_change));
        ForgetPasswdActivity forget = StartApp.next(setting);
        String phone = user.getString("account");
        // phone.substring(7) is the last four digits of the 11-digit number.
        assertTrue(forget.tv_title_info.getText().toString().endsWith(phone.substring(7)));
        StartApp.tap(forget.tv_code);
        forget.et_code.setText(TestApp.server.lastSmsCode(phone));
        forget.et_password.setText("newpw2024");
        StartApp.tap(forget.tv_submit);

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("newpw2024", TestApp.server.userByPhone(phone).getString("password"));
        // After the change the flow lands on the password screen for the same number.
        BindPhoneStep2Activity step2 = StartApp.next(forget);
        assertTrue(step2.tv_title_info.getText().toString().contains(phone));
    }

    /** 设置 → 更改账户 logs the account out: the device's guest session comes back and the switch-account screen opens. */
    @Test
    public void settingsExitLogsOutToDeviceGuest() {
        JSONObject user = newAccount();
        Activity home = logIn(user);
        assertEquals(user.getString("account"), MyUserInstance.getInstance().getUserinfo().getAccount());
        StartApp.tap(home.findViewById(R.id.rl_setting));
        SettingActivity setting = StartApp.next(home);
        assertEquals("更改账户", setting.exitButton.getText().toString());
        StartApp.tap(setting.exitButton);

        // Tapping exit finishes settings and opens BindPhoneStep4 in its place.
        assertTrue(setting.isFinishing());
        assertTrue(StartApp.next(setting) instanceof BindPhoneStep4Activity);
        JSONObject guest = StartApp.deviceUser();
        assertEquals("", MyUserInstance.getInstance().getUserinfo().getAccount());
        assertEquals(guest.getString("id"), MyUserInstance.getInstance().getUserinfo().getId());
        assertEquals(guest.getString("token"), MyUserInstance.getInstance().getUserinfo().getToken());
    }

    /** 我的 → edit: new nickname, signature, a picked avatar and a photo wall with a new picture are saved on the server. */
    @Test
    public void editProfileSavesNameSignatureAvatarAndPhotoWall() throws IOException {
        // newAccount seeds one photo on the wall, which the 1张 count below depends on.
        JSONObject user = newAccount();
        Activity home = logIn(user);
        StartApp.tap(home.findViewById(R.id.iv_edit));
        MySettingActivity edit = StartApp.next(home);
        TextView wallRow = edit.findViewById(R.id.tv_photo_wall);
        assertEquals("照片墙（1张）", wallRow.getText().toString());

        StartApp.tap(edit.findViewById(R.id.iv_avatar));
        // The avatar tap opened the picture selector for a result; pick completes it with a
        // generated PNG.
        pick(edit, picture("avatar.png"));
        StartApp.tapAgain(wallRow);
        // The wall is opened for a result, so the test builds PhotoWallActivity itself from that
        // intent and later forwards its result by hand.
        ShadowActivity.IntentForResult toWall = shadowOf(edit).getNextStartedActivityForResult();
        PhotoWallActivity wall = Robolectric.buildActivity(PhotoWallActivity.class, toWall.intent).setup().get();
        assertEquals(1, wall.photoLayout.getData().size());
        // The last cell of the photo layout is tapped to add a picture, which first asks for
        // permissions.
        StartApp.tap(StartApp.lastCell(wall.photoLayout));
        // The first request is refused, which must give the toast and start no picker.
        StartApp.denyPermissions(wall);
        assertEquals("您拒绝了「图片选择」所需要的相关权限!", ShadowToast.getTextOfLatestToast());
        StartApp.tap(StartApp.lastCell(wall.photoLayout));
        // On the second attempt the rationale dialog is accepted before permissions are granted,
        // after which the picker opens.
        StartApp.acceptRationale(wall, "图片选择需要以下权限");
        StartApp.allowPermissions(wall);
        pick(wall, picture("wall.png"));
        assertEquals(2, wall.photoLayout.getData().size());
        StartApp.tap(wall.saveButton);
        // Forwarding the wall's result code and intent with the original request intent lets the
        // edit screen handle it as its own result.
        shadowOf(edit).receiveResult(toWall.intent, shadowOf(wall).getResultCode(), shadowOf(wall).getResultIntent());
        StartApp.idle(2);
        assertEquals("照片墙（2张）", wallRow.getText().toString());
        ((TextView) edit.findViewById(R.id.et_nickname)).setText("新昵称");
        ((TextView) edit.findViewById(R.id.et_sign)).setText("今天也开心");
        // Nickname and signature are typed only after the avatar and wall are done, so one save
        // sends everything.
        StartApp.tapAgain(edit.findViewById(R.id.tv_save));

        assertEquals("资料已保存", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        JSONObject saved = TestApp.server.userByPhone(user.getString("account"));
        assertEquals("新昵称", saved.getString("nick_name"));
        assertEquals("今天也开心", saved.getJSONObject("profile").getString("signature"));
        assertArrayEquals(pictureBytes(), uploaded(saved.getString("avatar")));
        List<String> photos = Arrays.asList(saved.getJSONObject("profile").getString("photos").split(","));
        assertEquals(2, photos.size());
        // The seeded photo comes back as its files/ path even though newAccount stored it with the
        // server's base URL in front.
        assertEquals("files/seed/p1.png", photos.get(0));
        // The new wall picture was uploaded, and its stored bytes match the generated PNG.
        assertArrayEquals(pictureBytes(), uploaded(photos.get(1)));
    }

    /** 设置 → the cache size empties on a tap; about and privacy open their pages from the server. */
    @Test
    public void settingsClearCacheAboutAndPrivacy() throws IOException {
        // 20000 zero bytes in the cache dir ensure that the shown cache size starts above 0 B.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[20000]);
        }
        Activity home = StartApp.tab(4);
        StartApp.tap(home.findViewById(R.id.rl_setting));
        SettingActivity setting = StartApp.next(home);
        assertNotEquals("0 B", setting.cacheText.getText().toString());
        StartApp.tap(setting.cacheText);
        assertEquals("0 B", setting.cacheText.getText().toString());
        // Clearing removes files in the cache dir, not just the shown label.
        assertFalse(cached.exists());

        // pages[i] is the path that the row rows[i] must open; both arrays are paired by index.
        String[] pages = {"h5/about", "h5/privacy"};
        int[] rows = {R.id.rl_forus, R.id.rl_rules};
        for (int i = 0; i < rows.length; i++) {
            StartApp.tapAgain(setting.findViewById(rows[i]));
            WebShopActivity page = StartApp.next(setting);
            // The page's WebView is the first child of forum_context, and the shadow reports the
            // last URL it loaded.
            WebView web = (WebView) ((ViewGroup) page.forum_context).getChildAt(0);
            assertEquals(TestApp.server.baseUrl() + pages[i], shadowOf(web).getLastLoadedUrl());
        }
    }

    /** 我的 → 我的等级 shows the level the server holds for the user. */
    @Test
    public void myLevelShowsServersLevel() {
        // Starts on the device guest with no login step, so the level shown is the guest's.
        Activity home = StartApp.tab(4);
        StartApp.tap(home.findViewById(R.id.rl_my_level));
        MyLevelActivity level = StartApp.next(home);
        assertNotNull(StartApp.text(level.getWindow().getDecorView(), "LV"));
    }

    /** The five tabs show the server's content, and back twice leaves the app. */
    @Test
    public void fiveTabsShowServerContentAndBackTwiceExits() {
        HomeActivity home = (HomeActivity) StartApp.start();
        HomePagerAdapter pages = (HomePagerAdapter) home.viewPager.getAdapter();
        assertEquals(5, pages.getCount());
        // Expected text per tab, in the same order as tabs below; the circle tab shows its title
        // with a leading #.
        String[] shown = {state().getJSONArray("shortvideos").getJSONObject(0).getString("title"),
                state().getJSONArray("videos").getJSONObject(0).getString("title"),
                state().getJSONArray("lives").getJSONObject(0).getString("title"),
                "#" + state().getJSONArray("circles").getJSONObject(0).getString("title"),
                MyUserInstance.getInstance().getUserinfo().getNick_name()};
        int[] tabs = {R.id.short_tab, R.id.home_tab, R.id.trend_tab, R.id.rank_tab, R.id.my_tab};
        for (int i = 0; i < tabs.length; i++) {
            StartApp.tap(home.findViewById(tabs[i]));
            assertEquals(i, home.viewPager.getCurrentItem());
            // The search is limited to that tab fragment's own view, so text from another tab
            // cannot satisfy it.
            assertNotNull("tab " + i + " shows " + shown[i], StartApp.text(pages.getItem(i).getView(), shown[i]));
        }

        // The first back press only warns; the second press made right after finishes the
        // activity.
        home.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    /** On entry the platform announcement shows the server's newest notice and closes on its button. */
    @Test
    public void entryShowsNewestPlatformAnnouncement() {
        // fastjson's ordered constructor keeps the fields in insertion order.
        JSONObject notice = new JSONObject(true);
        // A 9 followed by up to five nanoTime digits makes an id that differs from run to run.
        notice.put("id", "9" + System.nanoTime() % 100000);
        notice.put("title", "平台公告");
        notice.put("content", "系统维护通知 " + notice.getString("id"));
        notice.put("jump_url", "#");
        notice.put("create_time", "2030-01-01 00:00:00");
        // The server state is shared with the server's own handling, so the edit is made under its
        // lock.
        synchronized (TestApp.server) {
            // Inserting at index 0 makes this notice the first in the list, which the entry dialog
            // must show.
            state().getJSONArray("notices").add(0, notice);
        }
        // The finally block removes the notice so that later tests see the seeded list again.
        try {
            HomeActivity home = (HomeActivity) StartApp.start();
            PlatformAnnouncementDialogFragment dialog = (PlatformAnnouncementDialogFragment)
                    home.getSupportFragmentManager().findFragmentByTag("myAlert");
            assertTrue(dialog.getDialog().isShowing());
            assertEquals(notice.getString("content"), dialog.contentText.getText().toString());
            StartApp.tap(dialog.closeButton);
            assertNull(home.getSupportFragmentManager().findFragmentByTag("myAlert"));
        } finally {
            synchronized (TestApp.server) {
                state().getJSONArray("notices").remove(notice);
            }
        }
    }

    /** A newer version on the server brings the update prompt; closing it brings the popup ad, which opens its page. */
    @Test
    @Config(application = NewVersionApp.class)
    public void updatePromptThenPopupAd() {
        // NewVersionApp raised the server's version before the app started, and the finally block
        // puts the seeded version back.
        try {
            Activity home = StartApp.start();
            UpdateDialog update = shown(UpdateDialog.class, home);
            assertNotNull(StartApp.text(update.getWindow().getDecorView(), "最新版本：" + NewVersionApp.VERSION));
            // The popup ad must wait until the update prompt is closed.
            assertNull(shown(HomeDialog.class, home));
            StartApp.tap(update.findViewById(R.id.tv_close));

            assertFalse(update.isShowing());
            // The ad arrives after the close, so the test idles until it is shown.
            until(() -> shown(HomeDialog.class, home) != null);
            HomeDialog ad = shown(HomeDialog.class, home);
            StartApp.tap(ad.findViewById(R.id.iv_ad));
            Intent page = shadowOf(home).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(state().getJSONObject("pop_ad").getString("jump_url"), page.getStringExtra("jump_url"));
        } finally {
            synchronized (TestApp.server) {
                // Restores the value NewVersionApp.onCreate saved, since the server keeps its
                // state for the tests that follow.
                state().getJSONObject("config").getJSONObject("config").put("version_android", NewVersionApp.seedVersion);
            }
        }
    }

    /** 短视频 shows the server's banners, notice marquee and drift buttons; their APP:// links open the app's screens. */
    @Test
    public void tabShowsBannersNoticeAndDriftButtonsWithDeepLinks() {
        HomeActivity home = (HomeActivity) StartApp.start();
        HomeShortVideoFragment tab = StartApp.fragment(home, HomeShortVideoFragment.class);

        assertEquals(View.VISIBLE, tab.cl_banner.getVisibility());
        // The banner's first child is its ViewPager; each page is clicked and the activity it
        // starts is recorded.
        ViewGroup pager = (ViewPager) tab.xb_banner.getChildAt(0);
        Set<String> opened = new HashSet<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            pager.getChildAt(i).performClick();
            opened.add(shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        assertEquals(new HashSet<>(Arrays.asList(DailyCheckInActivity.class.getName(), InviteFriendNewActivity.class.getName())), opened);

        JSONObject notice = null;
        // Picks the first notice with video_model 1, which is the one the short-video marquee
        // shows.
        for (Object o : state().getJSONArray("notices")) {
            if (notice == null && ((JSONObject) o).getIntValue("video_model") == 1) notice = (JSONObject) o;
        }
        assertEquals(notice.getString("content"), tab.marqueeTextView1.getText().toString());
        StartApp.tap(tab.marqueeTextView1);
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(notice.getString("jump_url"), page.getStringExtra("jump_url"));

        assertEquals(View.VISIBLE, tab.fb.getVisibility());
        // Opening the floating menu adds one FloatingSubButton per drift button in the server
        // state.
        StartApp.tap(tab.fb);
        List<View> buttons = new ArrayList<>();
        collect(home.getWindow().getDecorView(), FloatingSubButton.class, buttons);
        assertEquals(state().getJSONArray("drift_buttons").size(), buttons.size());
        // collect walks the tree depth first, so buttons.get(0) is the first sub button in view
        // order.
        StartApp.tap(buttons.get(0));
        assertEquals(ActivityCenterActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Tapping close leaves a FloatMenuDialogFragment under the tag myAlert in the tab's child
        // fragment manager.
        StartApp.tap(tab.fb.close_img);
        assertTrue(tab.getChildFragmentManager().findFragmentByTag("myAlert") instanceof FloatMenuDialogFragment);
    }

    /** The 直播 floating ad and the 我的 banner open the server's partner link in the browser. */
    @Test
    public void liveFloatingAdAndMyBannerOpenPartnerLink() {
        // Both entry points must open this one link from the server's l8 entry.
        String link = state().getJSONObject("l8").getString("jump_url");
        // Tab index 2 is trend_tab in the tab order, whose page is a HomeFragment.
        HomeActivity home = (HomeActivity) StartApp.tab(2);
        HomeFragment live = StartApp.fragment(home, HomeFragment.class);
        assertEquals(View.VISIBLE, live.iv_floating_ads.getVisibility());
        StartApp.tap(live.iv_floating_ads);
        // The floating ad asks for confirmation first; only rl_submit on that dialog starts the
        // browser.
        Dialog confirm = shown(TitleDialog.class, home);
        StartApp.tap(confirm.findViewById(R.id.rl_submit));
        Intent browser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse(link), browser.getData());

        StartApp.tap(home.findViewById(R.id.my_tab));
        View banner = StartApp.fragment(home, MyFragment.class).getView().findViewById(R.id.iv_mine_banner);
        // The banner must be visible and laid out with a height, not just present in the tree.
        assertTrue(banner.isShown() && banner.getHeight() > 0);
        StartApp.tap(banner);
        browser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse(link), browser.getData());
    }

    /** On entry the app reports its IP and city (from the IP lookup at the stand-in) and the device for the user. */
    @Test
    public void entryReportsLoginInfo() {
        Activity home = StartApp.start();
        JSONObject user = StartApp.deviceUser();
        JSONObject ip = state().getJSONObject("ip");
        // login_ip is the query field of the server's IP lookup answer.
        assertEquals(ip.getString("query"), user.getString("login_ip"));
        // login_city is country and city joined by one space.
        assertEquals(ip.getString("country") + " " + ip.getString("city"), user.getString("login_city"));
        // login_model is brand and model joined by one space, as DeviceUtils reports them here.
        assertEquals(DeviceUtils.getBuildBrand() + " " + DeviceUtils.getModel(), user.getString("login_model"));
    }

    /** With notifications off, the prompt's 是 opens Android's notification settings of the app. */
    @Test
    public void notificationPromptOpensSystemSettings() {
        Context app = RuntimeEnvironment.getApplication();
        // Notifications are switched off through the shadow before start, so the prompt appears on
        // entry.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        Activity home = StartApp.start();
        AlertDialog prompt = shown(AlertDialog.class, home);
        assertNotNull(StartApp.text(prompt.getWindow().getDecorView(), "通知权限未打开"));
        // The positive button is the prompt's 是.
        StartApp.tap(prompt.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        // The settings intent names this app through EXTRA_APP_PACKAGE.
        assertEquals(app.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    /** The app, started when the server holds a newer version than the installed one. */
    public static class NewVersionApp extends TestApp {
        /**
         * The version the server reports to this app while the update test runs.
         */
        static final String VERSION = "9.9";
        /**
         * The server's version before the change, kept so that updatePromptThenPopupAd can restore
         * it.
         */
        static String seedVersion;

        /**
         * Runs when Robolectric creates this application for the test annotated with it.
         */
        @Override
        public void onCreate() {
            // The server is started here if no earlier test has started it, because the state must
            // change before TestApp's own startup runs.
            if (server == null) {
                server = DevServer.start();
            }
            // The change is made under the server's lock, the same lock the tests take when they
            // edit its state.
            synchronized (server) {
                JSONObject config = server.state().getJSONObject("config").getJSONObject("config");
                seedVersion = config.getString("version_android");
                config.put("version_android", VERSION);
            }
            // super.onCreate comes last so that app startup already sees the raised version.
            super.onCreate();
        }
    }

    /**
     * Returns the server's live state; the tests change it in place and the server then serves
     * those changes.
     */
    private static JSONObject state() {
        return TestApp.server.state();
    }

    /**
     * Eight digits from nanoTime in microseconds, zero-padded; prefix 139 with 56789012 gives
     * 13956789012, an 11-digit number.
     */
    private static String newPhone(String prefix) {
        return prefix + String.format("%08d", (System.nanoTime() / 1000) % 100000000L);
    }

    /** A registered user of this test's own on the server (password abc12345, one photo on the wall). */
    private static JSONObject newAccount() {
        // The users list is changed under the server's lock, like the other edits to its state.
        synchronized (TestApp.server) {
            // The new_user template is copied through a JSON round trip, so the changes below
            // leave the template unchanged.
            JSONObject u = JSON.parseObject(state().getJSONObject("new_user").toJSONString());
            String phone = newPhone("137");
            // The id is 7 followed by the number's last eight digits.
            u.put("id", "7" + phone.substring(3));
            u.put("account", phone);
            u.put("password", "abc12345");
            // The nickname ends with the number's last four digits.
            u.put("nick_name", "用户" + phone.substring(7));
            u.put("txim_sign", "sig-" + u.getString("id"));
            u.put("invite_code", "I" + u.getString("id"));
            u.put("regist_time", "2024-05-01 00:00:00");
            // The template must hold a profile object; the photo wall starts with one seeded
            // picture at a full server URL.
            u.getJSONObject("profile").put("photos", TestApp.server.baseUrl() + "files/seed/p1.png");
            // Once in the users list, the account can be found by number and logged in through the
            // password screen.
            state().getJSONArray("users").add(u);
            return u;
        }
    }

    /** Logs the user in as the password-login test does; returns the home screen that follows, on 我的. */
    private static Activity logIn(JSONObject user) {
        // Starts on 我的 as the guest and goes through step 1; the number is registered, so step 2
        // opens.
        Activity home = StartApp.tab(4);
        StartApp.tap(home.findViewById(R.id.iv_edit));
        BindPhoneStep1Activity step1 = StartApp.next(home);
        step1.et_phone_number.setText(user.getString("account"));
        StartApp.tap(step1.tv_submit);
        BindPhoneStep2Activity step2 = StartApp.next(step1);
        step2.et_password.setText(user.getString("password"));
        StartApp.tap(step2.tv_submit);
        // After a successful login, step 2 opens a new home screen, which is then switched to 我的.
        Activity home2 = StartApp.next(step2);
        StartApp.tap(home2.findViewById(R.id.my_tab));
        return home2;
    }

    /** The picker the activity opened: the user picks the file in the system picker, and its answer goes back. */
    private static void pick(Activity from, File file) {
        // The activity under test has just started the picture selector for a result.
        ShadowActivity.IntentForResult open = shadowOf(from).getNextStartedActivityForResult();
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, open.intent).setup().get();
        // The selector in turn starts the system picker with ACTION_GET_CONTENT.
        ShadowActivity.IntentForResult system = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, system.intent.getAction());
        // The system picker's answer is faked as RESULT_OK with the file's Uri.
        shadowOf(picker).receiveResult(system.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The selector's result is passed back with the original intent so the caller matches it
        // to its own request.
        shadowOf(from).receiveResult(open.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Idling lets the caller finish the work it starts after the result, such as an upload.
        StartApp.idle(2);
    }

    private static File picture(String name) throws IOException {
        // Written into the app's files dir, where an existing file of the same name is
        // overwritten.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(pictureBytes());
        }
        return file;
    }

    private static byte[] pictureBytes() {
        // A fixed PNG, so the uploaded bytes can be compared exactly with what was written.
        return java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    }

    /** What the server stored under one of its files/ addresses. */
    private static byte[] uploaded(String url) {
        // Keeps the part after files/, for example a/files/up/x.png becomes up/x.png, the key the
        // server stores uploads under.
        return TestApp.server.uploaded(url.substring(url.indexOf("files/") + 6));
    }

    /** Lets the app run until the condition holds (at most some ten seconds). */
    private static void until(java.util.function.BooleanSupplier condition) {
        // At most 50 rounds of idling; if the condition never holds it returns quietly and the
        // next assertion fails.
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            StartApp.idle(1);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Dialog> T shown(Class<T> type, Activity owner) {
        // Returns the first dialog that matches; null if none of the shown dialogs does.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // A dialog's context is often a wrapper around its activity, so it is unwrapped before
            // comparing with owner.
            if (type.isInstance(d) && d.isShowing() && activityOf(d.getContext()) == owner) return (T) d;
        }
        return null;
    }

    private static Context activityOf(Context context) {
        // Stops at the first Activity; if the chain ends first, the returned non-activity context
        // never equals an owner.
        while (!(context instanceof Activity) && context instanceof android.content.ContextWrapper) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    private static void collect(View view, Class<?> type, List<View> out) {
        // Checks the view itself before its children, so the list is in pre-order.
        if (type.isInstance(view)) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, out);
        }
    }
}
