/*
 * Stores one response holding a nested Credentials object plus time values. It does no
 * computation, so any expiry check must be done by callers using these fields.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;

public class QCloudData implements Serializable, BaseProguard {
    private Credentials credentials;
    /**
     * expiration is a string, while expiredTime and startTime are longs that default to 0 when
     * absent; nothing here converts between them or states their unit.
     */
    private String expiration;
    private long expiredTime;
    private String requestId;
    private long startTime;

    public Credentials getCredentials() {
        return this.credentials;
    }

    public String getExpiration() {
        return this.expiration;
    }

    public long getExpiredTime() {
        return this.expiredTime;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public void setCredentials(Credentials credentials) {
        this.credentials = credentials;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
