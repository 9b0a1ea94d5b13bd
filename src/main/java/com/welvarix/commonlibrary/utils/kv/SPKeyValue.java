/*
 * Implements KeyValue on a SharedPreferences file, either the app's default preferences or a named
 * private file, and can also copy writes into a second KeyValue, which is the MMKV store when
 * KeyValueUtils supplies one. Every read that touches storage uses SharedPreferences only, so the
 * second store only receives writes. Objects are stored as Gson JSON, while lists go through the
 * private put/get pair as Java-serialized bytes in a Base64 string, which is itself written
 * through putString.
 */
package com.welvarix.commonlibrary.utils.kv;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

public class SPKeyValue implements KeyValue {
    private SharedPreferences sp;
    private Gson gson;
    /**
     * Optional copy target; when it is null, writes go to SharedPreferences only.
     */
    private KeyValue mmkvKeyValue;

    @Override
    public void init(Context context) {

    }

    /**
     * Uses the app's default SharedPreferences file.
     */
    public SPKeyValue(Context context, KeyValue mmkvKeyValue) {
        this.mmkvKeyValue = mmkvKeyValue;
        sp = PreferenceManager.getDefaultSharedPreferences(context);
        gson = new Gson();
    }

    /**
     * 自定义preferenceName的SP
     *
     * @param preferenceName SP名称
     * @param mmkvKeyValue   同步写入的MMKV，可为null
     */
    public SPKeyValue(Context context, String preferenceName, KeyValue mmkvKeyValue) {
        this.mmkvKeyValue = mmkvKeyValue;
        // MODE_PRIVATE keeps the file to this app, and the same name always opens the same file.
        sp = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        gson = new Gson();
    }

    @Override
    public boolean contains(@NonNull String key) {
        return sp.contains(key);
    }

    @Override
    public void putString(@NonNull String key, String value) {
        // apply updates the in-memory map at once and writes to disk in the background, so a
        // following get already sees the value; the copy is written afterwards.
        sp.edit().putString(key, value).apply();
        if (mmkvKeyValue != null) {
            mmkvKeyValue.putString(key, value);
        }
    }


    @Override
    public void putInt(@NonNull String key, int value) {
        sp.edit().putInt(key, value).apply();
        if (mmkvKeyValue != null) {
            mmkvKeyValue.putInt(key, value);
        }
    }


    @Override
    public void putFloat(@NonNull String key, float value) {
        sp.edit().putFloat(key, value).apply();
        if (mmkvKeyValue != null) {
            mmkvKeyValue.putFloat(key, value);
        }
    }

    @Override
    public void putDouble(@NonNull String key, double value) {

    }

    @Override
    public void putLong(@NonNull String key, long value) {
        sp.edit().putLong(key, value).apply();
        if (mmkvKeyValue != null) {
            mmkvKeyValue.putLong(key, value);
        }
    }


    @Override
    public void putBoolean(@NonNull String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
        if (mmkvKeyValue != null) {
            mmkvKeyValue.putBoolean(key, value);
        }
    }


    @Override
    public String getString(@NonNull String key) {
        return sp.getString(key, null);
    }


    @Override
    public String getString(@NonNull String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }


    @Override
    public int getInt(@NonNull String key) {
        // A missing key reads as -1, the same as a stored -1, so use contains to tell them apart;
        // getFloat and getLong follow the same rule.
        return sp.getInt(key, -1);
    }


    @Override
    public int getInt(@NonNull String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }


    @Override
    public float getFloat(@NonNull String key) {
        return sp.getFloat(key, -1f);
    }


    @Override
    public float getFloat(@NonNull String key, float defaultValue) {
        return sp.getFloat(key, defaultValue);
    }

    @Override
    public double getDouble(@NonNull String key) {
        return 0;
    }

    @Override
    public double getDouble(@NonNull String key, double defaultValue) {
        return 0;
    }


    @Override
    public long getLong(@NonNull String key) {
        return sp.getLong(key, -1);
    }


    @Override
    public long getLong(@NonNull String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }


    @Override
    public boolean getBoolean(@NonNull String key) {
        return sp.getBoolean(key, false);
    }


    @Override
    public boolean getBoolean(@NonNull String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }


    @Override
    public <T> void putObject(@NonNull String key, T value, Class<T> clazz) {
        // This early return stores an empty string in SharedPreferences only, so the MMKV copy
        // keeps whatever it held before; getObject reads the empty string back as null.
        if (null == value) {
            sp.edit().putString(key, "").apply();
            return;
        }
        String json = gson.toJson(value, clazz);
        sp.edit().putString(key, json).apply();
        if (mmkvKeyValue != null) {
            mmkvKeyValue.putObject(key, value, clazz);
        }
    }

    @Override
    public <E extends Serializable> void putList(@NonNull String key, List<E> value) {
        // put already copies the Base64 text through putString, and the mirror's putList then
        // overwrites that MMKV key with JSON, so MMKV ends up holding the JSON array form. A
        // serialization failure, such as an element whose fields are not Serializable, is printed
        // and swallowed.
        try {
            put(key, value);
            if (mmkvKeyValue != null) {
                mmkvKeyValue.putList(key, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public <T> T getObject(@NonNull String key, Class<T> clazz) {
        // Reads the Gson JSON written by putObject; an empty or missing string returns null.
        String json = sp.getString(key, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return gson.fromJson(json, clazz);
    }


    @Override
    public <E extends Serializable> List<E> getList(@NonNull String key, @NonNull Class<E> clazz) {
        // clazz is not consulted: the deserialized object is cast unchecked, so a wrong element
        // type only fails when an element is used. Any read or class-loading failure is printed
        // and null is returned.
        try {
            Object object = get(key);
            return (List<E>) object;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void remove(@NonNull String key) {
        // Removes the key from both stores when a copy target exists.
        sp.edit().remove(key).apply();
        if (mmkvKeyValue != null) {
            mmkvKeyValue.remove(key);
        }
    }

    @Override
    public void importFromSharedPreferences(SharedPreferences sp) {
        // The argument is the source to import, not this instance's own preferences; with no copy
        // target, nothing happens.
        if (mmkvKeyValue != null) {
            mmkvKeyValue.importFromSharedPreferences(sp);
        }
    }

    // 序列化后以Base64字符串存储
    private void put(String key, Object object) throws IOException {
        // A null object writes nothing, leaving any earlier value under the key in place.
        if (object == null) {
            return;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(baos);
        oos.writeObject(object);
        // Base64 turns the serialized bytes into text that putString can store; get decodes it
        // with the same DEFAULT flag.
        String objectVal = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
        baos.close();
        oos.close();
        // Goes through putString, so the Base64 text is also copied to the MMKV store when one is
        // set.
        putString(key, objectVal);
    }

    private Object get(String key) throws IOException, ClassNotFoundException {
        String objectVal = getString(key);
        // An empty or missing string gives null; otherwise the Base64 text is decoded and read
        // back as one Java object, and readObject throws ClassNotFoundException if that class
        // cannot be loaded.
        if (TextUtils.isEmpty(objectVal)) {
            return null;
        }
        byte[] buffer = Base64.decode(objectVal.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(buffer);
        ObjectInputStream ois = new ObjectInputStream(bais);
        Object result = ois.readObject();
        bais.close();
        ois.close();
        return result;
    }
}
