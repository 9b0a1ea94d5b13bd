/*
 * Robolectric UI tests that start from the launcher, tap through the film, topic, download,
 * history and search screens with the StartApp helpers, and check what is shown against the live
 * JSON state of TestApp.server. Expected values come from that state. Helpers such as inCategory,
 * keyworded, titled, watched and film read the "videos", "topics" and "watch_logs" arrays, and the
 * tests compare the result with the titles found under a view by shown or StartApp.text. Because
 * the server objects are live, a test can read a count before and after a tap and see the server's
 * change without reloading. Several tests change shared records (user gold, free views, watch
 * logs, moments) and put them back in finally blocks, so later tests still see the seeded state.
 * Fragments are found by a depth-first walk of the fragment managers, and pager pages are taken
 * straight from their FragmentPagerAdapter.
 */
package com.cymevio.comm.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cymevio.comm.R;
import com.cymevio.comm.TestApp;
import com.cymevio.comm.dialog.Video2Dialog;
import com.cymevio.comm.model.entity.Video;
import com.cymevio.comm.model.entity.VideoCache;
import com.cymevio.comm.start.StartApp;
import com.cymevio.comm.ui.act.BuyMemberActivity;
import com.cymevio.comm.ui.act.CacheVideoPlayActivity;
import com.cymevio.comm.ui.act.HistoryRecodeActivity;
import com.cymevio.comm.ui.act.ResManagementActivity;
import com.cymevio.comm.ui.act.SearchActivity1;
import com.cymevio.comm.ui.act.TopicVideoActivity;
import com.cymevio.comm.ui.act.VideoCategoryActivity;
import com.cymevio.comm.ui.act.VideoListActivity;
import com.cymevio.comm.ui.act.VideoPlayActivity2;
import com.cymevio.comm.ui.fragment.FilmLibraryFragment;
import com.cymevio.comm.ui.fragment.HomeVideo1Fragment;
import com.cymevio.comm.ui.fragment.MyCacheVideoFragment;
import com.cymevio.comm.ui.fragment.TopicHomeFragment;
import com.cymevio.comm.ui.fragment.VideoFragment;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.TasksManager;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.cymevio.comm.ui.fragment.SearchResultFragment;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Film and search jobs, each reached from the launcher as a user does. */
@RunWith(RobolectricTestRunner.class)
public class FilmJobsTest {

    /** 片库 opens on 推荐 (sections of the server's films); each category tab lists only that category's films. */
    @Test
    public void filmLibraryTabsListRecommendedAndCategoryFilms() {
        // Tab index 1 of the home screen holds the film page, and library throws an AssertionError
        // if no FilmLibraryFragment is in its fragment tree.
        FilmLibraryFragment library = library(StartApp.tab(1));
        // Pager index 1 is the 推荐 page. Index 0 is used later as the 收藏 list, and indexes 2 and 3
        // as the 电影 and 综艺 category pages.
        View recommended = page(library.vp_film_library, 1).getView();
        assertNotNull(StartApp.text(recommended, "最近更新"));
        assertNotNull(StartApp.text(recommended, "周末电影"));
        StartApp.tap(StartApp.text(library.magic_indicator, "电影"));
        View movies = page(library.vp_film_library, 2).getView();
        // shown keeps only the candidate titles found on the page, in candidate order, while
        // inCategory keeps seed order. Equality therefore also needs the seed to list these titles
        // in the same relative order as the candidates.
        assertEquals(inCategory("1"), shown(movies, "周末电影", "爆笑喜剧", "演唱会实录", "合唱团纪录"));
        StartApp.tap(StartApp.text(library.magic_indicator, "综艺"));
        View shows = page(library.vp_film_library, 3).getView();
        assertEquals(inCategory("2"), shown(shows, "周末电影", "爆笑喜剧", "演唱会实录", "合唱团纪录"));
    }

