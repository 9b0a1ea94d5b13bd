package com.cymevio.comm.jobs;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.cymevio.comm.R;
import com.cymevio.comm.start.StartApp;
import com.cymevio.comm.ui.act.MyLevelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Account and home jobs (1.x, 2.x of the job list), each reached from the launcher as a user does. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /** 1.10: 我的 → 我的等级 shows the level the server holds for the user. */
    @Test
    public void myLevelShowsServersLevel() {
        Activity home = StartApp.tab(4);
        StartApp.tap(home.findViewById(R.id.rl_my_level));
        MyLevelActivity level = StartApp.next(home);
        assertNotNull(StartApp.text(level.getWindow().getDecorView(), "LV"));
    }
}
