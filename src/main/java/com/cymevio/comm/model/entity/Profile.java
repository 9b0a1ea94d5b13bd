/*
 * Holds one user's personal details (uid, age, gender, career, height, weight, city, birthday,
 * constellation, signature and photos), all as Strings. Each accessor sets or returns its field as
 * is, with no parsing or defaults. AnchorInfo, AttentUser and PersonalAnchorInfo each embed one,
 * and it is Serializable so it can be written along with them.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;

public class Profile implements Serializable, BaseProguard {
    private String uid;
    /**
     * age, height and weight are text, so any numeric use parses them in the caller; age is not
     * derived from birthday here, so the two can disagree.
     */
    private String age;
    private String gender;
    private String career;
    private String height;
    private String weight;
    private String city;
    private String birthday;
    private String constellation;
    private String signature;
    /**
     * photos is a single String, not a list, and splitting it into entries is left to callers.
     */
    private String photos;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getCareer() {
        return career;
    }

    public void setCareer(String career) {
        this.career = career;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getPhotos() {
        return photos;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }
}
