/*
 * Carries one moment for list display and serialization: its text, media URLs, counters, flags,
 * the posting UserRegist, a Group, a PlugBean, tags and photo URLs. Besides the usual getters and
 * setters it implements MultiItemEntity. Its getItemType parses the type string so a multi-item
 * adapter can pick a layout for each row. All counts and most flags are Strings, and is_admin and
 * is_chose are the only primitives, reading 0 and false when unset.
 */
package com.cymevio.comm.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;
import java.util.ArrayList;

public class Trend implements Serializable, BaseProguard, MultiItemEntity {
    private String id;
    private String uid;
    private String type;
    private String title;
    private String content;
    private String image_url;
    private String blur_image_url;
    private String video_url;
    private String like_count;
    private String comment_count;
    private String watch_count;
    private String liked;
    /**
     * liked, collected and unlocked are text flags. Compare them as strings with the literal on
     * the left to get false instead of a NullPointerException when a value was never set.
     */
    private String collected;
    /**
     * unlock_price is text, so parse it before any comparison and handle null for objects that
     * never had it set.
     */
    private String unlock_price;
    private String unlocked;
    private String jump_content;
    private String jump_url;
    private String create_time;
    private String watch_time;
    private int is_admin;
    private boolean is_chose;
    /**
     * user holds a full UserRegist, so serializing a Trend also writes that user's token, balances
     * and payout fields, and every nested object must be Serializable.
     */
    private UserRegist user;
    private Group group;
    private PlugBean plug;
    /**
     * tag and photos are kept as the lists passed in and returned without copying. Each is null
     * until set, so a loop over getPhotos() needs a null check.
     */
    private ArrayList<TagDTO> tag;
    private ArrayList<String> photos;

    /**
     * The adapters register layouts 1 (text), 2 (pictures) and 3 (video) under the moment's type.
     */
    @Override
    public int getItemType() {
        // Parses on every call. A type of "3" yields 3, while null throws NumberFormatException
        // and so does "2 " with a trailing space. A Trend with a missing or padded type therefore
        // fails whenever its item type is requested.
        return Integer.parseInt(type);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getType() {
        return type;
    }

    /**
     * setType changes what getItemType returns on its next call, because the parsed value is never
     * cached.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getBlur_image_url() {
        return blur_image_url;
    }

    public void setBlur_image_url(String blur_image_url) {
        this.blur_image_url = blur_image_url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getLike_count() {
        return like_count;
    }

    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }

    public String getComment_count() {
        return comment_count;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public String getWatch_count() {
        return watch_count;
    }

    public void setWatch_count(String watch_count) {
        this.watch_count = watch_count;
    }

    public String getLiked() {
        return liked;
    }

    public void setLiked(String liked) {
        this.liked = liked;
    }

    public String getCollected() {
        return collected;
    }

    public void setCollected(String collected) {
        this.collected = collected;
    }

    public String getUnlock_price() {
        return unlock_price;
    }

    public void setUnlock_price(String unlock_price) {
        this.unlock_price = unlock_price;
    }

    public String getUnlocked() {
        return unlocked;
    }

    public void setUnlocked(String unlocked) {
        this.unlocked = unlocked;
    }

    public String getJump_content() {
        return jump_content;
    }

    public void setJump_content(String jump_content) {
        this.jump_content = jump_content;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getWatch_time() {
        return watch_time;
    }

    public void setWatch_time(String watch_time) {
        this.watch_time = watch_time;
    }

    public int getIs_admin() {
        return is_admin;
    }

    public void setIs_admin(int is_admin) {
        this.is_admin = is_admin;
    }

    public boolean getIs_chose() {
        return is_chose;
    }

    public void setIs_chose(boolean is_chose) {
        this.is_chose = is_chose;
    }

    public UserRegist getUser() {
        return user;
    }

    public void setUser(UserRegist user) {
        this.user = user;
    }

    public Group getGroup() {
        return group;
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    public PlugBean getPlug() {
        return plug;
    }

    public void setPlug(PlugBean plug) {
        this.plug = plug;
    }

    public ArrayList<TagDTO> getTag() {
        return tag;
    }

    public void setTag(ArrayList<TagDTO> tag) {
        this.tag = tag;
    }

    public ArrayList<String> getPhotos() {
        return photos;
    }

    public void setPhotos(ArrayList<String> photos) {
        this.photos = photos;
    }
}
