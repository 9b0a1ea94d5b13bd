/*
 * Robolectric tests that drive the app's message centre, private chat, service web page, follow
 * lists and user pages through StartApp's tab, tap and next helpers. They check both the screens
 * and the shared state in TestApp.server. Tests that change notices, VIP fields or follow marks
 * undo those changes in finally blocks, so later tests see the seeded data again. The helpers
 * below find fragments, reach a fan's page and read conversation lists, idling the looper before
 * reading asynchronous results.
 */
package com.cymevio.comm.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cymevio.comm.R;
import com.cymevio.comm.TestApp;
import com.cymevio.comm.start.StartApp;
import com.cymevio.comm.ui.act.AnchorCenterActivity;
import com.cymevio.comm.ui.act.ChatActivity;
import com.cymevio.comm.ui.act.ShortVideoCenterActivity;
import com.cymevio.comm.ui.act.WebChatActivity;
import com.cymevio.comm.ui.fragment.AttentUserFragment;
import com.cymevio.comm.ui.fragment.HomeShortVideoFragment;
import com.cymevio.comm.ui.fragment.InformationFragment;
import com.cymevio.comm.ui.fragment.ShortVideoFragment3;
import com.cymevio.comm.ui.fragment.ShortVideoListFragment;
import com.cymevio.comm.ui.fragment.UserTrendsFragment1;
import com.cymevio.comm.util.MyUserInstance;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Messages and people, reached from the home screen's 我的 and 短视频 tabs. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    /** 我的 → iv_message: newest unread notice, notices read one by one and all at once, system messages, customer service. */
    @Test
    public void messageCentre() {
        // This is the live notices array in server state, so the finally block can remove the
        // exact objects that notice() inserted into it.
        JSONArray notices = TestApp.server.state().getJSONArray("notices");
        // notice() inserts at index 0, so second ends up ahead of first; the centre's tv_content
        // and the list's top row therefore show second. The nanoTime suffix keeps titles distinct
        // between runs.
        JSONObject first = notice("维护通知" + System.nanoTime()), second = notice("新功能上线" + System.nanoTime());
        try {
            Activity home = StartApp.tab(4);
            String me = MyUserInstance.getInstance().getUserinfo().getId();
            StartApp.tap(home.findViewById(R.id.iv_message));
            FragmentActivity centre = StartApp.next(home);
            assertEquals(second.getString("content"), ((TextView) centre.findViewById(R.id.tv_content)).getText().toString());

            StartApp.tap(centre.findViewById(R.id.ll_pa));
            FragmentActivity list = StartApp.next(centre);
            RecyclerView rows = list.findViewById(R.id.rv);
            assertNotNull(StartApp.text(rows, second.getString("title")));
            // Tapping the top row marks only that notice read for me. first must still be unread,
            // which shows marking is per notice before the mark-all step.
            StartApp.tap(rows.getChildAt(0));
            assertTrue(TestApp.server.marked("read", "notice", second.getString("id"), me));
            assertFalse(TestApp.server.marked("read", "notice", first.getString("id"), me));
            // rl_qt opens a confirm dialog tagged "myAlert"; confirming with rl_ok must mark every
            // notice in the array read, seeded ones included.
            StartApp.tap(list.findViewById(R.id.rl_qt));
            DialogFragment dialog = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("myAlert");
            StartApp.tap(dialog.getDialog().findViewById(R.id.rl_ok));
            for (Object n : notices) {
                assertTrue(TestApp.server.marked("read", "notice", ((JSONObject) n).getString("id"), me));
            }
            // Finishing the list returns to the centre so its conversation rows and service button
            // can be tapped next.
            list.finish();

            StartApp.tap(StartApp.text(centre.findViewById(R.id.conversation_layout), "系统消息"));
            Activity system = StartApp.next(centre);
            // Only the first system message's title is looked for on the opened screen.
            JSONObject message = TestApp.server.state().getJSONArray("system_msgs").getJSONObject(0);
            assertNotNull(StartApp.text(system.getWindow().getDecorView(), message.getString("title")));

            StartApp.tap(centre.findViewById(R.id.ll_csr));
            // The service tap is checked as a started intent, not entered via next: it must target
            // WebChatActivity and carry the configured service_url as jump_url.
            Intent service = shadowOf(centre).getNextStartedActivity();
            assertEquals(WebChatActivity.class.getName(), service.getComponent().getClassName());
            assertEquals(config("service_url"), service.getStringExtra("jump_url"));
        } finally {
            // These removals run even when an assertion fails, leaving the notices array as it was
            // seeded.
            notices.remove(first);
            notices.remove(second);
        }
    }

    /** A VIP opens 私信 on an author's page, sends a message, and the message centre lists the conversation with it. */
    @Test
    public void privateChat() {
        // The first tab(0) call comes before MyUserInstance is read; the home tab is opened again
        // once the VIP fields change, so the feed and author page are built for a VIP.
        Activity home = StartApp.tab(0);
        JSONObject me = StartApp.serverUser(MyUserInstance.getInstance().getUserinfo().getId());
        try {
            me.put("vip_level", "1");
            // 86400000 ms is 24 hours, so vip_date is one day ahead and the VIP level counts as
            // unexpired.
            me.put("vip_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 86400000L)));
            home = StartApp.tab(0);
            ShortVideoFragment3 feed = feed(home);
            // The author of the feed's first video; the avatar tapped below sits on the item at
            // position 0, so it opens this same author.
            String authorId = feed.videoAdapter.dataList.get(0).getAuthor().getId();
            String name = StartApp.serverUser(authorId).getString("nick_name");
            StartApp.tap(feed.layoutManager.findViewByPosition(0).findViewById(R.id.civ_avatar));
            ShortVideoCenterActivity page = StartApp.next(home);
            StartApp.tap(page.rl_chat);
            ChatActivity chat = StartApp.next(page);
            assertNotNull(StartApp.text(chat.getWindow().getDecorView(), name));
            String text = "你好" + System.nanoTime();
            EditText input = StartApp.find(chat.getWindow().getDecorView(), EditText.class);
            input.setText(text);
            StartApp.tap(StartApp.text(chat.getWindow().getDecorView(), "发送"));
            assertNotNull(StartApp.text(chat.getWindow().getDecorView(), text));
            // The input box must be emptied after a successful send.
            assertEquals("", input.getText().toString());
            // conversation() also asserts that exactly one conversation with this author exists.
            V2TIMConversation conversation = conversation(authorId);
            assertEquals(text, conversation.getLastMessage().getTextElem().getText());
            chat.finish();
            page.finish();

            Activity mine = StartApp.tab(4);
            StartApp.tap(mine.findViewById(R.id.iv_message));
            Activity centre = StartApp.next(mine);
            // The conversation row joins the peer's nickname and the last text with a full-width
            // colon.
            assertNotNull(StartApp.text(centre.findViewById(R.id.conversation_layout), name + "：" + text));
        } finally {
            // Putting the user back to non-VIP matters for chatNeedsVipAndText, which expects the
            // VIP prompt.
            me.put("vip_level", "0");
            me.put("vip_date", "");
        }
    }

    /** 我的 → rl_business opens the service page, whose JS bridge opens an (unpaid) deposit order and closes the page. */
    @Test
    public void customerServicePageAndBridge() throws Exception {
        Activity home = StartApp.tab(4);
        String me = MyUserInstance.getInstance().getUserinfo().getId();
        StartApp.tap(home.findViewById(R.id.rl_business));
        WebChatActivity web = StartApp.next(home);
        WebView view = StartApp.find(web.getWindow().getDecorView(), WebView.class);
        assertEquals(config("service_url"), shadowOf(view).getLastLoadedUrl());
        // The page's JavaScript reaches native code through the interface registered as
        // jsCallNative; the test calls its postMessage by reflection exactly as the page script
        // would.
        Object bridge = shadowOf(view).getJavascriptInterface("jsCallNative");
        Method post = bridge.getClass().getMethod("postMessage", String.class);
        post.setAccessible(true);
        JSONArray orders = TestApp.server.state().getJSONArray("orders");
        // The orders array may not exist before the first order, so its absence counts as zero.
        int before = orders == null ? 0 : orders.size();
        // A pay call with an empty order_no and channel "2" must create one new order; idle(2)
        // lets the request finish before the count is read.
        post.invoke(bridge, "{\"method\":\"pay\",\"data\":{\"order_no\":\"\",\"pay_channel\":\"2\"}}");
        StartApp.idle(2);
        orders = TestApp.server.state().getJSONArray("orders");
        assertEquals(before + 1, orders.size());
        // The new order is read from index 0, so this relies on new orders being put at the head
        // of the array.
        JSONObject order = orders.getJSONObject(0);
        assertEquals(me, order.getString("uid"));
        assertEquals("deposit", order.getString("kind"));
        assertEquals("0", order.getString("status"));
        // A message with no method, or one that is not a JSON object, is ignored.
        post.invoke(bridge, "{\"data\":{}}");
        post.invoke(bridge, "[1]");
        assertFalse(web.isFinishing());
        // popWebView is the only message here that finishes the page.
        post.invoke(bridge, "{\"method\":\"popWebView\",\"data\":{}}");
        assertTrue(web.isFinishing());
    }

    /** 我的 → 关注 / 粉丝 list whom I follow and who follows me; unfollow and follow back reach the server. */
    @Test
    public void followsAndFans() {
        Activity home = StartApp.tab(4);
        String me = MyUserInstance.getInstance().getUserinfo().getId();
        // Argument order is followed user then follower: this makes me follow 10001, and the next
        // line makes 10002 follow me.
        TestApp.server.mark(true, "follow", "10001", me);
        TestApp.server.mark(true, "follow", me, "10002");
        try {
            StartApp.tap(home.findViewById(R.id.ll_follow));
            FragmentActivity screen = StartApp.next(home);
            // Type "1" is the 关注 list and "2" the 粉丝 list, both hosted by the same screen.
            AttentUserFragment follows = list(screen, "1"), fans = list(screen, "2");
            assertEquals(1, follows.attentUsers.size());
            assertNotNull(StartApp.text(follows.rv_follow, "小美"));
            StartApp.tap(follows.rv_follow.getChildAt(0).findViewById(R.id.atv_uf_list_img_follow));
            assertFalse(TestApp.server.marked("follow", "10001", me));

            assertEquals(1, fans.attentUsers.size());
            assertEquals("阿杰", fans.attentUsers.get(0).getNick_name());
            assertEquals("0", fans.attentUsers.get(0).getIsattent());
            ((android.support.v4.view.ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(1);
            // The pager is moved to the fans page and idled so its rows are laid out before
            // getChildAt(0) is tapped.
            StartApp.idle(1);
            StartApp.tap(fans.rv_follow.getChildAt(0).findViewById(R.id.atv_uf_list_img_follow));
            assertTrue(TestApp.server.marked("follow", "10002", me));
        } finally {
            // All three relations are cleared, including the follow-back made during the test.
            TestApp.server.mark(false, "follow", "10001", me);
            TestApp.server.mark(false, "follow", me, "10002");
            TestApp.server.mark(false, "follow", "10002", me);
        }
    }

    /** A fan's row opens the user's page: counts, 资料, 动态 and 作品 tabs; following there counts a fan. */
    @Test
    public void userPage() {
        Activity home = StartApp.tab(4);
        String me = MyUserInstance.getInstance().getUserinfo().getId();
        // 10002 following me makes him the first fan, whose row userPageOfFan opens.
        TestApp.server.mark(true, "follow", me, "10002");
        try {
            AnchorCenterActivity page = userPageOfFan(home);
            JSONObject user = StartApp.serverUser("10002");
            assertEquals(user.getString("nick_name"), page.tv_name.getText().toString());
            String fansText = page.tv_fans.getText().toString();
            // The label holds "粉丝 " plus a number; for example "粉丝 3" gives before = 3.
            int before = Integer.parseInt(fansText.replace("粉丝 ", ""));

            InformationFragment info = null;
            UserTrendsFragment1 trends = null;
            ShortVideoListFragment works = null;
            // The page's tab fragments are picked out by type from its fragment manager.
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                if (f instanceof InformationFragment) info = (InformationFragment) f;
                if (f instanceof UserTrendsFragment1) trends = (UserTrendsFragment1) f;
                if (f instanceof ShortVideoListFragment) works = (ShortVideoListFragment) f;
            }
            JSONObject profile = user.getJSONObject("profile");
            assertEquals(profile.getString("career"), info.tv_industry.getText().toString());
            assertEquals(profile.getString("city"), info.tv_city.getText().toString());
            // Page 1 of the pager shows the trends list; idle(2) lets its data load before the
            // text is looked for.
            page.viewpager.setCurrentItem(1);
            StartApp.idle(2);
            assertNotNull(StartApp.text(trends.getView(), "新歌试唱"));
            assertEquals(1, works.recycler.getAdapter().getItemCount());
            // 阿杰 is live in a paid room: the server keeps it shut until it is paid for.
            assertEquals(View.VISIBLE, page.iv_into_live.getVisibility());
            StartApp.tap(page.iv_into_live);
            assertEquals("请先解锁", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(page).getNextStartedActivity());

            StartApp.tapAgain(page.iv_attention);
            assertTrue(TestApp.server.marked("follow", "10002", me));
            // Following from the page adds one to the shown count, so "粉丝 3" must become "粉丝 4".
            assertEquals("粉丝 " + (before + 1), page.tv_fans.getText().toString());
        } finally {
            TestApp.server.mark(false, "follow", me, "10002");
            TestApp.server.mark(false, "follow", "10002", me);
        }
    }

    /** Without VIP, 私信 on the author page and on the user page offers VIP and opens no chat; a VIP's empty message is not sent. */
    @Test
    public void chatNeedsVipAndText() {
        // The user starts without VIP here, as the other tests reset vip_level to "0".
        Activity home = StartApp.tab(0);
        ShortVideoFragment3 feed = feed(home);
        StartApp.tap(feed.layoutManager.findViewByPosition(0).findViewById(R.id.civ_avatar));
        ShortVideoCenterActivity page = StartApp.next(home);
        StartApp.tap(page.rl_chat);
        assertVipOffered(page);

        JSONObject me = StartApp.serverUser(MyUserInstance.getInstance().getUserinfo().getId());
        // A follow by 10002 is needed so userPageOfFan finds a fan row to open.
        TestApp.server.mark(true, "follow", me.getString("id"), "10002");
        try {
            StartApp.tap(home.findViewById(R.id.my_tab));
            AnchorCenterActivity anchor = userPageOfFan(home);
            StartApp.tap(anchor.iv_chat);
            assertVipOffered(anchor);

            me.put("vip_level", "1");
            me.put("vip_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 86400000L)));
            // The page is opened afresh from tab 4 after the VIP change, so it reads the new VIP
            // state.
            anchor = userPageOfFan(StartApp.tab(4));
            StartApp.tap(anchor.iv_chat);
            ChatActivity chat = StartApp.next(anchor);
            // Counted before sending, so the blank message can be shown to add no conversation.
            int before = conversationCount();
            StartApp.find(chat.getWindow().getDecorView(), EditText.class).setText("  ");
            StartApp.tap(StartApp.text(chat.getWindow().getDecorView(), "发送"));
            assertEquals("不能发送空白消息", ShadowToast.getTextOfLatestToast());
            assertEquals(before, conversationCount());
        } finally {
            me.put("vip_level", "0");
            me.put("vip_date", "");
            TestApp.server.mark(false, "follow", me.getString("id"), "10002");
        }
    }

    // ------------------------------------------------------------------ helpers

    private static void assertVipOffered(Activity from) {
        // The newest dialog must be the showing VIP prompt, and no activity may have started;
        // dismissing it keeps it from lingering over later steps.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(StartApp.text(dialog.getWindow().getDecorView(), "VIP贵族,才可发送私信"));
        assertNull(shadowOf(from).getNextStartedActivity());
        dialog.dismiss();
    }

    /** One of FollowActivity's lists: type "1" 关注, "2" 粉丝. */
    private static AttentUserFragment list(FragmentActivity screen, String type) {
        // Picks the AttentUserFragment whose type matches; failing to find one throws
        // AssertionError naming the type.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof AttentUserFragment && type.equals(((AttentUserFragment) f).type)) return (AttentUserFragment) f;
        }
        throw new AssertionError("no list " + type);
    }

    /** 我的 → 粉丝 → the first fan's avatar: that user's page. */
    private static AnchorCenterActivity userPageOfFan(Activity home) {
        StartApp.tap(home.findViewById(R.id.ll_fans));
        FragmentActivity screen = StartApp.next(home);
        AttentUserFragment fans = list(screen, "2");
        // The avatar icon opens the user's page, whereas atv_uf_list_img_follow is the follow
        // button.
        StartApp.tap(fans.rv_follow.getChildAt(0).findViewById(R.id.atv_uf_list_img_icon));
        return StartApp.next(screen);
    }

    private static ShortVideoFragment3 feed(Activity home) {
        // The first entry of HomeShortVideoFragment's mFragments is cast to the short video feed.
        return (ShortVideoFragment3) StartApp.fragment(home, HomeShortVideoFragment.class).mFragments.get(0);
    }

    /** The IM stand-in's conversation of the signed-in user with the given user. */
    private static V2TIMConversation conversation(String userId) {
        // The callback fills found; idle(1) runs it before the assertion. On error found stays
        // empty and the size check fails.
        final List<V2TIMConversation> found = new ArrayList<>();
        // Only the first 100 conversations are searched for the given user.
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                for (V2TIMConversation c : result.getConversationList()) if (userId.equals(c.getUserID())) found.add(c);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        StartApp.idle(1);
        assertEquals(1, found.size());
        return found.get(0);
    }

    private static int conversationCount() {
        // A one-element array lets the anonymous callback write the count; if onError runs
        // instead, 0 is returned.
        final int[] n = {0};
        V2TIMManager.getConversationManager().getConversationList(0, 1000, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                n[0] = result.getConversationList().size();
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        StartApp.idle(1);
        return n[0];
    }

    private static JSONObject notice(String title) {
        // The true flag asks fastjson for an ordered object, keeping fields in insertion order.
        JSONObject n = new JSONObject(true);
        // The id is 700000 plus nanoTime modulo 90000; for example a nanoTime ending in 123456
        // gives 123456 % 90000 = 33456 and id "733456".
        n.put("id", String.valueOf(700000 + (System.nanoTime() % 90000)));
        n.put("title", title);
        n.put("content", title + "的内容");
        n.put("jump_url", "");
        n.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        // Inserted at index 0 so the new notice is the newest and is listed first.
        TestApp.server.state().getJSONArray("notices").add(0, n);
        return n;
    }

    private static String config(String key) {
        // Settings sit in a config object nested inside the top-level config entry of server
        // state.
        return TestApp.server.state().getJSONObject("config").getJSONObject("config").getString(key);
    }
}
