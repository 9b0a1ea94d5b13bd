/*
 * Holds one reply under a moment: its own id, the momentid, rootid and tocommentid links, text,
 * time, like and reply counts, liked flag, and two UserRegist references. Accessors store and
 * return each field directly, so the links between rows are only as consistent as the values set
 * into them.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;

public class MomentDetail implements Serializable, BaseProguard {
    private String id;
    private String momentid;
    private String rootid;
    /**
     * rootid and tocommentid are plain Strings, and nothing here checks that they name an existing
     * comment or that they differ from each other.
     */
    private String tocommentid;
    private String content;
    private String create_time;
    /**
     * Counts and liked are text, as in Comment, so updating them means parsing and writing back
     * through the setters.
     */
    private String like_count;
    private String liked;
    private String reply_count;
    private UserRegist user;
    /**
     * user and touser are independent references, and either may be null.
     */
    private UserRegist touser;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMomentid() {
        return momentid;
    }

    public void setMomentid(String momentid) {
        this.momentid = momentid;
    }

    public String getRootid() {
        return rootid;
    }

    public void setRootid(String rootid) {
        this.rootid = rootid;
    }

    public String getTocommentid() {
        return tocommentid;
    }

    public void setTocommentid(String tocommentid) {
        this.tocommentid = tocommentid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getLike_count() {
        return like_count;
    }

    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }

    public String getLiked() {
        return liked;
    }

    public void setLiked(String liked) {
        this.liked = liked;
    }

    public String getReply_count() {
        return reply_count;
    }

    public void setReply_count(String reply_count) {
        this.reply_count = reply_count;
    }

    public UserRegist getUser() {
        return user;
    }

    public void setUser(UserRegist user) {
        this.user = user;
    }

    public UserRegist getTouser() {
        return touser;
    }

    public void setTouser(UserRegist touser) {
        this.touser = touser;
    }
}
