/*
 * Keeps one user's account, profile, balances, payout details and activity counters as a mutable,
 * serializable holder. Nearly every value is a String, including counts, levels, balances and
 * flags, so callers parse or compare text themselves and get null for anything never set. Objects
 * come either from the empty constructor followed by setters, or from the 52-argument constructor,
 * which fills every field except bank and guard_anchors. Getters and setters hand over the stored
 * references directly, so lists and nested objects are shared with whoever set or read them.
 */
package com.cymevio.comm.model.entity;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization writes every non-transient field, including profile, bank, tags and
 * guard_anchors, so UserTag, Profile, Bank and GuardianInfo instances must be Serializable or
 * writeObject throws NotSerializableException. No serialVersionUID is declared, so adding or
 * removing a field changes the computed one, and copies serialized earlier then fail to read back.
 */
public class UserRegist implements Serializable, BaseProguard {
    private String id;
    private String account;
    private String nick_name;
    private String avatar;
    /**
     * token and txim_sign are plain strings with ordinary setters. Nothing here clears or
     * validates them, so they stay in memory and in any serialized copy for as long as the object
     * does.
     */
    private String token;
    private String txim_sign;
    /**
     * is_anchor, is_channel_agent and the other flag-like fields are Strings, not booleans, so a
     * check must compare text. Writing it as "x".equals(getIs_anchor()), with the literal on the
     * left, returns false rather than throwing when the field is null.
     */
    private String is_anchor;
    private String vip_level;
    private String vip_date;
    /**
     * tags is declared as ArrayList and is null until set. The list object passed to the
     * constructor or setter is kept as is, so later edits by the caller show up here.
     */
    private ArrayList<UserTag> tags;
    private String is_channel_agent;
    private String user_level;
    private String anchor_level;
    /**
     * point, gold, diamond and diamond_total are stored as text, so any arithmetic needs a parse
     * first. Integer.parseInt or new BigDecimal throws on a null or empty value, so a missing
     * balance must be handled before converting.
     */
    private String point;
    private String gold;
    private String diamond;
    private String diamond_total;
    /**
     * fans_count, attent_count, left_watch_count and the other count fields further down follow
     * the same rule: they are text that reads null when unset and is parsed by the caller.
     */
    private String fans_count;
    private String attent_count;
    private String left_watch_count;
    /**
     * bankcard_name, bankcard_account, bankcard_opening and bank_code are separate from the bank
     * object below. Each is set on its own, and no code here keeps the two forms in step.
     */
    private String bankcard_name;
    private String bankcard_account;
    private String bankcard_opening;
    private String bank_code;
    /**
     * alipay_account and alipay_name are a second, independent payout pair, and setting one
     * touches neither the other nor the bank fields.
     */
    private String alipay_account;
    private String alipay_name;
    private String channel_code;
    private String channelid;
    private String agentid;
    private String anchor_point;
    private String isattent;
    private String intimacy;
    private String status;
    /**
     * regist_time, last_login and last_online keep whatever text is handed in. No format is
     * checked, so any date parsing, and its failure, belongs to the caller.
     */
    private String regist_time;
    private String last_login;
    private String last_online;
    private String login_ip;
    private String device_id;
    private String invite_code;
    private String watch_count;
    private String like_count;
    private String moment_count;
    private String shortvideo_count;
    private String video_count;
    private String collect_count;
    private String income_total;
    private String gift_total;
    private String live_status;
    private String liveid;
    /**
     * profile is stored by reference, so a Profile edited elsewhere after being set is the same
     * object this user returns from getProfile.
     */
    private Profile profile;
    private String wx_openid;
    private String qq_openid;
    /**
     * bank and guard_anchors are the only fields the long constructor does not take, so after that
     * constructor they stay null until setBank or setGuard_anchors is called.
     */
    private Bank bank;
    private ArrayList<GuardianInfo> guard_anchors;

    /**
     * Declaring the full constructor removes Java's implicit no-argument one, so this constructor
     * is written out to keep new UserRegist() available. It leaves every String and list null.
     */
    public UserRegist() {
    }

