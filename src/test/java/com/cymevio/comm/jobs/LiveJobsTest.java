/*
 * Drives the app's live-streaming features end to end under Robolectric: each test opens the app
 * at a tab through StartApp, taps views as a user would, and then checks both the screen and the
 * records that TestApp.server holds. The helpers at the bottom do three jobs: they switch which
 * user the app acts as (signIn replaces MyUserInstance's user and the IM login), send form POSTs
 * to the server as other clients would (api, login), and find pages, rows, dialogs and fragments.
 * Tests that change shared server state, such as gold, anchor flags, managers, bans, lives and
 * logs, save or note it first and undo it in finally, because later tests read the same records.
 * Steps whose effects arrive later are followed by StartApp.idle, so the result is in place before
 * the assertions.
 */
package com.cymevio.comm.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cymevio.comm.model.entity.UserRegist;
import com.cymevio.comm.R;
import com.cymevio.comm.TestApp;
import com.cymevio.comm.dialog.ChatDialog;
import com.cymevio.comm.dialog.LivePushDialog;
import com.cymevio.comm.start.StartApp;
import com.cymevio.comm.ui.act.ApplyAnchorActivity;
import com.cymevio.comm.ui.act.LivePushActivity;
import com.cymevio.comm.ui.act.SuperPlayerActivity;
import com.cymevio.comm.ui.act.SuperPlayerVerticalActivity;
import com.cymevio.comm.ui.fragment.ChatFragment;
import com.cymevio.comm.ui.fragment.HomeFragment;
import com.cymevio.comm.ui.fragment.HotFragment;
import com.cymevio.comm.ui.fragment.RankListFragment;
import com.cymevio.comm.ui.fragment.RoomNoTalkFragment;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.StringUtil;
import com.luck.picture.lib.PictureSelectorActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Live jobs, each reached from the 直播 tab or 我的 as a user does. */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {

    /** 直播 lists every room under 热门 and, under a category tab, only that category's rooms. */
    @Test
    public void categoryTabsListOnlyTheirRooms() {
        // Index 2 is the tab that enterPasswordRoom and enterRoom also open to reach the 直播 pages.
        Activity home = StartApp.tab(2);
        // All three pages are looked up before any tab is tapped, and their views are kept. The
        // later assertions therefore read the same page views after the 才艺 tab has been selected.
        View hot = page(home, null), looks = page(home, "颜值"), talent = page(home, "才艺");
        assertNotNull(StartApp.text(hot, "晚间聊天"));
        assertNotNull(StartApp.text(hot, "付费演唱会"));
        // Selecting the 才艺 tab is what makes that page load its rooms. The assertions below then
        // check that it holds the paid room but neither of the other two.
        StartApp.tap(StartApp.text(home.getWindow().getDecorView(), "才艺"));
        assertNotNull(StartApp.text(talent, "付费演唱会"));
        assertNull(StartApp.text(talent, "晚间聊天"));
        assertNull(StartApp.text(talent, "私密小屋"));
        assertNotNull(StartApp.text(looks, "私密小屋"));
        assertNull(StartApp.text(looks, "付费演唱会"));
        // This cross-checks that the server record of room 602 carries the category id that puts
        // it on the 才艺 page and keeps it off 颜值.
        assertEquals("3", live("602").getString("categoryid"));
    }

    /** A public room and a password room (right password) open and play their own stream. */
    @Test
    public void publicAndPasswordRoomsPlayTheirStreams() {
        Activity home = StartApp.tab(2);
        // The count is read before entering so that the assertion below can prove that exactly one
        // play was recorded for this one entry.
        int plays = live("601").getIntValue("play_count");
        StartApp.tap(row(page(home, null), "晚间聊天"));
        SuperPlayerVerticalActivity vertical = StartApp.next(home);
        // The vertical player must be loaded with the pull_url from room 601's own server record,
        // not with another room's stream.
        assertEquals(live("601").getString("pull_url"), vertical.spv_main.getPlayUrl());
        assertEquals(plays + 1, live("601").getIntValue("play_count"));

        // The same home activity is reused. Tapping the password room opens the password dialog
        // first, and the player starts only after the right password is accepted.
        StartApp.tap(row(page(home, null), "私密小屋"));
        enterPassword("1234");
        SuperPlayerActivity room = StartApp.next(home);
        assertEquals(live("603").getString("pull_url"), room.mSuperPlayerView.getPlayUrl());
    }

    /** A paid room asks its price; with enough gold the ticket is bought and the room plays. */
    @Test
    public void paidRoomSellsItsTicketAndPlays() {
        // Opening the app first makes MyUserInstance hold the signed-in user, which user() needs
        // to find the matching server record.
        StartApp.tab(2);
        JSONObject user = user();
        // The price is 50, so 120 gold leaves 120 - 50 = 70, which is the value asserted after the
        // purchase.
        user.put("gold", 120);
        try {
            // A fresh home activity is started after the gold change, and the purchase flow runs
            // from it.
            Activity home = StartApp.tab(2);
            StartApp.tap(row(page(home, null), "付费演唱会"));
            TextView content = StartApp.text(dialog(), "解锁本场直播需要支付50金币");
            assertNotNull(content);
            // rl_submit confirms the price dialog. With enough gold, the ticket is bought and the
            // paid room's player activity starts.
            StartApp.tap(dialog().findViewById(R.id.rl_submit));
            SuperPlayerActivity room = StartApp.next(home);
            assertEquals(live("602").getString("pull_url"), room.mSuperPlayerView.getPlayUrl());
            assertEquals(70, user.getIntValue("gold"));
            // After the purchase, checkCanPlay answers status 0 for room 602. The refused test
            // expects status 1 for the same room when no ticket was bought.
            assertEquals(0, api("api/live/checkCanPlay", "uid", user.getString("id"), "token", token(), "liveid", "602")
                    .getIntValue("status"));
        } finally {
            // Runs even when an assertion fails, so that later tests find the user back at 0 gold.
            // wrongPasswordAndTooLittleGoldAreRefused asserts exactly that value.
            user.put("gold", 0);
        }
    }

    /** A wrong password and too little gold keep the user out of the room. */
    @Test
    public void wrongPasswordAndTooLittleGoldAreRefused() {
        // Both refusals are checked on one home activity, and getNextStartedActivity confirms that
        // neither one started a player.
        Activity home = StartApp.tab(2);
        StartApp.tap(row(page(home, null), "私密小屋"));
        // 0000 is not the room's password ("1234" opens it elsewhere), so only the error toast
        // appears.
        enterPassword("0000");
        assertEquals("当前房间密码输入错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        StartApp.tap(row(page(home, null), "付费演唱会"));
        // The user's gold is expected to be 0 here, so confirming the price shows the
        // not-enough-gold message instead of buying.
        StartApp.tap(dialog().findViewById(R.id.rl_submit));
        assertNotNull(StartApp.text(dialog(), "您的金币不够"));
        assertNull(shadowOf(home).getNextStartedActivity());
        // Gold is unchanged and checkCanPlay still answers 1, so the refused purchase neither
        // charged the user nor granted access.
        assertEquals(0, user().getIntValue("gold"));
        assertEquals(1, api("api/live/checkCanPlay", "uid", user().getString("id"), "token", token(), "liveid", "602")
                .getIntValue("status"));
    }

    /** A chat message goes to the room's IM group and shows in the room's chat list. */
    @Test
    public void chatMessageShowsInTheRoom() {
        // Enters room 603, whose IM group id is the same string "603" that imHistory reads below.
        SuperPlayerActivity room = enterPasswordRoom(StartApp.tab(2));
        // This tap opens the chat input that say() then fills and sends.
        StartApp.tap(room.findViewById(R.id.send_chat_tv));
        say(room, "晚上好呀");
        String me = MyUserInstance.getInstance().getUserinfo().getNick_name();
        // The chat list shows the sender's nickname and the text joined by a full-width colon,
        // using the nickname from the local user record.
        assertNotNull(StartApp.text(room.findViewById(R.id.chat_list), me + "：晚上好呀"));
        // Index 0 of the group history is taken to be the message just sent, and its sender must
        // be this user's id.
        assertEquals("晚上好呀", imHistory("603").get(0).getTextElem().getText());
        assertEquals(user().getString("id"), imHistory("603").get(0).getSender());
    }

    /**
     * In a portrait room that the app started, whose cover lifts as it plays, a viewer sees the item the anchor
     * explains (as it enters and as the anchor starts again; with a later item ended, the earlier one, also for a viewer
     * entering) and closes it, chats, gives a gift, which another viewer's room shows, and buys a week of guardianship
     * in gold; the anchor's income names the gift, and the guardian sheet then shows the guardianship.
     */
    @Test
    public void giftAndGuardianshipArePaidInGold() {
        // Signs in the default user, who acts as the anchor in this test. A second server user,
        // found by phone, acts as the viewer.
        StartApp.tab(2);
        JSONObject anchor = user(), viewer = TestApp.server.userByPhone("13800000003");
        String anchorToken = token();
        // The anchor flags are set on the server record and reset in finally.
        anchor.put("is_anchor", "1");
        anchor.put("anchor_level", "1");
        // Diamond totals and the viewer's gold are saved here because the gift and guardianship
        // change them, and finally restores them.
        int diamond = anchor.getIntValue("diamond"), total = anchor.getIntValue("diamond_total"), gold = viewer.getIntValue("gold");
        List<Object> before = new ArrayList<>();
        // The current contents of each collection that this test adds to are copied into one list.
        // Finally then removes only the entries that are not in this copy.
        for (String coll : new String[]{"logs", "guards", "intimacy", "goods"}) {
            if (TestApp.server.state().getJSONArray(coll) != null) before.addAll(TestApp.server.state().getJSONArray(coll));
        }
        try {
            // fastjson accepts single-quoted JSON. live_explaining starts at '0', so no item is
            // being explained before the anchor taps.
            JSONObject goods = JSON.parseObject("{'id':'g1','title':'直播同款','price':'66','thumb_urls':'','live_explaining':'0'}");
            goods.put("uid", anchor.getString("id"));
            StartApp.serverColl("goods").add(goods);
            // The second item is a textual copy of the first with every "g1" turned into "g2" and
            // every "66" into "128". That gives the id g2 and the price 128, and the uid stays the
            // anchor's.
            JSONObject later = JSON.parseObject(goods.toJSONString().replace("g1", "g2").replace("66", "128"));
            StartApp.serverColl("goods").add(later);
            LivePushActivity push = goLive(anchor, "一起聊天");
            // iv_1 opens the anchor's goods dialog. Its first two rows are the two items just
            // added, in the order they were added.
            StartApp.tap(push.iv_1);
            RecyclerView goodsList = StartApp.find(dialog(), RecyclerView.class);
            // The explain buttons of both rows are kept so that they can be tapped again later as
            // the anchor, after the app has switched users in between.
            View explain = goodsList.getChildAt(0).findViewById(R.id.iv_see), explainLater = goodsList.getChildAt(1).findViewById(R.id.iv_see);
            StartApp.tap(explain);
            assertEquals("开启讲解成功", ShadowToast.getTextOfLatestToast());
            viewer.put("gold", 450);
            // The viewer signs in and enters the room while g1 is being explained, so the shop
            // card must show g1's price of 66 as soon as the room opens.
            SuperPlayerVerticalActivity room = enterRoom(viewer, "一起聊天");
            // The loading cover must already be hidden, meaning it lifted once playback began.
            assertFalse(room.rl_loading.isShown());
            assertNotNull(StartApp.text(room.findViewById(R.id.rl_shop_item), "66"));
            // Closing the card hides it on this viewer's screen only; the anchor's explanation
            // keeps running.
            StartApp.tap(room.findViewById(R.id.iv_shop_close));
            assertFalse(room.findViewById(R.id.rl_shop_item).isShown());
            // The explain buttons belong to the anchor's screen, so the app must act as the anchor
            // before they are tapped again.
            signIn(anchor);
            StartApp.tapAgain(explain);
            assertEquals("关闭讲解成功", ShadowToast.getTextOfLatestToast());
            // Starting the explanation again must show the card again to a viewer who had closed
            // it.
            StartApp.tapAgain(explain);
            assertTrue(room.findViewById(R.id.rl_shop_item).isShown());
            // Explaining g2 replaces the card's content with g2's price of 128.
            StartApp.tapAgain(explainLater);
            assertNotNull(StartApp.text(room.findViewById(R.id.rl_shop_item), "128"));
            // Ending g2's explanation while g1 is still explained brings the card back to g1 and
            // its price of 66.
            StartApp.tapAgain(explainLater);
            assertNotNull(StartApp.text(room.findViewById(R.id.rl_shop_item), "66"));
            // A second viewer entering now must get the remaining explained item, g1, on entry.
            SuperPlayerVerticalActivity second = enterRoom(StartApp.serverUser("10002"), "一起聊天");
            assertNotNull(StartApp.text(second.findViewById(R.id.rl_shop_item), "66"));
            // Switches back to the first viewer, whose room screen sends the chat and the gift.
            signIn(viewer);
            StartApp.tap(room.findViewById(R.id.chat_et));
            say(room, "主播好");
            assertNotNull(StartApp.text(room.findViewById(R.id.chat_list_view), "路人甲：主播好"));

            StartApp.tap(room.findViewById(R.id.chat_gitf_iv));
            GridView grid = room.findViewById(R.id.gift_grid);
            assertNotNull(StartApp.text(grid, "玫瑰"));
            // The gift is picked by its label in the grid. In the next lines the gold drops from
            // 450 to 350, so this gift costs 100.
            pick(grid, "跑车");
            StartApp.tap(room.findViewById(R.id.send_grid_gift));
            assertEquals("赠送成功", ShadowToast.getTextOfLatestToast());
            // The second viewer's room must announce the gift as well, which shows that the gift
            // was broadcast to the room.
            assertNotNull(StartApp.text(second.tv_gift_info, "路人甲 送出 跑车"));
            assertNotNull(StartApp.text(room.findViewById(R.id.overage_tv), "350"));
            assertEquals(350, viewer.getIntValue("gold"));
            // Index 0 of logs is taken as the newest entry, the anchor's income from this gift.
            JSONObject income = TestApp.server.state().getJSONArray("logs").getJSONObject(0);
            assertEquals(anchor.getString("id"), income.getString("uid"));
            // giftProfit is called with the anchor's own token, saved before the app switched
            // users, and its newest entry must name the gift.
            assertEquals("跑车", api("api/User/giftProfit", "uid", anchor.getString("id"), "token", anchorToken)
                    .getJSONArray("data").getJSONObject(0).getString("gift_name"));

            // Tapping the chat root first is what makes the guardian button below reachable.
            StartApp.tap(room.findViewById(R.id.root_chat));
            StartApp.tap(room.findViewById(R.id.garudian_tv));
            StartApp.tap(room.findViewById(R.id.tv_pay_guardian));
            assertNotNull(StartApp.text(dialog(), "您还不是TA的守护"));
            // rl_week picks the week plan. After buying, gold goes from 350 to 250, so one week
            // costs 100.
            StartApp.tap(dialog().findViewById(R.id.rl_week));
            StartApp.tap(dialog().findViewById(R.id.tv_buy));
            assertEquals("开通成功", ShadowToast.getTextOfLatestToast());
            assertEquals(250, viewer.getIntValue("gold"));
            // The expected expiry is the end of the day one week from today, written as date plus
            // " 23:59:59".
            String end = java.time.LocalDate.now().plusWeeks(1) + " 23:59:59";
            // Adds 50 intimacy dated ten days back. The week figure must still be 100, so this
            // older record must not count toward intimacy_week.
            intimacy(anchor.getString("id"), viewer.getString("id"), 50, java.time.LocalDate.now().minusDays(10) + " 10:00:00");
            JSONObject guard = api("api/getGuardianList", "anchor", anchor.getString("id")).getJSONArray("data").getJSONObject(0);
            assertEquals(end, guard.getString("expire_time"));
            assertEquals(100, guard.getIntValue("intimacy_week"));
            // Reopening the guardian sheet must now show the expiry instead of the
            // not-yet-a-guardian text.
            StartApp.tapAgain(room.findViewById(R.id.tv_pay_guardian));
            assertNotNull(StartApp.text(dialog(), "守护到期时间：" + end));
        } finally {
            viewer.put("gold", gold);
            anchor.put("is_anchor", "0");
            anchor.put("anchor_level", "0");
            anchor.put("diamond", diamond);
            anchor.put("diamond_total", total);
            // Removes the anchor's live record by identity. liveOrNull returns null when there is
            // none, and removing null then changes nothing.
            TestApp.server.state().getJSONArray("lives").remove(liveOrNull(anchor.getString("id")));
            for (String coll : new String[]{"logs", "guards", "intimacy", "goods"}) {
                if (TestApp.server.state().getJSONArray(coll) == null) continue;
                // Keeps only the entries that were present before. JSONObject equality compares
                // contents, so an entry that was changed in place would also be dropped.
                TestApp.server.state().getJSONArray(coll).removeIf(o -> !before.contains(o));
            }
        }
    }

    /**
     * A room manager mutes the latest speaker; the anchor tab shows the anchor's trends; in the portrait room the
     * manager mutes a speaker too, the avatar opens the anchor's page, follow and unfollow reach the server and the cart
     * lists goods.
     */
    @Test
    public void managerMutesSpeakerAndRoomShowsAnchorTrendsAndGoods() {
        // Opening the 直播 tab also signs in the default user, whose id is used below as the new
        // room manager.
        Activity home = StartApp.tab(2);
        // Signs in user 10001 on the server, separately from the app session. Its token authorises
        // the anchor-side calls in this test and in finally.
        String me = user().getString("id"), anchorToken = login("13800000001");
        // type "1" makes this user a manager of room 10001; finally sends type "0" to undo it.
        api("api/live/setRoomMgr", "uid", "10001", "token", anchorToken, "mgrid", me, "type", "1");
        try {
            SuperPlayerActivity room = enterPasswordRoom(home);
            // Another user posts in IM group 603 under the nickname asserted next. The mute dialog
            // lists that person as the latest speaker.
            speakAs("10003", "路人甲", "603", "主播好");
            assertNotNull(StartApp.text(room.findViewById(R.id.chat_list), "路人甲：主播好"));
            StartApp.tap(room.findViewById(R.id.talk_manager));
            assertNotNull(StartApp.text(dialog(), "路人甲"));
            // rl_no_talk confirms the mute, and the anchor's ban list on the server must then
            // start with that user's id.
            StartApp.tap(dialog().findViewById(R.id.rl_no_talk));
            assertEquals("禁言成功", ShadowToast.getTextOfLatestToast());
            assertEquals("10003", api("api/getBannedUserList", "uid", "10001", "token", anchorToken)
                    .getJSONArray("data").getJSONObject(0).getString("id"));

            // anchor_tv switches the room's pager to the anchor's trends. It must show a posted
            // trend and not the empty placeholder.
            StartApp.tap(room.findViewById(R.id.anchor_tv));
            assertNotNull(StartApp.text(room.findViewById(R.id.viewPager), "今天天气真好"));
            assertNull(StartApp.text(room.findViewById(R.id.viewPager), "暂无内容"));

            // Opens room 601 from the same home activity, which starts a portrait player, and then
            // repeats the mute there with another speaker.
            StartApp.tap(row(page(home, null), "晚间聊天"));
            SuperPlayerVerticalActivity vertical = StartApp.next(home);
            speakAs("10002", "阿杰", "601", "晚上好");
            StartApp.tap(vertical.findViewById(R.id.ll_no_talk));
            assertNotNull(StartApp.text(dialog(), "阿杰"));
            StartApp.tap(dialog().findViewById(R.id.rl_no_talk));
            assertEquals("禁言成功", ShadowToast.getTextOfLatestToast());
            // The ban list is searched for the id in its JSON text, since this second ban need not
            // come first in the list.
            assertTrue(api("api/getBannedUserList", "uid", "10001", "token", anchorToken).getJSONArray("data").toJSONString().contains("\"id\":\"10002\""));
            StartApp.tap(vertical.findViewById(R.id.head_iv));
            // The avatar opens the anchor's page with the anchor's id in the "data" extra.
            assertEquals("10001", shadowOf(vertical).getNextStartedActivity().getStringExtra("data"));
            StartApp.tap(vertical.findViewById(R.id.follow_iv));
            assertTrue(TestApp.server.marked("follow", "10001", me));
            assertTrue(vertical.findViewById(R.id.follow_iv).isSelected());
            StartApp.tapAgain(vertical.findViewById(R.id.follow_iv));
            // After the second tap, both the server mark and the button's selected state must be
            // off.
            assertFalse(TestApp.server.marked("follow", "10001", me) || vertical.findViewById(R.id.follow_iv).isSelected());
            StartApp.tap(vertical.findViewById(R.id.chat_gouwuche_iv));
            assertNotNull(StartApp.text(dialog(), "同款口红"));
            assertNotNull(StartApp.text(dialog(), "练习舞鞋"));
        } finally {
            // Undoes the follow, both bans (type "0") and the manager role, so later tests start
            // without them.
            TestApp.server.mark(false, "follow", "10001", me);
            for (String banned : new String[]{"10003", "10002"}) {
                api("api/live/banUser", "uid", "10001", "token", anchorToken, "anchorid", "10001", "userid", banned, "type", "0");
            }
            api("api/live/setRoomMgr", "uid", "10001", "token", anchorToken, "mgrid", me, "type", "0");
        }
    }

    /** Empty chat text and a gift with too little gold are refused; nothing reaches the room or the anchor. */
    @Test
    public void emptyChatAndGiftWithoutGoldAreRefused() {
        SuperPlayerActivity room = enterPasswordRoom(StartApp.tab(2));
        // The history size and the log count are taken before the attempts, so the assertions can
        // show that neither attempt added anything.
        int said = imHistory("603").size(), logs = size("logs");
        StartApp.tap(room.findViewById(R.id.send_chat_tv));
        // Sending empty text must be refused on the device with a toast, so the group history
        // keeps its earlier size.
        say(room, "");
        assertEquals("请输入内容.", ShadowToast.getTextOfLatestToast());
        assertEquals(said, imHistory("603").size());

        StartApp.tap(room.findViewById(R.id.chat_gitf_iv));
        // Sending with no gift chosen is refused first. The gift picked next fails for lack of
        // gold, and gold and logs stay unchanged.
        StartApp.tap(room.findViewById(R.id.send_grid_gift));
        assertEquals("请选择礼物", ShadowToast.getTextOfLatestToast());
        pick(room.findViewById(R.id.gift_grid), "玫瑰");
        StartApp.tap(room.findViewById(R.id.send_grid_gift));
        assertEquals("金币不足", ShadowToast.getTextOfLatestToast());
        assertEquals(0, user().getIntValue("gold"));
        assertEquals(logs, size("logs"));
    }

    /**
     * An anchor sets camera, beauty, filter, cover, category and a private room, goes live on the push address,
     * sees a viewer's chat and gift, the viewers and the gift income, then ends; the bottom bar's controls don't overlap.
     */
    @Test
    public void anchorGoesLiveWithAPrivateRoom() {
        StartApp.tab(2);
        // The default user becomes an anchor here. Server user 10003 acts as the viewer.
        JSONObject user = user(), viewer = StartApp.serverUser("10003");
        user.put("is_anchor", "1");
        user.put("anchor_level", "1");
        int diamond = user.getIntValue("diamond"), total = user.getIntValue("diamond_total");
        // The logs and intimacy lists are copied so that finally can remove only the entries the
        // live adds.
        List<Object> logs = new ArrayList<>(StartApp.serverColl("logs")), gifts = new ArrayList<>(StartApp.serverColl("intimacy"));
        try {
            StartApp.tab(4); // the home screen reloads the user's info, which now names an anchor
            Activity home = StartApp.tab(2);
            // Grants camera and microphone access, which the push screen is given before it opens.
            shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
            StartApp.tap(home.findViewById(R.id.live_iv));
            LivePushActivity push = StartApp.next(home);
            // The bottom bar is checked before going live and again after, so both layouts keep
            // their controls apart.
            assertNoOverlap(push.rl_bottom);
            StartApp.tap(push.camera_iv);
            // One tap switches away from the front camera.
            assertFalse(push.pusher.isFrontCamera());
            StartApp.tap(push.beauty_iv);
            assertEquals(View.VISIBLE, push.filter_rl.getVisibility());
            // Moving the smoothing slider to 6 must reach the pusher as the first value of its
            // beauty levels.
            push.mopi_seek_bar.setProgress(6);
            assertEquals(6, push.pusher.getBeautyLevels()[0]);
            StartApp.tap(push.findViewById(R.id.filter_option));
            assertEquals(View.VISIBLE, push.filter_ll.getVisibility());
            // Picks the third filter in the list (position 2). A selected filter leaves the pusher
            // with a non-null filter.
            push.filter_list.performItemClick(push.filter_list.getChildAt(2), 2, 2);
            assertNotNull(push.pusher.getFilter());
            // Tapping the filter panel's background closes it.
            StartApp.tap(push.filter_rl);
            assertEquals(View.GONE, push.filter_rl.getVisibility());

            StartApp.tap(push.cover_iv);
            // The cover tap starts the picture picker, and pickImage returns a small PNG as the
            // chosen cover.
            pickImage(push);
            push.title_et.setText("今晚唱歌");
            StartApp.tap(push.channel_tv);
            // rl_secret makes the room private and opens the password dialog. The password entered
            // here must then be typed by the viewer as well.
            StartApp.tap(push.rl_secret);
            enterPassword("8888");
            StartApp.tap(push.findViewById(R.id.iv_more));
            // The push address is read from the more-options dialog, found by tag, and the dialog
            // is then dismissed.
            TextView address = ((LivePushDialog) push.getSupportFragmentManager().findFragmentByTag("LivePushDialog")).addressText;
            assertTrue(address.getText().toString().startsWith("rtmp://127.0.0.1:"));
            ((LivePushDialog) push.getSupportFragmentManager().findFragmentByTag("LivePushDialog")).dismiss();

            StartApp.tap(push.start_live_tv);
            // Going live creates a live record owned by this user, and the assertions below check
            // its stored fields.
            JSONObject live = liveOf(user.getString("id"));
            assertEquals("今晚唱歌", live.getString("title"));
            assertEquals("2", live.getString("categoryid"));
            assertEquals("1", live.getString("room_type"));
            // The room password is stored as the MD5 of the typed text, never as the text itself.
            assertEquals(StringUtil.md5("8888"), live.getString("password"));
            // The cover's stored URL is stripped of the server base URL and "files/", which leaves
            // the name under which the upload must exist.
            assertNotNull(TestApp.server.uploaded(live.getString("thumb").substring(TestApp.server.baseUrl().length() + "files/".length())));
            // The push URL is the shown address followed by the stream name. The regex takes the
            // last path segment of the pull URL without ".flv", so ".../abc.flv" gives "abc".
            assertEquals(address.getText() + live.getString("pull_url").replaceAll(".*/(.*)\\.flv", "$1"), push.pusher.getPushUrl());
            assertTrue(push.pusher.isPushing());
            assertNoOverlap(push.rl_bottom);

            // The viewer gets 1 gold, enough for the gift below, and the anchor's income line then
            // shows 1.
            viewer.put("gold", 1);
            // From here on the app acts as the viewer, while the push activity stays alive and is
            // checked for what it received.
            signIn(viewer);
            Activity viewerHome = StartApp.tab(2);
            StartApp.tap(row(page(viewerHome, null), "今晚唱歌"));
            enterPassword("8888");
            SuperPlayerVerticalActivity room = StartApp.next(viewerHome);
            StartApp.tap(room.findViewById(R.id.chat_et));
            say(room, "主播好");
            StartApp.tap(room.findViewById(R.id.chat_gitf_iv));
            pick(room.findViewById(R.id.gift_grid), "玫瑰");
            StartApp.tap(room.findViewById(R.id.send_grid_gift));
            assertNotNull(StartApp.text(push.chat_list_view, "路人甲：主播好"));
            assertEquals("路人甲 送出 玫瑰", push.tv_gift_info.getText().toString());
            assertEquals("观看人数:1", push.tv_peoples.getText().toString());
            assertEquals("礼物收益:1", push.tv_income_dimen.getText().toString());
            // Switches back to the anchor before the anchor's own controls are tapped.
            signIn(user);

            StartApp.tap(push.garudian_tv);
            assertNotNull(push.findViewById(R.id.rv_guardian_list));
            // Closes the guardian fragment that garudian_tv pushed onto the back stack, so the
            // close button can be reached.
            push.getSupportFragmentManager().popBackStackImmediate();
            StartApp.tap(push.close_iv_2);
            assertTrue(push.isFinishing());
            // Ending the live must remove the anchor's live record from the server.
            assertNull(liveOrNull(user.getString("id")));
        } finally {
            user.put("is_anchor", "0");
            user.put("anchor_level", "0");
            user.put("diamond", diamond);
            user.put("diamond_total", total);
            viewer.put("gold", 0);
            // Removes the entries the live added, restores the anchor flags and diamonds, and
            // drops any live record left behind, even if an assertion failed.
            StartApp.serverColl("logs").removeIf(o -> !logs.contains(o));
            StartApp.serverColl("intimacy").removeIf(o -> !gifts.contains(o));
            TestApp.server.state().getJSONArray("lives").remove(liveOrNull(user.getString("id")));
        }
    }

    /** 我的 → 主播认证 sends the real name, ID number and three uploaded ID photos for review. */
    @Test
    public void applyToBeAnAnchorWithIdPhotos() {
        Activity home = StartApp.tab(4);
        // With is_anchor still "0", this entry opens the application screen. The live-management
        // test taps the same id as an anchor and gets a different screen.
        StartApp.tap(home.findViewById(R.id.rl_renzheng));
        ApplyAnchorActivity apply = StartApp.next(home);
        ((EditText) apply.findViewById(R.id.et_realname)).setText("张小明");
        ((EditText) apply.findViewById(R.id.et_id)).setText("110101199001011234");
        // Each of the three photo slots opens the picture picker in turn, and each gets its own
        // generated PNG.
        for (int id : new int[]{R.id.iv_front, R.id.iv_back, R.id.iv_hand}) {
            StartApp.tap(apply.findViewById(id));
            pickImage(apply);
        }
        StartApp.tap(apply.findViewById(R.id.tv_submit));
        assertNotNull(StartApp.text(apply.getWindow().getDecorView(), "提交成功，请等待审核"));
        JSONObject auth = user().getJSONObject("auth");
        assertEquals("张小明", auth.getString("real_name"));
        assertEquals("110101199001011234", auth.getString("id_num"));
        // The three photo URLs are stored as one comma-separated string in the auth record.
        assertEquals(3, auth.getString("id_card_url").split(",").length);
        // The third URL is cut down to the name after "/files/" to confirm that the file was
        // really uploaded.
        assertNotNull(TestApp.server.uploaded(auth.getString("id_card_url").split(",")[2].replaceAll(".*/files/", "")));
        // Submitting only files the request for review; it does not make the user an anchor.
        assertEquals("0", user().getString("is_anchor"));
    }

    /** 我的 → 直播记录 shows the anchor's ended lives, managers and muted users; lifting a ban clears it. */
    @Test
    public void liveManagementShowsLogManagersAndLiftsBans() {
        StartApp.tab(4);
        JSONObject user = user();
        // As an anchor, the same 我的 entry opens the management screen instead of the application
        // form.
        user.put("is_anchor", "1");
        String me = user.getString("id"), token = token();
        // Starts and ends a live through the API so that the log contains one ended live. Its
        // duration is expected to display as zero.
        api("api/startLiveV2", "uid", me, "token", token, "title", "昨晚的歌会", "cateid", "3", "room_type", "0");
        api("api/endlive", "uid", me, "token", token, "liveid", liveOf(me).getString("id"));
        // Makes 10002 a manager and bans 10003 in this user's room, so both lists have one entry
        // to show.
        api("api/live/setRoomMgr", "uid", me, "token", token, "mgrid", "10002", "type", "1");
        api("api/live/banUser", "uid", me, "token", token, "anchorid", me, "userid", "10003", "type", "1");
        try {
            Activity home = StartApp.tab(4);
            StartApp.tap(home.findViewById(R.id.rl_renzheng));
            FragmentActivity manage = StartApp.next(home);
            View root = manage.getWindow().getDecorView();
            assertNotNull(StartApp.text(root, "昨晚的歌会"));
            assertNotNull(StartApp.text(root, "时长:00:00:0"));
            assertNotNull(StartApp.text(root, "阿杰"));
            View muted = null;
            // The muted-user list lives in RoomNoTalkFragment. Its view is searched alone, so the
            // removal can be seen in that list only.
            for (Fragment f : manage.getSupportFragmentManager().getFragments()) {
                if (f instanceof RoomNoTalkFragment) muted = f.getView();
            }
            assertNotNull(StartApp.text(muted, "路人甲"));
            StartApp.tap(muted.findViewById(R.id.iv_cancel));
            assertEquals("解除禁言", ShadowToast.getTextOfLatestToast());
            assertNull(StartApp.text(muted, "路人甲"));
            // After the ban is lifted, the server's ban list for this anchor must be empty.
            assertEquals(0, api("api/getBannedUserList", "uid", me, "token", token()).getJSONArray("data").size());
        } finally {
            user.put("is_anchor", "0");
            // Drops the manager role. The ban needs no undo here, because lifting it was part of
            // the test.
            api("api/live/setRoomMgr", "uid", me, "token", token(), "mgrid", "10002", "type", "0");
        }
    }

    /** 我的 → 房间管理 lists the rooms whose anchor made the user a manager. */
    @Test
    public void managedRoomsListTheAnchorsWhoMadeMeManager() {
        Activity home = StartApp.tab(4);
        String me = MyUserInstance.getInstance().getUserinfo().getId();
        // Signs in anchor 10002 on the server. Its token makes this user a manager of 10002's room
        // and undoes that in finally.
        String anchor = login("13800000002");
        api("api/live/setRoomMgr", "uid", "10002", "token", anchor, "mgrid", me, "type", "1");
        try {
            StartApp.tap(home.findViewById(R.id.rl_room_manager));
            Activity rooms = StartApp.next(home);
            assertNotNull(StartApp.text(rooms.getWindow().getDecorView(), "阿杰"));
            // checkIsMgr must confirm the role from this user's side, with is_mgr "1".
            assertEquals("1", api("api/live/checkIsMgr", "uid", me, "token", token(), "anchorid", "10002")
                    .getJSONObject("data").getString("is_mgr"));
        } finally {
            api("api/live/setRoomMgr", "uid", "10002", "token", anchor, "mgrid", me, "type", "0");
        }
    }

    /** 我的 → 亲密关系 ranks who gave the user gifts, all time and this week. */
    @Test
    public void intimacyRankingShowsTotalAndWeek() {
        Activity home = StartApp.tab(4);
        String me = MyUserInstance.getInstance().getUserinfo().getId();
        // One gift record is dated now and the other far in the past, so only the recent one falls
        // inside this week.
        JSONObject recent = intimacy(me, "10003", 80, StartApp.now()), old = intimacy(me, "10002", 30, "2020-01-01 10:00:00");
        try {
            StartApp.tap(home.findViewById(R.id.rl_qinmi));
            FragmentActivity rank = StartApp.next(home);
            View total = null, week = null;
            for (Fragment f : rank.getSupportFragmentManager().getFragments()) {
                if (!(f instanceof RankListFragment)) continue;
                // The ranking fragment whose "type" argument is 0 is the all-time list; any other
                // type is taken as the weekly list.
                if (f.getArguments().getInt("type") == 0) total = f.getView(); else week = f.getView();
            }
            assertNotNull(StartApp.text(total, "路人甲"));
            assertNotNull(StartApp.text(total, "阿杰"));
            assertNotNull(StartApp.text(week, "路人甲"));
            // The old record counts in the all-time list only, so its giver must be missing from
            // the weekly list.
            assertNull(StartApp.text(week, "阿杰"));
        } finally {
            TestApp.server.state().getJSONArray("intimacy").remove(recent);
            TestApp.server.state().getJSONArray("intimacy").remove(old);
        }
    }

    /**
     * A viewer links mic with the anchor until the anchor ends it, and the room's other viewers (one entering
     * during the link) see the link; links off refuse a request, and the anchor refuses one once they are on again;
     * a linked viewer who leaves the room ends the link, and so does the live's end; two anchors PK, each sees both
     * sides, a viewer both avatars, and a gift moves the bar in both rooms.
     */
    @Test
    public void micLinkAndPkBetweenTwoAnchors() {
        StartApp.tab(2);
        // The default user a and user 10003, b, both go live in this test. b first acts as a
        // viewer and becomes an anchor before the PK part.
        JSONObject a = user(), b = StartApp.serverUser("10003");
        a.put("is_anchor", "1");
        a.put("anchor_level", "1");
        List<Object> logs = new ArrayList<>(StartApp.serverColl("logs"));
        try {
            LivePushActivity pushA = goLive(a, "一起连麦");
            // User 10002 (c) enters before b, so the room already has another viewer when the link
            // starts.
            JSONObject c = StartApp.serverUser("10002");
            SuperPlayerVerticalActivity other = enterRoom(c, "一起连麦");
            SuperPlayerVerticalActivity room = enterRoom(b, "一起连麦");
            // b asks to link mic. The request appears on the anchor's screen, so the app must act
            // as a before answering it.
            StartApp.tap(room.findViewById(R.id.chat_join_iv));
            signIn(a);
            assertNotNull(StartApp.text(dialog(), "路人甲 申请与你连麦"));
            StartApp.tap(button(DialogInterface.BUTTON_POSITIVE));
            assertTrue(pushA.cv_join.isShown() && room.cv_join.isShown() && other.cv_join.isShown());
            // The anchor plays the linked viewer's stream. The last segment of b's push URL must
            // equal the stream name of the anchor's play URL with ".flv" removed.
            assertEquals(room.pusher.getPushUrl().replaceAll(".*/", ""), pushA.txcv_join.getPlayUrl().replaceAll(".*/(.*)\\.flv", "$1"));
            // The linked viewer plays the anchor's stream, while the other viewers play the same
            // link stream as the anchor.
            assertEquals(liveOf(a.getString("id")).getString("pull_url"), room.txcv_join.getPlayUrl());
            assertEquals(pushA.txcv_join.getPlayUrl(), other.txcv_join.getPlayUrl());
            // c enters a second time while the link is running. The new screen must pick up the
            // link on entry.
            SuperPlayerVerticalActivity late = enterRoom(c, "一起连麦");
            assertEquals(pushA.txcv_join.getPlayUrl(), late.txcv_join.getPlayUrl());
            signIn(a);
            StartApp.tap(pushA.findViewById(R.id.iv_stop_join));
            // After the anchor ends the link, no screen shows the link view and b's pusher has
            // stopped.
            assertFalse(pushA.cv_join.isShown() || room.cv_join.isShown() || room.pusher.isPushing() || other.cv_join.isShown() || late.cv_join.isShown());

            StartApp.tap(pushA.ll_room);
            // Choosing the negative button in the ll_room dialog turns links off, so b's next
            // request is refused on the spot with a toast.
            StartApp.tap(button(DialogInterface.BUTTON_NEGATIVE));
            signIn(b);
            StartApp.tap(room.findViewById(R.id.chat_join_iv));
            assertEquals("主播未开启连麦", ShadowToast.getTextOfLatestToast());
            signIn(a);
            StartApp.tapAgain(pushA.ll_room);
            // Links are turned on again, and this time the anchor refuses b's request in the
            // answer dialog.
            StartApp.tap(button(DialogInterface.BUTTON_POSITIVE));
            signIn(b);
            StartApp.tapAgain(room.findViewById(R.id.chat_join_iv));
            signIn(a);
            StartApp.tap(button(DialogInterface.BUTTON_NEGATIVE));
            assertEquals("主播拒绝了你的连麦申请", ShadowToast.getTextOfLatestToast());
            assertFalse(room.cv_join.isShown());
            signIn(b);
            // b asks again and is accepted, so that the next steps can test what happens when a
            // linked viewer leaves.
            StartApp.tapAgain(room.findViewById(R.id.chat_join_iv));
            signIn(a);
            StartApp.tap(button(DialogInterface.BUTTON_POSITIVE));
            assertTrue(other.cv_join.isShown());
            signIn(b);
            StartApp.tap(room.findViewById(R.id.close_iv));
            // After close is tapped, the activity is driven through pause, stop and destroy by
            // hand, so that the room's leave handling runs as when a viewer leaves.
            Instrumentation android = InstrumentationRegistry.getInstrumentation();
            android.callActivityOnPause(room);
            android.callActivityOnStop(room);
            android.callActivityOnDestroy(room);
            signIn(a);
            // Waits for the leave to reach the anchor and the other viewers before checking that
            // the link has ended.
            StartApp.idle(2);
            assertFalse(pushA.cv_join.isShown() || other.cv_join.isShown());
            signIn(c);
            // c requests through the first screen. The later screen, also c's, shows the link once
            // it is accepted.
            StartApp.tap(other.findViewById(R.id.chat_join_iv));
            signIn(a);
            StartApp.tap(button(DialogInterface.BUTTON_POSITIVE));
            assertTrue(late.cv_join.isShown());
            // Ending the live must also end its running link and clear the server's links
            // collection.
            StartApp.tap(pushA.close_iv_2);
            StartApp.idle(2);
            assertTrue(StartApp.serverColl("links").isEmpty());
            assertFalse(late.cv_join.isShown() || other.cv_join.isShown() || other.pusher.isPushing());
            // a goes live again and c re-enters. This request from c is refused, so that no link
            // is running when the PK starts.
            pushA = goLive(a, "一起连麦");
            other = enterRoom(c, "一起连麦");
            StartApp.tap(other.findViewById(R.id.chat_join_iv));
            signIn(a);
            assertNotNull(StartApp.text(dialog(), "阿杰 申请与你连麦"));
            StartApp.tap(button(DialogInterface.BUTTON_NEGATIVE));

            // b becomes an anchor now, so that b can go live in a second room for the PK.
            b.put("is_anchor", "1");
            LivePushActivity pushB = goLive(b, "PK来了");
            // b asks for a PK first and a joins it. The idle then lets the match reach both push
            // screens.
            StartApp.tap(pushB.tv_pk_status);
            signIn(a);
            StartApp.tap(pushA.tv_pk_status);
            StartApp.idle(2);
            // The PK timer must read as "PK" followed by minutes and seconds in two digits each.
            assertTrue(pushA.ppb_live.isShown() && pushB.ppb_live.isShown() && pushB.tv_time_pk.getText().toString().matches("PK \\d\\d:\\d\\d"));
            // Each anchor's right-hand name is the other anchor's nickname; both are concatenated
            // and compared in one assertion.
            assertEquals(b.getString("nick_name") + a.getString("nick_name"), pushA.tv_name_right.getText() + "" + pushB.tv_name_right.getText());
            assertEquals(liveOf("10003").getString("pull_url"), pushA.spv_sub_right.getPlayUrl());
            assertEquals(liveOf("10003").getString("pull_url"), other.spv_sub.getPlayUrl());
            StartApp.serverUser("10002").put("gold", 1);
            // 10002 gets one gold and, as its own client, sends a gift to b's live. The idle lets
            // the score reach both rooms.
            api("api/sendGift", "uid", "10002", "token", login("13800000002"), "anchorid", "10003", "liveid", liveOf("10003").getString("id"), "giftid", "1");
            StartApp.idle(2);
            // Each bar counts from the viewpoint of its own room: the gift is "ours" in b's bar
            // and "theirs" in a's bar and in c's view of a's room.
            assertEquals(1, pushB.ppb_live.ours);
            assertEquals(1, pushA.ppb_live.theirs);
            assertEquals(1, other.ppb_live.theirs);
            assertNotNull(StartApp.text(other.findViewById(R.id.ll_user_info_right), "路人甲"));
            assertNotNull(((ImageView) other.findViewById(R.id.civ_avatar_left)).getDrawable());
            assertNotNull(((ImageView) other.findViewById(R.id.civ_avatar_right)).getDrawable());
            // a taps PK again to end it, and every PK view in all three rooms must then be hidden.
            StartApp.tap(pushA.tv_pk_status);
            StartApp.idle(2);
            assertFalse(pushA.rl_play.isShown() || pushB.rl_play.isShown() || other.rl_play.isShown() || pushA.ll_play_view.isShown() || other.ll_play_view.isShown());
        } finally {
            a.put("is_anchor", "0");
            a.put("anchor_level", "0");
            b.put("is_anchor", "0");
            signIn(a);
            // Clears the links-off mark on a, in case a's link setting was left off.
            TestApp.server.mark(false, "linkoff", a.getString("id"));
            // Removes the gift intimacy from 10002 to 10003, the logs added since the start, and
            // the lives of a and 10003. The regex must match the whole uid, so only those two
            // match.
            StartApp.serverColl("intimacy").removeIf(o -> "10003".equals(((JSONObject) o).getString("anchorid")) && "10002".equals(((JSONObject) o).getString("uid")));
            StartApp.serverColl("logs").removeIf(o -> !logs.contains(o));
            TestApp.server.state().getJSONArray("lives").removeIf(o -> ((JSONObject) o).getString("uid").matches(a.getString("id") + "|10003"));
            // Empties the link and PK collections so that later tests see no pending requests,
            // links or matches.
            for (String coll : new String[]{"link_requests", "links", "pk_waiting", "pks"}) StartApp.serverColl(coll).clear();
        }
    }

    // ---------------------------------------------------------------- helpers

    /** From the 直播 tab: the password room 私密小屋 (603) with its right password. */
    private static SuperPlayerActivity enterPasswordRoom(Activity home) {
        StartApp.tap(row(page(home, null), "私密小屋"));
        enterPassword("1234");
        return StartApp.next(home);
    }

    /** A user's tap on the grid item showing the given text. */
    private static void pick(GridView grid, String text) {
        // Only the grid's current child views are searched, so the gift must be on screen. The
        // child index is passed as both the position and the id.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (StartApp.text(grid.getChildAt(i), text) != null) {
                grid.performItemClick(grid.getChildAt(i), i, i);
                return;
            }
        }
        // Fails the test at once instead of letting a later assertion fail for an unclear reason.
        throw new AssertionError("no " + text);
    }

    /** Types into the room's chat input (ChatDialog) and presses the keyboard's send. */
    private static void say(FragmentActivity room, String text) {
        ChatDialog input = null;
        // The chat input belongs to the room's ChatFragment. If several are attached, the last one
        // found is used.
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChatFragment) input = ((ChatFragment) f).chatDialog;
        }
        input.chat_et.setText(text);
        // Sending from the keyboard action is the path a user takes, and the idle lets the send
        // and its display finish.
        input.chat_et.onEditorAction(EditorInfo.IME_ACTION_SEND);
        StartApp.idle(1);
    }

    /** Another viewer says something in the room's IM group (the IM stand-in, logged in as them for it). */
    private static void speakAs(String uid, String nick, String group, String text) {
        // The current user's id is saved because the IM session is handed over to another id and
        // then given back.
        String me = MyUserInstance.getInstance().getUserinfo().getId();
        V2TIMUserFullInfo other = new V2TIMUserFullInfo();
        other.setNickname(nick);
        // Logs IM in under the other user's id with a placeholder signature, and sets the nickname
        // that the room's chat list shows for that user.
        V2TIMManager.getInstance().login(uid, "sig-" + uid, null);
        V2TIMManager.getInstance().setSelfInfo(other, null);
        V2TIMManager.getInstance().sendGroupTextMessage(text, group, V2TIMMessage.V2TIM_PRIORITY_NORMAL, null);
        // Gives IM back to the app's user with their own signature, then clears the self info so
        // the other user's nickname does not stay set.
        V2TIMManager.getInstance().login(me, MyUserInstance.getInstance().getUserinfo().getTxim_sign(), null);
        V2TIMManager.getInstance().setSelfInfo(new V2TIMUserFullInfo(), null);
        StartApp.idle(1);
    }

    /**
     * Reads at most the newest 20 messages of an IM group. The callback only stores its result,
     * and the idle before reading lets it run.
     */
    private static List<V2TIMMessage> imHistory(String group) {
        List<List<V2TIMMessage>> out = new ArrayList<>();
        // No last message is passed, so the list starts from the newest message. Tests take index
        // 0 as the latest one.
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(group, 20, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                out.add(messages);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        StartApp.idle(1);
        // An error callback stores nothing, in which case get(0) throws and the test fails here.
        return out.get(0);
    }

    /** The user's pick in the picture picker (PictureSelector over the system picker), a small PNG. */
    private static void pickImage(Activity from) {
        // The screen's own picker request is taken from the activity's started-for-result log, and
        // PictureSelectorActivity is then built from that same intent.
        ShadowActivity.IntentForResult pick = shadowOf(from).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick.intent).setup().get();
        ShadowActivity.IntentForResult system = shadowOf(picker).getNextStartedActivityForResult();
        // A 4x4 PNG is written under a name that includes System.nanoTime, so repeated picks in
        // one test, such as the three ID photos, get separate files.
        File png = new File(from.getCacheDir(), "pick" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // The file's URI goes back to the picker as the system picker's result. The picker's own
        // result code and data are then passed on to the screen that asked.
        shadowOf(picker).receiveResult(system.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        shadowOf(from).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Two idle rounds let the picker's result be handled and any upload it starts complete.
        StartApp.idle(2);
    }

    /**
     * A collection that the server does not have yet counts as empty.
     */
    private static int size(String coll) {
        return TestApp.server.state().getJSONArray(coll) == null ? 0 : TestApp.server.state().getJSONArray(coll).size();
    }

    /**
     * Like liveOrNull, but asserts that the anchor has a live record.
     */
    private static JSONObject liveOf(String uid) {
        JSONObject live = liveOrNull(uid);
        assertNotNull(live);
        return live;
    }

    /**
     * Finds the first live whose uid, the anchor's id, matches. live() below finds a live by its
     * own id instead.
     */
    private static JSONObject liveOrNull(String uid) {
        for (Object o : TestApp.server.state().getJSONArray("lives")) {
            if (uid.equals(((JSONObject) o).getString("uid"))) return (JSONObject) o;
        }
        return null;
    }

    /** The 直播 tab's page for a category title (null: the first 热门 page, all rooms). */
    private static View page(Activity home, String category) {
        // Searches the pages inside HomeFragment's child fragment manager and casts each one to
        // HotFragment.
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (!(f instanceof HomeFragment)) continue;
            for (Fragment p : f.getChildFragmentManager().getFragments()) {
                HotFragment hot = (HotFragment) p;
                // With a null category, the page of type 0 is chosen; otherwise the page whose
                // category title matches. A page with no category can only match when null is
                // passed.
                if (category == null ? hot.type == 0 : hot.category != null && category.equals(hot.category.getTitle())) {
                    return hot.getView();
                }
            }
        }
        throw new AssertionError("no page " + category);
    }

    /** The tappable row holding the given text, scrolling the page's list down to it as a user does. */
    private static View row(View root, String text) {
        // If the text is not shown yet, the list scrolls down half its height up to ten times,
        // with an idle after each scroll so new rows bind.
        View v = StartApp.text(root, text);
        RecyclerView list = StartApp.find(root, RecyclerView.class);
        for (int i = 0; v == null && list != null && i < 10; i++) {
            list.scrollBy(0, list.getHeight() / 2);
            StartApp.idle(1);
            v = StartApp.text(root, text);
        }
        // Climbs from the text view to the nearest ancestor with a click listener, which is the
        // row the user would tap. Null is returned if the text was never found.
        while (v != null && !v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        return v;
    }

    /**
     * The most recent dialog Robolectric has seen, used for pop-ups and sheets alike.
     */
    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * Both password dialogs use the et_price field. tv_finish confirms, and the app then checks
     * the password.
     */
    private static void enterPassword(String password) {
        ((EditText) dialog().findViewById(R.id.et_price)).setText(password);
        StartApp.tap(dialog().findViewById(R.id.tv_finish));
    }

    /**
     * Finds a live by its own id and fails the test if there is none.
     */
    private static JSONObject live(String id) {
        for (Object o : TestApp.server.state().getJSONArray("lives")) {
            if (id.equals(((JSONObject) o).getString("id"))) return (JSONObject) o;
        }
        throw new AssertionError("no live " + id);
    }

    /** The app's user as the server stand-in holds it. */
    private static JSONObject user() {
        // Depends on MyUserInstance, so it gives the server record of whoever the app is signed in
        // as at the moment of the call.
        return StartApp.serverUser(MyUserInstance.getInstance().getUserinfo().getId());
    }

    private static JSONObject intimacy(String anchor, String uid, int value, String time) {
        // true asks fastjson for an ordered map. The id includes System.nanoTime so that records
        // added in one test stay separate.
        JSONObject i = new JSONObject(true);
        i.put("id", "t" + System.nanoTime());
        i.put("anchorid", anchor);
        i.put("uid", uid);
        i.put("intimacy", value);
        i.put("create_time", time);
        // The record goes in at index 0, ahead of the existing ones. Tests remove it afterwards by
        // identity.
        TestApp.server.state().getJSONArray("intimacy").add(0, i);
        return i;
    }

    private static String token() {
        return MyUserInstance.getInstance().getUserinfo().getToken();
    }

    /** Another user's session on the server stand-in (as that user's own phone would have it); its token. */
    private static String login(String phone) {
        // Every seeded user is logged in with the same password. The token in the reply's data is
        // returned.
        return api("api/userLogin", "username", phone, "password", "abc123").getJSONObject("data").getString("token");
    }

    /** A form POST to the server stand-in, as another client would send it. */
    private static JSONObject api(String path, String... kv) {
        try {
            StringBuilder form = new StringBuilder();
            // The arguments are read as name, value pairs. Only values are URL-encoded, and each
            // pair after the first starts with "&".
            for (int i = 0; i < kv.length; i += 2) {
                form.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(TestApp.server.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                in.transferTo(b);
            }
            // The reply body is read whole and parsed as one JSON object. Any I/O or parse error
            // becomes an AssertionError, so the test fails at the call.
            return JSON.parseObject(new String(b.toByteArray(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The app signed in as this server user, in the app and in IM, as on that user's own phone: the test plays each device in turn. */
    private static void signIn(JSONObject user) {
        // A record with an empty token is logged in first, through its account field. The record
        // is then copied as it stands.
        if (user.getString("token").isEmpty()) login(user.getString("account"));
        // The server record is converted to the app's user class through JSON text, and the
        // profile's uid is set from the record's id.
        UserRegist info = JSON.parseObject(user.toJSONString(), UserRegist.class);
        info.getProfile().setUid(user.getString("id"));
        MyUserInstance.getInstance().setUserInfo(info);
        // The IM login uses the record's own signature, so group messages are sent and received as
        // this user.
        V2TIMManager.getInstance().login(user.getString("id"), user.getString("txim_sign"), null);
    }

    /** The anchor, signed in, goes live from the 直播 tab's live button with a room of the given title. */
    private static LivePushActivity goLive(JSONObject anchor, String title) {
        // Signs in as the anchor, grants the permissions and starts the live. The title typed here
        // is how enterRoom later finds the room in the list.
        signIn(anchor);
        Activity home = StartApp.tab(2);
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        StartApp.tap(home.findViewById(R.id.live_iv));
        LivePushActivity push = StartApp.next(home);
        push.title_et.setText(title);
        StartApp.tap(push.start_live_tv);
        return push;
    }

    /** The viewer, signed in, enters the room of the given title from the 直播 tab. */
    private static SuperPlayerVerticalActivity enterRoom(JSONObject viewer, String title) {
        // Finds the room by its title on the all-rooms page, scrolling the list if needed, and
        // returns the player activity that the tap starts.
        signIn(viewer);
        Activity home = StartApp.tab(2);
        StartApp.tap(row(page(home, null), title));
        return StartApp.next(home);
    }

    /** No two shown controls of the bar overlap, so a finger at a control's centre hits that control. */
    private static void assertNoOverlap(ViewGroup bar) {
        List<Rect> shown = new ArrayList<>();
        for (int i = 0; i < bar.getChildCount(); i++) {
            // Expects two levels: each child of the bar is a group of controls, and the controls
            // inside those groups are compared with each other.
            ViewGroup group = (ViewGroup) bar.getChildAt(i);
            for (int j = 0; j < group.getChildCount(); j++) {
                View control = group.getChildAt(j);
                // Hidden controls take no touches, so they are left out of the comparison.
                if (!control.isShown()) continue;
                int[] at = new int[2];
                control.getLocationOnScreen(at);
                // On-screen rectangles are used so that controls in different groups are compared
                // in one coordinate space. Rect.intersects does not count edges that only touch as
                // an overlap.
                Rect r = new Rect(at[0], at[1], at[0] + control.getWidth(), at[1] + control.getHeight());
                for (Rect other : shown) assertFalse(control + " overlaps another control", Rect.intersects(r, other));
                shown.add(r);
            }
        }
    }

    /**
     * The latest dialog is assumed to be an AlertDialog, and its positive or negative button is
     * returned for tapping.
     */
    private static View button(int which) {
        return ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which);
    }
}
