/*
 * Implements the KeyValue contract on one MMKV instance rooted under the app's files directory,
 * passing primitives straight to MMKV encode/decode calls. Objects and lists are stored as Gson
 * JSON strings, and getObject and getList turn an empty or missing string into null. SPKeyValue
 * can hold an instance of this class and call its put and remove methods to copy its own writes
 * here.
 */
package com.welvarix.commonlibrary.utils.kv;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MMKVKeyValue implements KeyValue {
    private MMKV kv;
    private Gson gson;

    /**
     * Sets MMKV's root to filesDir/file and uses the default instance there, so file "kv" gives
     * <filesDir>/kv. MMKV.initialize is a static call, so each new instance sets the root again.
     */
    public MMKVKeyValue(Context context, String file) {
        File filesDir = context.getFilesDir();
        String path = filesDir.getAbsolutePath() + File.separator + file;
        MMKV.initialize(path);
        kv = MMKV.defaultMMKV();
        gson = new Gson();
    }

    /**
     * Does nothing, because all setup happens in the constructor, so callers need not call it.
     */
    @Override
    public void init(Context context) {
        //MMKV需要在构造时进行初始化
    }

    @Override
    public boolean contains(@NonNull String key) {
        return kv.contains(key);
    }

    @Override
    public void putString(@NonNull String key, String value) {
        kv.encode(key, value);
    }

    @Override
    public void putInt(@NonNull String key, int value) {
        kv.encode(key, value);
    }

    @Override
    public void putFloat(@NonNull String key, float value) {
        kv.encode(key, value);
    }

    @Override
    public void putDouble(@NonNull String key, double value) {
        kv.encode(key, value);
    }

    @Override
    public void putLong(@NonNull String key, long value) {
        kv.encode(key, value);
    }

    @Override
    public void putBoolean(@NonNull String key, boolean value) {
        kv.encode(key, value);
    }

    @Override
    public String getString(@NonNull String key) {
        return kv.decodeString(key);
    }

    @Override
    public String getString(@NonNull String key, String defaultValue) {
        return kv.decodeString(key, defaultValue);
    }

    @Override
    public int getInt(@NonNull String key) {
        return kv.decodeInt(key);
    }

    @Override
    public int getInt(@NonNull String key, int defaultValue) {
        return kv.decodeInt(key, defaultValue);
    }

    @Override
    public float getFloat(@NonNull String key) {
        return kv.decodeFloat(key);
    }

    @Override
    public float getFloat(@NonNull String key, float defaultValue) {
        return kv.decodeFloat(key, defaultValue);
    }

    @Override
    public double getDouble(@NonNull String key) {
        return kv.decodeDouble(key);
    }

    @Override
    public double getDouble(@NonNull String key, double defaultValue) {
        return kv.decodeDouble(key, defaultValue);
    }

    @Override
    public long getLong(@NonNull String key) {
        return kv.decodeLong(key);
    }

    @Override
    public long getLong(@NonNull String key, long defaultValue) {
        return kv.decodeLong(key, defaultValue);
    }

    @Override
    public boolean getBoolean(@NonNull String key) {
        return kv.decodeBool(key);
    }

    @Override
    public boolean getBoolean(@NonNull String key, boolean defaultValue) {
        return kv.decodeBool(key, defaultValue);
    }

    @Override
    public <T> void putObject(@NonNull String key, T value, Class<T> clazz) {
        // A null value is stored as an empty string, which getObject reads back as null, so null
        // round-trips.
        if (null == value) {
            kv.encode(key, "");
            return;
        }
        String json = gson.toJson(value, clazz);
        kv.encode(key, json);
    }

    @Override
    public <E extends Serializable> void putList(@NonNull String key, List<E> value) {
        // The whole list becomes one JSON array string, stored through putString.
        String json = gson.toJson(value, new TypeToken<List<E>>() {
        }.getType());
        putString(key, json);
    }

    @Override
    public <T> T getObject(@NonNull String key, Class<T> clazz) {
        // A missing key and the empty string written for a null value both return null here.
        String json = kv.decodeString(key);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return gson.fromJson(json, clazz);
    }

    /**
     * Rebuilds the list one element at a time, decoding each array entry as clazz, so the result
     * holds clazz objects rather than Gson's generic maps; for example, "[{...},{...}]" yields a
     * two-item list.
     */
    @Override
    public <E extends Serializable> List<E> getList(@NonNull String key, @NonNull Class<E> clazz) {
        JsonParser parser = new JsonParser();
        String json = getString(key);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        JsonArray array = parser.parse(json).getAsJsonArray();
        List<E> items = new ArrayList<>();
        for (JsonElement obj : array) {
            E item = gson.fromJson(obj, clazz);
            items.add(item);
        }
        return items;
    }

    @Override
    public void remove(@NonNull String key) {
        kv.remove(key);
    }

    /**
     * Copies the entries of the given preferences into this MMKV instance, which lets data stored
     * in SharedPreferences be carried over.
     */
    @Override
    public void importFromSharedPreferences(SharedPreferences sp) {
        kv.importFromSharedPreferences(sp);
    }
}
