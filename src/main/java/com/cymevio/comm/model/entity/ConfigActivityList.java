/*
 * Holds one configured activity entry as a serializable mutable bean. Counters and codes are ints,
 * while text and times are strings left unparsed. Getters and setters read and write the private
 * fields directly, with no checks and no derived values.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;

public class ConfigActivityList implements Serializable, BaseProguard {
    private int id;
    private String title;
    private String img_url;
    private String create_user;
    private String create_time;
    /**
     * address is an int and img_address a string; the two are unrelated in this class, and neither
     * is interpreted here.
     */
    private int address;
    /**
     * start_time and end_time are strings, so nothing checks that start comes before end;
     * comparing them needs parsing by the caller.
     */
    private String start_time;
    private String end_time;
    /**
     * del_flag is only stored, and this class does not filter or hide entries by it.
     */
    private int del_flag;
    /**
     * These counters stay 0 until set and are never incremented here; they change only through
     * their setters.
     */
    private int works_num;
    private int share_num;
    private int click_num;
    private int upclick_num;
    /**
     * img_type and positioning are codes whose meaning lies outside this class, and any int is
     * accepted for either.
     */
    private int img_type;
    private String img_address;
    private int positioning;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getCreate_user() {
        return create_user;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getAddress() {
        return address;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getDel_flag() {
        return del_flag;
    }

    public int getWorks_num() {
        return works_num;
    }

    public int getShare_num() {
        return share_num;
    }

    public int getClick_num() {
        return click_num;
    }

    public int getUpclick_num() {
        return upclick_num;
    }

    public int getImg_type() {
        return img_type;
    }

    public String getImg_address() {
        return img_address;
    }

    public int getPositioning() {
        return positioning;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setCreate_user(String create_user) {
        this.create_user = create_user;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setAddress(int address) {
        this.address = address;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setDel_flag(int del_flag) {
        this.del_flag = del_flag;
    }

    public void setWorks_num(int works_num) {
        this.works_num = works_num;
    }

    public void setShare_num(int share_num) {
        this.share_num = share_num;
    }

    public void setClick_num(int click_num) {
        this.click_num = click_num;
    }

    public void setUpclick_num(int upclick_num) {
        this.upclick_num = upclick_num;
    }

    public void setImg_type(int img_type) {
        this.img_type = img_type;
    }

    public void setImg_address(String img_address) {
        this.img_address = img_address;
    }

    public void setPositioning(int positioning) {
        this.positioning = positioning;
    }
}