    /** 筛选 → a category → VideoListActivity lists that category's films only. */
    @Test
    public void categoryScreenListsTheChosenCategory() {
        FilmLibraryFragment library = library(StartApp.tab(1));
        StartApp.tap(library.rl_chose);
        VideoCategoryActivity categories = StartApp.next(library.getActivity());
        assertNotNull(StartApp.text(categories.rv_category, "电影"));
        // Taps the second category row. The list that opens must be titled 综艺 and hold category
        // "2" films, so this row maps to categoryid "2".
        StartApp.tap(categories.rv_category.getLayoutManager().findViewByPosition(1));
        VideoListActivity list = StartApp.next(categories);
        assertNotNull(StartApp.text(list.getWindow().getDecorView(), "综艺"));
        assertEquals(inCategory("2"), shown(list.getWindow().getDecorView(), "周末电影", "爆笑喜剧", "演唱会实录", "合唱团纪录"));
    }

    /** 专题 lists the topics with their film counts; a topic shows only its own films. */
    @Test
    public void topicsListTheirOwnFilms() {
        Activity home = StartApp.tab(1);
        // find needs a FragmentActivity and throws an AssertionError when the fragment is absent,
        // so a failed tap shows up here and not as a null.
        HomeVideo1Fragment films = find((FragmentActivity) home, HomeVideo1Fragment.class);
        StartApp.tap(StartApp.text(films.magic_indicator, "专题"));
        TopicHomeFragment topics = find((FragmentActivity) home, TopicHomeFragment.class);
        assertNotNull(StartApp.text(topics.getView(), "夏日舞蹈"));
        assertNotNull(StartApp.text(topics.getView(), "精选视频2个"));
        // Layout position 1 is the second topic, which matches getJSONObject(1) below. The tap
        // goes to the cover image view inside that row, not to the row itself.
        View cover = topics.rv_view.getLayoutManager().findViewByPosition(1).findViewById(R.id.iv_topic);
        StartApp.tap(cover);
        TopicVideoActivity topic = StartApp.next(home);
        List<String> expected = new ArrayList<>();
        // Builds the expected titles in the topic's own videoids order. film throws an
        // AssertionError if an id is not among the server's videos.
        for (Object id : TestApp.server.state().getJSONArray("topics").getJSONObject(1).getJSONArray("videoids")) {
            expected.add(film(String.valueOf(id)).getString("title"));
        }
        assertEquals(expected, shown(topic.getWindow().getDecorView(), "周末电影", "爆笑喜剧", "演唱会实录", "合唱团纪录"));
    }

    /** A free film from 片库 plays; like and collect reach the server (收藏 then lists it); related lists its keyword's films. */
    @Test
    public void filmDetailPlaysLikesCollectsAndRelates() {
        Activity home = StartApp.tab(1);
        FilmLibraryFragment library = library(home);
        // Opens the first cover on the 电影 tab. The checks that follow use film 301, so that cover
        // must be film 301.
        VideoPlayActivity2 detail = openFilm(home, library, "电影", 0);
        JSONObject film = film("301");
        // For a film that needs no purchase, the buy panel and the thumbnail are gone and a player
        // controller exists.
        assertEquals(View.GONE, detail.ll_is_buy.getVisibility());
        assertEquals(View.GONE, detail.iv_tumb.getVisibility());
        assertNotNull(detail.controller);
        // Just opening the detail screen must already have written a "video" watch log for 301 on
        // the server.
        assertTrue(watched("video", "301"));

        // film is the server's own object, so reading like_count after the tap shows the
        // server-side increment, e.g. 5 before and 6 after.
        int likes = film.getIntValue("like_count");
        StartApp.tapAgain(detail.rl_iv_like);
        assertEquals(likes + 1, film.getIntValue("like_count"));
        // Checks which resource the like icon was built from, which confirms that the icon
        // switched to the liked state.
        assertEquals(R.mipmap.video_like_pre, shadowOf(detail.iv_like.getDrawable()).getCreatedFromResId());
        assertEquals("点赞成功，感谢推荐～", ShadowToast.getTextOfLatestToast());

        int collects = film.getIntValue("collect_count");
        StartApp.tapAgain(detail.rl_iv_collect);
        assertEquals("已收藏，可在“我的”页面查看哦～", ShadowToast.getTextOfLatestToast());
        assertEquals(collects + 1, film.getIntValue("collect_count"));

        List<String> related = new ArrayList<>();
        // The related list must equal the server's films sharing this film's keyword, in seed
        // order.
        for (Video v : detail.videoList) related.add(v.getTitle());
        assertEquals(keyworded(film.getString("keyword")), related);

        // Leaves the detail screen before switching 片库 to its 收藏 page (index 0) to find the
        // collected film.
        StartApp.tap(detail.rl_movie_back);
        StartApp.tap(StartApp.text(library.magic_indicator, "收藏"));
        assertNotNull(StartApp.text(page(library.vp_film_library, 0).getView(), "周末电影"));
    }

