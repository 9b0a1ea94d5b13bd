/* Stand-in for the app's own HTTP server (the real one can't be had): the path table of DevServer,
 * one handler per path the app calls, answering in the shape its callers parse. */
package devserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

class Routes {

    static void install(final DevServer s) {
        // ------------------------------------------------------------ session & account
        s.on("api/user/loginV2", r -> {
            String device = s.need(r, "device_id");
            JSONObject u = s.first("users", o -> device.equals(o.getString("device_id")));
            if (u == null) {
                u = newUser(s, "", "");
                u.put("device_id", device);
                invited(s, u, r.p("invite_code"));
            }
            s.newToken(u);
            return s.self(u);
        });
        s.on("api/user/wxlogin", r -> { throw DevServer.fail("暂不支持微信登录"); });
        s.on("api/user/qqlogin", r -> { throw DevServer.fail("暂不支持QQ登录"); });
        s.on("api/user/sendCode", r -> { s.issueCode(phone(s, r, "mobile")); r.msg = "验证码已发送"; return null; });
        s.on("api/user/sendVerifyCode", r -> {
            JSONObject me = s.me(r);
            String phone = phone(s, r, "mobile");
            s.smsCodes.put("uid:" + me.getString("id"), s.issueCode(phone));
            r.msg = "验证码已发送";
            return null;
        });
        s.on("api/user/checkMobile", r -> {
            String phone = phone(s, r, "account");
            JSONObject res = new JSONObject(true);
            res.put("result", s.userByPhone(phone) != null ? 1 : 0);
            res.put("success", true);
            return res;
        });
        s.on("api/user/getTempUserKey", r -> {
            JSONObject d = new JSONObject();
            d.put("txim_sign", "sig-" + s.need(r, "temp_uid"));
            return d;
        });
        s.on("api/user/getUserInfo", r -> s.self(s.me(r)));
        s.on("api/user/getUserBasicInfo", r -> {
            if (s.byId("users", s.need(r, "id")) == null) throw DevServer.fail("用户不存在");
            return s.card(r.p("id"), s.meOrNull(r));
        });
        s.on("api/User/bindPhone", r -> {
            JSONObject me = s.me(r);
            String phone = phone(s, r, "mobile");
            String pwd = s.need(r, "pwd");
            if (s.userByPhone(phone) != null) throw DevServer.fail("该手机号已绑定其他账号");
            s.checkCode(phone, r.p("smscode"));
            me.put("account", phone); me.put("password", pwd);
            return s.self(me);
        });
        s.on("api/user/updateLoginInfo", r -> {
            JSONObject u = s.byId("users", r.p("uid"));
            if (u != null) for (String f : new String[]{"ip", "city", "vendor", "model"}) u.put("login_" + f, r.p(f));
            return null;
        });
        s.on("api/user/getuserlevelinfo", r -> {
            JSONObject me = s.me(r);
            JSONArray levels = s.coll("levels");
            int point = me.getIntValue("point"), i = 0;
            while (i + 1 < levels.size() - 1 && levels.getJSONObject(i + 1).getIntValue("point") <= point) i++;
            JSONObject d = new JSONObject(true);
            d.put("level", levels.getJSONObject(i)); d.put("next", levels.getJSONObject(i + 1));
            return d;
        });
        s.on("api/User/editUserInfo", r -> {
            JSONObject me = s.me(r);
            if (r.p("nick_name") != null && r.p("nick_name").trim().isEmpty()) throw DevServer.fail("昵称不能为空");
            for (String f : new String[]{"nick_name", "avatar"}) if (r.p(f) != null) me.put(f, r.p(f));
            for (String f : new String[]{"gender", "height", "weight", "constellation", "city", "age", "career", "photos", "signature", "birthday"})
                if (r.p(f) != null) me.getJSONObject("profile").put(f, r.p(f));
            r.msg = "资料已保存";
            return s.self(me);
        });
        s.on("api/auth/identityAuth", r -> {
            JSONObject me = s.me(r);
            JSONObject a = new JSONObject(true);
            a.put("real_name", s.need(r, "real_name")); a.put("id_num", s.need(r, "id_num")); a.put("id_card_url", r.p("id_card_url"));
            a.put("status", "0");
            me.put("auth", a);
            r.msg = "提交成功，请等待审核";
            return a;
        });
        s.on("api/User/userAuthInfo", r -> s.me(r).getJSONObject("auth"));

        // ------------------------------------------------------------ follow, fans, anchors
        s.on("api/Anchor/attentAnchor", r -> {
            JSONObject me = s.me(r);
            String anchor = s.need(r, "anchorid");
            if (s.byId("users", anchor) == null) throw DevServer.fail("用户不存在");
            if (anchor.equals(me.getString("id"))) throw DevServer.fail("不能关注自己");
            s.set(DevServer.k("follow", anchor, me.getString("id")), "1".equals(s.need(r, "type")));
            return s.card(anchor, me);
        });
        s.on("api/Anchor/checkAttent", r -> {
            JSONObject me = s.me(r);
            JSONObject d = new JSONObject();
            d.put("isattent", s.has(DevServer.k("follow", s.need(r, "anchorid"), me.getString("id"))) ? "1" : "0");
            d.put("is_attent", d.getString("isattent"));
            return d;
        });
        s.on("api/User/getFans", r -> {
            JSONObject me = s.me(r);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject u : s.where("users", o -> true)) if (s.has(DevServer.k("follow", me.getString("id"), u.getString("id")))) out.add(s.card(u.getString("id"), me));
            return DevServer.page(out, r, 20);
        });
        s.on("api/Anchor/getAttentAnchors", r -> DevServer.page(follows(s, s.me(r)), r, 20));
        s.on("api/Anchor/searchAnchor", r -> {
            JSONObject me = s.me(r);
            String kw = s.need(r, "keyword");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject u : s.where("users", o -> DevServer.matches(o, kw, "nick_name", "id"))) out.add(s.card(u.getString("id"), me));
            return DevServer.page(out, r, 20);
        });
        s.on("api/Anchor/getAnchorInfo", r -> {
            String id = s.need(r, "anchorid");
            if (s.byId("users", id) == null) throw DevServer.fail("主播不存在");
            JSONObject c = s.card(id, s.meOrNull(r));
            JSONObject live = s.first("lives", o -> id.equals(o.getString("uid")));
            c.put("live", live == null ? null : s.view("live", live, s.meOrNull(r)));
            return c;
        });
        s.on("api/Rank/getUserRankList", r -> rank(s, r, "gold_spent", "gold", -1));
        s.on("api/Rank/getAnchorRankList", r -> rank(s, r, "diamond_total", "diamond", 1));
        s.on("api/Intimacy/getTotalIntimacyRank", r -> intimacy(s, r));
        s.on("api/Intimacy/getWeekIntimacyRank", r -> intimacy(s, r));

        // ------------------------------------------------------------ reports
        for (String kind : new String[]{"Moment", "shortvideo", "Anchor"})
            s.on("api/" + kind + "/reoprt", r -> {
                JSONObject me = s.me(r);
                JSONObject rep = new JSONObject(true);
                rep.put("uid", me.getString("id")); rep.put("kind", kind); rep.put("relateid", s.need(r, "relateid"));
                rep.put("title", r.p("title")); rep.put("content", s.need(r, "content")); rep.put("img_urls", r.p("img_urls"));
                s.insert("reports", rep);
                r.msg = "举报成功";
                return rep;
            });

        // ------------------------------------------------------------ config, notices, messages
        s.on("api/config/getCommonConfig", r -> s.db.getJSONObject("config"));
        s.on("api/config/getNewestNotice", r -> s.coll("notices").isEmpty() ? null : s.coll("notices").getJSONObject(0));
        s.on("api/config/readNotice", r -> {
            JSONObject me = s.me(r);
            for (String id : r.all("notice_ids[]")) s.set(DevServer.k("read", "notice", id, me.getString("id")), true);
            return null;
        });
        s.on("api/Message/getSystemMsg", r -> { s.me(r); return DevServer.page(s.where("system_msgs", o -> true), r, 10); });
        s.on("api/Gift/getGiftList", r -> s.coll("gifts"));
        s.on("api/group/getGroupList", r -> { JSONObject me = s.me(r); return circles(s, me, s.where("circles", o -> true)); });

        // ------------------------------------------------------------ wallet, orders, VIP
        s.on("api/recharge/getPriceList", r -> s.coll("prices"));
        s.on("api/vip/getVipPriceList", r -> s.coll("vip_prices"));
        s.on("api/recharge/getAliPayOrder", r -> order(s, r, "recharge", "alipay", s.find("prices", s.need(r, "itemid")).getString("price")));
        s.on("api/recharge/getWxPayOrder", r -> order(s, r, "recharge", "wxpay", s.find("prices", s.need(r, "itemid")).getString("price")));
        s.on("api/recharge/getWapPayOrder", r -> order(s, r, "recharge", "wap" + s.need(r, "type"), s.find("prices", s.need(r, "itemid")).getString("price")));
        s.on("api/vip/getAliPayOrder", r -> order(s, r, "vip", "alipay", vipPrice(s, r)));
        s.on("api/vip/getWxPayOrder", r -> order(s, r, "vip", "wxpay", vipPrice(s, r)));
        s.on("api/vip/getWapPayOrder", r -> order(s, r, "vip", "wap" + s.need(r, "type"), vipPrice(s, r)));
        s.on("api/shop/getAliPayOrder", r -> order(s, r, "shop", "alipay", s.need(r, "total_fee")));
        s.on("api/shop/getWxPayOrder", r -> order(s, r, "shop", "wxpay", s.need(r, "total_fee")));
        s.on("api/shop/payDeposit", r -> order(s, r, "deposit", s.need(r, "pay_channel"), s.db.getJSONObject("config").getJSONObject("config").getString("shop_deposit")));
        s.on("api/pay/order", r -> s.find("orders", s.need(r, "order_no")));
        s.on("api/withdraw/getAccount", r -> s.byId("accounts", s.me(r).getString("id")));
        s.on("api/withdraw/editCashAccount", r -> {
            JSONObject me = s.me(r);
            String no = s.need(r, "bankcard_account"), name = s.need(r, "bankcard_name");
            JSONObject bank = s.find("banks", s.need(r, "bank_id"));
            s.checkCode("uid:" + me.getString("id"), r.p("smscode"));
            JSONObject acc = s.byId("accounts", me.getString("id"));
            if (acc == null) { acc = new JSONObject(true); acc.put("id", me.getString("id")); s.insert("accounts", acc); }
            acc.put("uid", me.getString("id")); acc.put("bank_id", bank.getString("id"));
            acc.put("bankcard_account", no); acc.put("bankcard_name", name); acc.put("banklist", bank);
            return acc;
        });
        s.on("api/withdraw/withdraw", r -> withdraw(s, r));
        s.on("api/agent/withDraw", r -> withdraw(s, r));
        s.on("api/withdraw/getCashTotal", r -> totals(s, r, "cash"));
        s.on("api/user/getGoldTotal", r -> totals(s, r, "gold"));
        s.on("api/user/getDiamondTotal", r -> totals(s, r, "diamond"));
        s.on("api/User/momentProfit", r -> profits(s, r, "moment"));
        s.on("api/User/giftProfit", r -> profits(s, r, "gift"));

        // ------------------------------------------------------------ invites
        s.on("api/agent/getAgentInfo", r -> {
            JSONObject me = s.me(r);
            List<JSONObject> inv = s.where("invites", o -> me.getString("id").equals(o.getString("uid")));
            int today = 0, profit = 0;
            for (JSONObject i : inv) { if (i.getString("create_time").startsWith(DevServer.today())) today++; profit += i.getIntValue("profit"); }
            JSONObject d = new JSONObject(true);
            d.put("invite_code", me.getString("invite_code"));
            d.put("invite_url", s.baseUrl() + "invite/" + me.getString("invite_code"));
            d.put("today_invite", today); d.put("total_invite", inv.size());
            d.put("total_profit", profit); d.put("profit", profit);
            return d;
        });
        s.on("api/agent/getInviteList", r -> {
            JSONObject me = s.me(r);
            List<JSONObject> inv = s.where("invites", o -> me.getString("id").equals(o.getString("uid")));
            JSONObject d = new JSONObject(true);
            int today = 0;
            for (JSONObject i : inv) if (i.getString("create_time").startsWith(DevServer.today())) today++;
            d.put("count_today", today); d.put("count_total", inv.size());
            d.put("list", DevServer.page(inv, r, 20));
            return d;
        });
        s.on("api/user/getChannelAgentCountInfo", r -> {
            JSONObject me = s.me(r);
            JSONObject d = new JSONObject(true);
            d.put("invite_count", s.where("invites", o -> me.getString("id").equals(o.getString("uid"))).size());
            d.put("diamond_count", me.getIntValue("diamond_total"));
            return d;
        });
        s.on("api/user/getChannelInviteCount", r -> {
            JSONObject me = s.me(r);
            JSONObject d = new JSONObject();
            d.put("total", s.where("invites", o -> me.getString("id").equals(o.getString("uid")) && inviteInRange(o, r)).size());
            return d;
        });

        // ------------------------------------------------------------ tasks
        s.on("api/activity/shareWinGold", r -> {
            JSONObject me = s.me(r);
            if (!s.set(DevServer.k("share", DevServer.today(), me.getString("id")), true)) throw DevServer.fail("今日分享奖励已领取");
            int gold = s.db.getJSONObject("config").getJSONObject("config").getIntValue("share_gold");
            s.credit(me, "gold", gold, "分享奖励");
            r.msg = "分享成功，获得" + gold + "金币";
            return null;
        });
        s.on("api/activity/getCheckList", r -> checkList(s, s.me(r)));
        s.on("api/activity/getReward", r -> {
            JSONObject me = s.me(r);
            int day = Integer.parseInt(s.need(r, "reward_type"));
            String code = s.need(r, "reward_code");
            JSONArray list = checkList(s, me);
            if (list.size() < day || !code.equals(list.getJSONObject(day - 1).getString("code"))) throw DevServer.fail("连续签到天数不足");
            if (!s.set(DevServer.k("reward", code, day, me.getString("id")), true)) throw DevServer.fail("奖励已领取");
            int gold = s.db.getJSONObject("config").getJSONObject("config").getIntValue("checkin_reward_" + day);
            s.credit(me, "gold", gold, "签到奖励");
            r.msg = "领取成功，获得" + gold + "金币";
            return null;
        });

        // ------------------------------------------------------------ uploads & files
        s.on("api/file/uploadAvatar", r -> path(s.storeUpload(r, "avatar")));
        s.on("api/file/uploadOrgImage", r -> path(s.storeUpload(r, "img")));
        s.on("api/file/uploadImages", r -> {
            JSONArray paths = new JSONArray();
            for (int i = 1; i <= 9; i++) if (r.files.containsKey("img" + i)) paths.add(s.storeUpload(r, "img" + i));
            if (paths.isEmpty()) throw DevServer.fail("请选择图片");
            JSONObject d = new JSONObject();
            d.put("paths", paths);
            return d;
        });
        s.on("api/file/uploadVideo", r -> {
            JSONObject d = new JSONObject(true);
            d.put("videoPath", s.storeUpload(r, "video"));
            d.put("orgVideoPath", d.get("videoPath"));
            d.put("imgPath", s.storeUpload(r, "img"));
            return d;
        });
        s.on("api/upload/cos", r -> {
            byte[] f = r.files.get("file");
            if (f == null) throw DevServer.fail("请选择文件");
            JSONObject d = new JSONObject();
            d.put("url", s.store(s.need(r, "key").replaceFirst("^/+", ""), f));
            return d;
        });
        s.on("api/Live/getTempKeysForCos", r -> {
            JSONObject c = new JSONObject(true), d = new JSONObject(true);
            c.put("tmpSecretId", "dev"); c.put("tmpSecretKey", "dev"); c.put("sessionToken", "dev");
            d.put("credentials", c); d.put("startTime", System.currentTimeMillis() / 1000); d.put("expiredTime", System.currentTimeMillis() / 1000 + 1800);
            d.put("upload_url", s.baseUrl() + "api/upload/cos");
            return d;
        });

        // ------------------------------------------------------------ short videos
        s.on("api/shortvideo/likeVideo", r -> like(s, r, "short", "shortvideos", s.need(r, "videoid"), "1".equals(s.need(r, "type"))));
        s.on("api/Shortvideo/collect", r -> collect(s, r, "short", "shortvideos", s.need(r, "videoid")));
        s.on("api/Shortvideo/addShareCount", r -> {
            s.me(r);
            JSONObject v = s.find("shortvideos", s.need(r, "videoid"));
            DevServer.bump(v, "share_count", 1);
            return v;
        });
        s.on("api/Shortvideo/unlockVideo", r -> unlock(s, r, "short", "shortvideos", s.need(r, "video_id"), "unlock_price"));
        s.on("api/shortvideo/buyMedia", r -> unlock(s, r, "short", "shortvideos", s.need(r, "videoid"), "unlock_price"));
        s.on("api/shortvideo/checkCanPlay", r -> canPlay(s, r, "short", "shortvideos", s.need(r, "videoid")));
        s.on("api/shortvideo/search", r -> search(s, r, "short", "shortvideos", "title", "tag_name"));
        s.on("api/shortvideo/setComment", r -> comment(s, r, "short", "shortvideos", s.need(r, "videoid")));
        s.on("api/shortvideo/getComments", r -> comments(s, r, "short", r.p("videoid")));
        s.on("api/shortvideo/getCommentReplys", r -> replies(s, r, "short"));
        s.on("api/shortvideo/likeComment", r -> likeComment(s, r, "short"));

        // ------------------------------------------------------------ long videos
        s.on("api/video/buyMedia", r -> unlock(s, r, "video", "videos", s.need(r, "videoid"), "price"));
        s.on("api/video/checkCanPlay", r -> canPlay(s, r, "video", "videos", s.need(r, "videoid")));
        s.on("api/video/searchVideo", r -> search(s, r, "video", "videos", "title", "keyword"));

        // ------------------------------------------------------------ moments (trends)
        s.on("api/Moment/likeMoment", r -> like(s, r, "moment", "moments", s.need(r, "momentid"), true));
        s.on("api/Moment/unlikeMoment", r -> like(s, r, "moment", "moments", s.need(r, "momentid"), false));
        s.on("api/Moment/collectMoment", r -> collect(s, r, "moment", "moments", s.need(r, "momentid")));
        s.on("api/Moment/unlockMoment", r -> unlock(s, r, "moment", "moments", s.need(r, "momentid"), "unlock_price"));
        s.on("api/moment/checkCanPlay", r -> canPlay(s, r, "moment", "moments", s.need(r, "momentid")));
        s.on("api/moment/deleteMoment", r -> {
            JSONObject me = s.me(r);
            JSONObject m = s.find("moments", s.need(r, "id"));
            if (!me.getString("id").equals(m.getString("uid"))) throw DevServer.fail("只能删除自己的动态");
            s.coll("moments").remove(m);
            return null;
        });
        s.on("api/Moment/search", r -> search(s, r, "moment", "moments", "title", "content"));
        s.on("api/Moment/getListByUser", r -> {
            String author = s.need(r, "authorid");
            return DevServer.page(s.views("moment", s.where("moments", o -> author.equals(o.getString("uid"))), s.meOrNull(r)), r, 20);
        });
        s.on("api/Moment/publishComment", r -> comment(s, r, "moment", "moments", s.need(r, "momentid")));
        s.on("api/Moment/getCommentReplys", r -> replies(s, r, "moment"));
        s.on("api/Moment/likeComment", r -> likeComment(s, r, "moment"));

        // ------------------------------------------------------------ live rooms
        // HttpUtils.getLiveInfo sends the anchor's id under "liveid": the anchor's current live.
        s.on("api/Live/getLiveInfo", r -> {
            String anchor = s.need(r, "liveid");
            JSONObject live = s.first("lives", o -> anchor.equals(o.getString("uid")));
            if (live == null) throw DevServer.fail("主播未开播");
            return s.view("live", live, s.meOrNull(r));
        });
        s.on("api/live/buyLiveTicket", r -> unlock(s, r, "live", "lives", s.need(r, "liveid"), "price"));
        s.on("api/live/checkCanPlay", r -> canPlay(s, r, "live", "lives", s.need(r, "liveid")));
        s.on("api/live/getGoodsList", r -> {
            String anchor = s.need(r, "anchorid");
            // Items being explained come last, in the order the anchor started them: the last is the one explained now.
            List<JSONObject> goods = s.where("goods", o -> anchor.equals(o.getString("uid")));
            goods.sort(java.util.Comparator.comparingLong(o -> "1".equals(o.getString("live_explaining")) ? o.getLongValue("explain_seq") : 0));
            return goods;
        });
        s.on("api/live/explainingGoods", r -> {
            JSONObject me = s.me(r);
            JSONObject g = s.find("goods", s.need(r, "goodsid"));
            if (!me.getString("id").equals(g.getString("uid"))) throw DevServer.fail("不是你的商品");
            g.put("live_explaining", s.need(r, "type"));
            g.put("explain_seq", System.currentTimeMillis());
            return g;
        });
        s.on("api/live/checkIsMgr", r -> isMgr(s, s.need(r, "anchorid"), s.me(r).getString("id")));
        s.on("api/live/getIsMgr", r -> isMgr(s, s.me(r).getString("id"), s.need(r, "mgrid")));
        s.on("api/live/setRoomMgr", r -> {
            JSONObject me = s.me(r);
            String mgr = s.need(r, "mgrid");
            if (s.byId("users", mgr) == null) throw DevServer.fail("用户不存在");
            s.set(DevServer.k("mgr", me.getString("id"), mgr), "1".equals(s.need(r, "type")));
            return null;
        });
        s.on("api/live/banUser", r -> {
            JSONObject me = s.me(r);
            String anchor = s.need(r, "anchorid"), user = s.need(r, "userid");
            if (!me.getString("id").equals(anchor) && !s.has(DevServer.k("mgr", anchor, me.getString("id")))) throw DevServer.fail("没有权限");
            s.set(DevServer.k("ban", anchor, user), "1".equals(s.need(r, "type")));
            return null;
        });
        s.on("api/User/getLiveLog", r -> {
            JSONObject me = s.me(r);
            return DevServer.page(s.where("live_logs", o -> me.getString("id").equals(o.getString("uid"))), r, 20);
        });
    }

    // ---------------------------------------------------------------- shared handlers

    static String phone(DevServer s, DevServer.Req r, String k) {
        String p = s.need(r, k);
        if (!p.matches("1\\d{10}")) throw DevServer.fail("手机号格式错误");
        return p;
    }

    static JSONObject newUser(DevServer s, String account, String password) {
        JSONObject u = JSON.parseObject(s.db.getJSONObject("new_user").toJSONString());
        String id = s.newId();
        u.put("id", id); u.put("account", account); u.put("password", password);
        u.put("nick_name", (account.isEmpty() ? "游客" : "用户") + id); u.put("invite_code", "I" + id);
        u.put("txim_sign", "sig-" + id); u.put("regist_time", DevServer.now());
        s.coll("users").add(u);
        return u;
    }

    /** A new user who came with an invite code is counted for the inviter, who gets the reward. */
    static void invited(DevServer s, JSONObject u, String code) {
        if (code == null || code.isEmpty()) return;
        JSONObject inviter = s.first("users", o -> code.equals(o.getString("invite_code")));
        if (inviter == null || inviter == u) return;
        int reward = s.db.getJSONObject("config").getJSONObject("config").getIntValue("invite_reward");
        JSONObject i = new JSONObject(true);
        i.put("uid", inviter.getString("id")); i.put("invitee", u.getString("id"));
        i.put("nick_name", u.getString("nick_name")); i.put("avatar", u.getString("avatar"));
        i.put("regist_time", DevServer.now()); i.put("profit", reward);
        s.insert("invites", i);
        u.put("inviter", inviter.getString("id"));
        s.credit(inviter, "diamond", reward, "邀请奖励");
    }

    static List<JSONObject> follows(DevServer s, JSONObject me) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject u : s.where("users", o -> true)) if (s.has(DevServer.k("follow", u.getString("id"), me.getString("id")))) out.add(s.card(u.getString("id"), me));
        return out;
    }

    /** The start (yyyy-MM-dd) of the period a rank's type names: 0 today, 1 this week, 2 this month, 3 all time; today otherwise. */
    static String since(String type) {
        int days = "1".equals(type) ? 6 : "2".equals(type) ? 29 : "3".equals(type) ? -1 : 0;
        return days < 0 ? "" : java.time.LocalDate.now().minusDays(days).toString();
    }

    /** Users by the all-time total in field, or (day / week / month) by what they spent (sign -1) or earned (sign 1) of currency in the period. */
    static JSONArray rank(DevServer s, DevServer.Req r, String field, String currency, int sign) {
        String since = since(r.p("type", "0"));
        java.util.Map<String, Integer> value = new java.util.HashMap<>();
        for (JSONObject u : s.where("users", o -> !"".equals(o.getString("account")))) {
            int v = 0;
            if (since.isEmpty()) v = u.getIntValue(field);
            else for (JSONObject l : s.where("logs", o -> u.getString("id").equals(o.getString("uid")) && currency.equals(o.getString("currency"))
                    && o.getIntValue("amount") * sign > 0 && o.getString("create_time").compareTo(since) >= 0)) v += l.getIntValue("amount") * sign;
            if (since.isEmpty() || v > 0) value.put(u.getString("id"), v);
        }
        List<JSONObject> users = s.where("users", o -> value.containsKey(o.getString("id")));
        users.sort((a, b) -> value.get(b.getString("id")) - value.get(a.getString("id")));
        JSONArray out = new JSONArray();
        for (JSONObject u : users) {
            JSONObject c = s.card(u.getString("id"), s.meOrNull(r));
            c.put("intimacy", value.get(u.getString("id"))); c.put("income", value.get(u.getString("id")));
            c.put("user", s.card(u.getString("id"), s.meOrNull(r))); c.put("anchor", c.get("user"));
            out.add(c);
        }
        return out;
    }

    /** The time (yyyy-MM-dd HH:mm:ss) seven days ago: where a week's gifts begin. */
    static String weekAgo() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(System.currentTimeMillis() - 7L * 86400000));
    }

    static JSONArray intimacy(DevServer s, DevServer.Req r) {
        String anchor = s.need(r, "anchorid");
        String since = r.path.toLowerCase().contains("week") ? weekAgo() : "";
        java.util.Map<String, Integer> sum = new java.util.LinkedHashMap<>();
        for (JSONObject g : s.where("intimacy", o -> anchor.equals(o.getString("anchorid")) && o.getString("create_time").compareTo(since) >= 0))
            sum.merge(g.getString("uid"), g.getIntValue("intimacy"), Integer::sum);
        List<JSONObject> out = new ArrayList<>();
        for (java.util.Map.Entry<String, Integer> e : sum.entrySet()) {
            JSONObject c = new JSONObject(true);
            c.put("id", e.getKey()); c.put("uid", e.getKey()); c.put("anchorid", anchor); c.put("intimacy", e.getValue());
            c.put("user", s.card(e.getKey(), s.meOrNull(r)));
            out.add(c);
        }
        out.sort((a, b) -> b.getIntValue("intimacy") - a.getIntValue("intimacy"));
        return DevServer.page(out, r, 20);
    }

    static JSONArray circles(DevServer s, JSONObject me, List<JSONObject> list) {
        JSONArray out = new JSONArray();
        for (JSONObject c : list) {
            JSONObject v = (JSONObject) c.clone();
            v.put("isFollowed", me != null && s.has(DevServer.k("follow_group", c.getString("id"), me.getString("id"))) ? 1 : 0);
            // The circle's moments (its row pages through them) and their counts by type (1 text, 2 pictures, 3 video).
            List<JSONObject> moments = s.views("moment", s.where("moments", o -> ApiRoutes.approved(o) && o.getJSONObject("group") != null
                    && c.getString("id").equals(o.getJSONObject("group").getString("id"))), me);
            JSONObject counts = new JSONObject(true);
            counts.put("total_count", moments.size());
            counts.put("txt_count", moments.stream().filter(o -> "1".equals(o.getString("type"))).count());
            counts.put("img_count", moments.stream().filter(o -> "2".equals(o.getString("type"))).count());
            counts.put("video_count", moments.stream().filter(o -> "3".equals(o.getString("type"))).count());
            v.put("moments", moments);
            v.put("moment_count", moments.size());
            v.put("count_info", counts);
            out.add(v);
        }
        return out;
    }

    /** Creates an unpaid order; nothing here ever marks it paid. */
    static JSONObject order(DevServer s, DevServer.Req r, String kind, String channel, String amount) {
        JSONObject me = s.me(r);
        JSONObject o = new JSONObject(true);
        o.put("order_no", "D" + System.currentTimeMillis() + s.newId());
        o.put("id", o.getString("order_no"));
        o.put("uid", me.getString("id")); o.put("kind", kind); o.put("channel", channel);
        o.put("item", r.p("itemid", r.p("level", r.p("order_no")))); o.put("amount", amount);
        o.put("status", "0");
        // A recharge order holds the gold it buys (the price item's gold and bonus).
        if ("recharge".equals(kind)) { JSONObject p = s.find("prices", r.p("itemid")); o.put("gold", p.get("gold")); o.put("glod_added", p.get("gold_added")); }
        s.insert("orders", o);
        JSONObject d = (JSONObject) o.clone();
        d.put("href", s.baseUrl() + "api/pay/order?order_no=" + o.getString("order_no"));
        return d;
    }

    static String vipPrice(DevServer s, DevServer.Req r) {
        String level = s.need(r, "level");
        JSONObject p = s.first("vip_prices", o -> level.equals(o.getString("level")));
        if (p == null) throw DevServer.fail("会员等级不存在");
        return p.getString("price");
    }

    static JSONObject withdraw(DevServer s, DevServer.Req r) {
        JSONObject me = s.me(r);
        JSONObject acc = s.byId("accounts", me.getString("id"));
        if (acc == null || !acc.getString("id").equals(s.need(r, "account_id"))) throw DevServer.fail("请先绑定提现账户");
        int diamond = Integer.parseInt(s.need(r, "diamond"));
        String cash = s.need(r, "cash");
        int min = s.db.getJSONObject("config").getJSONObject("config").getIntValue("withdraw_min");
        if (diamond <= 0 || Double.parseDouble(cash) < min) throw DevServer.fail("提现金额不能低于" + min);
        if (me.getIntValue("diamond") < diamond) throw DevServer.fail("钻石不足");
        s.pay(me, "diamond", diamond, "提现");
        JSONObject w = new JSONObject(true);
        w.put("uid", me.getString("id")); w.put("cash", cash); w.put("diamond", diamond); w.put("account_id", acc.getString("id"));
        w.put("bankcard_account", acc.get("bankcard_account")); w.put("bankcard_name", acc.get("bankcard_name"));
        w.put("bank_name", acc.getJSONObject("banklist").get("bank_name")); w.put("banklist", acc.get("banklist")); w.put("status", "0");
        w.put("order_no", "W" + System.currentTimeMillis());
        s.insert("withdrawals", w);
        r.msg = "提现申请已提交";
        return w;
    }

    /** The diamond record types the screens filter by: 0 all, 1 提现, 2 用户分红 (spent on my works and gifts), 3 好友分红 (invites), 4 加盟分红. */
    static boolean isDiamondType(JSONObject log, String type) {
        String note = log.getString("note");
        String t = "提现".equals(note) ? "1" : "邀请奖励".equals(note) ? "3" : "加盟分红".equals(note) ? "4" : "2";
        return "0".equals(type) || type.equals(t);
    }

    /** An invitee whose last login (select_type 2) or registration (0, 1) falls in start_time..end_time. */
    static boolean inviteInRange(JSONObject invite, DevServer.Req r) {
        String t = "2".equals(r.p("select_type")) && invite.getString("last_online") != null ? invite.getString("last_online") : invite.getString("regist_time");
        return t.compareTo(r.p("start_time", "")) >= 0 && t.compareTo(r.p("end_time", "9")) <= 0;
    }

    static boolean inRange(JSONObject o, DevServer.Req r) {
        String t = o.getString("create_time");
        return t.compareTo(r.p("start_time", "")) >= 0 && t.compareTo(r.p("end_time", "9")) <= 0;
    }

    static JSONObject totals(DevServer s, DevServer.Req r, String currency) {
        JSONObject me = s.me(r);
        int got = 0, used = 0;
        if ("cash".equals(currency)) {
            for (JSONObject w : s.where("withdrawals", o -> me.getString("id").equals(o.getString("uid")) && inRange(o, r))) got += (int) Double.parseDouble(w.getString("cash"));
        } else for (JSONObject l : s.where("logs", o -> me.getString("id").equals(o.getString("uid")) && currency.equals(o.getString("currency")) && inRange(o, r)
                && (!"diamond".equals(currency) || isDiamondType(o, r.p("select_type", "0"))))) {
            if (l.getIntValue("amount") >= 0) got += l.getIntValue("amount"); else used -= l.getIntValue("amount");
        }
        JSONObject d = new JSONObject(true);
        d.put("get_total", got); d.put("used_total", used);
        return d;
    }

    static JSONArray profits(DevServer s, DevServer.Req r, String kind) {
        JSONObject me = s.me(r);
        String note = "moment".equals(kind) ? "动态收益" : "礼物收益";
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject l : s.where("logs", o -> me.getString("id").equals(o.getString("uid")) && note.equals(o.getString("note")))) {
            JSONObject g = new JSONObject(true);
            g.put("id", l.get("id")); g.put("gift_name", l.getString("gift_name") != null ? l.get("gift_name") : note);
            g.put("gift_icon", l.getString("gift_icon") != null ? l.get("gift_icon") : ""); g.put("count", l.getString("count") != null ? l.get("count") : 1);
            g.put("gold", l.get("amount")); g.put("create_time", l.get("create_time"));
            out.add(g);
        }
        return DevServer.page(out, r, 20);
    }

    /** Opening the check-in list checks in for today; answers the days of the current 7-day round. */
    static JSONArray checkList(DevServer s, JSONObject me) {
        JSONArray days = me.getJSONArray("checkins");
        if (days == null) { days = new JSONArray(); me.put("checkins", days); }
        java.time.LocalDate today = java.time.LocalDate.now();
        if (!days.contains(today.toString())) days.add(today.toString());
        int streak = 0;
        while (days.contains(today.minusDays(streak).toString())) streak++;
        int pos = (streak - 1) % 7 + 1;
        String code = today.minusDays(pos - 1).toString();
        JSONArray out = new JSONArray();
        for (int i = 1; i <= pos; i++) {
            JSONObject d = new JSONObject(true);
            d.put("day", i); d.put("date", today.minusDays(pos - i).toString()); d.put("finish", 1); d.put("code", code);
            d.put("reward", s.has(DevServer.k("reward", code, i, me.getString("id"))) ? 1 : 0);
            d.put("shortvideo", s.first("shortvideos", o -> me.getString("id").equals(o.getString("uid")) && o.getString("create_time").startsWith(DevServer.today())) != null ? 1 : 0);
            d.put("moment", s.first("moments", o -> me.getString("id").equals(o.getString("uid")) && o.getString("create_time").startsWith(DevServer.today())) != null ? 1 : 0);
            out.add(d);
        }
        return out;
    }

    static JSONObject path(String url) {
        JSONObject d = new JSONObject(true);
        d.put("path", url); d.put("url", url);
        return d;
    }

    static JSONObject like(DevServer s, DevServer.Req r, String kind, String coll, String id, boolean on) {
        JSONObject me = s.me(r);
        JSONObject item = s.find(coll, id);
        if (s.set(DevServer.k("like", kind, id, me.getString("id")), on)) DevServer.bump(item, "like_count", on ? 1 : -1);
        JSONObject d = new JSONObject(true);
        d.put("like_count", item.getString("like_count")); d.put("liked", on ? "1" : "0");
        return d;
    }

    static JSONObject collect(DevServer s, DevServer.Req r, String kind, String coll, String id) {
        JSONObject me = s.me(r);
        JSONObject item = s.find(coll, id);
        boolean on = "1".equals(s.need(r, "type"));
        if (s.set(DevServer.k("collect", kind, id, me.getString("id")), on)) DevServer.bump(item, "collect_count", on ? 1 : -1);
        JSONObject d = new JSONObject(true);
        d.put("collected", on ? "1" : "0"); d.put("collect_count", item.getIntValue("collect_count"));
        return d;
    }

    /** Unlock / buy / ticket: pays the price in gold (status 1001 when short), the owner earns it in diamonds. */
    static JSONObject unlock(DevServer s, DevServer.Req r, String kind, String coll, String id, String priceField) {
        JSONObject me = s.me(r);
        JSONObject item = s.find(coll, id);
        if ("1".equals(s.view(kind, item, me).getString("unlocked"))) {
            r.msg = "已解锁";
            return s.view(kind, item, me);
        }
        int price = item.getIntValue(priceField);
        s.pay(me, "gold", price, "解锁" + item.getString("title"));
        DevServer.bump(me, "gold_spent", price);
        s.set(DevServer.k("unlock", kind, id, me.getString("id")), true);
        s.set(DevServer.k("buy", kind, id, me.getString("id")), true);
        JSONObject owner = s.byId("users", item.getString("uid"));
        if (owner != null && price > 0) s.credit(owner, "diamond", price, "moment".equals(kind) ? "动态收益" : "作品收益");
        r.msg = "解锁成功";
        return s.view(kind, item, me);
    }

    /** 0: may play; 1003: a free view of a paid long video was used (plays, msg shown); 1: locked. */
    static Object canPlay(DevServer s, DevServer.Req r, String kind, String coll, String id) {
        JSONObject me = s.meOrNull(r);
        JSONObject item = s.find(coll, id);
        JSONObject v = s.view(kind, item, me);
        boolean vip = me != null && me.getIntValue("vip_level") > 0 && me.getString("vip_date").compareTo(DevServer.today()) >= 0;
        if ("1".equals(v.getString("unlocked")) || vip) {
            s.watched(me, kind, id);
            DevServer.bump(item, "play_count", 1);
            return null;
        }
        // left_watch_count is "left/total", as MyFragment reads it
        String[] watch = me == null ? null : me.getString("left_watch_count").split("/");
        if ("video".equals(kind) && watch != null && Integer.parseInt(watch[0]) > 0) {
            int left = Integer.parseInt(watch[0]) - 1;
            me.put("left_watch_count", left + "/" + watch[1]);
            s.watched(me, kind, id);
            throw new DevServer.Fail(1003, "今日剩余免费观看次数" + left + "次");
        }
        throw DevServer.fail("请先解锁");
    }

    static JSONArray search(DevServer s, DevServer.Req r, String kind, String coll, String... fields) {
        String kw = s.need(r, "keyword");
        return DevServer.page(s.views(kind, s.where(coll, o -> DevServer.matches(o, kw, fields)), s.meOrNull(r)), r, 20);
    }

    static JSONObject comment(DevServer s, DevServer.Req r, String kind, String coll, String id) {
        JSONObject me = s.me(r);
        String content = s.need(r, "content");
        JSONObject item = s.find(coll, id);
        JSONObject c = new JSONObject(true);
        c.put("kind", kind); c.put("itemid", id); c.put("short".equals(kind) ? "videoid" : "momentid", id);
        c.put("uid", me.getString("id")); c.put("content", content);
        c.put("rootid", r.p("rootid", "0")); c.put("tocommentid", r.p("tocommentid", "0")); c.put("touid", r.p("touid", "0"));
        c.put("like_count", 0); c.put("reply_count", 0);
        s.insert("comments", c);
        DevServer.bump(item, "comment_count", 1);
        if (!"0".equals(c.getString("rootid"))) { JSONObject root = s.byId("comments", c.getString("rootid")); if (root != null) DevServer.bump(root, "reply_count", 1); }
        r.msg = "评论成功";
        return commentView(s, c, me);
    }

    static JSONObject commentView(DevServer s, JSONObject c, JSONObject me) {
        JSONObject v = (JSONObject) c.clone();
        v.put("user", s.card(c.getString("uid"), me));
        v.put("touser", "0".equals(c.getString("touid")) ? null : s.card(c.getString("touid"), me));
        v.put("liked", me != null && s.has(DevServer.k("like", "comment", c.getString("id"), me.getString("id"))) ? "1" : "0");
        return v;
    }

    static JSONArray comments(DevServer s, DevServer.Req r, String kind, String itemId) {
        JSONObject me = s.meOrNull(r);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : s.where("comments", o -> kind.equals(o.getString("kind")) && String.valueOf(itemId).equals(o.getString("itemid")) && "0".equals(o.getString("rootid"))))
            out.add(commentView(s, c, me));
        return DevServer.page(out, r, 20);
    }

    static JSONArray replies(DevServer s, DevServer.Req r, String kind) {
        JSONObject me = s.meOrNull(r);
        String root = s.need(r, "commentid");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : DevServer.reversed(s.where("comments", o -> kind.equals(o.getString("kind")) && root.equals(o.getString("rootid")))))
            out.add(commentView(s, c, me));
        return DevServer.page(out, r, 20);
    }

    static JSONObject likeComment(DevServer s, DevServer.Req r, String kind) {
        JSONObject me = s.me(r);
        JSONObject c = s.find("comments", s.need(r, "commentid"));
        String mark = DevServer.k("like", "comment", c.getString("id"), me.getString("id"));
        boolean on = !s.has(mark);
        s.set(mark, on);
        DevServer.bump(c, "like_count", on ? 1 : -1);
        JSONObject d = new JSONObject(true);
        d.put("like_count", c.getString("like_count")); d.put("liked", on ? "1" : "0");
        return d;
    }

    static JSONObject isMgr(DevServer s, String anchor, String uid) {
        JSONObject d = new JSONObject();
        d.put("is_mgr", s.has(DevServer.k("mgr", anchor, uid)) ? "1" : "0");
        return d;
    }
}
