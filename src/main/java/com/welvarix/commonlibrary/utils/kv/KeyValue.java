package com.welvarix.commonlibrary.utils.kv;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import java.io.Serializable;
import java.util.List;

/**
 * Common key-value interface for SharedPreferences and MMKV. Getters without a default return a
 * backend-specific default. A null object is stored as an empty string and read back as null.
 * Lists are stored in different formats by each backend, so read a list through the same
 * implementation that wrote it.
 */
public interface KeyValue {
    /**
     * 初始化
     *
     * @param context Context
     */
    void init(Context context);

    /**
     * 存在性
     *
     * @param key 键
     * @return boolean
     */
    boolean contains(@NonNull String key);


    /**
     * 存 string
     *
     * @param key   键
     * @param value 值
     */
    void putString(@NonNull String key, String value);

    /**
     * 存 int
     *
     * @param key   键
     * @param value 值
     */
    void putInt(@NonNull String key, int value);


    /**
     * 存 float
     *
     * @param key   键
     * @param value 值
     */
    void putFloat(@NonNull String key, float value);

    void putDouble(@NonNull String key, double value);

    /**
     * 存 long
     *
     * @param key   键
     * @param value 值
     */
    void putLong(@NonNull String key, long value);


    /**
     * 存 boolean
     *
     * @param key   键
     * @param value 值
     */
    void putBoolean(@NonNull String key, boolean value);

    /**
     * 取 String
     *
     * @param key 键
     * @return 值
     */

    String getString(@NonNull String key);

    /**
     * 取 String
     *
     * @param key          键
     * @param defaultValue 默认值
     * @return 值
     */
    String getString(@NonNull String key, String defaultValue);


    /**
     * 取 int
     *
     * @param key 键
     * @return 值
     */
    int getInt(@NonNull String key);

    /**
     * @param key          键
     * @param defaultValue 默认值
     * @return 值
     */

    int getInt(@NonNull String key, int defaultValue);


    /**
     * @param key 键
     * @return 值
     */

    float getFloat(@NonNull String key);

    /**
     * 取 float
     *
     * @param key          键
     * @param defaultValue 默认值
     * @return 值
     */
    float getFloat(@NonNull String key, float defaultValue);

    double getDouble(@NonNull String key);

    double getDouble(@NonNull String key, double defaultValue);

    /**
     * 取 long
     *
     * @param key 键
     * @return 值
     */

    long getLong(@NonNull String key);

    /**
     * 取 long
     *
     * @param key          键
     * @param defaultValue 默认值
     * @return 值
     */
    long getLong(@NonNull String key, long defaultValue);

    /**
     * 取 boolean
     *
     * @param key 键
     * @return 值
     */

    boolean getBoolean(@NonNull String key);

    /**
     * @param key          键
     * @param defaultValue 默认值
     * @return 值
     */

    boolean getBoolean(@NonNull String key, boolean defaultValue);

    /**
     * 存 Object
     *
     * @param key   键
     * @param value 值
     */

    <T> void putObject(@NonNull String key, T value, Class<T> clazz);

    /**
     * 存 List
     *
     * @param key   键
     * @param value 值
     */
    <E extends Serializable> void putList(@NonNull String key, List<E> value);

    /**
     * 取 Object
     *
     * @param key   键
     * @param clazz 类
     * @return 值
     */
    <T> T getObject(@NonNull String key, Class<T> clazz);

    /**
     * 取 List
     *
     * @param key   键
     * @param clazz 类
     * @return 值
     */

    <E extends Serializable> List<E> getList(@NonNull String key, @NonNull Class<E> clazz);

    /**
     * 删除
     *
     * @param key 键
     */
    void remove(@NonNull String key);

    /**
     * 从SharedPreferences导入数据
     *
     * @param sp SharedPreferences
     */
    void importFromSharedPreferences(SharedPreferences sp);
}
