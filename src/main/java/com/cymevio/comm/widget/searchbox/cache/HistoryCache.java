package com.cymevio.comm.widget.searchbox.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 * The search history: a JSON array of keywords, newest first, kept in SharedPreferences.
 */
public class HistoryCache {
    private static final String PREFS = "search_history";
    private static final String KEY = "history";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Replaces the stored history with this JSON array.
     */
    public static void saveHistory(Context context, String json) {
        prefs(context).edit().putString(KEY, json).apply();
    }

    /**
     * The stored keywords; an empty list when there are none.
     */
    public static List<String> toArray(Context context) {
        String json = prefs(context).getString(KEY, "");
        if (json.length() == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(JSON.parseArray(json, String.class));
    }

    public static String toJsonArray(List<String> keywords) {
        return JSON.toJSONString(keywords);
    }

    public static void clear(Context context) {
        prefs(context).edit().remove(KEY).apply();
    }
}
