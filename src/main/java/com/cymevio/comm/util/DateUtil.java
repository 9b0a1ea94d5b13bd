package com.cymevio.comm.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Dates as the server sends them: "yyyy-MM-dd HH:mm:ss".
 */
public class DateUtil {

    /**
     * Milliseconds since the epoch for a "yyyy-MM-dd HH:mm:ss" date; 0 when it cannot be read.
     */
    public static long date2TimeStamp(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
