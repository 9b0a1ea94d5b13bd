package com.cymevio.comm.ui.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cymevio.comm.R;
import com.cymevio.comm.start.StartApp;
import com.cymevio.comm.ui.adapter.HomePagerAdapter;
import com.cymevio.comm.util.MyUserInstance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Issue 8: the launcher intent leads through the splash to HomeActivity, whose five tabs show what
 * the server stand-in holds (stubs/devserver/seed.json) and the guest's name.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void launcherOpensHomeWithFiveTabsShowingServerContent() {
        Activity activity = StartApp.start();
        assertTrue(activity instanceof HomeActivity);
        HomeActivity home = (HomeActivity) activity;
        HomePagerAdapter pages = (HomePagerAdapter) home.viewPager.getAdapter();
        assertEquals(5, pages.getCount());

        String guest = MyUserInstance.getInstance().getUserinfo().getNick_name();
        assertFalse(guest == null || guest.isEmpty());
        int[] tabs = {R.id.short_tab, R.id.home_tab, R.id.trend_tab, R.id.rank_tab, R.id.my_tab};
        String[] shown = {"今天的舞蹈", "周末电影", "晚间聊天", "#摄影", guest};
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i]).performClick();
            StartApp.idle(2);
            assertEquals(i, home.viewPager.getCurrentItem());
            View page = pages.getItem(i).getView();
            assertTrue("tab " + i + " shows " + shown[i], hasText(page, shown[i]));
        }
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
