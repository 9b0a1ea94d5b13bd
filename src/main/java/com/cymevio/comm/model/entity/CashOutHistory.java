/*
 * Holds one withdrawal history entry as flat public String fields with pass-through accessors;
 * every value, including amounts, codes and times, arrives and stays as text.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

/**
 * 钻石提现
 */

public class CashOutHistory implements BaseProguard {

    /**
     * Even id and uid are Strings here, unlike the int ids in AccountBean, so comparing the two
     * requires conversion.
     */
    public String id;
    public String uid;
    /**
     * cash and diamond are unparsed text; callers that sum or format them must parse first and
     * handle null or non-numeric values.
     */
    public String cash;
    public String trade_no;
    public String create_time;
    /**
     * status and type are raw codes held as text, so checks against them must compare strings, not
     * ints.
     */
    public String status;
    public String operate_time;
    public String type;
    public String diamond;
    /**
     * The three bankcard fields copy the card details onto the entry itself rather than nesting a
     * Bank or an AccountBean.
     */
    public String bankcard_account;
    public String bankcard_name;
    public String bankcard_opening;

    public String getBankcard_account() {
        return bankcard_account;
    }

    public String getBankcard_name() {
        return bankcard_name;
    }

    public String getBankcard_opening() {
        return bankcard_opening;
    }

    public String getCash() {
        return cash;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDiamond() {
        return diamond;
    }

    public String getId() {
        return id;
    }

    public String getOperate_time() {
        return operate_time;
    }

    public String getStatus() {
        return status;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public void setBankcard_account(String bankcard_account) {
        this.bankcard_account = bankcard_account;
    }

    public void setBankcard_name(String bankcard_name) {
        this.bankcard_name = bankcard_name;
    }

    public void setBankcard_opening(String bankcard_opening) {
        this.bankcard_opening = bankcard_opening;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOperate_time(String operate_time) {
        this.operate_time = operate_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
