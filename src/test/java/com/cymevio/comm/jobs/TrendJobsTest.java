/*
 * Robolectric tests drive the trend (moment) and circle features from home tab 3 (圈子), and the 我的
 * tab for the user's own trends. They also cover the rankings and missions screens opened from the
 * 推荐 header. Each test reads and changes shared server state through TestApp.server.state(),
 * mainly "moments", "comments", "circles", "logs" and "missions". Writes are done under
 * synchronized(TestApp.server), and tests that add data remove it in finally blocks. Helpers pick
 * a feed page (feed), find and bind a list row by its text (row), type and send comments (send),
 * and return child screens' results (pickPhotos, returnResult). The lookups first, moment and
 * moments read the same state.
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
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cymevio.comm.R;
import com.cymevio.comm.TestApp;
import com.cymevio.comm.dialog.ShareDialog;
import com.cymevio.comm.dialog.TitleActivityDialog;
import com.cymevio.comm.dialog.UnlockActivityDialog;
import com.cymevio.comm.start.StartApp;
import com.cymevio.comm.ui.act.ActivityActivity;
import com.cymevio.comm.ui.act.AllCircleActivity;
import com.cymevio.comm.ui.act.AnchorCenterActivity;
import com.cymevio.comm.ui.act.CircleHomeActivity;
import com.cymevio.comm.ui.act.FabuTrendActivity1;
import com.cymevio.comm.ui.act.MyTrendActivity;
import com.cymevio.comm.ui.act.PhotoInfoActivity;
import com.cymevio.comm.ui.act.ReplayTrendActivity;
import com.cymevio.comm.ui.act.SpecialTrendActivity;
import com.cymevio.comm.ui.act.UserRankActivity;
import com.cymevio.comm.ui.act.UserTrendsActivity1;
import com.cymevio.comm.ui.adapter.TextFragmentAdapter;
import com.cymevio.comm.ui.fragment.HomeCircleFragment1;
import com.cymevio.comm.ui.fragment.MyTrendFragment;
import com.cymevio.comm.ui.fragment.UserTrendsFragment1;
import com.cymevio.comm.util.MyUserInstance;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Trends and circles and the missions list, each reached from the launcher as a user does. */
@RunWith(RobolectricTestRunner.class)
public class TrendJobsTest {

    /**
     * Tab 圈子 shows the circles strip, 最新 lists the server's trends newest first, 推荐 lists them too; after a
     * refresh, an untagged trend newer than the tagged ones shows no labels in its row, a tagged row its tag.
     */
    @Test
    public void feedShowsCirclesAndTrends() {
        // Tab 3 holds HomeCircleFragment1, with the circles strip rv_circle and the feed pager.
        Activity home = StartApp.tab(3);
        HomeCircleFragment1 circle = circleTab(home);
        assertNotNull(StartApp.text(circle.rv_circle, "#摄影"));
        assertNotNull(StartApp.text(circle.rv_circle, "#音乐"));
        // Feed page 2 is 最新, as listed on feed()'s comment.
        UserTrendsFragment1 latest = feed(circle, 2);
        int approved = 0;
        for (int i = 0; i < moments().size(); i++) {
            String status = moments().getJSONObject(i).getString("status");
            // Trends with status missing or "1" are approved; only those can appear in the feed.
            approved += status == null || "1".equals(status) ? 1 : 0;
        }
        // The first page holds at most 20 trends. For example, 25 approved trends still show 20,
        // and 7 show 7.
        assertEquals(Math.min(20, approved), latest.trendList.size());
        for (int i = 1; i < latest.trendList.size(); i++) {
            // Times are compared as strings. With the "yyyy-MM-dd HH:mm:ss" form used in these
            // tests, text order equals time order, so each row must be no newer than the one above
            // it.
            assertTrue(latest.trendList.get(i - 1).getCreate_time().compareTo(latest.trendList.get(i).getCreate_time()) >= 0);
        }
        row(latest.rv_trends, "今天天气真好");
        UserTrendsFragment1 recommended = feed(circle, 1);
        row(recommended.rv_trends, "新歌试唱");
        // The first recommended trend's id must occur once, so 推荐 does not list the same trend
        // twice.
        assertEquals(1, recommended.trendList.stream().filter(t -> t.getId().equals(recommended.trendList.get(0).getId())).count());

        JSONObject untagged = new JSONObject(true);
        // putAll copies only the top-level entries of trend 404. The tag list is then replaced by
        // a new empty array, so 404's own tags stay as they were.
        untagged.putAll(moment("404"));
        untagged.put("id", "4999");
        untagged.put("title", "没有标签的新图集");
        untagged.put("tag", new JSONArray());
        // A creation time of now makes this the newest trend, so after a refresh it must head 最新.
        untagged.put("create_time", StartApp.now());
        synchronized (TestApp.server) {
            moments().add(0, untagged);
        }
        try {
            latest = feed(circle, 2);
            latest.refreshLayout.autoRefresh();
            StartApp.idle(2);
            assertEquals("4999", latest.trendList.get(0).getId());
            // The untagged row's labels container must have no children. The next check shows that
            // a tagged row still shows its tag.
            assertEquals(0, ((ViewGroup) row(latest.rv_trends, "没有标签的新图集").findViewById(R.id.labels)).getChildCount());
            assertNotNull(StartApp.text(row(latest.rv_trends, "清晨的海边").findViewById(R.id.labels), "生活"));
        } finally {
            // The added trend is removed under the server lock even when an assertion fails.
            synchronized (TestApp.server) {
                moments().remove(untagged);
            }
        }
    }

