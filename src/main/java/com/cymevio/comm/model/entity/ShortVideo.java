/*
 * Carries one short video's data as a mutable, serializable holder. Every field has a matching
 * getter and setter that stores or returns the value as given, without checks or conversion. No
 * field depends on another.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;
import java.util.ArrayList;

public class ShortVideo implements Serializable, BaseProguard {
    private String id;
    private String title;
    private String thumb_url;
    private String play_url;
    private String org_video_url;
    /**
     * like_count, comment_count, share_count and play_count are text. Changing one means parsing
     * it, adding, and storing the result back as a string, and parsing null or empty text throws.
     */
    private String like_count;
    private String comment_count;
    private String share_count;
    private String play_count;
    /**
     * collected, is_like and unlocked are strings, not booleans, so callers compare text. Putting
     * the literal on the left of equals gives false rather than a NullPointerException when the
     * field is unset.
     */
    private String collected;
    private String is_like;
    /**
     * unlock_price and buyed_price are text as well, so any comparison or sum needs a parse first,
     * and either reads null until its setter runs.
     */
    private String unlock_price;
    private String unlocked;
    private String buyed_price;
    private String create_time;
    private String watch_time;
    /**
     * is_chose is the only primitive here, so an object built without setting it reads false,
     * never null, and unset cannot be told apart from false.
     */
    private boolean is_chose;
    private Author author;
    /**
     * tag_list is null until set and is stored as the same list object passed in, so later edits
     * by the caller appear in this video.
     */
    private ArrayList<TagDTO> tag_list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public void setThumb_url(String thumb_url) {
        this.thumb_url = thumb_url;
    }

    public String getPlay_url() {
        return play_url;
    }

    public void setPlay_url(String play_url) {
        this.play_url = play_url;
    }

    public String getOrg_video_url() {
        return org_video_url;
    }

    public void setOrg_video_url(String org_video_url) {
        this.org_video_url = org_video_url;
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

    public String getShare_count() {
        return share_count;
    }

    public void setShare_count(String share_count) {
        this.share_count = share_count;
    }

    public String getPlay_count() {
        return play_count;
    }

    public void setPlay_count(String play_count) {
        this.play_count = play_count;
    }

    public String getCollected() {
        return collected;
    }

    public void setCollected(String collected) {
        this.collected = collected;
    }

    public String getIs_like() {
        return is_like;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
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

    public String getBuyed_price() {
        return buyed_price;
    }

    public void setBuyed_price(String buyed_price) {
        this.buyed_price = buyed_price;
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

    public boolean getIs_chose() {
        return is_chose;
    }

    public void setIs_chose(boolean is_chose) {
        this.is_chose = is_chose;
    }

    /**
     * Returns the stored Author itself, so changes made through the result also change this
     * video's author.
     */
    public Author getAuthor() {
        return author;
    }

    public void setAuthor(Author author) {
        this.author = author;
    }

    public ArrayList<TagDTO> getTag_list() {
        return tag_list;
    }

    public void setTag_list(ArrayList<TagDTO> tag_list) {
        this.tag_list = tag_list;
    }
}
