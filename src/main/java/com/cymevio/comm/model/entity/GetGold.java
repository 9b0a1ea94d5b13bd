package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;

/**
 * No setter checks its input. Unset ints read 0 and unset strings read null, so a type of 0 cannot
 * be told apart from one that was never set.
 */
public class GetGold implements Serializable, BaseProguard {

    public int id;
    public int uid;
    public String order_no;
    public int type;
    public int consume_type;
    public int coin_count;
    public int gift_coin_count;
    public int before_count;
    public int after_count;
    public String consume_detail;
    public String create_time;
    public int del_flag;

    public int getAfter_count() {
        return after_count;
    }

    public int getBefore_count() {
        return before_count;
    }

    public int getCoin_count() {
        return coin_count;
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

    public int getGift_coin_count() {
        return gift_coin_count;
    }

    public int getId() {
        return id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public int getType() {
        return type;
    }

    public int getUid() {
        return uid;
    }

    public void setAfter_count(int after_count) {
        this.after_count = after_count;
    }

    public void setBefore_count(int before_count) {
        this.before_count = before_count;
    }

    public void setCoin_count(int coin_count) {
        this.coin_count = coin_count;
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

    public void setGift_coin_count(int gift_coin_count) {
        this.gift_coin_count = gift_coin_count;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
