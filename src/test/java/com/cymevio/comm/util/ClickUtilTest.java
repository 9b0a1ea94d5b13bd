package com.cymevio.comm.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ClickUtilTest {

    /** Dialog actions (send comment, choose time) run once per burst of taps. */
    @Test
    public void secondClickWithin500msIsBlockedThenAllowedAgain() throws InterruptedException {
        Thread.sleep(600);
        assertTrue(ClickUtil.canClick());
        assertFalse(ClickUtil.canClick());
        Thread.sleep(600);
        assertTrue(ClickUtil.canClick());
    }
}
