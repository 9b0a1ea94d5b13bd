package com.cymevio.comm.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringUtilTest {

    /** Short-video like/play counts: plain below 10000, "w" units from 10000 on. */
    @Test
    public void toWanSwitchesToTenThousandsAtTenThousand() {
        assertEquals("9999", StringUtil.toWan(9999));
        assertEquals("1.0w", StringUtil.toWan(10000));
        assertEquals("1.2w", StringUtil.toWan(12345));
    }

    /** Video lengths (video_times seconds * 1000): mm:ss, hours shown from exactly one hour. */
    @Test
    public void durationAddsHoursFromOneHour() {
        assertEquals("00:59", StringUtil.getDurationText(59999));
        assertEquals("59:59", StringUtil.getDurationText(3599000));
        assertEquals("01:00:00", StringUtil.getDurationText(3600000));
    }

    /** HotFragment compares md5(typed password) with the room password upper-cased. */
    @Test
    public void md5IsUpperCaseHex() {
        assertEquals("E99A18C428CB38D5F260853678922E03", StringUtil.md5("abc123"));
    }

    /** Price dialogs call Integer.parseInt on whatever isInt accepts. */
    @Test
    public void isIntAcceptsOnlyWholeNumbersThatParseAsInt() {
        assertTrue(StringUtil.isInt("200"));
        assertFalse(StringUtil.isInt("1.5"));
        assertFalse(StringUtil.isInt("5元"));
        assertFalse(StringUtil.isInt(""));
        assertFalse("parseInt would throw on this", StringUtil.isInt("99999999999"));
    }

    /** Jump links open in the browser only for http/https addresses. */
    @Test
    public void checkUrlAcceptsHttpAndHttpsOnly() {
        assertTrue(StringUtil.checkUrl("http://a.example/p?id=1"));
        assertTrue(StringUtil.checkUrl("https://a.example"));
        assertFalse(StringUtil.checkUrl("ftp://a.example/f"));
        assertFalse(StringUtil.checkUrl("APP://home"));
        assertFalse(StringUtil.checkUrl("a.example/p"));
    }
}
