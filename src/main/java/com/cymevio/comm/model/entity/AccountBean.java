/*
 * Holds one bank card record bound to a user, with a nested Bank describing the card's bank;
 * public fields plus plain getters and setters allow either direct or accessor-based mapping.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

public class AccountBean implements BaseProguard {

    public int uid;
    public int id;
    /**
     * bank_id is kept alongside banklist, and nothing here keeps the two consistent, so setting
     * one does not update the other.
     */
    public int bank_id;
    public String bankcard_account;
    public String bankcard_name;
    public Bank banklist;

    public int getBank_id() {
        return bank_id;
    }

    public String getBankcard_account() {
        return bankcard_account;
    }

    public String getBankcard_name() {
        return bankcard_name;
    }

    public Bank getBanklist() {
        return banklist;
    }

    public int getId() {
        return id;
    }

    public int getUid() {
        return uid;
    }

    public void setBank_id(int bank_id) {
        this.bank_id = bank_id;
    }

    public void setBankcard_account(String bankcard_account) {
        this.bankcard_account = bankcard_account;
    }

    public void setBankcard_name(String bankcard_name) {
        this.bankcard_name = bankcard_name;
    }

    public void setBanklist(Bank banklist) {
        this.banklist = banklist;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