    /** Rules: too little gold is refused (recharge / invite dialog, nothing paid); VIP and share; with the price in gold the film is bought and plays. */
    @Test
    public void buyingAFilmNeedsItsPriceInGold() {
        Activity home = StartApp.tab(1);
        // serverUser returns the server record of the logged-in user, and every put below changes
        // that record directly.
        JSONObject user = StartApp.serverUser(MyUserInstance.getInstance().getUserinfo().getId());
        // Keeps the original free-view value so the finally block can put it back.
        String freeViews = user.getString("left_watch_count");
        // "0/3" leaves no free views, so the first 综艺 film, film 302, has to be bought.
        user.put("left_watch_count", "0/3");
        JSONObject owner = StartApp.serverUser(film("302").getString("uid"));
        // Snapshots the owner's diamond balances and the size of the logs collection so the
        // finally block can restore them.
        int ownerDiamond = owner.getIntValue("diamond"), ownerTotal = owner.getIntValue("diamond_total"), logs = StartApp.serverColl("logs").size();
        try {
            VideoPlayActivity2 detail = openFilm(home, library(home), "综艺", 0);
            // A film that is not bought gets no player controller.
            assertNull(detail.controller);
            assertEquals(View.VISIBLE, detail.ll_is_buy.getVisibility());
            assertNotNull(StartApp.text(detail.ll_is_buy, "30 金币购买观看"));

            StartApp.tap(detail.rl_forever_buy);
            Dialog ask = ShadowDialog.getLatestDialog();
            assertNotNull(StartApp.text(ask.getWindow().getDecorView(), "购买本片需要 30 金币"));
            StartApp.tap(ask.findViewById(R.id.rl_confirm));
            Dialog recharge = ShadowDialog.getLatestDialog();
            assertTrue(recharge instanceof Video2Dialog && recharge.isShowing());
            // The refusal must leave gold at 0 and add no balance log, so nothing was paid.
            assertEquals(0, user.getIntValue("gold"));
            assertEquals(logs, StartApp.serverColl("logs").size());
            assertEquals(View.VISIBLE, detail.ll_is_buy.getVisibility());

            StartApp.tap(recharge.findViewById(R.id.rl_invite));
            // The invite button starts a chooser for a result, and the actual share intent travels
            // inside it as EXTRA_INTENT.
            Intent chooser = shadowOf(detail).getNextStartedActivityForResult().intent;
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(TestApp.server.baseUrl() + "invite/"));
            // Returning RESULT_OK for the chooser acts as the user coming back from the share
            // sheet, and idle lets the reward call finish.
            shadowOf(detail).receiveResult(chooser, Activity.RESULT_OK, null);
            StartApp.idle(1);
            assertEquals("分享成功，获得10金币", ShadowToast.getTextOfLatestToast());
            assertEquals(10, user.getIntValue("gold"));
            // Sets gold back to 0 after the share reward so that the purchase further down starts
            // from a known balance.
            user.put("gold", 0);
            StartApp.tap(recharge.findViewById(R.id.iv_close));

            // Drains the queue of started activities (chooser and earlier screens), so the next
            // read returns only the screen that rl_vip starts.
            while (shadowOf(detail).getNextStartedActivity() != null) {
                // the share sheet and earlier screens
            }
            StartApp.tap(detail.rl_vip);
            assertEquals(BuyMemberActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

            // Gives exactly the price, 30 gold. A successful purchase then leaves 0 and moves 30
            // diamonds to the film's owner.
            user.put("gold", 30);
            StartApp.tap(detail.rl_forever_buy);
            StartApp.tap(ShadowDialog.getLatestDialog().findViewById(R.id.rl_confirm));
            assertEquals(0, user.getIntValue("gold"));
            assertEquals(ownerDiamond + 30, owner.getIntValue("diamond"));
            assertEquals(View.GONE, detail.ll_is_buy.getVisibility());
            assertNotNull(detail.controller);
        } finally {
            // Restores the user and the owner. The loop that follows removes log entries from
            // index 0, so it relies on new logs having been added at the front.
            user.put("gold", 0);
            user.put("left_watch_count", freeViews);
            owner.put("diamond", ownerDiamond);
            owner.put("diamond_total", ownerTotal);
            while (StartApp.serverColl("logs").size() > logs) StartApp.serverColl("logs").remove(0);
        }
    }

