package com.cymevio.comm.util;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

public class DateUtilTest {

    /** History lists and VIP checks read the server's "yyyy-MM-dd HH:mm:ss" times; unreadable is 0. */
    @Test
    public void readsServerTimesAndGivesZeroForUnreadable() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2024, Calendar.MAY, 5, 9, 30, 15);
        assertEquals(c.getTimeInMillis(), DateUtil.date2TimeStamp("2024-05-05 09:30:15"));
        assertEquals(0, DateUtil.date2TimeStamp(""));
        assertEquals(0, DateUtil.date2TimeStamp(null));
        assertEquals(0, DateUtil.date2TimeStamp("yesterday"));
    }
}
