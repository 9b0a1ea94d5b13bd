package com.cymevio.comm.util;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

public class FormatCurrentDataTest {
    private static String ago(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - seconds * 1000));
    }

    @Test
    public void timeRangeBuckets() {
        assertEquals("刚刚", FormatCurrentData.getTimeRange(ago(5)));
        assertEquals("10分钟前", FormatCurrentData.getTimeRange(ago(10 * 60 + 5)));
        assertEquals("半小时前", FormatCurrentData.getTimeRange(ago(40 * 60)));
        assertEquals("2小时前", FormatCurrentData.getTimeRange(ago(2 * 3600 + 5)));
        assertEquals("3天前", FormatCurrentData.getTimeRange(ago(3 * 86400 + 5)));
        assertEquals("半个月前", FormatCurrentData.getTimeRange(ago(20 * 86400)));
        assertEquals("1月前", FormatCurrentData.getTimeRange(ago(45 * 86400)));
        assertEquals("半年前", FormatCurrentData.getTimeRange(ago(200 * 86400)));
        assertEquals("2年前", FormatCurrentData.getTimeRange(ago(730 * 86400)));
    }

    @Test
    public void timeRange2FallsBackToDateAfterTwoDays() {
        assertEquals("1天前", FormatCurrentData.getTimeRange2(ago(36 * 3600)));
        String old = ago(10 * 86400);
        assertEquals(old.substring(0, 10), FormatCurrentData.getTimeRange2(old));
    }
}
