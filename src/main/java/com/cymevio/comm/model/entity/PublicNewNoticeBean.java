/*
 * Carries one public notice with camelCase fields bound by @SerializedName to snake_case JSON
 * keys, so a field can be renamed freely while the annotation value must keep matching the
 * payload. Accessors only read or write the fields, with no checks. It holds the same keys as
 * PublicNoticeBean except is_read.
 */
package com.cymevio.comm.model.entity;

import com.google.gson.annotations.SerializedName;
import com.cymevio.comm.base.BaseProguard;

public class PublicNewNoticeBean implements BaseProguard {
    /**
     * audience and delFlag are ints that default to 0 when their keys are absent, so a missing key
     * reads the same as an explicit 0.
     */
    @SerializedName("audience")
    private int audience;
    @SerializedName("content")
    private String content;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("create_user")
    private String createUser;
    @SerializedName("del_flag")
    private int delFlag;
    @SerializedName("id")
    private int id;
    /**
     * jumpUrl and the other string fields stay null if their keys are absent, so callers must
     * check before use.
     */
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

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
