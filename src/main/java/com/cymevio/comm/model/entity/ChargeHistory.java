/*
 * Holds one charge record in which every field is a String, including ids, amounts, gold and VIP
 * level, so nothing is parsed, checked or converted here. The fields are public and also have
 * getters and setters over the same storage. Any numeric or ordered use falls to the caller, who
 * must also handle null and malformed text. The class is not Serializable.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

public class ChargeHistory implements BaseProguard {
    public String id;
    public String uid;
    public String order_no;
    /**
     * glod_added and gold are separate fields, and nothing here derives one from the other.
     */
    public String glod_added;
    /**
     * pay_status and type are strings, so checks against them need equals rather than ==, and null
     * means the value was never set.
     */
    public String pay_status;
    public String pay_channel;
    public String pay_time;
    /**
     * amount and pay_amount are independent strings; nothing here relates them, and numeric use
     * needs parsing by the caller.
     */
    public String amount;
    public String pay_amount;
    public String out_trade_no;
    public String type;
    public String create_time;
    public String gold;
    /**
     * vip_level is text, so ordering levels needs numeric parsing; compared as strings, "10" sorts
     * before "9".
     */
    public String vip_level;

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

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getGlod_added() {
        return glod_added;
    }

    public void setGlod_added(String glod_added) {
        this.glod_added = glod_added;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public String getPay_channel() {
        return pay_channel;
    }

    public void setPay_channel(String pay_channel) {
        this.pay_channel = pay_channel;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getGold() {
        return gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public String getVip_level() {
        return vip_level;
    }

    public void setVip_level(String vip_level) {
        this.vip_level = vip_level;
    }
}