    /** A film's download goes through FileDownloader; 影片下载 → 已完成 lists it, and it plays offline from the file. */
    @Test
    public void downloadedFilmIsListedAndPlaysOffline() throws Exception {
        // The download writes to external storage, so both storage permissions are granted before
        // the tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Without this, a completed download from an earlier test's app instance would not read as
        // completed.
        freshDownloaderProcess();
        Activity home = StartApp.tab(1);
        VideoPlayActivity2 detail = openFilm(home, library(home), "电影", 1);
        JSONObject film = film("303");
        StartApp.tap(detail.rl_iv_down);
        assertEquals("影片以加入缓存列表", ShadowToast.getTextOfLatestToast());
        // Idles long enough for FileDownloader to finish, so the cache entry and its file exist
        // before they are read.
        StartApp.idle(2);
        // Looks the cache record up by the numeric film id 303.
        VideoCache cache = TasksManager.getImpl().getVideoCacheByVideoId(303);
        // The downloaded file must match, byte for byte, what the server's download_url serves.
        try (InputStream served = new URL(film.getString("download_url")).openStream()) {
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(new File(cache.getPath()).toPath()));
        }

        StartApp.tap(detail.rl_movie_back);
        StartApp.tap(find((FragmentActivity) home, HomeVideo1Fragment.class).rl_cache);
        ResManagementActivity resources = StartApp.next(home);
        MyCacheVideoFragment downloads = find(resources, MyCacheVideoFragment.class);
        // The downloads fragment must be the page the resource screen opens on.
        assertEquals(downloads, page(ResManagementActivity.getViewPager(resources), ResManagementActivity.getViewPager(resources).getCurrentItem()));
        View done = MyCacheVideoFragment.getCompleteFragment(downloads).getView();
        assertNotNull(StartApp.text(done, "爆笑喜剧"));
        assertNotNull(StartApp.text(done, "下载完成"));
        // The not-finished list must not also show the completed film.
        assertNull(StartApp.text(MyCacheVideoFragment.getNoneFragment(downloads).getView(), "爆笑喜剧"));

