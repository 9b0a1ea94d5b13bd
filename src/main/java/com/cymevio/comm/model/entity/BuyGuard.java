/*
 * Pairs a gold value kept as a string with a GuardianInfo, exposed both as public fields and
 * through plain accessors.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;

public class BuyGuard implements Serializable,BaseProguard {
    public String gold;
    public GuardianInfo guard;

    public String getGold() {
        return gold;
    }

    public GuardianInfo getGuard() {
        return guard;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public void setGuard(GuardianInfo guard) {
        this.guard = guard;
    }
}
