/*
 * Carries one activity record deserialized from JSON: Gson's @SerializedName binds each private
 * field to a snake_case key, and the public getters and setters pass values through with no
 * validation or conversion. Times and the expiry flag stay as the raw strings received.
 */
package com.cymevio.comm.model.entity;

import com.google.gson.annotations.SerializedName;
import com.cymevio.comm.base.BaseProguard;

public class ActivityMoment implements BaseProguard {

    /**
     * The annotation value, not the Java name, is the JSON key Gson reads and writes, so renaming
     * a field keeps the mapping but changing the string breaks it.
     */
    @SerializedName("address")
    private int address;
    @SerializedName("click_num")
    private int clickNum;
    /**
     * Timestamps are stored as unparsed strings; any ordering or comparison must parse them where
     * they are used.
     */
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("create_user")
    private String createUser;
    /**
     * A key missing from the JSON leaves an int field at 0 and a String field at null, because
     * Gson only assigns keys that are present.
     */
    @SerializedName("del_flag")
    private int delFlag;
    @SerializedName("end_time")
    private String endTime;
    @SerializedName("id")
    private int id;
    @SerializedName("img_address")
    private String imgAddress;
    @SerializedName("img_type")
    private int imgType;
    @SerializedName("img_url")
    private String imgUrl;
    /**
     * is_expired is a String rather than a boolean, so callers must compare its text; null means
     * the key was absent.
     */
    @SerializedName("is_expired")
    private String isExpired;
    @SerializedName("positioning")
    private int positioning;
    @SerializedName("share_num")
    private int shareNum;
    @SerializedName("start_time")
    private String startTime;
    @SerializedName("title")
    private String title;
    /**
     * upclickNum maps from upclick_num, a key separate from click_num, so the two counters are
     * held independently.
     */
    @SerializedName("upclick_num")
    private int upclickNum;
    @SerializedName("works_num")
    private int worksNum;

    public int getAddress() {
        return address;
    }

    public int getClickNum() {
        return clickNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public String getImgAddress() {
        return imgAddress;
    }

    public int getImgType() {
        return imgType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIsExpired() {
        return isExpired;
    }

    public int getPositioning() {
        return positioning;
    }

    public int getShareNum() {
        return shareNum;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public int getUpclickNum() {
        return upclickNum;
    }

    public int getWorksNum() {
        return worksNum;
    }

    /**
     * Setters change only this object; nothing here resends or revalidates the value.
     */
    public void setAddress(int address) {
        this.address = address;
    }

    public void setClickNum(int clickNum) {
        this.clickNum = clickNum;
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

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgAddress(String imgAddress) {
        this.imgAddress = imgAddress;
    }

    public void setImgType(int imgType) {
        this.imgType = imgType;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsExpired(String isExpired) {
        this.isExpired = isExpired;
    }

    public void setPositioning(int positioning) {
        this.positioning = positioning;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpclickNum(int upclickNum) {
        this.upclickNum = upclickNum;
    }

    public void setWorksNum(int worksNum) {
        this.worksNum = worksNum;
    }
}
