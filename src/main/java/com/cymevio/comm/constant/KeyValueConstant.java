/*
 * Groups three shared String constants; interface fields are implicitly public, static and final.
 */
package com.cymevio.comm.constant;

/**
 * @Description: 常量。
 */
public interface KeyValueConstant {
    String FB = "fb";

    String NEWSET_NOTICE = "newset_notice";


    String MMKV_FOLDER = "xbb_mmkv";
}
