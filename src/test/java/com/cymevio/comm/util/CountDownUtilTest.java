package com.cymevio.comm.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CountDownUtilTest {

    /** SMS code button as the bind-phone / forgot-password / wallet screens start it. */
    @Test
    public void codeButtonCountsDownLockedThenOffersResend() {
        TextView tv = new TextView(RuntimeEnvironment.getApplication());
        tv.setClickable(true);
        new CountDownUtil(60000, 1000, tv).start();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("60s后重新获取", tv.getText().toString());
        assertFalse(tv.isClickable());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertEquals("1s后重新获取", tv.getText().toString());
        assertFalse(tv.isClickable());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("重新获取", tv.getText().toString());
        assertTrue(tv.isClickable());
    }
}
