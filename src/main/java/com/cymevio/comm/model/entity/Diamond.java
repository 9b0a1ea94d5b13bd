/*
 * Holds one diamond ledger entry: a count change with the counts before and after it, a consume
 * type and detail, a creation time, a User, and further int codes. The fields are public and also
 * reached through getters and setters, which store values without checks. Nothing keeps
 * before_count, diamond_count and after_count consistent; with before 100 and after 80,
 * diamond_count is whatever the caller set, whether 20, -20 or any other number.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;

public class Diamond implements Serializable, BaseProguard {
    public int id;
    public int uid;
    public String order_no;
    public int diamond_count;
    public int before_count;
    public int after_count;
    public String consume_detail;
    /**
     * consume_type, resid and type are int codes that this class does not interpret, and all of
     * them stay 0 until set.
     */
    public int consume_type;
    public String create_time;
    /**
     * del_flag is only stored; this class does not act on it.
     */
    public int del_flag;
    /**
     * Null until set; serializing this object also serializes the user, which then has to be a
     * serializable User.
     */
    public User user;
    public int resid;
    public int type;

    public int getId() {
        return id;
    }

    public int getUid() {
        return uid;
    }

    public String getOrder_no() {
        return order_no;
    }

    public int getDiamond_count() {
        return diamond_count;
    }

    public int getBefore_count() {
        return before_count;
    }

    public int getAfter_count() {
        return after_count;
    }

    public String getConsume_detail() {
        return consume_detail;
    }

    public int getConsume_type() {
        return consume_type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getDel_flag() {
        return del_flag;
    }

    public User getUser() {
        return user;
    }

    public int getResid() {
        return resid;
    }

    public int getType() {
        return type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setDiamond_count(int diamond_count) {
        this.diamond_count = diamond_count;
    }

    public void setBefore_count(int before_count) {
        this.before_count = before_count;
    }

    public void setAfter_count(int after_count) {
        this.after_count = after_count;
    }

    public void setConsume_detail(String consume_detail) {
        this.consume_detail = consume_detail;
    }

    public void setConsume_type(int consume_type) {
        this.consume_type = consume_type;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDel_flag(int del_flag) {
        this.del_flag = del_flag;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setResid(int resid) {
        this.resid = resid;
    }

    public void setType(int type) {
        this.type = type;
    }

}
