/*
 * Robolectric tests drive the app's short-video features the way a user would, starting from the
 * home screen's tabs. They cover feed paging and refresh, paid unlocking, likes, follows and
 * comments, the share sheet, publishing, the tag and author pages, full-screen play, batch
 * deletion and refusal of empty input. All tests read and change one shared JSON state from
 * TestApp.server.state(), mainly the "shortvideos", "comments" and "reports" arrays, together with
 * the server's mark/marked flags. Tests that change that state undo it in finally blocks so later
 * tests start from the same seed. The helpers feed, addVideo, video, me and comment look up and
 * edit that same state, while StartApp performs the taps and idling and returns the next screen.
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
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cymevio.comm.R;
import com.cymevio.comm.TestApp;
import com.cymevio.comm.dialog.TitleActivityDialog;
import com.cymevio.comm.dialog.UnlockShortVideoActivityDialog;
import com.cymevio.comm.model.entity.ShortVideo;
import com.cymevio.comm.start.StartApp;
import com.cymevio.comm.ui.act.BindPhoneStep1Activity;
import com.cymevio.comm.ui.act.FabuShortActivity;
import com.cymevio.comm.ui.act.LabelsViewActivity;
import com.cymevio.comm.ui.act.ShortVideoCenterActivity;
import com.cymevio.comm.ui.act.UserShortVideoActivity3;
import com.cymevio.comm.ui.adapter.ShortVideoAdapter3;
import com.cymevio.comm.ui.fragment.HomeShortVideoFragment;
import com.cymevio.comm.ui.fragment.LabelsShortVideoListFragment;
import com.cymevio.comm.ui.fragment.ShortVideoFragment3;
import com.cymevio.comm.ui.fragment.ShortVideoListFragment;
import com.cymevio.comm.ui.fragment.ShortVideoListInDelFragment;
import com.cymevio.comm.util.MyUserInstance;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Short-video jobs, each reached from the home screen's 短视频 tab or 我的. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoJobsTest {

    /**
     * 推荐 shows the server's videos, pages on without repeats, and each pull to refresh brings in new ones; 热门 is by
     * plays; on 热门 and 关注 too, each of two pulls brings in the new video.
     */
    @Test
    public void feedPagesAndRefreshes() {
        // Tab 0 is the tab whose HomeShortVideoFragment feed() looks up; type 0 selects the 推荐
        // page.
        Activity home = StartApp.tab(0);
        ShortVideoFragment3 feed = feed(home, 0);
        JSONArray videos = TestApp.server.state().getJSONArray("shortvideos");
        // Only approved videos count, meaning status missing or "1". The feed must show exactly
        // that many, so videos still under review must not appear.
        int shown = approvedCount(videos);
        assertEquals(shown, feed.videoAdapter.getVideoSize());
        // The first stored video's title must be visible somewhere under the fragment's view;
        // StartApp.text gives null when no view shows it.
        assertNotNull(StartApp.text(feed.getView(), videos.getJSONObject(0).getString("title")));

        // addVideo inserts at index 0 of "shortvideos", so after a refresh this video must head
        // the feed. The nanoTime suffix keeps the title unique, so text lookups cannot match an
        // older copy.
        JSONObject first = addVideo("刷新后的新视频" + System.nanoTime());
        JSONObject second = null;
        try {
            feed.refreshLayout.autoRefresh();
            // Refresh loading is asynchronous from the test's view; StartApp.idle lets queued work
            // finish before dataList is read.
            StartApp.idle(2);
            assertEquals(first.getString("id"), feed.videoAdapter.dataList.get(0).getId());
            // A second video is added only after the first refresh. The next refresh must
            // therefore fetch again to put this one on top, instead of keeping the earlier result.
            second = addVideo("再次刷新的新视频" + System.nanoTime());
            feed.refreshLayout.autoRefresh();
            StartApp.idle(2);
            assertEquals(second.getString("id"), feed.videoAdapter.dataList.get(0).getId());
            assertNotNull(StartApp.text(feed.getView(), second.getString("title")));

            // Scrolling (shown + 2) row heights goes past the end of the list, which now holds
            // shown approved videos plus the two new ones. For example, with 5 approved seeds the
            // list scrolls 7 heights.
            feed.rv_short.scrollBy(0, feed.rv_short.getHeight() * (shown + 2));
            StartApp.idle(2);
            // page reaching 2 shows that exactly one load-more request followed the refreshes.
            assertEquals(2, feed.page);
            List<String> ids = new ArrayList<>();
            // Duplicate ids are collected only once, so a page that repeated earlier videos would
            // leave fewer distinct ids than the adapter's size.
            for (ShortVideo v : feed.videoAdapter.dataList) if (!ids.contains(v.getId())) ids.add(v.getId());
            assertEquals(shown + 2, ids.size());
            assertEquals(shown + 2, feed.videoAdapter.getVideoSize());
        } finally {
            videos.remove(first);
            videos.remove(second);
        }

        ShortVideoFragment3 hot = feed(home, 1);
        // 热门 must open with the highest play_count among all stored videos, approved or not.
        // getPlay_count returns text, hence String.valueOf on the expected number.
        int most = 0;
        for (Object v : videos) most = Math.max(most, ((JSONObject) v).getIntValue("play_count"));
        assertEquals(String.valueOf(most), hot.videoAdapter.dataList.get(0).getPlay_count());

        String me = me().getString("id");
        // Marking user 10003 as followed by me lets the 关注 page (type 2) list that author's
        // videos; the finally block clears the mark.
        TestApp.server.mark(true, "follow", "10003", me);
        try {
            // Type 1 is 热门 and type 2 is 关注; each is refreshed twice with a fresh video.
            for (int type = 1; type <= 2; type++) {
                ShortVideoFragment3 page = feed(home, type);
                for (int pull = 1; pull <= 2; pull++) {
                    JSONObject added = addVideo("刷新后的新视频" + System.nanoTime());
                    // The new video belongs to the followed author so that it qualifies for 关注.
                    added.put("uid", "10003");
                    // most + pull is above every stored play count, so the new video also ranks
                    // first on 热门. For example, if most is 300, pull 1 uses 301 and pull 2 uses
                    // 302.
                    added.put("play_count", most + pull);
                    try {
                        page.refreshLayout.autoRefresh();
                        StartApp.idle(2);
                        assertEquals(added.getString("id"), page.videoAdapter.dataList.get(0).getId());
                    } finally {
                        // Each added video is removed before the next pull, so only one fresh
                        // video competes for the top slot at a time.
                        videos.remove(added);
                    }
                }
            }
        } finally {
            TestApp.server.mark(false, "follow", "10003", me);
        }
    }

    /** A paid video asks for its price; too little gold offers recharge; with gold it unlocks and its author earns it. */
    @Test
    public void unlockPaidVideo() {
        Activity home = StartApp.tab(0);
        JSONObject me = me();
        JSONObject author = StartApp.serverUser("10003");
        // The user's gold and the author's diamond and diamond_total are saved so the finally
        // block can restore them after the payment.
        int gold = me.getIntValue("gold"), diamond = author.getIntValue("diamond"), total = author.getIntValue("diamond_total");
        JSONObject paid = addVideo("付费新视频" + System.nanoTime());
        paid.put("uid", "10003");
        // unlock_price 20 drives both the dialog text "20金币" and the charge; buyed_price is set
        // alongside it as a string.
        paid.put("unlock_price", 20);
        paid.put("buyed_price", "20");
        try {
            // 5 gold is below the price of 20, which forces the recharge path on the first
            // attempt.
            me.put("gold", 5);
            ShortVideoFragment3 feed = feed(home, 0);
            feed.refreshLayout.autoRefresh();
            StartApp.idle(2);
            assertEquals(paid.getString("id"), feed.videoAdapter.dataList.get(0).getId());
            View row = feed.layoutManager.findViewByPosition(0);
            // Tapping the picture area of a locked video opens the unlock dialog instead of
            // playing.
            StartApp.tap(row.findViewById(R.id.rl_single_pic));
            Dialog ask = ShadowDialog.getLatestDialog();
            assertTrue(ask instanceof UnlockShortVideoActivityDialog);
            assertNotNull(StartApp.text(ask.getWindow().getDecorView(), "20金币"));
            // rl_finish confirms the unlock. With too little gold, a TitleActivityDialog offering
            // recharge must replace it.
            StartApp.tap(ask.findViewById(R.id.rl_finish));
            Dialog offer = ShadowDialog.getLatestDialog();
            assertTrue(offer instanceof TitleActivityDialog);
            // Nothing may be charged or marked unlocked on the refused attempt.
            assertEquals(5, me.getIntValue("gold"));
            assertFalse(TestApp.server.marked("unlock", "short", paid.getString("id"), me.getString("id")));
            // Recharge: a guest is first asked to bind a phone number.
            StartApp.tap(offer.findViewById(R.id.rl_finish));
            // Confirming the recharge offer must start the bind-phone screen, because the
            // signed-in user is a guest.
            assertEquals(BindPhoneStep1Activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

            // 25 gold covers the price, so the unlock succeeds and leaves 25 − 20 = 5, as checked
            // below.
            me.put("gold", 25);
            StartApp.tap(row.findViewById(R.id.rl_single_pic));
            StartApp.tap(ShadowDialog.getLatestDialog().findViewById(R.id.rl_finish));
            assertEquals("解锁成功，可进行观看", ShadowToast.getTextOfLatestToast());
            assertEquals(5, me.getIntValue("gold"));
            // The author's diamond rises by exactly the price paid, here 20.
            assertEquals(diamond + 20, author.getIntValue("diamond"));
            assertTrue(TestApp.server.marked("unlock", "short", paid.getString("id"), me.getString("id")));
        } finally {
            // The paid video, both balances and the author's diamond_total are all put back,
            // whichever assertion failed.
            TestApp.server.state().getJSONArray("shortvideos").remove(paid);
            me.put("gold", gold);
            author.put("diamond", diamond);
            author.put("diamond_total", total);
        }
    }

    /** The comment sheet lists a video's comments and posts a new one; like and follow reach the server. */
    @Test
    public void commentLikeAndFollow() {
        Activity home = StartApp.tab(0);
        ShortVideoFragment3 feed = feed(home, 0);
        View row = feed.layoutManager.findViewByPosition(0);
        ShortVideo video = feed.videoAdapter.dataList.get(0);
        // The stored record is the one whose counters the app is expected to change, so it is
        // compared before and after each tap.
        JSONObject stored = video(video.getId());
        String me = me().getString("id"), author = stored.getString("uid");
        int likes = stored.getIntValue("like_count");
        try {
            StartApp.tap(row.findViewById(R.id.ll_zan));
            // A like must raise the stored like_count by one and show the new number in the row's
            // counter.
            assertEquals(likes + 1, stored.getIntValue("like_count"));
            assertEquals(String.valueOf(likes + 1), ((android.widget.TextView) row.findViewById(R.id.tv_zan_num)).getText().toString());
            assertTrue(TestApp.server.marked("like", "short", video.getId(), me));

            StartApp.tap(row.findViewById(R.id.im_guanzhu));
            // The follow mark uses the three-argument form (author, me), unlike the likes, which
            // also carry the kind "short".
            assertTrue(TestApp.server.marked("follow", author, me));

            StartApp.tap(row.findViewById(R.id.ll_comment));
            Dialog sheet = ShadowDialog.getLatestDialog();
            // Every stored comment whose itemid is this video and whose kind is "short" must be
            // visible in the opened sheet.
            for (Object c : TestApp.server.state().getJSONArray("comments")) {
                JSONObject comment = (JSONObject) c;
                if (video.getId().equals(comment.getString("itemid")) && "short".equals(comment.getString("kind"))) {
                    assertNotNull(StartApp.text(sheet.getWindow().getDecorView(), comment.getString("content")));
                }
            }
            String text = "好看" + System.nanoTime();
            ((EditText) sheet.findViewById(R.id.widgets_et_comment)).setText(text);
            StartApp.tap(sheet.findViewById(R.id.widgets_tv_send));
            assertNotNull(StartApp.text(sheet.getWindow().getDecorView(), text));
            // The saved comment is found by its unique text; null here means the send never
            // reached the server.
            JSONObject saved = comment(text);
            assertNotNull(saved);
            assertEquals(video.getId(), saved.getString("itemid"));
            // Removing the comment and lowering comment_count by one returns the stored video to
            // its count before the post.
            TestApp.server.state().getJSONArray("comments").remove(saved);
            stored.put("comment_count", stored.getIntValue("comment_count") - 1);
        } finally {
            // mark(false, …) returns true only when there was a like to clear. Only then is
            // like_count reset, so a failure before the like leaves the count untouched.
            if (TestApp.server.mark(false, "like", "short", video.getId(), me)) stored.put("like_count", likes);
            TestApp.server.mark(false, "follow", author, me);
        }
    }

    /** The share sheet collects the video, keeps download for VIPs, and reports it. */
    @Test
    public void shareSheetCollectsAndReports() {
        Activity home = StartApp.tab(0);
        ShortVideoFragment3 feed = feed(home, 0);
        ShortVideo video = feed.videoAdapter.dataList.get(0);
        String me = me().getString("id");
        JSONArray reports = TestApp.server.state().getJSONArray("reports");
        // The "reports" array may not exist before the first report, so its size counts as 0 in
        // that case.
        int reported = reports == null ? 0 : reports.size();
        try {
            StartApp.tap(feed.layoutManager.findViewByPosition(0).findViewById(R.id.ll_zhuanfa));
            Dialog share = ShadowDialog.getLatestDialog();
            StartApp.tap(share.findViewById(R.id.rl_collect));
            assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
            assertTrue(TestApp.server.marked("collect", "short", video.getId(), me));

            StartApp.tap(share.findViewById(R.id.rl_down));
            // For a user who is not a VIP, download is refused with a toast and nothing else is
            // checked.
            assertEquals("当前用户不是会员,无法使用此功能", ShadowToast.getTextOfLatestToast());

            StartApp.tap(share.findViewById(R.id.rl_jubao));
            Activity report = StartApp.next(home);
            // The report screen lists its reasons in a RecyclerView with the id rv_my_income. The
            // first row is a TextView whose text becomes the report content.
            RecyclerView reasons = report.findViewById(R.id.rv_my_income);
            String reason = ((android.widget.TextView) reasons.getChildAt(0)).getText().toString();
            StartApp.tap(reasons.getChildAt(0));
            assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
            reports = TestApp.server.state().getJSONArray("reports");
            // The array is read again because it may have been created by this report. Exactly one
            // entry must be added, and the checks expect it at index 0.
            assertEquals(reported + 1, reports.size());
            assertEquals(video.getId(), reports.getJSONObject(0).getString("relateid"));
            assertEquals(reason, reports.getJSONObject(0).getString("content"));
            reports.remove(0);
        } finally {
            // If a collect mark was left, it is cleared and the stored collect_count is lowered by
            // one to match.
            if (TestApp.server.mark(false, "collect", "short", video.getId(), me)) {
                JSONObject stored = video(video.getId());
                stored.put("collect_count", stored.getIntValue("collect_count") - 1);
            }
        }
    }

    /** 短视频 → iv_fabu: pick a video and a tag, give a title, publish; the server holds it, waiting for review. */
    @Test
    public void publishShortVideo() throws Exception {
        Activity home = StartApp.tab(0);
        // Granting camera, audio and storage up front keeps permission prompts out of the publish
        // flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StartApp.tap(StartApp.fragment(home, HomeShortVideoFragment.class).iv_fabu);
        FabuShortActivity fabu = StartApp.next(home);

        StartApp.tap(fabu.findViewById(R.id.iv_plus));
        // The pending request is peeked so that its intent can route the picker's result back to
        // FabuShortActivity.
        ShadowActivity.IntentForResult pick = shadowOf(fabu).peekNextStartedActivityForResult();
        Activity picker = StartApp.next(fabu);
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip" + System.nanoTime() + ".mp4");
        // The .mp4 file is filled with the bytes of an 8×8 PNG, which gives the publish step a
        // non-empty file to upload.
        try (FileOutputStream out = new FileOutputStream(clip)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker first receives RESULT_OK with the file's URI from the activity it started.
        // Its own result is then handed to fabu under the original request intent.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(clip)));
        shadowOf(fabu).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        StartApp.idle(2);

        StartApp.tapAgain(fabu.findViewById(R.id.rl_chose_sign));
        ShadowActivity.IntentForResult choose = shadowOf(fabu).peekNextStartedActivityForResult();
        Activity signs = StartApp.next(fabu);
        RecyclerView tags = signs.findViewById(R.id.rv_sign);
        // The second tag row is chosen; the check below expects it to carry tag id "2".
        StartApp.tap(tags.getChildAt(1));
        StartApp.tap(signs.findViewById(R.id.btn_finish));
        // The tag screen's result is forwarded under the request intent peeked when it was
        // started.
        shadowOf(fabu).receiveResult(choose.intent, shadowOf(signs).getResultCode(), shadowOf(signs).getResultIntent());

        String title = "我的新作品" + System.nanoTime();
        ((EditText) fabu.findViewById(R.id.et_title)).setText(title);
        StartApp.tapAgain(fabu.findViewById(R.id.tv_other));
        StartApp.idle(2);
        assertEquals("发布成功,请等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(fabu.isFinishing());
        JSONObject published = null;
        // Scanning the whole array keeps the last match, but the nanoTime in the title makes a
        // single match expected.
        for (Object v : TestApp.server.state().getJSONArray("shortvideos")) {
            if (title.equals(((JSONObject) v).getString("title"))) published = (JSONObject) v;
        }
        assertNotNull(published);
        try {
            assertEquals(me().getString("id"), published.getString("uid"));
            // Status "0" means waiting for review, which approved() does not count, so the new
            // video stays out of the feeds.
            assertEquals("0", published.getString("status"));
            assertEquals("2", published.getJSONArray("tag_list").getJSONObject(0).getString("id"));
            // Everything up to "/files/" is stripped from play_url, leaving the stored file name
            // that uploaded() must know.
            assertNotNull(TestApp.server.uploaded(published.getString("play_url").replaceFirst(".*/files/", "")));
        } finally {
            TestApp.server.state().getJSONArray("shortvideos").remove(published);
        }
    }

    /** A video's #tag opens the tag page, listing the short videos with that tag. */
    @Test
    public void tagPageListsTaggedVideos() {
        Activity home = StartApp.tab(0);
        ShortVideoFragment3 feed = feed(home, 0);
        // The first row's view holder exposes its labels container, whose children are the video's
        // #tag views.
        ShortVideoAdapter3.VideoViewHolder holder = (ShortVideoAdapter3.VideoViewHolder) feed.rv_short.findViewHolderForLayoutPosition(0);
        String tag = feed.videoAdapter.dataList.get(0).getTag_list().get(0).getTag_name();
        StartApp.tap(holder.labels.getChildAt(0));
        LabelsViewActivity page = StartApp.next(home);
        assertNotNull(StartApp.text(page.getWindow().getDecorView(), "#" + tag));
        int tagged = 0;
        for (Object v : TestApp.server.state().getJSONArray("shortvideos")) {
            // The tag is matched as the quoted name inside the JSON text of tag_list, counting
            // only approved videos. The expected count must equal the tag page's list.
            if (approved((JSONObject) v) && String.valueOf(((JSONObject) v).get("tag_list")).contains("\"" + tag + "\"")) tagged++;
        }
        LabelsShortVideoListFragment newest = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                // Only the first LabelsShortVideoListFragment found among the tag page's child
                // fragments is kept as the list under test.
                if (child instanceof LabelsShortVideoListFragment && newest == null) newest = (LabelsShortVideoListFragment) child;
            }
        }
        assertNotNull(newest);
        assertEquals(tagged, newest.recycler.getAdapter().getItemCount());
        // Requiring fewer tagged videos than approved videos shows that the tag page really
        // filters instead of listing everything.
        assertTrue(tagged < approvedCount(TestApp.server.state().getJSONArray("shortvideos")));
    }

    /** The avatar opens the author's page: counts, works, likes; following there counts a fan. */
    @Test
    public void authorPageCountsAndFollow() {
        Activity home = StartApp.tab(0);
        ShortVideoFragment3 feed = feed(home, 0);
        String authorId = feed.videoAdapter.dataList.get(0).getAuthor().getId(), me = me().getString("id");
        JSONObject author = StartApp.serverUser(authorId);
        // The author likes a video other than the one on screen: 202, unless the first video is
        // 202, in which case 201. The likes tab should then list exactly that one video.
        String liked = "202".equals(feed.videoAdapter.dataList.get(0).getId()) ? "201" : "202";
        TestApp.server.mark(true, "like", "short", liked, authorId);
        try {
            StartApp.tap(feed.layoutManager.findViewByPosition(0).findViewById(R.id.civ_avatar));
            ShortVideoCenterActivity page = StartApp.next(home);
            assertEquals(author.getString("nick_name"), page.user_name.getText().toString());
            int likes = 0, works = 0;
            for (Object o : TestApp.server.state().getJSONArray("shortvideos")) {
                JSONObject v = (JSONObject) o;
                // 获赞 sums like_count over all of the author's videos, approved or not, while works
                // counts only approved ones.
                if (authorId.equals(v.getString("uid"))) likes += v.getIntValue("like_count");
                if (authorId.equals(v.getString("uid")) && approved(v)) works++;
            }
            assertEquals("获赞 " + likes, page.tv_zan.getText().toString());
            String fans = page.fans_tv.getText().toString();
            // The fan count is parsed from "粉丝 N" so that following can be checked to add exactly
            // one.
            int before = Integer.parseInt(fans.replace("粉丝 ", ""));

            StartApp.tap(page.rl_attention);
            assertTrue(TestApp.server.marked("follow", authorId, me));
            assertEquals("粉丝 " + (before + 1), page.fans_tv.getText().toString());

            List<ShortVideoListFragment> tabs = new ArrayList<>();
            // The first ShortVideoListFragment present before switching tabs is the works tab.
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                if (f instanceof ShortVideoListFragment) tabs.add((ShortVideoListFragment) f);
            }
            assertEquals(works, tabs.get(0).recycler.getAdapter().getItemCount());
            page.viewpager.setCurrentItem(1);
            StartApp.idle(2);
            // Moving to page 1 creates the likes tab's fragment; only fragments not yet in tabs
            // are appended, so tabs.get(1) is the likes list.
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                if (f instanceof ShortVideoListFragment && !tabs.contains(f)) tabs.add((ShortVideoListFragment) f);
            }
            assertEquals(1, tabs.get(1).recycler.getAdapter().getItemCount());
        } finally {
            TestApp.server.mark(false, "like", "short", liked, authorId);
            TestApp.server.mark(false, "follow", authorId, me);
        }
    }

    /** A video of the author's grid plays full screen, with its comments a tap away. */
    @Test
    public void gridVideoPlaysFullScreen() {
        Activity home = StartApp.tab(0);
        ShortVideoFragment3 feed = feed(home, 0);
        StartApp.tap(feed.layoutManager.findViewByPosition(0).findViewById(R.id.civ_avatar));
        ShortVideoCenterActivity page = StartApp.next(home);
        ShortVideoListFragment works = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            // The first ShortVideoListFragment on the author page is the works grid whose first
            // cell is tapped.
            if (f instanceof ShortVideoListFragment && works == null) works = (ShortVideoListFragment) f;
        }
        StartApp.tap(works.recycler.getChildAt(0));
        UserShortVideoActivity3 player = StartApp.next(page);
        ShortVideo video = player.videoAdapter.getDataByPosition(0);
        assertNotNull(StartApp.text(player.getWindow().getDecorView(), video.getTitle()));
        ShortVideoAdapter3.VideoViewHolder holder = (ShortVideoAdapter3.VideoViewHolder) player.rv_short.findViewHolderForLayoutPosition(0);
        // The player's URL must end with the stored play_url's file part, the text after
        // "/files/".
        assertTrue(holder.videoView.mSuperPlayer.getPlayURL().endsWith(video(video.getId()).getString("play_url").replaceFirst(".*/files/", "")));

        StartApp.tap(player.tv_comment);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The comment sheet's header shows the video's comment_count followed by 条评论.
        assertNotNull(StartApp.text(sheet.getWindow().getDecorView(), video.getComment_count() + "条评论"));
    }

    /** 我的 → rl_my_short lists my videos by review status; the chosen ones are deleted. */
    @Test
    public void myVideosByStatusAndBatchDelete() {
        // Tab 4 is 我的, which holds rl_my_short.
        Activity home = StartApp.tab(4);
        String me = me().getString("id");
        JSONObject passed1 = addVideo("已过审一" + System.nanoTime()), passed2 = addVideo("已过审二" + System.nanoTime());
        JSONObject waiting = addVideo("待审核" + System.nanoTime());
        // All three videos are owned by the signed-in user. Two are approved (status "1") and one
        // is waiting (status "0"), which fixes the expected counts of 2, 1 and 0.
        for (JSONObject v : new JSONObject[]{passed1, passed2, waiting}) v.put("uid", me);
        passed1.put("status", "1");
        passed2.put("status", "1");
        waiting.put("status", "0");
        try {
            StartApp.tap(home.findViewById(R.id.rl_my_short));
            FragmentActivity screen = StartApp.next(home);
            List<Fragment> tabs = new ArrayList<>();
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // The tab fragments are children of the screen's top-level fragments. Their order
                // is approved, waiting, then the third list, which is expected to be empty.
                tabs.addAll(f.getChildFragmentManager().getFragments());
            }
            ShortVideoListInDelFragment passed = (ShortVideoListInDelFragment) tabs.get(0);
            assertEquals(2, passed.recycler.getAdapter().getItemCount());
            assertEquals(1, ((ShortVideoListFragment) tabs.get(1)).recycler.getAdapter().getItemCount());
            assertEquals(0, ((ShortVideoListInDelFragment) tabs.get(2)).recycler.getAdapter().getItemCount());

            // rl_edit switches the approved list into selection mode, so the following taps select
            // rows instead of opening them.
            StartApp.tap(screen.findViewById(R.id.rl_edit));
            StartApp.tap(passed.recycler.getChildAt(0));
            StartApp.tap(passed.recycler.getChildAt(1));
            StartApp.tap(passed.tv_del);
            assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
            assertEquals(0, passed.recycler.getAdapter().getItemCount());
            // Only the two selected approved videos may leave the server state; the waiting one
            // must stay.
            assertFalse(TestApp.server.state().getJSONArray("shortvideos").contains(passed1));
            assertFalse(TestApp.server.state().getJSONArray("shortvideos").contains(passed2));
            assertTrue(TestApp.server.state().getJSONArray("shortvideos").contains(waiting));
        } finally {
            // removeAll clears whatever is left of the three, whether or not deletion happened.
            TestApp.server.state().getJSONArray("shortvideos").removeAll(java.util.Arrays.asList(passed1, passed2, waiting));
        }
    }

    /** An empty comment is refused, and publishing asks for a video and a tag first. */
    @Test
    public void emptyInputIsRefused() {
        Activity home = StartApp.tab(0);
        ShortVideoFragment3 feed = feed(home, 0);
        StartApp.tap(feed.layoutManager.findViewByPosition(0).findViewById(R.id.ll_comment));
        Dialog sheet = ShadowDialog.getLatestDialog();
        int comments = TestApp.server.state().getJSONArray("comments").size();
        ((EditText) sheet.findViewById(R.id.widgets_et_comment)).setText("   ");
        StartApp.tap(sheet.findViewById(R.id.widgets_tv_send));
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        assertEquals(comments, TestApp.server.state().getJSONArray("comments").size());
        // The sheet is closed before the test moves on to the publish screen.
        sheet.dismiss();

        int videos = TestApp.server.state().getJSONArray("shortvideos").size();
        StartApp.tap(StartApp.fragment(home, HomeShortVideoFragment.class).iv_fabu);
        FabuShortActivity fabu = StartApp.next(home);
        ((EditText) fabu.findViewById(R.id.et_title)).setText("没有视频");
        StartApp.tap(fabu.findViewById(R.id.tv_other));
        assertEquals("请选择视频后再发布", ShadowToast.getTextOfLatestToast());
        // A refused publish must not add a video to the server state.
        assertEquals(videos, TestApp.server.state().getJSONArray("shortvideos").size());
    }

    // ------------------------------------------------------------------ helpers

    /** The feed page of the 短视频 tab with the given type (0 推荐, 1 热门, 2 关注). */
    private static ShortVideoFragment3 feed(Activity home, int type) {
        HomeShortVideoFragment tab = StartApp.fragment(home, HomeShortVideoFragment.class);
        // The pager is moved only when needed, then idled so the target page's fragment is created
        // and loaded.
        if (tab.mViewPager.getCurrentItem() != type) {
            tab.mViewPager.setCurrentItem(type);
            StartApp.idle(2);
        }
        // mFragments is indexed in the same order as the pager pages: 0 推荐, 1 热门, 2 关注.
        return (ShortVideoFragment3) tab.mFragments.get(type);
    }

    /** A new video in the server stand-in, a copy of seed video 202 (newest first, as the server lists them). */
    private static JSONObject addVideo(String title) {
        // A JSON text round-trip makes a deep copy, so later edits to the new video leave seed
        // video 202 untouched.
        JSONObject v = JSONObject.parseObject(video("202").toJSONString());
        // The id falls between 900000 and 989999. For example, a nanoTime ending in 123456 gives
        // 123456 % 90000 = 33456 and the id "933456".
        v.put("id", String.valueOf(900000 + (System.nanoTime() % 90000)));
        v.put("title", title);
        TestApp.server.state().getJSONArray("shortvideos").add(0, v);
        return v;
    }

    private static boolean approved(JSONObject v) {
        // Missing status counts as approved. Any other value, such as "0" for waiting, does not.
        return v.getString("status") == null || "1".equals(v.getString("status"));
    }

    private static int approvedCount(JSONArray videos) {
        int n = 0;
        for (Object v : videos) if (approved((JSONObject) v)) n++;
        return n;
    }

    private static JSONObject video(String id) {
        for (Object v : TestApp.server.state().getJSONArray("shortvideos")) {
            if (id.equals(((JSONObject) v).getString("id"))) return (JSONObject) v;
        }
        // A missing id fails the test at once with its own message instead of returning null.
        throw new AssertionError("no video " + id);
    }

    /** The server's record of the user the app is signed in as. */
    private static JSONObject me() {
        // Looks up the signed-in user's id from MyUserInstance and returns that user's record in
        // the server state, so balance changes made there are what the app sees.
        return StartApp.serverUser(MyUserInstance.getInstance().getUserinfo().getId());
    }

    private static JSONObject comment(String text) {
        for (Object c : TestApp.server.state().getJSONArray("comments")) {
            // Returns the first comment with exactly this content, or null when none is stored.
            if (text.equals(((JSONObject) c).getString("content"))) return (JSONObject) c;
        }
        return null;
    }
}
