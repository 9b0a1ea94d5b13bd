/*
 * Holds one notice record as plain mutable state: every field is private and reached only through
 * its getter and setter, with no validation, defaulting or derived values. Field names are already
 * snake_case and carry no @SerializedName, so a name-based JSON binder such as Gson maps keys like
 * jump_url straight onto them, and renaming a field changes which key it reads.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so the runtime derives one from the class
 * shape; adding, removing or retyping a field makes earlier serialized copies unreadable.
 */
public class NoticeBean implements Serializable, BaseProguard {
    /**
     * The int fields stay 0 when the source omits them, so a sent 0 cannot be told apart from a
     * missing value.
     */
    private int circle_model;
    private String content;
    /**
     * Timestamps are kept as raw strings; nothing here parses or compares them.
     */
    private String create_time;
    private String create_user;
    private int del_flag;
    private String end_time;
    private int film_model;
    private int id;
    private int jump_type;
    private String jump_url;
    private int live_model;
    private String start_time;
    private int video_model;

    public int getCircle_model() {
        return circle_model;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCreate_user() {
        return create_user;
    }

    public int getDel_flag() {
        return del_flag;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getFilm_model() {
        return film_model;
    }

    public int getId() {
        return id;
    }

    public int getJump_type() {
        return jump_type;
    }

    public String getJump_url() {
        return jump_url;
    }

    public int getLive_model() {
        return live_model;
    }

    public String getStart_time() {
        return start_time;
    }

    public int getVideo_model() {
        return video_model;
    }

    public void setCircle_model(int circle_model) {
        this.circle_model = circle_model;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCreate_user(String create_user) {
        this.create_user = create_user;
    }

    public void setDel_flag(int del_flag) {
        this.del_flag = del_flag;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setFilm_model(int film_model) {
        this.film_model = film_model;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public void setLive_model(int live_model) {
        this.live_model = live_model;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setVideo_model(int video_model) {
        this.video_model = video_model;
    }
}
