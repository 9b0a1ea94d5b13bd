/*
 * Carries one public notice with the same JSON keys as PublicNewNoticeBean plus is_read;
 * @SerializedName ties each camelCase field to its snake_case key, so the annotation value, not
 * the field name, decides what binds. Accessors only copy values in and out, with no checks.
 */
package com.cymevio.comm.model.entity;

import com.google.gson.annotations.SerializedName;
import com.cymevio.comm.base.BaseProguard;

public class PublicNoticeBean implements BaseProguard {
    @SerializedName("audience")
    private int audience;
    @SerializedName("content")
    private String content;
    /**
     * createTime is stored as the raw string from create_time; nothing in this class parses it, so
     * ordering or formatting is left to callers.
     */
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("create_user")
    private String createUser;
    @SerializedName("del_flag")
    private int delFlag;
    @SerializedName("id")
    private int id;
    /**
     * isRead is a plain int with no boolean conversion here; an absent is_read key leaves it at 0,
     * the same as a sent 0.
     */
    @SerializedName("is_read")
    private int isRead;
    @SerializedName("jump_url")
    private String jumpUrl;
    @SerializedName("title")
    private String title;

    public int getAudience() {
        return this.audience;
    }

    public String getContent() {
        return this.content;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getCreateUser() {
        return this.createUser;
    }

    public int getDelFlag() {
        return this.delFlag;
    }

    public int getId() {
        return this.id;
    }

    public int getIsRead() {
        return this.isRead;
    }

    public String getJumpUrl() {
        return this.jumpUrl;
    }

    public String getTitle() {
        return this.title;
    }

    public void setAudience(int audience) {
        this.audience = audience;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