        // Taps the first row of the completed list, which is the only download made here.
        StartApp.tap(MyCacheVideoFragment.getCompleteFragment(downloads).rv_cache.getLayoutManager().findViewByPosition(0));
        CacheVideoPlayActivity player = StartApp.next(resources);
        assertEquals("爆笑喜剧", player.tv_title_video.getText().toString());
        assertEquals(cache.getPath(), player.videoCache.getPath());
        assertTrue(player.video_player.isPlaying());
    }

    /** 浏览历史 lists under 今天 the film just watched and the short video and trend the server holds as watched. */
    @Test
    public void watchHistoryListsFilmsShortVideosAndTrends() {
        Activity home = StartApp.tab(1);
        VideoPlayActivity2 detail = openFilm(home, library(home), "综艺", 1);
        assertTrue(watched("video", "304"));
        StartApp.tap(detail.rl_movie_back);
        // watches is the server's live array. Inserting at index 0 puts the new records first,
        // where the history reads them.
        JSONArray watches = TestApp.server.state().getJSONArray("watch_logs");
        // watch stamps the current time, which is why these records fall under 今天.
        JSONObject shortWatch = watch("short", "202"), trendWatch = watch("moment", "402");
        watches.add(0, shortWatch);
        watches.add(0, trendWatch);
        try {
            StartApp.tap(find((FragmentActivity) home, HomeVideo1Fragment.class).rl_recode);
            HistoryRecodeActivity history = StartApp.next(home);
            // History pages 0, 1 and 2 are short videos, films and trends.
            View shorts = page(history.vp, 0).getView(), films = page(history.vp, 1).getView(), trends = page(history.vp, 2).getView();
            assertNotNull(StartApp.text(films, "今天"));
            assertNotNull(StartApp.text(films, "合唱团纪录"));
            // A film not opened in this test must not appear in the history.
            assertNull(StartApp.text(films, "演唱会实录"));
            assertNotNull(StartApp.text(shorts, "吉他弹唱"));
            assertNotNull(StartApp.text(trends, "新歌试唱"));
            // A trend with no watch record must stay out of the trends page.
            assertNull(StartApp.text(trends, "今天天气真好"));
        } finally {
            // Removes the two added records by object, so the server's watch logs return to what
            // they were.
            watches.remove(shortWatch);
            watches.remove(trendWatch);
        }
    }

    /**
     * The first search from the film page lists matching films, short videos and trends on its three result pages;
     * searched again with an untagged trend now listed first, its reused row shows no labels, the tagged row its tag.
     */
    @Test
    public void firstSearchFillsAllThreeResultPages() {
        SearchActivity1 search = openSearch();
        SearchResultFragment result = search(search, "唱");
        // The number of film rows must equal the number of server films whose title contains "唱".
        assertEquals(titled("videos", "唱"), result.searchVideoFragment.adapter.getData().size());
        assertNotNull(StartApp.text(result.searchVideoFragment.getView(), "演唱会实录"));
        assertNotNull(StartApp.text(result.searchVideoFragment.getView(), "合唱团纪录"));
        assertNotNull(StartApp.text(result.searchShortVideoFragment.getView(), "吉他弹唱"));
        assertNotNull(StartApp.text(result.searchTrendFragment.getView(), "新歌试唱"));

        // true makes the JSONObject keep insertion order.
        JSONObject untagged = new JSONObject(true);
        // Holds the TestApp.server monitor while editing its collection, as the other server edits
        // in these tests do.
        synchronized (TestApp.server) {
            // Copies every field of moment 402, then overrides id, title, content and tag, so the
            // only differences are a new id, a new title and no tags.
            for (Object o : StartApp.serverColl("moments")) if ("402".equals(((JSONObject) o).getString("id"))) untagged.putAll((JSONObject) o);
            untagged.put("id", "4999");
            untagged.put("title", "没有标签的试唱");
            untagged.put("content", "没有标签的试唱");
            untagged.put("tag", new JSONArray());
            StartApp.serverColl("moments").add(0, untagged);
        }
        try {
            // Searches again so the untagged trend comes first and its row reuses a view that
            // earlier showed labels.
            RecyclerView trends = search(search, "唱").searchTrendFragment.rv;
            // The row must show no labels at all, so nothing is left over from an earlier binding.
            assertEquals(0, ((ViewGroup) StartApp.row(StartApp.text(trends, "没有标签的试唱")).findViewById(R.id.labels)).getChildCount());
            // Scrolls and idles so that the second row, the tagged one, is laid out before it is
            // read.
            trends.scrollToPosition(1);
            StartApp.idle(1);
            assertNotNull(StartApp.text(StartApp.row(StartApp.text(trends, "新歌试唱")).findViewById(R.id.labels), "音乐"));
        } finally {
            synchronized (TestApp.server) {
                StartApp.serverColl("moments").remove(untagged);
            }
        }
    }

    /** Rules: words nothing matches show 没有找到相关内容 on all three pages; an empty search asks for words and goes back to the hot lists. */
    @Test
    public void searchWithoutMatchOrWords() {
        SearchActivity1 search = openSearch();
        SearchResultFragment result = search(search, "无此片名");
        // Confirms the server has no title matches in any of the three collections, so the empty
        // state on every page is the expected result.
        assertEquals(0, titled("videos", "无此片名") + titled("shortvideos", "无此片名") + titled("moments", "无此片名"));
        for (Fragment page : new Fragment[]{result.searchVideoFragment, result.searchShortVideoFragment, result.searchTrendFragment}) {
            assertNotNull(StartApp.text(page.getView(), "没有找到相关内容"));
        }

        // An empty search must toast, keep the result fragment (tag "1") hidden and show the
        // hot-list fragment (tag "0") again.
        search(search, "");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertTrue(result.isHidden());
        assertFalse(search.getSupportFragmentManager().findFragmentByTag("0").isHidden());
    }

    // ---------------------------------------------------------------- helpers

    /** A watch-log record of the stand-in: the user on screen watched the item now. */
    private static JSONObject watch(String kind, String id) {
        // Ordered JSON keeps the fields in insertion order.
        JSONObject w = new JSONObject(true);
        w.put("uid", MyUserInstance.getInstance().getUserinfo().getId());
        w.put("kind", kind);
        w.put("itemid", id);
        // Formats the current time in the default time zone, e.g. a result like 2000-01-01
        // 09:30:00 in that zone, so the record counts as today.
        w.put("watch_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        // Builds the id from kind and item, e.g. kind "short" and id "202" give "tshort202", so
        // every (kind, id) pair gets one id.
        w.put("id", "t" + kind + id);
        return w;
    }

    /**
     * FileDownloader as a new app process has it: its service marks the app's files as converted and the client
     * reads that mark afresh. Robolectric keeps the library's statics, made with an earlier test's app, across tests;
     * without the mark a finished download reads as unknown rather than completed.
     */
    private static void freshDownloaderProcess() throws Exception {
        // Writes the converted mark for the current app. The next lines clear the cached static so
        // the mark is read again.
        FileDownloadUtils.markConverted(RuntimeEnvironment.getApplication());
        Field converted = FileDownloadUtils.class.getDeclaredField("filenameConverted");
        converted.setAccessible(true);
        converted.set(null, null);
    }

    /** 片库 → a category tab → the cover of the film at that position. */
    private static VideoPlayActivity2 openFilm(Activity home, FilmLibraryFragment library, String tab, int position) {
        StartApp.tap(StartApp.text(library.magic_indicator, tab));
        // After the tab tap, the pager's current item is that category's page, and the cast
        // requires it to be a VideoFragment.
        VideoFragment page = (VideoFragment) page(library.vp_film_library, library.vp_film_library.getCurrentItem());
        // The row at position must already be laid out. Otherwise findViewByPosition returns null
        // and this line throws.
        StartApp.tapAgain(page.rv_video.getLayoutManager().findViewByPosition(position).findViewById(R.id.iv_cover));
        // The detail screen is started from the home activity, so next is asked about home.
        return StartApp.next(home);
    }

    /** The titles of the stand-in's films with this keyword, in seed order. */
    private static List<String> keyworded(String keyword) {
        // keyword must not be null because equals is called on it. Films whose keyword is missing
        // never match.
        List<String> out = new ArrayList<>();
        for (Object o : TestApp.server.state().getJSONArray("videos")) {
            if (keyword.equals(((JSONObject) o).getString("keyword"))) out.add(((JSONObject) o).getString("title"));
        }
        return out;
    }

    /** Whether the stand-in holds a watch of the item by the user on screen. */
    private static boolean watched(String kind, String id) {
        // The logged-in user's id must not be null because equals is called on it.
        String uid = MyUserInstance.getInstance().getUserinfo().getId();
        for (Object o : TestApp.server.state().getJSONArray("watch_logs")) {
            JSONObject w = (JSONObject) o;
            if (uid.equals(w.getString("uid")) && kind.equals(w.getString("kind")) && id.equals(w.getString("itemid"))) return true;
        }
        return false;
    }

    /** The 片库 page of the film tab. */
    private static FilmLibraryFragment library(Activity home) {
        return find((FragmentActivity) home, FilmLibraryFragment.class);
    }

    /**
     * Returns the fragment that the pager's FragmentPagerAdapter gives for the index, and the cast
     * fails for any other adapter type.
     */
    private static Fragment page(ViewPager pager, int index) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
    }

    /** Which of the titles are shown under root, in the given order. */
    private static List<String> shown(View root, String... titles) {
        List<String> out = new ArrayList<>();
        // A null from StartApp.text counts as not shown.
        for (String t : titles) if (StartApp.text(root, t) != null) out.add(t);
        return out;
    }

    /** The titles of the stand-in's films in a category, in seed order. */
    private static List<String> inCategory(String categoryid) {
        List<String> out = new ArrayList<>();
        for (Object o : TestApp.server.state().getJSONArray("videos")) {
            if (categoryid.equals(((JSONObject) o).getString("categoryid"))) out.add(((JSONObject) o).getString("title"));
        }
        return out;
    }

    /**
     * Returns the server's own object for the film, so callers see later server changes. It throws
     * an AssertionError for an unknown id.
     */
    private static JSONObject film(String id) {
        for (Object o : TestApp.server.state().getJSONArray("videos")) {
            if (id.equals(((JSONObject) o).getString("id"))) return (JSONObject) o;
        }
        throw new AssertionError("no film " + id);
    }

    /** 推荐 tab → the search entry of the film page. */
    private static SearchActivity1 openSearch() {
        // The search entry lives on the film page at tab index 1.
        Activity home = StartApp.tab(1);
        StartApp.tap(find((FragmentActivity) home, HomeVideo1Fragment.class).rl_search);
        return StartApp.next(home);
    }

    /** Types the words and presses the keyboard's search key; the result fragment. */
    private static SearchResultFragment search(SearchActivity1 search, String words) {
        search.et_search.setText(words);
        // Fires the IME search action, the same path as the keyboard's search key.
        search.et_search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StartApp.idle(2);
        // The result fragment has tag "1" and the hot lists have tag "0". This can be null if no
        // result fragment was ever added.
        return (SearchResultFragment) search.getSupportFragmentManager().findFragmentByTag("1");
    }

    /** How many items of the stand-in's collection have the words in their title. */
    private static int titled(String coll, String words) {
        int n = 0;
        for (Object o : TestApp.server.state().getJSONArray(coll)) {
            // String.valueOf turns a missing title into "null" rather than throwing. That text
            // then only matches words it contains.
            if (String.valueOf(((JSONObject) o).getString("title")).contains(words)) n++;
        }
        return n;
    }

    /** The first fragment of the type under the activity, child fragments included. */
    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        // Fails with the type's name rather than returning null, so a missing screen is reported
        // clearly.
        T found = find(activity.getSupportFragmentManager(), type);
        if (found == null) throw new AssertionError("no " + type.getSimpleName() + " on screen");
        return found;
    }

    /**
     * Depth-first: each fragment is checked before its children, and the first match in manager
     * order wins. It returns null when nothing in the tree matches.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T child = find(f.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }
}
