package com.welvarix.commonlibrary.utils.kv;

/**
 * With ALL, writes go to SharedPreferences and are mirrored into MMKV, while reads come from
 * SharedPreferences.
 */
public enum KeyValueType {
    /**
     * MMKV KeyValue
     */
    MMKV,

    /**
     * SP KeyValue
     */
    SP,
    /**
     * 混合存储
     */
    ALL;
}
