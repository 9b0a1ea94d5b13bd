package com.cymevio.comm.model.entity;

import com.google.gson.annotations.SerializedName;
import com.cymevio.comm.base.BaseProguard;

/**
 * The class declares no constructor, so Gson can use the implicit no-arg one. Fields whose keys
 * are missing from the JSON keep their defaults: 0 for ints and null for strings.
 */
public class DriftButtonBean implements BaseProguard {

        /**
         * Each quoted name must match its JSON key exactly. A Java field can be renamed freely
         * while its annotation keeps the key, but changing the annotation string leaves that value
         * at its default when read.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("title")
        private String title;
        @SerializedName("del_flag")
        private int delFlag;
        @SerializedName("create_user")
        private String createUser;
        /**
         * createTime is a String rather than a date type, so it is kept exactly as received with
         * no parsing.
         */
        @SerializedName("create_time")
        private String createTime;
        /**
         * show, delFlag, jumpType and the five *_model fields are plain ints with no mapping in
         * this class. Any meaning of their numbers is left to the code that reads them.
         */
        @SerializedName("show")
        private int show;
        /**
         * imgAddress and jumpUrl are kept as raw strings; no URL checking happens here.
         */
        @SerializedName("img_address")
        private String imgAddress;
        @SerializedName("jump_type")
        private int jumpType;
        @SerializedName("jump_url")
        private String jumpUrl;
        @SerializedName("video_model")
        private int videoModel;
        @SerializedName("my_model")
        private int myModel;
        @SerializedName("live_model")
        private int liveModel;
        @SerializedName("circle_model")
        private int circleModel;
        @SerializedName("film_model")
        private int filmModel;

        public int getCircleModel() {
                return circleModel;
        }

        public String getCreateTime() {
                return createTime;
        }

        public String getCreateUser() {
                return createUser;
        }

        public int getDelFlag() {
                return delFlag;
        }

        public int getFilmModel() {
                return filmModel;
        }

        public int getId() {
                return id;
        }

        public String getImgAddress() {
                return imgAddress;
        }

        public int getJumpType() {
                return jumpType;
        }

        public String getJumpUrl() {
                return jumpUrl;
        }

        public int getLiveModel() {
                return liveModel;
        }

        public int getMyModel() {
                return myModel;
        }

        public int getShow() {
                return show;
        }

        public String getTitle() {
                return title;
        }

        public int getVideoModel() {
                return videoModel;
        }

        public void setCircleModel(int circleModel) {
                this.circleModel = circleModel;
        }

        public void setCreateTime(String createTime) {
                this.createTime = createTime;
        }

        public void setCreateUser(String createUser) {
                this.createUser = createUser;
        }

        public void setDelFlag(int delFlag) {
                this.delFlag = delFlag;
        }

        public void setFilmModel(int filmModel) {
                this.filmModel = filmModel;
        }

        public void setId(int id) {
                this.id = id;
        }

        public void setImgAddress(String imgAddress) {
                this.imgAddress = imgAddress;
        }

        public void setJumpType(int jumpType) {
                this.jumpType = jumpType;
        }

        public void setJumpUrl(String jumpUrl) {
                this.jumpUrl = jumpUrl;
        }

        public void setLiveModel(int liveModel) {
                this.liveModel = liveModel;
        }

        public void setMyModel(int myModel) {
                this.myModel = myModel;
        }

        public void setShow(int show) {
                this.show = show;
        }

        public void setTitle(String title) {
                this.title = title;
        }

        public void setVideoModel(int videoModel) {
                this.videoModel = videoModel;
        }
}
