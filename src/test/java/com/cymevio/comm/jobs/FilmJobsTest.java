package com.cymevio.comm.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.alibaba.fastjson.JSONObject;
import com.cymevio.comm.R;
import com.cymevio.comm.TestApp;
import com.cymevio.comm.start.StartApp;
import com.cymevio.comm.ui.act.SearchActivity1;
import com.cymevio.comm.ui.fragment.HomeVideo1Fragment;
import com.cymevio.comm.ui.fragment.SearchResultFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Film and search jobs (4.x, 7.1 of the job list), each reached from the launcher as a user does. */
@RunWith(RobolectricTestRunner.class)
public class FilmJobsTest {

    /** 7.1: the first search from the film page lists matching films, short videos and trends on its three result pages. */
    @Test
    public void firstSearchFillsAllThreeResultPages() {
        SearchActivity1 search = openSearch();
        SearchResultFragment result = search(search, "唱");
        assertEquals(titled("videos", "唱"), result.searchVideoFragment.adapter.getData().size());
        assertNotNull(StartApp.text(result.searchVideoFragment.getView(), "演唱会实录"));
        assertNotNull(StartApp.text(result.searchVideoFragment.getView(), "合唱团纪录"));
        assertNotNull(StartApp.text(result.searchShortVideoFragment.getView(), "吉他弹唱"));
        assertNotNull(StartApp.text(result.searchTrendFragment.getView(), "新歌试唱"));
    }

    // ---------------------------------------------------------------- helpers

    /** 推荐 tab → the search entry of the film page. */
    private static SearchActivity1 openSearch() {
        Activity home = StartApp.tab(1);
        StartApp.tap(find((FragmentActivity) home, HomeVideo1Fragment.class).rl_search);
        return StartApp.next(home);
    }

    /** Types the words and presses the keyboard's search key; the result fragment. */
    private static SearchResultFragment search(SearchActivity1 search, String words) {
        search.et_search.setText(words);
        search.et_search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StartApp.idle(2);
        return (SearchResultFragment) search.getSupportFragmentManager().findFragmentByTag("1");
    }

    /** How many items of the stand-in's collection have the words in their title. */
    private static int titled(String coll, String words) {
        int n = 0;
        for (Object o : TestApp.server.state().getJSONArray(coll)) {
            if (String.valueOf(((JSONObject) o).getString("title")).contains(words)) n++;
        }
        return n;
    }

    /** The first fragment of the type under the activity, child fragments included. */
    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        T found = find(activity.getSupportFragmentManager(), type);
        if (found == null) throw new AssertionError("no " + type.getSimpleName() + " on screen");
        return found;
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T child = find(f.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }
}
