/*
 * Groups client settings as one object: a nested ConfigDTO of identifiers, URLs and rates, plus
 * live_category and video_category lists. Every part is null until its setter runs, so a chain
 * such as getConfig().getService_url() throws NullPointerException on an object whose config was
 * never set. Fields in both classes are plain values without checks or defaults beyond Java's own.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;
import java.util.ArrayList;

public class UserConfig implements Serializable, BaseProguard {
    private ConfigDTO config;
    /**
     * live_category and video_category are kept as the lists given, and the getters return the
     * same objects, so changes made through them affect this config.
     */
    private ArrayList<LiveCategory> live_category;
    private ArrayList<Videocategory> video_category;

    /**
     * ConfigDTO is a static nested class, so it carries no reference to an enclosing UserConfig.
     * It can be built on its own, and serializing it writes only its own fields, not an outer
     * object.
     */
    public static class ConfigDTO implements Serializable, BaseProguard {
        private String qcloud_appid;
        private String cos_region;
        private String cdn_domin;
        /**
         * im_sdkappid is the only int here, so an unset value reads 0 while every String setting
         * reads null, and a zero value looks the same as a missing one.
         */
        private int im_sdkappid;
        private String txim_admin;
        private String txim_broadcast;
        private String wx_appid;
        private String service_url;
        private String backhome_url;
        private String dl_web_url;
        private String share_moment_url;
        private String share_shortvideo_url;
        /**
         * version_android is text. Comparing versions as strings orders them character by
         * character, so "10" sorts before "9", and a numeric comparison needs each part parsed.
         */
        private String version_android;
        /**
         * exchange_rate, withdraw_min and agent_ratio are numbers held as text. Parsing throws on
         * null or non-numeric text, so these values must be checked before arithmetic.
         */
        private String exchange_rate;
        private String withdraw_min;
        private String agent_ratio;
        /**
         * guard_price nests a GuardPrice, which is written along with ConfigDTO during
         * serialization and so must itself be Serializable.
         */
        private GuardPrice guard_price;

        public String getQcloud_appid() {
            return qcloud_appid;
        }

        public void setQcloud_appid(String qcloud_appid) {
            this.qcloud_appid = qcloud_appid;
        }

        public String getCos_region() {
            return cos_region;
        }

        public void setCos_region(String cos_region) {
            this.cos_region = cos_region;
        }

        public String getCdn_domin() {
            return cdn_domin;
        }

        public void setCdn_domin(String cdn_domin) {
            this.cdn_domin = cdn_domin;
        }

        public int getIm_sdkappid() {
            return im_sdkappid;
        }

        public void setIm_sdkappid(int im_sdkappid) {
            this.im_sdkappid = im_sdkappid;
        }

        public String getTxim_admin() {
            return txim_admin;
        }

        public void setTxim_admin(String txim_admin) {
            this.txim_admin = txim_admin;
        }

        public String getTxim_broadcast() {
            return txim_broadcast;
        }

        public void setTxim_broadcast(String txim_broadcast) {
            this.txim_broadcast = txim_broadcast;
        }

        public String getWx_appid() {
            return wx_appid;
        }

        public void setWx_appid(String wx_appid) {
            this.wx_appid = wx_appid;
        }

        public String getService_url() {
            return service_url;
        }

        public void setService_url(String service_url) {
            this.service_url = service_url;
        }

        public String getBackhome_url() {
            return backhome_url;
        }

        public void setBackhome_url(String backhome_url) {
            this.backhome_url = backhome_url;
        }

        public String getDl_web_url() {
            return dl_web_url;
        }

        public void setDl_web_url(String dl_web_url) {
            this.dl_web_url = dl_web_url;
        }

        public String getShare_moment_url() {
            return share_moment_url;
        }

        public void setShare_moment_url(String share_moment_url) {
            this.share_moment_url = share_moment_url;
        }

        public String getShare_shortvideo_url() {
            return share_shortvideo_url;
        }

        public void setShare_shortvideo_url(String share_shortvideo_url) {
            this.share_shortvideo_url = share_shortvideo_url;
        }

        public String getVersion_android() {
            return version_android;
        }

        public void setVersion_android(String version_android) {
            this.version_android = version_android;
        }

        public String getExchange_rate() {
            return exchange_rate;
        }

        public void setExchange_rate(String exchange_rate) {
            this.exchange_rate = exchange_rate;
        }

        public String getWithdraw_min() {
            return withdraw_min;
        }

        public void setWithdraw_min(String withdraw_min) {
            this.withdraw_min = withdraw_min;
        }

        public String getAgent_ratio() {
            return agent_ratio;
        }

        public void setAgent_ratio(String agent_ratio) {
            this.agent_ratio = agent_ratio;
        }

        public GuardPrice getGuard_price() {
            return guard_price;
        }

        public void setGuard_price(GuardPrice guard_price) {
            this.guard_price = guard_price;
        }
    }

    public ConfigDTO getConfig() {
        return config;
    }

    public void setConfig(ConfigDTO config) {
        this.config = config;
    }

    public ArrayList<LiveCategory> getLive_category() {
        return live_category;
    }

    public void setLive_category(ArrayList<LiveCategory> live_category) {
        this.live_category = live_category;
    }

    public ArrayList<Videocategory> getVideo_category() {
        return video_category;
    }

    public void setVideo_category(ArrayList<Videocategory> video_category) {
        this.video_category = video_category;
    }
}
