/* Stand-in for the app's own HTTP server (the real one can't be had): the paths of the Retrofit
 * service net.APIService (POST "api/<method>", form fields as the presenters send them). */
package devserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiPredicate;

class ApiRoutes {

    static void install(final DevServer s) {
        // ------------------------------------------------------------ session & account
        s.on("api/userLogin", r -> {
            String phone = s.need(r, "username"), pwd = s.need(r, "password");
            JSONObject u = s.userByPhone(phone);
            if (u == null) throw DevServer.fail("账号不存在");
            if (!pwd.equals(u.getString("password"))) throw DevServer.fail("密码错误");
            s.newToken(u);
            return s.self(u);
        });
        s.on("api/userRegist", r -> {
            String phone = Routes.phone(s, r, "username"), pwd = s.need(r, "password");
            if (!pwd.equals(r.p("confirmPassword"))) throw DevServer.fail("两次密码不一致");
            if (s.userByPhone(phone) != null) throw DevServer.fail("该手机号已注册");
            s.checkCode(phone, r.p("signCode"));
            JSONObject u = Routes.newUser(s, phone, pwd);
            Routes.invited(s, u, r.p("invitationCode"));
            s.newToken(u);
            return s.self(u);
        });
        s.on("api/getCode", r -> { s.issueCode(Routes.phone(s, r, "mobileNumber")); r.msg = "验证码已发送"; return null; });
        s.on("api/getSendVerifyCode", r -> { s.issueCode(Routes.phone(s, r, "mobileNumber")); r.msg = "验证码已发送"; return null; });
        s.on("api/checkMobile", r -> {
            JSONObject d = new JSONObject();
            d.put("result", s.userByPhone(Routes.phone(s, r, "mobileNumber")) != null ? 1 : 0);
            return d;
        });
        s.on("api/bindPhoneV2", r -> bind(s, r, s.need(r, "password"), r.p("verifyCode")));
        s.on("api/bindPhone", r -> bind(s, r, s.need(r, "openid"), r.p("verifyCode")));
        s.on("api/changePwd", r -> {
            String phone = Routes.phone(s, r, "mobileNumber"), pwd = s.need(r, "password");
            JSONObject u = s.userByPhone(phone);
            if (u == null) throw DevServer.fail("账号不存在");
            s.checkCode(phone, r.p("verifyCode"));
            u.put("password", pwd);
            r.msg = "密码修改成功";
            return s.self(u);
        });
        s.on("api/qqlogin", r -> { throw DevServer.fail("暂不支持QQ登录"); });
        s.on("api/getCommonConfig", r -> s.db.getJSONObject("config"));
        s.on("api/getUserConfig", r -> s.db.getJSONObject("config"));
        s.on("api/getUserInfo", r -> s.self(s.me(r)));
        s.on("api/getUserBasicInfo", r -> s.self(user(s, s.need(r, "id"))));
        s.on("api/getShortUserInfo", r -> {
            String id = user(s, s.need(r, "userId")).getString("id");
            JSONObject c = s.card(id, s.meOrNull(r));
            c.put("attent_count", s.countFollows(id));
            int likes = 0;
            for (JSONObject v : s.where("shortvideos", o -> id.equals(o.getString("uid")))) likes += v.getIntValue("like_count");
            c.put("like_count", likes);
            return c;
        });
        s.on("api/setUpdateLoginInfo", r -> {
            JSONObject me = s.me(r);
            if (r.p("nickname") != null) { if (r.p("nickname").trim().isEmpty()) throw DevServer.fail("昵称不能为空"); me.put("nick_name", r.p("nickname")); }
            if (r.p("iconLocalPath") != null) me.put("avatar", r.p("iconLocalPath"));
            if (r.p("sex") != null) me.getJSONObject("profile").put("gender", r.p("sex"));
            if (r.p("sign") != null) me.getJSONObject("profile").put("signature", r.p("sign"));
            return s.self(me);
        });
        s.on("api/turnL8", r -> {
            JSONObject d = new JSONObject();
            d.put("login_result", s.meOrNull(r) != null); d.put("jump_url", s.db.getJSONObject("l8").getString("jump_url"));
            return d;
        });
        s.on("api/getUserPage", r -> s.coll("banners").isEmpty() ? null : s.coll("banners").get(0));

        // ------------------------------------------------------------ follow, fans, anchors
        s.on("api/attentAnchor", r -> {
            JSONObject me = s.me(r);
            String anchor = s.need(r, "id");
            user(s, anchor);
            if (anchor.equals(me.getString("id"))) throw DevServer.fail("不能关注自己");
            String mark = DevServer.k("follow", anchor, me.getString("id"));
            s.set(mark, !s.has(mark));
            r.msg = s.has(mark) ? "关注成功" : "已取消关注";
            return s.card(anchor, me);
        });
        s.on("api/checkAttent", r -> {
            JSONObject me = s.me(r);
            JSONObject d = new JSONObject();
            d.put("isattent", s.has(DevServer.k("follow", s.need(r, "anchorId"), me.getString("id"))) ? "1" : "0");
            return d;
        });
        s.on("api/getFans", r -> {
            JSONObject me = s.me(r);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject u : s.where("users", o -> true)) if (s.has(DevServer.k("follow", me.getString("id"), u.getString("id")))) out.add(s.card(u.getString("id"), me));
            return DevServer.page(out, r, 20);
        });
        s.on("api/getAttentAnchors", r -> DevServer.page(Routes.follows(s, s.me(r)), r, 20));
        s.on("api/searchAnchor", r -> {
            String kw = s.need(r, "keyWord");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject u : s.where("users", o -> !"".equals(o.getString("account")) && DevServer.matches(o, kw, "nick_name", "id"))) out.add(s.card(u.getString("id"), s.meOrNull(r)));
            return DevServer.page(out, r, 20);
        });
        s.on("api/getAnchorInfo", r -> s.card(user(s, s.need(r, "anchorid")).getString("id"), s.meOrNull(r)));
        s.on("api/getPersonalAnchorInfo", r -> {
            String id = user(s, s.need(r, "anchorId")).getString("id");
            JSONObject c = s.card(id, s.meOrNull(r));
            c.put("last_online", s.byId("users", id).getString("regist_time"));
            c.put("intimacys", Routes.intimacy(s, withField(r, "anchorid", id)));
            c.put("gift_show", s.coll("gifts"));
            return c;
        });

        // ------------------------------------------------------------ short videos
        list(s, "api/getRandomList", "short", "shortvideos", (r, o) -> approved(o));
        // tag: the tag's id; type: 1 newest first, 2 most played first.
        s.on("api/getListByTag", r -> {
            List<JSONObject> out = s.where("shortvideos", o -> approved(o) && (r.p("tag") == null || r.p("tag").isEmpty() || tagged(o, r.p("tag"))));
            if ("2".equals(r.p("type"))) out.sort((a, b) -> b.getIntValue("play_count") - a.getIntValue("play_count"));
            return DevServer.page(s.views("short", out, s.meOrNull(r)), r, 20);
        });
        s.on("api/getHotList", r -> {
            List<JSONObject> hot = s.where("shortvideos", o -> approved(o));
            hot.sort((a, b) -> b.getIntValue("play_count") - a.getIntValue("play_count"));
            return DevServer.page(s.views("short", hot, s.meOrNull(r)), r, 20);
        });
        list(s, "api/getShortVideoHotList", "short", "shortvideos", (r, o) -> true);
        // My videos by review status: 1 approved (seeded ones have none), 0 waiting, 2 refused.
        list(s, "api/getMyshort", "short", "shortvideos", (r, o) -> o.getString("uid").equals(s.me(r).getString("id")) && s.need(r, "status").equals(o.getString("status") == null ? "1" : o.getString("status")));
        list(s, "api/getAnchorWorks", "short", "shortvideos", (r, o) -> approved(o) && o.getString("uid").equals(r.p("anchorId")));
        list(s, "api/getAttentList", "short", "shortvideos", (r, o) -> approved(o) && s.has(DevServer.k("follow", o.getString("uid"), s.me(r).getString("id"))));
        list(s, "api/getUserLike", "short", "shortvideos", (r, o) -> approved(o) && s.has(DevServer.k("like", "short", o.getString("id"), s.need(r, "userId"))));
        list(s, "api/getCollectionShort", "short", "shortvideos", (r, o) -> s.has(DevServer.k("collect", "short", o.getString("id"), s.me(r).getString("id"))));
        list(s, "api/getUserBuyShortVideoList", "short", "shortvideos", (r, o) -> s.has(DevServer.k("buy", "short", o.getString("id"), s.me(r).getString("id"))));
        list(s, "api/getShortVideoDetail", "short", "shortvideos", (r, o) -> o.getString("id").equals(s.need(r, "videoId")));
        list(s, "api/searchShort", "short", "shortvideos", (r, o) -> DevServer.matches(o, s.need(r, "keyWord"), "title", "tag_name"));
        s.on("api/getUserWatchShortVideoLog", r -> DevServer.page(s.history(s.me(r), "short", "shortvideos"), r, 20));
        s.on("api/unlockVideo", r -> Routes.unlock(s, r, "short", "shortvideos", s.need(r, "id"), "unlock_price"));
        s.on("api/addWatchLog", r -> {
            JSONObject me = s.me(r);
            String id = s.need(r, "id");
            s.watched(me, s.byId("shortvideos", id) != null ? "short" : "video", id);
            return null;
        });
        s.on("api/deleteMyVideo", r -> deleteMine(s, r, "shortvideos", "videoIds"));
        s.on("api/getComments", r -> Routes.comments(s, r, "short", s.need(r, "videoid")));
        s.on("api/likeComment", r -> Routes.likeComment(s, withField(r, "commentid", s.need(r, "commentId")), "short"));
        s.on("api/publish", r -> r.p("type") == null ? publishShort(s, r) : publishMoment(s, r));

        // ------------------------------------------------------------ long videos
        list(s, "api/getVideoList", "video", "videos", (r, o) -> "0".equals(r.p("categoryid", "0")) || r.p("categoryid").equals(o.getString("categoryid")));
        list(s, "api/getVideoListByTag", "video", "videos", (r, o) -> (r.p("tag") == null || r.p("tag").isEmpty() || r.p("tag").equals(o.getString("categoryid")) || tagged(o, r.p("tag")))
                && (r.p("keyWord") == null || DevServer.matches(o, r.p("keyWord"), "title", "keyword")));
        list(s, "api/getHotVideos", "video", "videos", (r, o) -> true);
        // Related films: those sharing the keyword the screen passes (its own film's keyword).
        list(s, "api/getCorrelation", "video", "videos", (r, o) -> !r.p("keyword", "").isEmpty() && (r.p("keyword").equals(o.getString("keyword")) || tagged(o, r.p("keyword"))));
        list(s, "api/getUserCollect", "video", "videos", (r, o) -> s.has(DevServer.k("collect", "video", o.getString("id"), s.me(r).getString("id"))));
        list(s, "api/getUserBuyVideoList", "video", "videos", (r, o) -> s.has(DevServer.k("buy", "video", o.getString("id"), s.me(r).getString("id"))));
        list(s, "api/getTopicVideoList", "video", "videos", (r, o) -> inTopic(s.byId("topics", s.need(r, "topic_id")), o));
        list(s, "api/searchVideo", "video", "videos", (r, o) -> DevServer.matches(o, s.need(r, "keyWord"), "title", "keyword"));
        s.on("api/getUserWatchVideoLog", r -> DevServer.page(s.history(s.me(r), "video", "videos"), r, 20));
        s.on("api/getVideoInfo", r -> s.view("video", s.find("videos", s.need(r, "id")), s.meOrNull(r)));
        s.on("api/getVideoInfov2", r -> {
            JSONObject me = s.meOrNull(r);
            JSONObject v = s.view("video", s.find("videos", s.need(r, "videoId")), me);
            // "0" shows the buy panel; a bought or free film, a VIP or a free view left may play.
            boolean vip = me != null && me.getIntValue("vip_level") > 0 && me.getString("vip_date").compareTo(DevServer.today()) >= 0;
            boolean freeView = me != null && Integer.parseInt(me.getString("left_watch_count").split("/")[0]) > 0;
            v.put("can_unlock", "1".equals(v.getString("unlocked")) || vip || freeView ? "1" : "0");
            v.put("buyed_price", v.getString("price"));
            return v;
        });
        s.on("api/likeVideoforVideo", r -> toggle(s, r, "like", "video", "videos", "like_count"));
        s.on("api/collectVideoforVideo", r -> toggle(s, r, "collect", "video", "videos", "collect_count"));
        s.on("api/getHomeVideos", r -> {
            JSONObject d = new JSONObject(true);
            JSONArray cates = new JSONArray();
            for (Object c : s.db.getJSONObject("config").getJSONArray("video_category")) {
                JSONObject cat = (JSONObject) ((JSONObject) c).clone();
                String id = cat.getString("id");
                cat.put("recVideos", s.views("video", s.where("videos", o -> id.equals(o.getString("categoryid"))), s.meOrNull(r)));
                cates.add(cat);
            }
            d.put("cates", cates);
            d.put("recent", s.views("video", s.where("videos", o -> true), s.meOrNull(r)));
            return d;
        });
        s.on("api/getRecData", r -> {
            JSONObject d = new JSONObject(true);
            d.put("ads", s.coll("banners")); d.put("games", new JSONArray());
            return d;
        });

        // ------------------------------------------------------------ moments (trends), circles
        list(s, "api/getListByUser", "moment", "moments", (r, o) -> o.getString("uid").equals(r.p("userId")));
        // Seeded trends dated "@daysago:N hh:mm:ss" get the date N days before the stand-in starts, so day / week / month ranks hold some.
        for (JSONObject m : s.where("moments", o -> o.getString("create_time").startsWith("@daysago:"))) {
            String t = m.getString("create_time");
            m.put("create_time", java.time.LocalDate.now().minusDays(Integer.parseInt(t.substring(9, t.indexOf(' ')))) + t.substring(t.indexOf(' ')));
        }
        // My trends by review status (1 approved, 0 waiting, 2 refused); trends without one are approved.
        list(s, "api/getMyTrendList", "moment", "moments", (r, o) -> o.getString("uid").equals(s.me(r).getString("id")) && s.need(r, "status").equals(o.getString("status") == null ? "1" : o.getString("status")));
        list(s, "api/getMomentListByTag", "moment", "moments", (r, o) -> r.p("tag") == null || r.p("tag").isEmpty() || tagged(o, r.p("tag")));
        // 最新: approved trends, newest first; type 0 is every kind, else 1 text, 2 pictures, 3 video.
        s.on("api/getMoment", r -> DevServer.page(s.views("moment", newest(s.where("moments", o -> approved(o)
                && ("0".equals(r.p("type", "0")) || r.p("type").equals(o.getString("type"))))), s.meOrNull(r)), r, 20));
        list(s, "api/getMomentHot", "moment", "moments", (r, o) -> approved(o));
        // Rankings of the day / week / month (type 0 / 1 / 2): the period's approved trends, most viewed first.
        s.on("api/getHotRankList", r -> DevServer.page(s.views("moment", hottest(s, r, o -> true), s.meOrNull(r)), r, 20));
        s.on("api/getPaidRankList", r -> DevServer.page(s.views("moment", hottest(s, r, o -> o.getIntValue("unlock_price") > 0), s.meOrNull(r)), r, 20));
        list(s, "api/getMomentAttent", "moment", "moments", (r, o) -> approved(o) && s.has(DevServer.k("follow", o.getString("uid"), s.me(r).getString("id"))));
        list(s, "api/getCollection", "moment", "moments", (r, o) -> s.has(DevServer.k("collect", "moment", o.getString("id"), s.me(r).getString("id"))));
        // A circle's approved trends; type 0 is every kind.
        s.on("api/getGroupMoment", r -> DevServer.page(s.views("moment", s.where("moments", o -> approved(o) && o.getJSONObject("group") != null
                && o.getJSONObject("group").getString("id").equals(r.p("id"))
                && ("0".equals(r.p("type", "0")) || r.p("type").equals(o.getString("type")))), s.meOrNull(r)), r, 20));
        list(s, "api/searchMoment", "moment", "moments", (r, o) -> DevServer.matches(o, s.need(r, "keyWord"), "title", "content"));
        s.on("api/getUserWatchLog", r -> DevServer.page(s.history(s.me(r), "moment", "moments"), r, 20));
        s.on("api/getTuiJianMoment", r -> {
            List<JSONObject> all = s.views("moment", s.where("moments", o -> approved(o)), s.meOrNull(r));
            JSONObject d = new JSONObject(true);
            d.put("recommend", all.isEmpty() ? null : all.get(0));
            d.put("list", DevServer.page(all.isEmpty() ? all : all.subList(1, all.size()), r, 20));
            return d;
        });
        s.on("api/likeMoment", r -> Routes.like(s, r, "moment", "moments", s.need(r, "id"), true));
        s.on("api/unlikeMoment", r -> Routes.like(s, r, "moment", "moments", s.need(r, "id"), false));
        s.on("api/collectMoment", r -> Routes.collect(s, r, "moment", "moments", s.need(r, "id")));
        s.on("api/unlockMoment", r -> Routes.unlock(s, r, "moment", "moments", s.need(r, "id"), "unlock_price"));
        s.on("api/deleteMyMoment", r -> deleteMine(s, r, "moments", "momentIds"));
        s.on("api/getMomentDetail", r -> {
            s.watched(s.meOrNull(r), "moment", s.find("moments", s.need(r, "id")).getString("id"));
            return Routes.comments(s, r, "moment", r.p("id"));
        });
        s.on("api/getMomentCommentReplys", r -> Routes.replies(s, r, "moment"));
        s.on("api/getGroupList", r -> Routes.circles(s, s.meOrNull(r), s.where("circles", o -> true)));
        s.on("api/getGroupPageList", r -> Routes.circles(s, s.meOrNull(r), s.where("circles", o -> true)));
        s.on("api/getGroupInfo", r -> Routes.circles(s, s.meOrNull(r), s.where("circles", o -> o.getString("id").equals(r.p("id")))).get(0));
        s.on("api/attentGroup", r -> {
            JSONObject me = s.me(r);
            JSONObject c = s.find("circles", s.need(r, "id"));
            boolean on = "1".equals(s.need(r, "type"));
            if (s.set(DevServer.k("follow_group", c.getString("id"), me.getString("id")), on)) DevServer.bump(c, "follow_count", on ? 1 : -1);
            r.msg = on ? "已加入圈子" : "已退出圈子";
            return Routes.circles(s, me, java.util.Collections.singletonList(c)).get(0);
        });
        s.on("api/getTaglist", r -> s.coll("tags"));
        s.on("api/getHotTag", r -> {
            JSONArray out = new JSONArray();
            for (Object t : s.coll("tags")) { JSONObject h = new JSONObject(); h.put("id", ((JSONObject) t).get("id")); h.put("tagName", ((JSONObject) t).get("tag_name")); out.add(h); }
            return out;
        });
        s.on("api/getTopicList", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject t : s.where("topics", o -> true)) {
                JSONObject v = (JSONObject) t.clone();
                v.put("total", s.where("videos", o -> inTopic(t, o)).size());
                out.add(v);
            }
            return DevServer.page(out, r, 20);
        });

        // ------------------------------------------------------------ ads, notices, activities
        s.on("api/getHomeScrollAd", r -> s.coll("banners"));
        s.on("api/getHomePopAd", r -> s.db.getJSONObject("pop_ad"));
        s.on("api/getPlayPageAd", r -> s.coll("banners").isEmpty() ? null : s.coll("banners").get(0));
        s.on("api/getNotice", r -> s.coll("notices"));
        s.on("api/getNewestNotice", r -> s.coll("notices").isEmpty() ? null : s.coll("notices").get(0));
        s.on("api/getPublicNotice", r -> DevServer.page(notices(s, r, false), r, 20));
        s.on("api/getNewestUnreadNotice", r -> notices(s, r, true));
        s.on("api/getConfigActivityList", r -> s.coll("config_activities"));
        s.on("api/getList", r -> DevServer.page(s.where("missions", o -> true), r, 20));
        s.on("api/getActivityList", r -> DevServer.page(s.where("activities", o -> true), r, 10));
        s.on("api/getDriftButton", r -> s.coll("drift_buttons"));

        // ------------------------------------------------------------ wallet, logs, invites
        s.on("api/getAccount", r -> s.byId("accounts", s.me(r).getString("id")));
        s.on("api/getBankList", r -> s.coll("banks"));
        // Records of the chosen time range (start_time..end_time) and, for diamonds, of the chosen select_type.
        s.on("api/getGoldList", r -> DevServer.page(filter(logs(s, s.me(r), "gold"), o -> Routes.inRange(o, r)), r, 20));
        s.on("api/getDiamondList", r -> DevServer.page(filter(logs(s, s.me(r), "diamond"), o -> Routes.inRange(o, r) && Routes.isDiamondType(o, r.p("select_type", "0"))), r, 20));
        s.on("api/getDiamondTotal", r -> Routes.totals(s, r, "diamond"));
        s.on("api/getProfitLog", r -> {
            JSONObject me = s.me(r);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject l : s.where("logs", o -> me.getString("id").equals(o.getString("uid")) && o.getIntValue("amount") > 0)) {
                JSONObject p = new JSONObject(true);
                p.put("id", l.get("id")); p.put("uid", l.get("uid")); p.put("type", l.get("currency")); p.put("content", l.get("note"));
                p.put("gold", "gold".equals(l.getString("currency")) ? l.get("amount") : 0); p.put("diamond", "diamond".equals(l.getString("currency")) ? l.get("amount") : 0);
                p.put("create_time", l.get("create_time"));
                out.add(p);
            }
            return DevServer.page(out, r, 20);
        });
        s.on("api/withdrawlog", r -> { JSONObject me = s.me(r); return DevServer.page(s.where("withdrawals", o -> me.getString("id").equals(o.getString("uid")) && Routes.inRange(o, r)), r, 20); });
        s.on("api/withdrawlog_agent", r -> { JSONObject me = s.me(r); return DevServer.page(s.where("withdrawals", o -> me.getString("id").equals(o.getString("uid"))), r, 20); });
        s.on("api/getRechargeLog", r -> { JSONObject me = s.me(r); return DevServer.page(s.where("orders", o -> me.getString("id").equals(o.getString("uid")) && "recharge".equals(o.getString("kind"))), r, 20); });
        s.on("api/getInviteList", r -> {
            JSONObject me = s.me(r);
            List<JSONObject> inv = s.where("invites", o -> me.getString("id").equals(o.getString("uid")));
            int today = 0;
            for (JSONObject i : inv) if (i.getString("create_time").startsWith(DevServer.today())) today++;
            JSONObject d = new JSONObject(true);
            d.put("count_today", today); d.put("count_total", inv.size()); d.put("list", DevServer.page(inv, r, 20));
            return d;
        });
        s.on("api/getChannelAgentInfo", r -> {
            JSONObject me = s.me(r);
            JSONObject d = new JSONObject(true);
            d.put("id", me.getIntValue("id")); d.put("uid", me.getIntValue("id"));
            // The screen shows app_url + channel_code as the link; the safety code is the user's own, made once.
            d.put("app_url", s.baseUrl() + "invite/"); d.put("channel_code", me.getString("invite_code"));
            d.put("dividend", s.db.getJSONObject("config").getJSONObject("config").getString("agent_ratio"));
            if (me.getString("safety_encrypt") == null) me.put("safety_encrypt", Long.toString(Math.floorMod(s.random.nextLong(), 2176782336L) + 2176782336L, 36).toUpperCase());
            d.put("safety_encrypt", me.getString("safety_encrypt")); d.put("create_time", me.getString("regist_time")); d.put("del_flag", 0);
            return d;
        });
        s.on("api/getChannelInviteCount", r -> {
            JSONObject me = s.me(r);
            JSONObject d = new JSONObject();
            d.put("total", s.where("invites", o -> me.getString("id").equals(o.getString("uid")) && Routes.inRange(o, withField(withField(r, "start_time", r.p("leveStartTime", "")), "end_time", r.p("leveEndTime", "9")))).size());
            return d;
        });
        s.on("api/getChannelInviteList", r -> {
            JSONObject me = s.me(r);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject i : s.where("invites", o -> me.getString("id").equals(o.getString("uid")) && Routes.inviteInRange(o, r))) {
                JSONObject c = new JSONObject(true);
                c.put("nick_name", i.get("nick_name")); c.put("regist_time", i.get("regist_time")); c.put("last_online", i.get("regist_time"));
                out.add(c);
            }
            return DevServer.page(out, r, 20);
        });

        // ------------------------------------------------------------ live rooms, gifts, guards
        list(s, "api/getHotLives", "live", "lives", (r, o) -> true);
        list(s, "api/getLivesByCategory", "live", "lives", (r, o) -> s.need(r, "cateid").equals(o.getString("categoryid")));
        list(s, "api/searchLive", "live", "lives", (r, o) -> DevServer.matches(o, s.need(r, "keyWord"), "title"));
        s.on("api/liveBuyLiveTicket", r -> { Routes.unlock(s, withField(r, "uid", r.p("userId")), "live", "lives", s.need(r, "liveId"), "price"); return new JSONArray(); });
        s.on("api/liveCheckCanPlay", r -> { Routes.canPlay(s, r, "live", "lives", s.need(r, "liveId")); return new JSONArray(); });
        s.on("api/getLiveBasicInfo", r -> {
            JSONObject live = s.view("live", s.find("lives", s.need(r, "liveid")), s.meOrNull(r));
            // In a PK: the other anchor, the seconds since it began, this side's and the other side's gift totals, the
            // other live's pull address. With a merged mic link: the linked viewer.
            JSONObject p = pk(s, live.getString("uid"));
            if (p != null) {
                String side = live.getString("uid").equals(p.getString("a")) ? "a" : "b", other = "a".equals(side) ? "b" : "a";
                live.put("pk_anchorid", p.getString(other)); live.put("pk_time", (System.currentTimeMillis() - p.getLongValue("start")) / 1000);
                live.put("pk_gift", p.getIntValue("gift_" + side)); live.put("pk_other_gift", p.getIntValue("gift_" + other));
                JSONObject otherLive = s.first("lives", o -> p.getString(other).equals(o.getString("uid")));
                if (otherLive != null) live.put("pk_pull_url", otherLive.getString("pull_url"));
            }
            JSONObject link = s.first("links", o -> live.getString("uid").equals(o.getString("anchorid")) && o.getBooleanValue("merged"));
            if (link != null) live.put("linkerid", link.getString("linkerid"));
            live.put("gift_profit", giftProfit(s, live.getString("id")));
            return live;
        });
        s.on("api/startLive", r -> startLive(s, r));
        s.on("api/startLiveV2", r -> startLive(s, r));
        s.on("api/endlive", r -> {
            JSONObject me = s.me(r);
            JSONObject live = s.find("lives", s.need(r, "liveid"));
            if (!me.getString("id").equals(live.getString("uid"))) throw DevServer.fail("不是你的直播间");
            s.coll("lives").remove(live);
            JSONObject log = (JSONObject) live.clone();
            log.remove("id");
            log.put("end_time", DevServer.now());
            // How long it ran, how many viewers it played to, and the gifts sent in it.
            long secs = live.getString("start_time") == null ? 0 : (System.currentTimeMillis() - java.sql.Timestamp.valueOf(live.getString("start_time")).getTime()) / 1000;
            log.put("duration", String.format("%02d:%02d:%02d", secs / 3600, secs / 60 % 60, secs % 60));
            log.put("viewer_count", live.getIntValue("play_count"));
            log.put("gift_profit", giftProfit(s, live.getString("id")));
            s.insert("live_logs", log);
            // Items the anchor left explaining stop with the live.
            for (JSONObject g : s.where("goods", o -> me.getString("id").equals(o.getString("uid")))) g.put("live_explaining", "0");
            // So does its mic link.
            s.coll("links").removeIf(o -> me.getString("id").equals(((JSONObject) o).getString("anchorid")));
            return log;
        });
        s.on("api/livelog", r -> { JSONObject me = s.me(r); return DevServer.page(s.where("live_logs", o -> me.getString("id").equals(o.getString("uid"))), r, 20); });
        s.on("api/getGiftList", r -> s.coll("gifts"));
        s.on("api/sendGift", r -> {
            JSONObject me = s.me(r);
            JSONObject gift = s.find("gifts", r.p("giftid", r.p("id")));
            String anchor = r.p("anchorid", r.p("userId"));
            JSONObject to = user(s, anchor);
            int count = Integer.parseInt(r.p("count", "1")), price = gift.getIntValue("price") * count;
            s.pay(me, "gold", price, "送礼物" + gift.getString("title"));
            DevServer.bump(me, "gold_spent", price);
            s.credit(to, "diamond", price, "礼物收益");
            JSONObject income = s.coll("logs").getJSONObject(0);
            income.put("gift_name", gift.getString("title")); income.put("gift_icon", gift.getString("icon")); income.put("count", count);
            JSONObject i = new JSONObject(true);
            i.put("anchorid", anchor); i.put("uid", me.getString("id")); i.put("liveid", r.p("liveid")); i.put("intimacy", price);
            s.insert("intimacy", i);
            JSONObject p = pk(s, to.getString("id"));
            if (p != null) DevServer.bump(p, to.getString("id").equals(p.getString("a")) ? "gift_a" : "gift_b", price);
            r.msg = "赠送成功";
            return s.self(me);
        });
        s.on("api/getContributeRank", r -> {
            JSONObject live = s.byId("lives", s.need(r, "liveid"));
            return Routes.intimacy(s, withField(r, "anchorid", live == null ? "-" : live.getString("uid")));
        });
        s.on("api/getGuardInfo", r -> {
            JSONObject me = s.me(r);
            String anchor = r.p("anchor", r.p("anchorid"));
            return s.first("guards", o -> me.getString("id").equals(o.getString("uid")) && String.valueOf(anchor).equals(o.getString("anchorid")));
        });
        s.on("api/getGuardianList", r -> {
            String anchor = s.need(r, "anchor");
            // Each guardian's gifts to the anchor in the last 7 days.
            String since = Routes.weekAgo();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject g : s.where("guards", o -> anchor.equals(o.getString("anchorid")))) {
                JSONObject v = (JSONObject) g.clone();
                v.put("user", s.card(g.getString("uid"), s.meOrNull(r)));
                int week = 0;
                for (JSONObject i : s.where("intimacy", o -> anchor.equals(o.getString("anchorid")) && g.getString("uid").equals(o.getString("uid")) && o.getString("create_time").compareTo(since) >= 0)) week += i.getIntValue("intimacy");
                v.put("intimacy_week", week);
                out.add(v);
            }
            return DevServer.page(out, r, 20);
        });
        s.on("api/getGuardianCount", r -> s.where("guards", o -> o.getString("anchorid").equals(r.p("anchorid"))).size());
        s.on("api/buyGuard", r -> {
            JSONObject me = s.me(r);
            String anchor = user(s, s.need(r, "anchor")).getString("id");
            // The plan comes in months: a week is 0.25, a month 1, a year 12.
            String plan = s.need(r, "months"), length = "0.25".equals(plan) ? "week" : "1".equals(plan) ? "month" : "12".equals(plan) ? "year" : null;
            if (length == null) throw DevServer.fail("守护套餐不存在");
            int price = s.db.getJSONObject("config").getJSONObject("config").getJSONObject("guard_price").getIntValue(length + "_price");
            s.pay(me, "gold", price, "开通守护");
            s.credit(s.byId("users", anchor), "diamond", price, "守护收益");
            JSONObject g = s.first("guards", o -> me.getString("id").equals(o.getString("uid")) && anchor.equals(o.getString("anchorid")));
            if (g == null) { g = new JSONObject(true); g.put("uid", me.getString("id")); g.put("anchorid", anchor); g.put("type", "1"); s.insert("guards", g); }
            String from = g.getString("expire_time") != null && g.getString("expire_time").compareTo(DevServer.today()) > 0 ? g.getString("expire_time").substring(0, 10) : DevServer.today();
            java.time.LocalDate start = java.time.LocalDate.parse(from);
            g.put("expire_time", ("week".equals(length) ? start.plusWeeks(1) : start.plusMonths(Integer.parseInt(plan))).toString() + " 23:59:59");
            JSONObject d = new JSONObject(true);
            d.put("gold", me.getString("gold")); d.put("guard", g);
            return d;
        });
        s.on("api/getMgrList", r -> mgrs(s, r, true));
        s.on("api/getManagedRooms", r -> mgrs(s, r, false));
        s.on("api/getBannedUserList", r -> {
            String anchor = r.p("anchorid", s.me(r).getString("id"));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject u : s.where("users", o -> true)) if (s.has(DevServer.k("ban", anchor, u.getString("id")))) out.add(s.card(u.getString("id"), s.meOrNull(r)));
            return out;
        });
        // Mic link (连麦): a viewer's request waits for the anchor (link_requests) unless the anchor switched links
        // off (setLinkOnOff type "0"); accepting it makes the anchor's active link (links) until either side stops it.
        // mergeStream mixes the linked viewer into the live's stream (merged) for as long as the link lasts.
        s.on("api/mergeStream", r -> {
            String me = s.me(r).getString("id"), linker = s.need(r, "linkerid");
            JSONObject l = s.first("links", o -> me.equals(o.getString("anchorid")) && linker.equals(o.getString("linkerid")));
            if (l == null) throw DevServer.fail("没有该连麦");
            l.put("merged", true);
            return null;
        });
        s.on("api/requestMlvbLink", r -> {
            JSONObject me = s.me(r);
            String anchor = user(s, s.need(r, "anchorid")).getString("id");
            if (anchor.equals(me.getString("id"))) throw DevServer.fail("不能和自己连麦");
            if (s.has(DevServer.k("linkoff", anchor))) throw DevServer.fail("主播未开启连麦");
            if (s.first("links", o -> anchor.equals(o.getString("anchorid"))) != null) throw DevServer.fail("主播正在连麦中");
            if (linkRequest(s, anchor, me.getString("id")) == null) {
                JSONObject q = new JSONObject(true);
                q.put("anchorid", anchor); q.put("uid", me.getString("id"));
                s.insert("link_requests", q);
            }
            r.msg = "已申请连麦";
            return null;
        });
        s.on("api/acceptMlvbLink", r -> {
            String me = s.me(r).getString("id");
            JSONObject q = linkRequest(s, me, s.need(r, "userid"));
            if (q == null) throw DevServer.fail("连麦申请已失效");
            s.coll("link_requests").remove(q);
            JSONObject l = new JSONObject(true);
            l.put("anchorid", me); l.put("linkerid", q.getString("uid"));
            s.insert("links", l);
            return null;
        });
        s.on("api/refuseMlvbLink", r -> { s.coll("link_requests").remove(linkRequest(s, s.me(r).getString("id"), s.need(r, "userid"))); return null; });
        s.on("api/stopMlvbLink", r -> {
            String me = s.me(r).getString("id"), anchor = s.need(r, "anchorid"), linker = s.need(r, "linkerid");
            if (!me.equals(anchor) && !me.equals(linker)) throw DevServer.fail("不是你的连麦");
            s.coll("links").removeIf(o -> anchor.equals(((JSONObject) o).getString("anchorid")) && linker.equals(((JSONObject) o).getString("linkerid")));
            return null;
        });
        s.on("api/setLinkOnOff", r -> {
            boolean on = "1".equals(s.need(r, "type"));
            s.set(DevServer.k("linkoff", s.me(r).getString("id")), !on);
            r.msg = on ? "已开启连麦" : "已关闭连麦";
            return null;
        });
        // PK: an anchor who is live waits (pk_waiting) until another one enters; the two make a pair (pks) with its
        // start and each side's gift total (sendGift adds to it), which getLiveBasicInfo answers, until endPk.
        s.on("api/enterPkMode", r -> {
            String me = s.me(r).getString("id");
            if (s.first("lives", o -> me.equals(o.getString("uid"))) == null) throw DevServer.fail("请先开播");
            if (pk(s, me) != null || s.coll("pk_waiting").contains(me)) throw DevServer.fail("已在PK中");
            if (s.coll("pk_waiting").isEmpty()) {
                s.coll("pk_waiting").add(me);
                r.msg = "正在匹配PK对手";
                return null;
            }
            JSONObject p = new JSONObject(true);
            p.put("a", s.coll("pk_waiting").remove(0)); p.put("b", me); p.put("start", System.currentTimeMillis());
            p.put("gift_a", 0); p.put("gift_b", 0);
            s.insert("pks", p);
            r.msg = "PK开始";
            return null;
        });
        s.on("api/endPk", r -> {
            String me = s.me(r).getString("id");
            s.coll("pk_waiting").remove(me);
            s.coll("pks").remove(pk(s, me));
            return null;
        });
        s.on("api/getTempKeysForCos", r -> s.routes.get("api/live/gettempkeysforcos").handle(r));
    }

    // ---------------------------------------------------------------- helpers

    /** A paged list route over one collection, each item as the caller sees it. */
    static void list(DevServer s, String path, String kind, String coll, BiPredicate<DevServer.Req, JSONObject> f) {
        s.on(path, r -> DevServer.page(s.views(kind, s.where(coll, o -> f.test(r, o)), s.meOrNull(r)), r, 20));
    }

    /** The anchor's waiting link request from this viewer, or null. */
    static JSONObject linkRequest(DevServer s, String anchor, String uid) {
        return s.first("link_requests", o -> anchor.equals(o.getString("anchorid")) && uid.equals(o.getString("uid")));
    }

    /** The PK pair the anchor is in, or null. */
    static JSONObject pk(DevServer s, String anchor) {
        return s.first("pks", o -> anchor.equals(o.getString("a")) || anchor.equals(o.getString("b")));
    }

    static JSONObject user(DevServer s, String id) {
        JSONObject u = s.byId("users", id);
        if (u == null) throw DevServer.fail("用户不存在");
        return u;
    }

    /** The same request with one more field (for sharing handlers whose field names differ). */
    static DevServer.Req withField(DevServer.Req r, String k, String v) {
        DevServer.Req c = new DevServer.Req();
        c.path = r.path; c.method = r.method;
        c.fields.putAll(r.fields);
        c.fields.put(k, new ArrayList<>(java.util.Collections.singletonList(v)));
        return c;
    }

    static List<JSONObject> newest(List<JSONObject> l) { l.sort((a, b) -> b.getString("create_time").compareTo(a.getString("create_time"))); return l; }

    /** Approved trends of the period in "type" (0 today, 1 this week, 2 this month), most viewed first. */
    static List<JSONObject> hottest(DevServer s, DevServer.Req r, java.util.function.Predicate<JSONObject> f) {
        String since = Routes.since(r.p("type", "0"));
        List<JSONObject> l = s.where("moments", o -> approved(o) && f.test(o) && o.getString("create_time").compareTo(since) >= 0);
        l.sort((a, b) -> b.getIntValue("watch_count") - a.getIntValue("watch_count"));
        return l;
    }

    /** A film of a topic: the topic lists its id. */
    static boolean inTopic(JSONObject topic, JSONObject video) {
        return topic != null && topic.getJSONArray("videoids") != null && topic.getJSONArray("videoids").contains(video.getString("id"));
    }

    /** True if one of the item's tags (tag_list or tag) has this id or name. */
    static boolean tagged(JSONObject o, String tag) {
        for (String f : new String[]{"tag_list", "tag"}) {
            JSONArray tags = o.get(f) instanceof JSONArray ? o.getJSONArray(f) : new JSONArray();
            for (int i = 0; i < tags.size(); i++) {
                if (tag.equals(tags.getJSONObject(i).getString("id")) || tag.equals(tags.getJSONObject(i).getString("tag_name"))) return true;
            }
        }
        return false;
    }

    /** A short video or trend others may see: reviewed and passed (seeded items carry no status). */
    static boolean approved(JSONObject o) {
        return o.getString("status") == null || "1".equals(o.getString("status"));
    }

    static Object bind(DevServer s, DevServer.Req r, String pwd, String code) {
        JSONObject me = s.me(r);
        String phone = Routes.phone(s, r, "mobileNumber");
        if (s.userByPhone(phone) != null) throw DevServer.fail("该手机号已绑定其他账号");
        s.checkCode(phone, code);
        me.put("account", phone); me.put("password", pwd);
        r.msg = "绑定成功";
        return s.self(me);
    }

    static Object deleteMine(DevServer s, DevServer.Req r, String coll, String field) {
        JSONObject me = s.me(r);
        List<String> ids = r.all(field);
        if (ids.isEmpty()) throw DevServer.fail("请选择要删除的内容");
        for (String id : ids) {
            JSONObject o = s.find(coll, id);
            if (!me.getString("id").equals(o.getString("uid"))) throw DevServer.fail("只能删除自己的内容");
        }
        for (String id : ids) s.coll(coll).remove(s.byId(coll, id));
        r.msg = "删除成功";
        return null;
    }

    static Object toggle(DevServer s, DevServer.Req r, String what, String kind, String coll, String counter) {
        JSONObject me = s.me(r);
        JSONObject item = s.find(coll, s.need(r, "id"));
        String mark = DevServer.k(what, kind, item.getString("id"), me.getString("id"));
        boolean on = "1".equals(s.need(r, "type"));
        if (s.set(mark, on)) DevServer.bump(item, counter, on ? 1 : -1);
        return s.view(kind, item, me);
    }

    /** LivePushPresenter.publish: a moment (trend) of the logged-in user. */
    static Object publishMoment(DevServer s, DevServer.Req r) {
        JSONObject me = s.me(r);
        // Only a text trend needs content: the publish screen hides that field for pictures and video.
        if ("1".equals(r.p("type", "1")) && r.p("content", "").trim().isEmpty()) throw DevServer.fail("内容不能为空");
        JSONObject m = new JSONObject(true);
        m.put("uid", me.getString("id")); m.put("type", r.p("type", "1")); m.put("title", r.p("title", ""));
        m.put("content", r.p("content", "")); m.put("image_url", r.p("image_url", "")); m.put("blur_image_url", r.p("blur_image_url", ""));
        m.put("video_url", r.p("video_url", "")); m.put("org_video_url", r.p("org_video_url", ""));
        m.put("unlock_price", Integer.parseInt(r.p("unlock_price", "0"))); m.put("single_display_type", r.p("single_display_type"));
        JSONObject group = s.byId("circles", r.p("groupid"));
        m.put("group", group);
        JSONArray tags = new JSONArray();
        for (String t : r.all("tag_list[]")) if (!t.isEmpty()) tags.add(s.find("tags", t));
        m.put("tag", tags);
        m.put("like_count", 0); m.put("comment_count", 0); m.put("watch_count", 0); m.put("collect_count", 0); m.put("is_chose", false);
        m.put("status", "1");
        s.insert("moments", m);
        r.msg = "发布成功";
        return s.view("moment", m, me);
    }

    /** UpLoadPresenter.publish as FabuShortActivity calls it: a short video of the logged-in user, waiting for review (status 0). */
    static Object publishShort(DevServer s, DevServer.Req r) {
        JSONObject me = s.me(r);
        JSONObject v = new JSONObject(true);
        v.put("uid", me.getString("id")); v.put("title", s.need(r, "title"));
        v.put("thumb_url", s.need(r, "image_url")); v.put("play_url", s.need(r, "video_url")); v.put("org_video_url", r.p("org_video_url"));
        JSONArray tags = new JSONArray();
        for (String t : r.all("tag_list[]")) {
            JSONObject tag = s.byId("tags", t);
            if (tag != null) tags.add(tag);
        }
        v.put("tag_list", tags); v.put("tag_name", tags.isEmpty() ? "" : tags.getJSONObject(0).getString("tag_name"));
        String price = r.p("unlock_price", "0");
        v.put("unlock_price", Integer.parseInt(price)); v.put("buyed_price", price); v.put("status", "0");
        v.put("like_count", 0); v.put("comment_count", 0); v.put("share_count", 0); v.put("play_count", 0); v.put("collect_count", 0); v.put("is_chose", false);
        s.insert("shortvideos", v);
        r.msg = "发布成功";
        return s.view("short", v, me);
    }

    /** The gold that the gifts sent in the live brought. */
    static int giftProfit(DevServer s, String liveId) {
        int gifts = 0;
        for (JSONObject i : s.where("intimacy", o -> liveId.equals(o.getString("liveid")))) gifts += i.getIntValue("intimacy");
        return gifts;
    }

    static Object startLive(DevServer s, DevServer.Req r) {
        JSONObject me = s.me(r);
        if (!"1".equals(me.getString("is_anchor"))) throw DevServer.fail("请先认证主播");
        JSONObject live = s.first("lives", o -> me.getString("id").equals(o.getString("uid")));
        if (live == null) { live = new JSONObject(true); live.put("uid", me.getString("id")); s.insert("lives", live); }
        live.put("liveid", live.getString("id")); live.put("title", s.need(r, "title")); live.put("thumb", r.p("thumb", me.getString("avatar")));
        String type = r.p("room_type", "0");
        if ("1".equals(type) && r.p("pwd", "").isEmpty()) throw DevServer.fail("请设置房间密码");
        if ("2".equals(type) && Integer.parseInt(r.p("price", "0")) <= 0) throw DevServer.fail("请设置收费金额");
        // A private room keeps the MD5 of its password (upper-case hex), which the room list hands out.
        live.put("categoryid", r.p("cateid", "1")); live.put("room_type", type); live.put("password", "1".equals(type) ? md5(r.p("pwd")) : "");
        live.put("price", "2".equals(type) ? Integer.parseInt(r.p("price")) : 0); live.put("orientation", r.p("orientation", "1"));
        live.put("pull_url", r.p("pull_url", s.baseUrl() + "files/live/" + live.getString("id") + ".flv")); live.put("hot", 0);
        live.put("start_time", DevServer.now()); live.put("play_count", 0);
        return s.view("live", live, me);
    }

    static String md5(String text) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8))) b.append(String.format("%02X", x & 0xff));
            return b.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static List<JSONObject> filter(List<JSONObject> items, java.util.function.Predicate<JSONObject> f) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : items) if (f.test(o)) out.add(o);
        return out;
    }

    static List<JSONObject> logs(DevServer s, JSONObject me, String currency) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject l : s.where("logs", o -> me.getString("id").equals(o.getString("uid")) && currency.equals(o.getString("currency")))) {
            JSONObject v = (JSONObject) l.clone();
            v.put("diamond_count", Math.abs(l.getIntValue("amount"))); v.put("gift_coin_count", 0);
            v.put("user", s.card(me.getString("id"), me));
            out.add(v);
        }
        return out;
    }

    static List<JSONObject> notices(DevServer s, DevServer.Req r, boolean unreadOnly) {
        JSONObject me = s.me(r);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject n : s.where("notices", o -> true)) {
            boolean read = s.has(DevServer.k("read", "notice", n.getString("id"), me.getString("id")));
            if (unreadOnly && read) continue;
            JSONObject v = (JSONObject) n.clone();
            v.put("is_read", read ? 1 : 0); v.put("audience", 0); v.put("del_flag", 0); v.put("create_user", "admin");
            out.add(v);
        }
        return out;
    }

    /** Room managers: of my room (mine=true), or the rooms I manage. */
    static List<JSONObject> mgrs(DevServer s, DevServer.Req r, boolean mine) {
        JSONObject me = s.me(r);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject u : s.where("users", o -> true)) {
            String anchor = mine ? me.getString("id") : u.getString("id"), mgr = mine ? u.getString("id") : me.getString("id");
            if (!s.has(DevServer.k("mgr", anchor, mgr))) continue;
            if (!mine) { out.add(s.card(anchor, me)); continue; }
            JSONObject m = new JSONObject(true);
            m.put("id", mgr); m.put("anchorid", anchor); m.put("mgrid", mgr); m.put("create_time", DevServer.now());
            m.put("user", s.card(mgr, me));
            out.add(m);
        }
        return out;
    }
}