    /** On a card in 最新, like and collect reach the server, photos, video, author and share open. */
    @Test
    public void cardActionsLikeCollectPhotosVideoAuthorShare() {
        Activity home = StartApp.tab(3);
        UserTrendsFragment1 latest = feed(circleTab(home), 2);
        JSONObject m401 = moment("401");
        // The starting counts of trend 401 are kept, so that the second like and collect taps can
        // be checked to undo the first.
        int likes = m401.getIntValue("like_count"), collects = m401.getIntValue("collect_count");

        View card = row(latest.rv_trends, "今天天气真好");
        StartApp.tap(card.findViewById(R.id.ll_zan));
        // The card's counter text and the stored like_count must both rise by one.
        assertEquals(String.valueOf(likes + 1), ((TextView) card.findViewById(R.id.tv_zan)).getText().toString());
        assertEquals(likes + 1, m401.getIntValue("like_count"));
        StartApp.tap(card.findViewById(R.id.rl_collect));
        // After collecting, the button text reads 已收藏 and the stored collect_count rises by one.
        assertEquals("已收藏", ((TextView) card.findViewById(R.id.tv_collect)).getText().toString());
        assertEquals(collects + 1, m401.getIntValue("collect_count"));
        // The collected trend is listed under 收藏 after a refresh.
        UserTrendsFragment1 collected = feed(circleTab(home), 0);
        // reDate reloads the 收藏 page, which must now list the collected trend.
        collected.reDate();
        StartApp.idle(2);
        row(collected.rv_trends, "今天天气真好");
        // The card is looked up again in 最新 because switching pages may have rebound or recycled
        // the earlier view.
        card = row(latest.rv_trends, "今天天气真好");
        StartApp.tap(card.findViewById(R.id.ll_zan));
        StartApp.tap(card.findViewById(R.id.rl_collect));
        // A second like and collect tap must return both stored counts to their starting values.
        assertEquals(likes, m401.getIntValue("like_count"));
        assertEquals(collects, m401.getIntValue("collect_count"));

        StartApp.tap(card.findViewById(R.id.civ_avatar));
        Intent author = shadowOf(home).getNextStartedActivity();
        assertEquals(AnchorCenterActivity.class.getName(), author.getComponent().getClassName());
        // The author screen receives the author's id "10001" in the "data" extra.
        assertEquals("10001", author.getStringExtra("data"));

        StartApp.tap(card.findViewById(R.id.rl_share));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareDialog && share.isShowing());
        StartApp.tap(share.findViewById(R.id.rl_fuzhi));
        ClipboardManager clip = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        // 复制 puts a link on the clipboard that ends with this trend's page path and id 401.
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().endsWith("/web/moment?id=401"));
        share.dismiss();

        View pictures = row(latest.rv_trends, "清晨的海边");
        // The photos container's first child is the RecyclerView grid. Tapping its cell 1 opens
        // the photo viewer with the trend's two image URLs.
        RecyclerView grid = (RecyclerView) ((ViewGroup) pictures.findViewById(R.id.npl_item_moment_photos)).getChildAt(0);
        StartApp.tap(grid.getChildAt(1));
        Intent photos = shadowOf(home).getNextStartedActivity();
        assertEquals(PhotoInfoActivity.class.getName(), photos.getComponent().getClassName());
        assertEquals(2, photos.getStringArrayListExtra("data").size());

        JSONObject m402 = moment("402");
        // The "watch_logs" array may not exist yet, so it counts as 0 before the first play.
        int views = TestApp.server.state().getJSONArray("watch_logs") == null ? 0 : TestApp.server.state().getJSONArray("watch_logs").size();
        View video = row(latest.rv_trends, "新歌试唱");
        ViewGroup controller = (ViewGroup) ((ViewGroup) video.findViewById(R.id.player)).getChildAt(0);
        // The player's controller has the play control as its last child. Tapping it must raise
        // play_count and add exactly one watch log.
        StartApp.tap(controller.getChildAt(controller.getChildCount() - 1));
        assertTrue(m402.getIntValue("play_count") >= 1);
        assertEquals(views + 1, TestApp.server.state().getJSONArray("watch_logs").size());
    }

    /** A paid trend in 最新 is unlocked for its price in gold; the author earns it. */
    @Test
    public void unlockPaidTrend() {
        JSONObject paid = new JSONObject(true);
        paid.putAll(moment("403"));
        paid.put("id", "4903");
        paid.put("title", "解锁测试图集");
        paid.put("uid", "10002");
        paid.put("unlock_price", 12);
        // A creation time far in the future puts this trend first in 最新. Removing status makes it
        // count as approved.
        paid.put("create_time", "2099-01-01 00:00:00");
        paid.remove("status");
        Activity home = StartApp.tab(3);
        JSONObject me = StartApp.serverUser(MyUserInstance.getInstance().getUserinfo().getId()), author = StartApp.serverUser("10002");
        int diamond = author.getIntValue("diamond"), total = author.getIntValue("diamond_total");
        synchronized (TestApp.server) {
            moments().add(0, paid);
            // The user gets exactly the price of 12 gold, so a successful unlock leaves 12 − 12 =
            // 0.
            me.put("gold", 12);
        }
        try {
            UserTrendsFragment1 latest = feed(circleTab(home), 2);
            // reDate reloads 最新 so that the newly added paid trend is fetched.
            latest.reDate();
            StartApp.idle(2);
            View card = row(latest.rv_trends, "解锁测试图集");
            StartApp.tap(card.findViewById(R.id.rl_single_pic));
            UnlockActivityDialog dialog = (UnlockActivityDialog) ShadowDialog.getLatestDialog();
            assertNotNull(StartApp.text(dialog.getWindow().getDecorView(), "解锁此动态需要12金币"));
            // finishLayout is the dialog's confirm control; with enough gold it pays and unlocks.
            StartApp.tap(dialog.finishLayout);
            assertEquals("解锁成功，可进行观看", ShadowToast.getTextOfLatestToast());
            assertEquals(0, me.getIntValue("gold"));
            assertEquals(diamond + 12, author.getIntValue("diamond"));
            // The paid trend is first in the list, and its unlocked flag must become "1".
            assertEquals("1", latest.trendList.get(0).getUnlocked());
        } finally {
            synchronized (TestApp.server) {
                moments().remove(paid);
                // Gold goes back to 0, the balance that unlockWithTooLittleGoldIsRefused requires
                // before it starts.
                me.put("gold", 0);
                author.put("diamond", diamond);
                author.put("diamond_total", total);
                // The two log entries written by this unlock are removed: the buyer's entry noted
                // 解锁 plus the trend title, and the author's 动态收益 entry.
                TestApp.server.state().getJSONArray("logs").removeIf(l -> ((JSONObject) l).getString("note").equals("解锁解锁测试图集")
                        || ((JSONObject) l).getString("note").equals("动态收益") && "10002".equals(((JSONObject) l).getString("uid")));
            }
        }
    }

    /** In 推荐, a paid trend with too little gold is refused: the recharge prompt shows and nothing is paid. */
    @Test
    public void unlockWithTooLittleGoldIsRefused() {
        Activity home = StartApp.tab(3);
        JSONObject me = StartApp.serverUser(MyUserInstance.getInstance().getUserinfo().getId());
        // The test depends on the user having no gold, so confirming must lead to the recharge
        // prompt.
        assertEquals(0, me.getIntValue("gold"));
        UserTrendsFragment1 recommended = feed(circleTab(home), 1);
        View card = row(recommended.rv_trends, "私房照");
        StartApp.tap(card.findViewById(R.id.rl_single_pic));
        UnlockActivityDialog unlock = (UnlockActivityDialog) ShadowDialog.getLatestDialog();
        // The dialog must carry the trend whose card was tapped, id 403.
        assertEquals("403", unlock.trend.getId());
        StartApp.tap(unlock.finishLayout);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof TitleActivityDialog && prompt.isShowing());
        assertEquals(0, me.getIntValue("gold"));
        // After the refusal, the trend in 推荐 must still be locked ("0").
        assertEquals("0", trend(recommended, "403").getUnlocked());
    }

    /** A card opens the trend's page; a comment is posted, a comment row opens its replies, a reply is posted; share opens. */
    @Test
    public void trendDetailCommentReplyAndShare() {
        Activity home = StartApp.tab(3);
        UserTrendsFragment1 latest = feed(circleTab(home), 2);
        StartApp.tap(row(latest.rv_trends, "今天天气真好"));
        UserTrendsActivity1 detail = StartApp.next(home);
        View page = detail.getWindow().getDecorView();
        assertNotNull(StartApp.text(page, "今天天气真好"));
        // An existing comment reading 确实 must already be listed on the detail page.
        assertNotNull(StartApp.text(detail.cv_trends, "确实"));

        String comment = "评论" + System.nanoTime();
        StartApp.tap(detail.tv_comment);
        send(detail.commentDialog.getDialog().getWindow().getDecorView(), comment);
        assertNotNull(StartApp.text(detail.cv_trends, comment));
        // The posted comment must be stored with itemid 401, the trend that was opened.
        assertNotNull(first("comments", c -> comment.equals(c.getString("content")) && "401".equals(c.getString("itemid"))));

        // Tapping the 确实 comment row opens its reply screen.
        StartApp.tap(row(detail.cv_trends, "确实"));
        ReplayTrendActivity replies = StartApp.next(detail);
        String reply = "回复" + System.nanoTime();
        StartApp.tap(replies.tv_comment);
        send(replies.replayTrendDialog.getDialog().getWindow().getDecorView(), reply);
        row(replies.cv_trends, reply);
        JSONObject saved = first("comments", c -> reply.equals(c.getString("content")));
        // The reply is stored with rootid "502", the id of the comment whose replies were opened.
        assertEquals("502", saved.getString("rootid"));
        // The reply screen's own comment object must show one reply after the post.
        assertEquals("1", replies.moment.getReply_count());

        StartApp.tap(detail.rl_share);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
    }

    /** An empty comment or reply is refused on the spot and nothing reaches the server. */
    @Test
    public void emptyCommentOrReplyIsRefused() {
        Activity home = StartApp.tab(3);
        StartApp.tap(row(feed(circleTab(home), 2).rv_trends, "今天天气真好"));
        UserTrendsActivity1 detail = StartApp.next(home);
        // The comment count taken before both attempts must be unchanged after them, because
        // neither may reach the server.
        int comments = TestApp.server.state().getJSONArray("comments").size();
        StartApp.tap(detail.tv_comment);
        // An empty string is typed and sent with the keyboard's send key.
        send(detail.commentDialog.getDialog().getWindow().getDecorView(), "");
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        StartApp.tap(row(detail.cv_trends, "确实"));
        ReplayTrendActivity replies = StartApp.next(detail);
        StartApp.tap(replies.tv_comment);
        send(replies.replayTrendDialog.getDialog().getWindow().getDecorView(), "");
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());
        assertEquals(comments, TestApp.server.state().getJSONArray("comments").size());
    }

    /** 圈子 → edit → 图片 publishes two pictures with a title, a price, a circle and two tags; the server keeps them. */
    @Test
    public void publishPictureTrend() throws Exception {
        String title = "图集" + System.nanoTime();
        // Publishing needs a bound phone number. The account is set here and cleared to "" in
        // finally.
        JSONObject device = boundDeviceUser();
        try {
            Activity home = StartApp.tab(3);
            StartApp.tap(circleTab(home).iv_edit_circle);
            // rl_pic picks the picture kind of trend, which is stored as type "2" below.
            StartApp.tap(ShadowDialog.getLatestDialog().findViewById(R.id.rl_pic));
            FabuTrendActivity1 publish = StartApp.next(home);
            // Two calls add one picture each. The first call also goes through the permission
            // denial and retry path.
            pickPhotos(publish);
            pickPhotos(publish);
            assertEquals(2, publish.mPhotosSnpl.getData().size());

            StartApp.tap(publish.rl_chose_circle);
            Activity circles = StartApp.next(publish);
            StartApp.tap(row((RecyclerView) circles.findViewById(R.id.rv_my_income), "摄影"));
            // The circle list screen must have finished with its result, which carries circle id
            // "1", as checked below.
            returnResult(publish, circles);
            StartApp.tapAgain(publish.rl_chose_sign);
            Activity tags = StartApp.next(publish);
            RecyclerView signs = tags.findViewById(R.id.rv_sign);
            // Tags are chosen in this order, and the stored tag array keeps it: 舞蹈 first, then 生活.
            StartApp.tap(row(signs, "舞蹈"));
            StartApp.tap(row(signs, "生活"));
            StartApp.tap(tags.findViewById(R.id.btn_finish));
            returnResult(publish, tags);
            assertNotNull(StartApp.text(publish.sign_labels, "生活"));

            publish.et_title.setText(title);
            // ll_shoufei opens the price dialog, and the price typed there is stored as
            // unlock_price 10.
            StartApp.tapAgain(publish.ll_shoufei);
            Dialog price = ShadowDialog.getLatestDialog();
            ((EditText) price.findViewById(R.id.et_price)).setText("10");
            StartApp.tap(price.findViewById(R.id.tv_finish));
            StartApp.tapAgain(publish.tv_other);
            StartApp.idle(2);

            assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
            assertTrue(publish.isFinishing());
            JSONObject saved = first("moments", m -> title.equals(m.getString("title")));
            assertEquals("2", saved.getString("type"));
            // Picture trends are saved with empty content. image_url holds the picture URLs
            // separated by commas, two here.
            assertEquals("", saved.getString("content"));
            assertEquals(2, saved.getString("image_url").split(",").length);
            assertEquals(10, saved.getIntValue("unlock_price"));
            assertEquals("1", saved.getJSONObject("group").getString("id"));
            assertEquals("舞蹈", saved.getJSONArray("tag").getJSONObject(0).getString("tag_name"));
            assertEquals("生活", saved.getJSONArray("tag").getJSONObject(1).getString("tag_name"));
            // The published trend is removed inside the try, and the account reset runs whether or
            // not it succeeds.
            synchronized (TestApp.server) {
                moments().remove(saved);
            }
        } finally {
            synchronized (TestApp.server) {
                device.put("account", "");
            }
        }
    }

    /** Publishing without a circle, a tag, a title or (for text) content is refused with the reason; nothing is stored. */
    @Test
    public void publishWithMissingFieldsIsRefused() {
        Activity home = StartApp.tab(3);
        int count = moments().size();
        StartApp.tap(circleTab(home).iv_edit_circle);
        // rl_text picks a text trend, which also requires content.
        StartApp.tap(ShadowDialog.getLatestDialog().findViewById(R.id.rl_text));
        FabuTrendActivity1 publish = StartApp.next(home);
        StartApp.tap(publish.tv_other);
        assertEquals("请选择圈子后再发布", ShadowToast.getTextOfLatestToast());
        // Setting circleId directly skips the circle picker, so the next attempt must stop at the
        // tag check.
        publish.circleId = "1";
        StartApp.tapAgain(publish.tv_other);
        assertEquals("请选择标签后再发布", ShadowToast.getTextOfLatestToast());
        // firstTagId set directly stands in for a chosen tag, so the check order continues with
        // the title.
        publish.firstTagId = "3";
        StartApp.tapAgain(publish.tv_other);
        assertEquals("请填写标题", ShadowToast.getTextOfLatestToast());
        publish.et_title.setText("只有标题");
        StartApp.tapAgain(publish.tv_other);
        // Content is the last required field for text trends, and its absence must be refused.
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        assertEquals(count, moments().size());
    }

    /** 更多 lists all circles; follow / unfollow reach the server; a row in the list and in the strip opens that circle's page. */
    @Test
    public void circlesFollowAndCircleHome() {
        Activity home = StartApp.tab(3);
        HomeCircleFragment1 circle = circleTab(home);
        // The first two stored circles are 摄影 and 音乐, and their follow counts are checked against
        // taps in the list and on the circle page.
        JSONObject photo = TestApp.server.state().getJSONArray("circles").getJSONObject(0);
        JSONObject music = TestApp.server.state().getJSONArray("circles").getJSONObject(1);
        int photoFans = photo.getIntValue("follow_count"), musicFans = music.getIntValue("follow_count");

        StartApp.tap(circle.ll_more);
        AllCircleActivity all = StartApp.next(home);
        StartApp.tap(row(all.cv_avtivity_message, "摄影").findViewById(R.id.iv_guanzhu));
        assertEquals(photoFans + 1, photo.getIntValue("follow_count"));
        // The list's own entry for 摄影 must also switch to followed ("1").
        assertEquals("1", all.circleList.get(0).getIsFollowed());
        // Tapping again unfollows and returns the follow count to its start.
        StartApp.tap(row(all.cv_avtivity_message, "摄影").findViewById(R.id.iv_guanzhu));
        assertEquals(photoFans, photo.getIntValue("follow_count"));

        StartApp.tap(row(all.cv_avtivity_message, "音乐"));
        CircleHomeActivity page = StartApp.next(all);
        assertEquals("音乐", page.name.getText().toString());
        assertEquals("原创优先", page.tv_gonggao.getText().toString());
        // The 帖子 count must equal posts("2"), the approved trends whose group id is "2".
        assertEquals(String.valueOf(posts("2")), page.tv_tiezi_num.getText().toString());
        // The circle page's trend list loads after it opens, so it is idled before the 新歌试唱 check.
        StartApp.idle(1);
        assertNotNull(StartApp.text(page.main_container, "新歌试唱"));
        StartApp.tap(page.iv_guanzhu);
        assertEquals(musicFans + 1, music.getIntValue("follow_count"));
        // A second tap on the page's follow button must undo the first.
        StartApp.tapAgain(page.iv_guanzhu);
        assertEquals(musicFans, music.getIntValue("follow_count"));

        // The strip entry opens the same circle page for 摄影 (group "1") with its own post count.
        StartApp.tap(row(circle.rv_circle, "#摄影"));
        CircleHomeActivity fromStrip = StartApp.next(home);
        assertEquals("摄影", fromStrip.name.getText().toString());
        assertEquals(String.valueOf(posts("1")), fromStrip.tv_tiezi_num.getText().toString());
    }

    /** The 推荐 header opens hot and paid rankings by day / week / month and the user / anchor rankings by period. */
    @Test
    public void rankingsFromFeedHeader() {
        Activity home = StartApp.tab(3);
        View header = feed(circleTab(home), 1).getView();
        StartApp.tap(header.findViewById(R.id.iv_hot_rank));
        SpecialTrendActivity hot = StartApp.next(home);
        assertNotNull(StartApp.text(hot.getWindow().getDecorView(), "热门榜单"));
        ViewPager pages = hot.findViewById(R.id.viewPager);
        // The hot ranking's page 0 is by day and page 2 by month; 写真合集 must appear only in the
        // month page.
        assertTrend(pages, 0, "清晨的海边", true);
        assertTrend(pages, 0, "写真合集", false);
        assertTrend(pages, 2, "写真合集", true);

        StartApp.tap(header.findViewById(R.id.iv_price_rank));
        SpecialTrendActivity paid = StartApp.next(home);
        pages = paid.findViewById(R.id.viewPager);
        assertTrend(pages, 0, "写真合集", false);
        assertTrend(pages, 2, "写真合集", true);
        // The paid ranking reverses the hot one: 写真合集 is absent on page 0, and 清晨的海边 is absent on
        // page 2.
        assertTrend(pages, 2, "清晨的海边", false);

        JSONObject spent = new JSONObject(true);
        spent.put("uid", "10002"); spent.put("currency", "gold"); spent.put("amount", -7); spent.put("note", "送礼物玫瑰");
        // A gold spend of 7 by user 10002, dated today, is the only spend counted in the current
        // period, so the rich list holds one row showing 7.
        spent.put("create_time", java.time.LocalDate.now() + " 00:00:01");
        synchronized (TestApp.server) {
            StartApp.serverColl("logs").add(0, spent);
        }
        try {
            StartApp.tap(header.findViewById(R.id.iv_user_rank));
            UserRankActivity rank = StartApp.next(home);
            RecyclerView rich = rank.pageOneFragment.rankRecyclerView;
            assertEquals(1, rich.getAdapter().getItemCount());
            assertNotNull(StartApp.text(rich, "阿杰"));
            assertNotNull(StartApp.text(rich, "7"));
            // tv_rank_all switches to the all-time list, which must also show users with older
            // spending.
            StartApp.tap(rank.tv_rank_all);
            assertNotNull(StartApp.text(rank.pageOneFragment.rankRecyclerView, "路人甲"));
        } finally {
            synchronized (TestApp.server) {
                StartApp.serverColl("logs").remove(spent);
            }
        }
    }

    /** The 推荐 header's missions button lists the missions the server holds. */
    @Test
    public void missionsListFromFeedHeader() {
        Activity home = StartApp.tab(3);
        StartApp.tap(feed(circleTab(home), 1).getView().findViewById(R.id.iv_mission));
        ActivityActivity missions = StartApp.next(home);
        JSONArray held = TestApp.server.state().getJSONArray("missions");
        // The missions screen must hold exactly as many entries as the server, and each title must
        // be visible.
        assertEquals(held.size(), missions.activityList.size());
        for (int i = 0; i < held.size(); i++) {
            assertNotNull(StartApp.text(missions.getWindow().getDecorView(), held.getJSONObject(i).getString("title")));
        }
    }

    /** 我的 → 我的动态 lists my trends by review status; edit → select all → delete removes them on the server. */
    @Test
    public void myTrendsByStatusAndBatchDelete() {
        Activity home = StartApp.tab(4);
        String uid = MyUserInstance.getInstance().getUserinfo().getId();
        // Three of the user's own trends are added, one for each review status: "1" approved, "0"
        // waiting and "2" refused.
        JSONObject shown = mine(uid, "审核通过的动态", "1"), waiting = mine(uid, "等待审核的动态", "0"), refused = mine(uid, "未通过的动态", "2");
        try {
            StartApp.tap(home.findViewById(R.id.rl_my_trend));
            MyTrendActivity screen = StartApp.next(home);
            MyTrendFragment tabs = (MyTrendFragment) screen.getSupportFragmentManager().findFragmentById(R.id.main_container);
            ViewPager pages = screen.findViewById(R.id.base_viewPager);
            // The approved tab's view is kept so that it can be checked after deletion.
            View done = tabs.mFragments.get(0).getView();
            assertNotNull(StartApp.text(done, "审核通过的动态"));
            // A waiting trend must not appear on the approved tab.
            assertNull(StartApp.text(done, "等待审核的动态"));
            pages.setCurrentItem(1);
            StartApp.idle(2);
            assertNotNull(StartApp.text(tabs.mFragments.get(1).getView(), "等待审核的动态"));
            pages.setCurrentItem(2);
            StartApp.idle(2);
            assertNotNull(StartApp.text(tabs.mFragments.get(2).getView(), "未通过的动态"));
            assertNull(StartApp.text(tabs.mFragments.get(2).getView(), "审核通过的动态"));
            pages.setCurrentItem(0);
            StartApp.idle(1);

            // rl_edit turns on selection mode, select-all marks every row on the approved tab, and
            // tv_del deletes them.
            StartApp.tap(screen.findViewById(R.id.rl_edit));
            StartApp.tap(done.findViewById(R.id.tv_chose_all));
            StartApp.tap(done.findViewById(R.id.tv_del));
            assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
            assertFalse(moments().contains(shown));
            // Only the approved tab's trend may be deleted; the waiting one stays stored.
            assertTrue(moments().contains(waiting));
            // With its only trend gone, the approved tab shows its empty text 暂无内容.
            assertNotNull(StartApp.text(done, "暂无内容"));
        } finally {
            synchronized (TestApp.server) {
                moments().remove(shown);
                moments().remove(waiting);
                moments().remove(refused);
            }
        }
    }

    // ------------------------------------------------------------------ helpers

    private static HomeCircleFragment1 circleTab(Activity home) {
        return StartApp.fragment(home, HomeCircleFragment1.class);
    }

    /** A tap on the feed's tab title: 0 收藏, 1 推荐, 2 最新. */
    private static UserTrendsFragment1 feed(HomeCircleFragment1 circle, int page) {
        // The pager is moved to the page and then idled once, so the page's fragment exists before
        // it is returned.
        circle.vp_circle_library.setCurrentItem(page);
        StartApp.idle(1);
        return (UserTrendsFragment1) ((TextFragmentAdapter) circle.vp_circle_library.getAdapter()).getItem(page);
    }

    /** The list row showing text, scrolled into view as a user would. */
    private static View row(RecyclerView list, String text) {
        for (int pos = 0; pos < list.getAdapter().getItemCount(); pos++) {
            // Each position is scrolled to in turn, so rows far down the list also get bound.
            list.scrollToPosition(pos);
            // A measure and layout pass is forced at the list's current size, and the main looper
            // is idled, so the scrolled-to holder is bound before it is read.
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            shadowOf(android.os.Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(pos);
            // The first bound row whose views show the text is returned. If no position matches,
            // the test fails with the missing text.
            if (holder != null && StartApp.text(holder.itemView, text) != null) {
                return holder.itemView;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static com.cymevio.comm.model.entity.Trend trend(UserTrendsFragment1 list, String id) {
        for (com.cymevio.comm.model.entity.Trend t : list.trendList) {
            // Returns the trend with this id from the fragment's loaded list, or null when it is
            // not loaded.
            if (id.equals(t.getId())) {
                return t;
            }
        }
        return null;
    }

    /** Types text into a comment / reply sheet and presses the keyboard's send key. */
    private static void send(View sheet, String text) {
        EditText input = sheet.findViewById(R.id.input);
        input.setText(text);
        // onEditorAction with IME_ACTION_SEND fires the field's send action as the keyboard's send
        // key would; idling then lets the post finish.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        StartApp.idle(2);
    }

    /**
     * A tap on the grid's + cell; the picker answers with one new picture, as the system's picker does. The first
     * time, the user denies the permissions, taps + again, goes on through the rationale and allows them.
     */
    private static void pickPhotos(FabuTrendActivity1 publish) throws Exception {
        // Camera permission that is not yet granted marks the first call, and only that call goes
        // through the denial and retry path.
        boolean asked = publish.checkSelfPermission(android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED;
        // StartApp.lastCell gives the grid's + cell, which opens the picker.
        StartApp.tap(StartApp.lastCell(publish.mPhotosSnpl));
        if (asked) {
            StartApp.denyPermissions(publish);
            // Denying the permissions shows this toast and does not open the picker.
            assertEquals("您拒绝了「图片选择」所需要的相关权限!", ShadowToast.getTextOfLatestToast());
            StartApp.tap(StartApp.lastCell(publish.mPhotosSnpl));
            // The second tap shows a rationale. Accepting it and then allowing the permissions
            // lets the picker open.
            StartApp.acceptRationale(publish, "图片选择需要以下权限");
            StartApp.allowPermissions(publish);
        }
        Activity picker = StartApp.next(publish);
        File png = File.createTempFile("pick", ".png", publish.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The temporary file is filled with the inline Base64 bytes, giving the picker a
            // picture file to return.
            out.write(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAIAAAABCAYAAAD0In+KAAAAEUlEQVR42mP8z8DwnwEIGGEMACHCA/2N1DzUAAAAAElFTkSuQmCC"));
        }
        Intent system = shadowOf(picker).getNextStartedActivity();
        // The picker first gets RESULT_OK with the file's URI from the activity it started, and
        // then its own result is sent back to publish.
        shadowOf(picker).receiveResult(system, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        returnResult(publish, picker);
    }

    /** Hands the result a finished screen set back to the screen that started it. */
    private static void returnResult(Activity to, Activity finished) {
        // The screen must have finished, so a screen that did not finish fails here before its
        // result is used.
        assertTrue(finished.isFinishing());
        // The finished screen's own intent is used as the request intent when its code and data
        // are delivered back.
        shadowOf(to).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        StartApp.idle(1);
    }

    private static void assertTrend(ViewPager pages, int page, String title, boolean listed) {
        pages.setCurrentItem(page);
        StartApp.idle(2);
        // getItem(page) gives that page's fragment, and its view is searched for the title.
        View list = ((android.support.v4.app.FragmentPagerAdapter) pages.getAdapter()).getItem(page).getView();
        // The message names the title and the page, so a failure shows which ranking page was
        // wrong.
        assertEquals(title + " on page " + page, listed, StartApp.text(list, title) != null);
    }

    /** A trend of mine with the given review status, added to the server's state. */
    private static JSONObject mine(String uid, String title, String status) {
        JSONObject m = new JSONObject(true);
        m.putAll(moment("401"));
        // The id is 4900 + status × 10 + title length. For example, 审核通过的动态 (7 chars, status "1")
        // gets 4917, and 未通过的动态 (6 chars, status "2") gets 4926.
        m.put("id", String.valueOf(4900 + Integer.parseInt(status) * 10 + title.length()));
        m.put("uid", uid);
        m.put("title", title);
        m.put("content", title);
        m.put("status", status);
        synchronized (TestApp.server) {
            moments().add(0, m);
        }
        return m;
    }

    private static JSONArray moments() {
        return TestApp.server.state().getJSONArray("moments");
    }

    /** The approved trends of a circle, as its page's 帖子 count. */
    private static long posts(String circleId) {
        // Counts trends whose group id matches and whose status is missing or "1". Trends with no
        // group are skipped, so group cannot be null in the id check.
        return moments().stream().map(o -> (JSONObject) o).filter(m -> m.getJSONObject("group") != null
                && circleId.equals(m.getJSONObject("group").getString("id")) && (m.getString("status") == null || "1".equals(m.getString("status")))).count();
    }

    private static JSONObject moment(String id) {
        return first("moments", m -> id.equals(m.getString("id")));
    }

    /** This device's user (made on the server as the app starts), given a bound phone number. */
    private static JSONObject boundDeviceUser() {
        JSONObject u = StartApp.deviceUser();
        synchronized (TestApp.server) {
            // The bound number is "139" followed by 10000000 + user id. For example, id 10001
            // gives 10010001 and the account "13910010001".
            u.put("account", "139" + (10000000 + Integer.parseInt(u.getString("id"))));
        }
        return u;
    }

    private static JSONObject first(String coll, java.util.function.Predicate<JSONObject> f) {
        // A linear scan returns the first match, or null when nothing matches.
        JSONArray all = TestApp.server.state().getJSONArray(coll);
        for (int i = 0; i < all.size(); i++) {
            if (f.test(all.getJSONObject(i))) {
                return all.getJSONObject(i);
            }
        }
        return null;
    }
}
