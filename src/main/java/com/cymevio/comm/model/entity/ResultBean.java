/*
 * Holds one int result behind a getter and setter, and an unset result reads 0.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;

public class ResultBean implements Serializable, BaseProguard {
    private int result;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
