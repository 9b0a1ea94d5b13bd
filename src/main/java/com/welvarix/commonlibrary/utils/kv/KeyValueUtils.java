/*
 * Holds process-wide key-value stores chosen by init: one default store for the selected backend,
 * plus a cache of named SharedPreferences stores. init must run before getSPKeyValueByName,
 * because it sets the Context and the MMKV store that each named store later copies its writes
 * into.
 */
package com.welvarix.commonlibrary.utils.kv;

import android.content.Context;
import android.support.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class KeyValueUtils {
    private static Context mContext;
    private static KeyValue mmkvKeyValue;

    private static KeyValue spKeyValue;
    private static final Map<String, KeyValue> SP_MAP = new HashMap<>();
    /**
     * Default store handed out by getKeyValue; it stays null until init runs.
     */
    private static KeyValue keyValue;

    public static KeyValue getKeyValue() {
        return keyValue;
    }

    /**
     * 自定义preferenceName的SP
     *
     * @param preferenceName SP名称
     * @return KeyValue
     */
    public static KeyValue getSPKeyValueByName(String preferenceName) {
        KeyValue sp = SP_MAP.get(preferenceName);
        if (sp == null) {
            synchronized (KeyValue.class) {
                sp = SP_MAP.get(preferenceName);
                if (sp == null) {
                    // A store built here keeps the mmkvKeyValue of that moment, which is null
                    // after an SP init, so that store then writes to SharedPreferences only.
                    sp = new SPKeyValue(mContext, preferenceName, mmkvKeyValue);
                    SP_MAP.put(preferenceName, sp);
                }
            }
        }
        return sp;
    }

    public static void init(Context context, KeyValueType type, @NonNull String file) {
        mContext = context;
        switch (type) {
            case SP:
                keyValue = spKeyValue = new SPKeyValue(context, null);
                break;
            case ALL:
                MMKVKeyValue mmkv = new MMKVKeyValue(context, file);
                mmkvKeyValue = mmkv;
                // Reads come from SharedPreferences, and each write is copied into the MMKV store
                // as well.
                keyValue = spKeyValue = new SPKeyValue(context, mmkv);
                break;
            case MMKV:
                keyValue = mmkvKeyValue = new MMKVKeyValue(context, file);
                break;
            default:
                break;
        }
    }
}