    /**
     * Arguments in field order, as MyUserInstance builds its visitor placeholder.
     */
    public UserRegist(String id,
            String account,
            String nick_name,
            String avatar,
            String token,
            String txim_sign,
            String is_anchor,
            String vip_level,
            String vip_date,
            ArrayList<UserTag> tags,
            String is_channel_agent,
            String user_level,
            String anchor_level,
            String point,
            String gold,
            String diamond,
            String diamond_total,
            String fans_count,
            String attent_count,
            String left_watch_count,
            String bankcard_name,
            String bankcard_account,
            String bankcard_opening,
            String bank_code,
            String alipay_account,
            String alipay_name,
            String channel_code,
            String channelid,
            String agentid,
            String anchor_point,
            String isattent,
            String intimacy,
            String status,
            String regist_time,
            String last_login,
            String last_online,
            String login_ip,
            String device_id,
            String invite_code,
            String watch_count,
            String like_count,
            String moment_count,
            String shortvideo_count,
            String video_count,
            String collect_count,
            String income_total,
            String gift_total,
            String live_status,
            String liveid,
            Profile profile,
            String wx_openid,
            String qq_openid) {
        // Fifty of the 52 parameters are Strings, so passing two of them in swapped order still
        // compiles and silently stores each value in the other's field. Calls must follow the
        // parameter order exactly.
        this.id = id;
        this.account = account;
        this.nick_name = nick_name;
        this.avatar = avatar;
        this.token = token;
        this.txim_sign = txim_sign;
        this.is_anchor = is_anchor;
        this.vip_level = vip_level;
        this.vip_date = vip_date;
        // The caller's list is stored, not copied, so the caller and this user share it from here
        // on.
        this.tags = tags;
        this.is_channel_agent = is_channel_agent;
        this.user_level = user_level;
        this.anchor_level = anchor_level;
        this.point = point;
        this.gold = gold;
        this.diamond = diamond;
        this.diamond_total = diamond_total;
        this.fans_count = fans_count;
        this.attent_count = attent_count;
        this.left_watch_count = left_watch_count;
        this.bankcard_name = bankcard_name;
        this.bankcard_account = bankcard_account;
        this.bankcard_opening = bankcard_opening;
        this.bank_code = bank_code;
        this.alipay_account = alipay_account;
        this.alipay_name = alipay_name;
        this.channel_code = channel_code;
        this.channelid = channelid;
        this.agentid = agentid;
        this.anchor_point = anchor_point;
        this.isattent = isattent;
        this.intimacy = intimacy;
        this.status = status;
        this.regist_time = regist_time;
        this.last_login = last_login;
        this.last_online = last_online;
        this.login_ip = login_ip;
        this.device_id = device_id;
        this.invite_code = invite_code;
        this.watch_count = watch_count;
        this.like_count = like_count;
        this.moment_count = moment_count;
        this.shortvideo_count = shortvideo_count;
        this.video_count = video_count;
        this.collect_count = collect_count;
        this.income_total = income_total;
        this.gift_total = gift_total;
        this.live_status = live_status;
        this.liveid = liveid;
        // Stored by reference like tags, so the Profile passed in is the one later returned and
        // mutated.
        this.profile = profile;
        this.wx_openid = wx_openid;
        this.qq_openid = qq_openid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTxim_sign() {
        return txim_sign;
    }

    public void setTxim_sign(String txim_sign) {
        this.txim_sign = txim_sign;
    }

    public String getIs_anchor() {
        return is_anchor;
    }

    public void setIs_anchor(String is_anchor) {
        this.is_anchor = is_anchor;
    }

    public String getVip_level() {
        return vip_level;
    }

    public void setVip_level(String vip_level) {
        this.vip_level = vip_level;
    }

    public String getVip_date() {
        return vip_date;
    }

    public void setVip_date(String vip_date) {
        this.vip_date = vip_date;
    }

    /**
     * Returns the stored list itself, or null if never set, so adding to or clearing the result
     * alters this user.
     */
    public ArrayList<UserTag> getTags() {
        return tags;
    }

    public void setTags(ArrayList<UserTag> tags) {
        this.tags = tags;
    }

    public String getIs_channel_agent() {
        return is_channel_agent;
    }

    public void setIs_channel_agent(String is_channel_agent) {
        this.is_channel_agent = is_channel_agent;
    }

    public String getUser_level() {
        return user_level;
    }

    public void setUser_level(String user_level) {
        this.user_level = user_level;
    }

    public String getAnchor_level() {
        return anchor_level;
    }

    public void setAnchor_level(String anchor_level) {
        this.anchor_level = anchor_level;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getGold() {
        return gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public String getDiamond() {
        return diamond;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public String getDiamond_total() {
        return diamond_total;
    }

    public void setDiamond_total(String diamond_total) {
        this.diamond_total = diamond_total;
    }

    public String getFans_count() {
        return fans_count;
    }

    public void setFans_count(String fans_count) {
        this.fans_count = fans_count;
    }

    public String getAttent_count() {
        return attent_count;
    }

    public void setAttent_count(String attent_count) {
        this.attent_count = attent_count;
    }

    public String getLeft_watch_count() {
        return left_watch_count;
    }

    public void setLeft_watch_count(String left_watch_count) {
        this.left_watch_count = left_watch_count;
    }

    public String getBankcard_name() {
        return bankcard_name;
    }

    public void setBankcard_name(String bankcard_name) {
        this.bankcard_name = bankcard_name;
    }

    public String getBankcard_account() {
        return bankcard_account;
    }

    public void setBankcard_account(String bankcard_account) {
        this.bankcard_account = bankcard_account;
    }

    public String getBankcard_opening() {
        return bankcard_opening;
    }

    public void setBankcard_opening(String bankcard_opening) {
        this.bankcard_opening = bankcard_opening;
    }

    public String getBank_code() {
        return bank_code;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    public String getAlipay_account() {
        return alipay_account;
    }

    public void setAlipay_account(String alipay_account) {
        this.alipay_account = alipay_account;
    }

    public String getAlipay_name() {
        return alipay_name;
    }

    public void setAlipay_name(String alipay_name) {
        this.alipay_name = alipay_name;
    }

    public String getChannel_code() {
        return channel_code;
    }

    public void setChannel_code(String channel_code) {
        this.channel_code = channel_code;
    }

    public String getChannelid() {
        return channelid;
    }

    public void setChannelid(String channelid) {
        this.channelid = channelid;
    }

    public String getAgentid() {
        return agentid;
    }

    public void setAgentid(String agentid) {
        this.agentid = agentid;
    }

    public String getAnchor_point() {
        return anchor_point;
    }

    public void setAnchor_point(String anchor_point) {
        this.anchor_point = anchor_point;
    }

    public String getIsattent() {
        return isattent;
    }

    public void setIsattent(String isattent) {
        this.isattent = isattent;
    }

    public String getIntimacy() {
        return intimacy;
    }

    public void setIntimacy(String intimacy) {
        this.intimacy = intimacy;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRegist_time() {
        return regist_time;
    }

    public void setRegist_time(String regist_time) {
        this.regist_time = regist_time;
    }

    public String getLast_login() {
        return last_login;
    }

    public void setLast_login(String last_login) {
        this.last_login = last_login;
    }

    public String getLast_online() {
        return last_online;
    }

    public void setLast_online(String last_online) {
        this.last_online = last_online;
    }

    public String getLogin_ip() {
        return login_ip;
    }

    public void setLogin_ip(String login_ip) {
        this.login_ip = login_ip;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getWatch_count() {
        return watch_count;
    }

    public void setWatch_count(String watch_count) {
        this.watch_count = watch_count;
    }

    public String getLike_count() {
        return like_count;
    }

    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }

    public String getMoment_count() {
        return moment_count;
    }

    public void setMoment_count(String moment_count) {
        this.moment_count = moment_count;
    }

    public String getShortvideo_count() {
        return shortvideo_count;
    }

    public void setShortvideo_count(String shortvideo_count) {
        this.shortvideo_count = shortvideo_count;
    }

    public String getVideo_count() {
        return video_count;
    }

    public void setVideo_count(String video_count) {
        this.video_count = video_count;
    }

    public String getCollect_count() {
        return collect_count;
    }

    public void setCollect_count(String collect_count) {
        this.collect_count = collect_count;
    }

    public String getIncome_total() {
        return income_total;
    }

    public void setIncome_total(String income_total) {
        this.income_total = income_total;
    }

    public String getGift_total() {
        return gift_total;
    }

    public void setGift_total(String gift_total) {
        this.gift_total = gift_total;
    }

    public String getLive_status() {
        return live_status;
    }

    public void setLive_status(String live_status) {
        this.live_status = live_status;
    }

    public String getLiveid() {
        return liveid;
    }

    public void setLiveid(String liveid) {
        this.liveid = liveid;
    }

    public Profile getProfile() {
        return profile;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public String getWx_openid() {
        return wx_openid;
    }

    public void setWx_openid(String wx_openid) {
        this.wx_openid = wx_openid;
    }

    public String getQq_openid() {
        return qq_openid;
    }

    public void setQq_openid(String qq_openid) {
        this.qq_openid = qq_openid;
    }

    /**
     * May be null even when the bankcard_ strings are filled, because the two are set separately.
     */
    public Bank getBank() {
        return bank;
    }

    public void setBank(Bank bank) {
        this.bank = bank;
    }

    /**
     * Returns the stored list or null. A fresh object from either constructor has null here until
     * setGuard_anchors runs.
     */
    public ArrayList<GuardianInfo> getGuard_anchors() {
        return guard_anchors;
    }

    public void setGuard_anchors(ArrayList<GuardianInfo> guard_anchors) {
        this.guard_anchors = guard_anchors;
    }
}
