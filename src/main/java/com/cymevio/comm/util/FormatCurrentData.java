/*
 * Turns a "yyyy-MM-dd HH:mm:ss" timestamp into a Chinese relative-time label from the whole
 * seconds between it and now. getTimeRange buckets the gap all the way up to years, while
 * getTimeRange2 uses the same buckets up to two days and shows the plain date beyond that. Months
 * count as 30 days and years as 360.
 */
package com.cymevio.comm.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FormatCurrentData {
    private static final int seconds_of_1minute = 60;
    private static final int seconds_of_30minutes = 30 * 60;
    private static final int seconds_of_1hour = 60 * 60;
    private static final int seconds_of_1day = 24 * 60 * 60;
    private static final int seconds_of_15days = seconds_of_1day * 15;
    private static final int seconds_of_30days = seconds_of_1day * 30;
    private static final int seconds_of_6months = seconds_of_30days * 6;
    /**
     * A year here is 12 × 30 days, which is 31,104,000 seconds.
     */
    private static final int seconds_of_1year = seconds_of_30days * 12;

    public static String getTimeRange(String created_at) {
        String time = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        Date date1 = null;
        Date date2 = null;
        try {
            // Formatting and reparsing now drops the milliseconds, so both dates compare at second
            // precision.
            date = new Date(System.currentTimeMillis());
            String str = format.format(date);
            date1 = format.parse(str);
            date2 = format.parse(created_at);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // For a post 90 minutes old the gap is 5400 seconds, which falls in the under-a-day branch
        // and gives 5400 / 3600 = 1, so "1小时前".
        int create_time = (int) ((date1.getTime() - date2.getTime()) / 1000);

        // A timestamp in the future gives a negative gap and also lands here.
        if (create_time < seconds_of_1minute) {
            time = "刚刚";
        } else if (create_time < seconds_of_30minutes) {
            int minutes = create_time / seconds_of_1minute;
            time = minutes + "分钟前";
        } else if (create_time < seconds_of_1hour) {
            time = "半小时前";
        } else if (create_time < seconds_of_1day) {
            int hours = create_time / seconds_of_1hour;
            time = hours + "小时前";
        } else if (create_time < seconds_of_15days) {
            int days = create_time / seconds_of_1day;
            time = days + "天前";
        } else if (create_time < seconds_of_30days) {
            time = "半个月前";
        } else if (create_time < seconds_of_6months) {
            int months = create_time / seconds_of_30days;
            time = months + "月前";
        } else if (create_time < seconds_of_1year) {
            time = "半年前";
        } else if (create_time >= seconds_of_1year) {
            int years = create_time / seconds_of_1year;
            time = years + "年前";
        }

        return time;
    }

    public static String getTimeRange2(String created_at) {
        String time = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        Date date1 = null;
        Date date2 = null;
        try {
            date = new Date(System.currentTimeMillis());
            String str = format.format(date);
            date1 = format.parse(str);
            date2 = format.parse(created_at);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int create_time = (int) ((date1.getTime() - date2.getTime()) / 1000);

        if (create_time < seconds_of_1minute) {
            time = "刚刚";
        } else if (create_time < seconds_of_30minutes) {
            int minutes = create_time / seconds_of_1minute;
            time = minutes + "分钟前";
        } else if (create_time < seconds_of_1hour) {
            time = "半小时前";
        } else if (create_time < seconds_of_1day) {
            int hours = create_time / seconds_of_1hour;
            time = hours + "小时前";
        } else if (create_time > seconds_of_1day && create_time <= seconds_of_1day * 2) {
            int days = create_time / seconds_of_1day;
            time = days + "天前";
        } else {
            try {
                SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
                // A date-only parse reads the start of the string and ignores the time, so
                // "2x-05-06 10:00:00" style input prints just its date part.
                time = format2.format(format2.parse(created_at));
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }

        return time;
    }

}
