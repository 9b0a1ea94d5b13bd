/*
 * Holds one cash-out record as a mutable bean. Numeric ids and status codes are ints, while
 * amounts, times and bank-card text are kept as raw strings with no parsing or checks. A nested
 * BanklistDTO carries the bank's display data beside the record's own bank_code. Both classes use
 * default Java serialization, so every field, including the nested banklist, is written out with
 * the object. Getters return the stored values directly, and setters overwrite them without
 * validation.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;

public class CashOutHistoryBean implements Serializable, BaseProguard {
    /**
     * id and uid stay 0 until set, so a stored 0 cannot be told apart from a value that was never
     * set.
     */
    private int id;
    private int uid;
    /**
     * This bank_code is stored separately from banklist's bank_code, and nothing here compares or
     * syncs the two.
     */
    private String bank_code;
    private String trade_no;
    /**
     * cash and diamond are strings, so any caller doing arithmetic must parse them and handle null
     * or non-numeric text itself.
     */
    private String cash;
    private String diamond;
    private String bankcard_name;
    private String bankcard_opening;
    private String bankcard_account;
    private String create_time;
    /**
     * status and mfb_status are separate codes, each with its own detail string, and nothing here
     * keeps a code in step with its detail.
     */
    private int status;
    private String status_detail;
    private int mfb_status;
    private String mfb_detail;
    private String operate_time;
    private String order_no;
    /**
     * Null until setBanklist is called; getBanklist then returns that same object, so changes made
     * through it show in this bean.
     */
    private BanklistDTO banklist;

    public int getId() {
        return id;
    }

    public int getUid() {
        return uid;
    }

    public String getBank_code() {
        return bank_code;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public String getCash() {
        return cash;
    }

    public String getDiamond() {
        return diamond;
    }

    public String getBankcard_name() {
        return bankcard_name;
    }

    public String getBankcard_opening() {
        return bankcard_opening;
    }

    public String getBankcard_account() {
        return bankcard_account;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_detail() {
        return status_detail;
    }

    public int getMfb_status() {
        return mfb_status;
    }

    public String getMfb_detail() {
        return mfb_detail;
    }

    public String getOperate_time() {
        return operate_time;
    }

    public String getOrder_no() {
        return order_no;
    }

    public BanklistDTO getBanklist() {
        return banklist;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public void setBankcard_name(String bankcard_name) {
        this.bankcard_name = bankcard_name;
    }

    public void setBankcard_opening(String bankcard_opening) {
        this.bankcard_opening = bankcard_opening;
    }

    public void setBankcard_account(String bankcard_account) {
        this.bankcard_account = bankcard_account;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_detail(String status_detail) {
        this.status_detail = status_detail;
    }

    public void setMfb_status(int mfb_status) {
        this.mfb_status = mfb_status;
    }

    public void setMfb_detail(String mfb_detail) {
        this.mfb_detail = mfb_detail;
    }

    public void setOperate_time(String operate_time) {
        this.operate_time = operate_time;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setBanklist(BanklistDTO banklist) {
        this.banklist = banklist;
    }

    /**
     * Static nested, so it can be built and serialized without an outer CashOutHistoryBean; all
     * four strings stay null until set.
     */
    public static class BanklistDTO implements Serializable, BaseProguard {
        private String bank_name;
        private String bank_code;
        private String bg_path;
        private String icon_path;

        public String getBank_name() {
            return bank_name;
        }

        public String getBank_code() {
            return bank_code;
        }

        public String getBg_path() {
            return bg_path;
        }

        public String getIcon_path() {
            return icon_path;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public void setBank_code(String bank_code) {
            this.bank_code = bank_code;
        }

        public void setBg_path(String bg_path) {
            this.bg_path = bg_path;
        }

        public void setIcon_path(String icon_path) {
            this.icon_path = icon_path;
        }
    }
}
