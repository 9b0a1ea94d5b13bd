/*
 * Holds three Strings, query, country and city, with accessors that store and return each value
 * unchanged; any field left unset reads back as null.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;

public class IpBean implements Serializable, BaseProguard {
    private String query;
    private String country;
    private String city;

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
