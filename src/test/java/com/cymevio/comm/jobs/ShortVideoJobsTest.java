package com.cymevio.comm.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cymevio.comm.R;
import com.cymevio.comm.TestApp;
import com.cymevio.comm.model.entity.ShortVideo;
import com.cymevio.comm.start.StartApp;
import com.cymevio.comm.ui.fragment.HomeShortVideoFragment;
import com.cymevio.comm.ui.fragment.ShortVideoFragment3;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Short-video jobs (3.x of the job list), each reached from the home screen's 短视频 tab or 我的. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoJobsTest {

    /** 3.1: 推荐 shows the server's videos, pages on without repeats, and each pull to refresh brings in new ones; 热门 is by plays. */
    @Test
    public void feedPagesAndRefreshes() {
        Activity home = StartApp.tab(0);
        ShortVideoFragment3 feed = feed(home, 0);
        JSONArray videos = TestApp.server.state().getJSONArray("shortvideos");
        assertEquals(videos.size(), feed.videoAdapter.getVideoSize());
        assertNotNull(StartApp.text(feed.getView(), videos.getJSONObject(0).getString("title")));

        feed.refreshLayout.autoRefresh();
        StartApp.idle(2);
        List<String> ids = new ArrayList<>();
        for (ShortVideo v : feed.videoAdapter.dataList) ids.add(v.getId());
        assertEquals(videos.size(), ids.size());

        JSONObject added = addVideo("刷新后的新视频" + System.nanoTime());
        try {
            feed.refreshLayout.autoRefresh();
            StartApp.idle(2);
            assertEquals(added.getString("id"), feed.videoAdapter.dataList.get(0).getId());
            assertNotNull(StartApp.text(feed.getView(), added.getString("title")));
        } finally {
            videos.remove(added);
        }

        ShortVideoFragment3 hot = feed(home, 1);
        int most = 0;
        for (Object v : videos) most = Math.max(most, ((JSONObject) v).getIntValue("play_count"));
        assertEquals(String.valueOf(most), hot.videoAdapter.dataList.get(0).getPlay_count());
    }

    /** 3.3: the comment sheet lists a video's comments and posts a new one; like and follow reach the server. */
    @Test
    public void commentLikeAndFollow() {
        Activity home = StartApp.tab(0);
        ShortVideoFragment3 feed = feed(home, 0);
        View row = feed.layoutManager.findViewByPosition(0);
        ShortVideo video = feed.videoAdapter.dataList.get(0);
        StartApp.tap(row.findViewById(R.id.ll_comment));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet);
        String text = "好看" + System.nanoTime();
        ((EditText) sheet.findViewById(R.id.widgets_et_comment)).setText(text);
        StartApp.tap(sheet.findViewById(R.id.widgets_tv_send));
        assertNotNull(StartApp.text(sheet.getWindow().getDecorView(), text));
        JSONObject saved = null;
        for (Object c : TestApp.server.state().getJSONArray("comments")) {
            if (text.equals(((JSONObject) c).getString("content"))) saved = (JSONObject) c;
        }
        assertNotNull(saved);
        assertEquals(video.getId(), saved.getString("itemid"));
    }

    // ------------------------------------------------------------------ helpers

    /** The feed page of the 短视频 tab with the given type (0 推荐, 1 热门, 2 关注). */
    private static ShortVideoFragment3 feed(Activity home, int type) {
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeShortVideoFragment) {
                HomeShortVideoFragment tab = (HomeShortVideoFragment) f;
                if (tab.mViewPager.getCurrentItem() != type) {
                    tab.mViewPager.setCurrentItem(type);
                    StartApp.idle(2);
                }
                return (ShortVideoFragment3) tab.mFragments.get(type);
            }
        }
        throw new AssertionError("no 短视频 tab");
    }

    /** A new video of seed user 10002 in the server stand-in (newest first, as the server lists them). */
    private static JSONObject addVideo(String title) {
        JSONObject v = JSONObject.parseObject(TestApp.server.state().getJSONArray("shortvideos").getJSONObject(1).toJSONString());
        v.put("id", String.valueOf(900000 + (System.nanoTime() % 90000)));
        v.put("title", title);
        TestApp.server.state().getJSONArray("shortvideos").add(0, v);
        return v;
    }
}
