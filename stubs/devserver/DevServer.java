/* Stand-in for the app's own HTTP server (the real one can't be had): a small in-process server on
 * 127.0.0.1 and a free port (JDK com.sun.net.httpserver + fastjson), answering the paths that
 * HttpUtils, the screens' direct OkGo calls and net.APIService call, with {"status","msg","data"}
 * from in-memory state seeded from seed.json beside this file. Writes change later reads. */
package devserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

public class DevServer {

    /** One route: returns the "data" of the answer, or throws Fail for a non-zero status. */
    public interface Handler { Object handle(Req r) throws Exception; }

    public static class Fail extends RuntimeException {
        final int status;
        Fail(int status, String msg) { super(msg); this.status = status; }
    }

    /** One request: path, fields (query, form or multipart, first value per name), uploaded files. */
    public static class Req {
        public String path, method, msg = "ok";
        public final Map<String, List<String>> fields = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final Map<String, String> fileNames = new HashMap<>();
        public String p(String k) { List<String> v = fields.get(k); return v == null ? null : v.get(0); }
        public String p(String k, String def) { String v = p(k); return v == null || v.isEmpty() ? def : v; }
        public List<String> all(String k) { List<String> v = fields.get(k); return v == null ? new ArrayList<String>() : v; }
        void add(String k, String v) { if (!fields.containsKey(k)) fields.put(k, new ArrayList<String>()); fields.get(k).add(v); }
    }

    static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8/5+hHgAHggJ/PchI7wAAAABJRU5ErkJggg==");

    final HttpServer http;
    final Map<String, Handler> routes = new HashMap<>();
    final JSONObject db;
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Set<String> marks = new HashSet<>();
    final Set<String> oldTokens = new HashSet<>();
    final SecureRandom random = new SecureRandom();
    int seq = 50000;

    public static DevServer start() {
        try { return new DevServer(); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    DevServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        InputStream in = DevServer.class.getResourceAsStream("seed.json");
        byte[] seed = in != null ? readAll(in) : Files.readAllBytes(Paths.get("stubs/devserver/seed.json"));
        db = JSON.parseObject(new String(seed, StandardCharsets.UTF_8).replace("@/", baseUrl()));
        Routes.install(this);
        ApiRoutes.install(this);
        http.createContext("/", this::serve);
        http.start();
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }
    public void stop() { http.stop(0); }
    /** The last SMS code sendCode/sendVerifyCode issued for this phone (null if none). */
    public synchronized String lastSmsCode(String phone) { return smsCodes.get(phone); }
    /** The live state (users, videos, orders, withdrawals, logs, ...), for tests to read. */
    public JSONObject state() { return db; }
    public synchronized JSONObject userByPhone(String phone) { return first("users", u -> phone.equals(u.getString("account"))); }
    public synchronized byte[] uploaded(String key) { return files.get(key); }
    /** Sets or clears a flag of the state, such as a follow (k("follow", anchor, fan)), as another user's doing; true if it changed. */
    public synchronized boolean mark(boolean on, Object... parts) { return set(k(parts), on); }
    public synchronized boolean marked(Object... parts) { return has(k(parts)); }

    void on(String path, Handler h) { routes.put(path.toLowerCase(), h); }

    // ---------------------------------------------------------------- HTTP
    void serve(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) parseForm(q, r);
        byte[] body = readAll(ex.getRequestBody());
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ct != null && ct.startsWith("multipart/")) parseMultipart(body, ct.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"), r);
        else if (body.length > 0 && body[0] == '{') for (Map.Entry<String, Object> e : JSON.parseObject(new String(body, StandardCharsets.UTF_8)).entrySet()) r.add(e.getKey(), String.valueOf(e.getValue()));
        else if (body.length > 0) parseForm(new String(body, StandardCharsets.UTF_8), r);

        byte[] out; String type = "application/json; charset=utf-8"; int code = 200;
        if (r.path.startsWith("files/")) {
            byte[] f;
            synchronized (this) { f = files.get(r.path.substring(6)); }
            if (f == null && r.path.startsWith("files/seed/")) f = PNG;
            out = f == null ? new byte[0] : f; code = f == null ? 404 : 200;
            type = r.path.endsWith(".png") ? "image/png" : r.path.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
        } else if (r.path.matches("(h5|web|invite)/.*")) {
            String title = r.path;
            // The VIP page (APIService.Pay?token&uid&type=vip&level) opens an order; it stays unpaid.
            if ("h5/pay".equals(r.path) && "vip".equals(r.p("type"))) {
                try {
                    synchronized (this) { title = "订单 " + Routes.order(this, r, "vip", "h5", Routes.vipPrice(this, r)).getString("order_no") + " 待支付"; }
                } catch (Fail f) { title = f.getMessage(); }
            }
            // My shop and guild pages (APIService.Personal / Guild + token&uid) are the logged-in user's.
            if (r.path.equals("h5/personal") || r.path.equals("h5/guild")) {
                synchronized (this) { JSONObject me = meOrNull(r); title = me == null ? "请先登录" : me.getString("nick_name") + (r.path.equals("h5/personal") ? "的店铺" : "的公会"); }
            }
            out = ("<html><body><h3>" + title + "</h3></body></html>").getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else if (r.path.equals("json") || r.path.equals("json/")) {
            out = db.getJSONObject("ip").toJSONString().getBytes(StandardCharsets.UTF_8);
        } else {
            JSONObject res = new JSONObject(true);
            Handler h = routes.get(r.path.toLowerCase());
            try {
                if (h == null) throw new Fail(404, "no such path: " + r.path);
                Object data;
                synchronized (this) { data = h.handle(r); }
                res.put("status", 0); res.put("msg", r.msg); res.put("data", data);
            } catch (Fail f) {
                res.put("status", f.status); res.put("msg", f.getMessage()); res.put("data", null);
            } catch (Exception e) {
                res.put("status", 1); res.put("msg", "参数错误: " + e); res.put("data", null);
            }
            out = JSON.toJSONString(res, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        if (out.length > 0) ex.getResponseBody().write(out);
        ex.close();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        in.close();
        return b.toByteArray();
    }

    static void parseForm(String s, Req r) throws IOException {
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            r.add(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    /** multipart/form-data: text parts become fields, parts with a filename become files. */
    static void parseMultipart(byte[] body, String boundary, Req r) {
        String s = new String(body, StandardCharsets.ISO_8859_1);
        String delim = "--" + boundary;
        int pos = s.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length();
            if (s.startsWith("--", start)) break;
            int headEnd = s.indexOf("\r\n\r\n", start);
            int next = s.indexOf("\r\n" + delim, headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = s.substring(start, headEnd);
            String name = head.replaceFirst("(?s)^.*?[; ]name=\"([^\"]*)\".*$", "$1");
            byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, next);
            if (head.contains("filename=\"")) {
                r.files.put(name, data);
                r.fileNames.put(name, new String(head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1").getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            } else r.add(name, new String(data, StandardCharsets.UTF_8));
            pos = next + 2;
        }
    }

    // ---------------------------------------------------------------- state helpers
    static Fail fail(String msg) { return new Fail(1, msg); }

    String need(Req r, String k) {
        String v = r.p(k);
        if (v == null || v.trim().isEmpty()) throw fail("参数错误: " + k + " 不能为空");
        return v.trim();
    }

    String newId() { return String.valueOf(++seq); }
    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }
    static String today() { return now().substring(0, 10); }

    JSONArray coll(String name) {
        JSONArray a = db.getJSONArray(name);
        if (a == null) { a = new JSONArray(); db.put(name, a); }
        return a;
    }

    JSONObject first(String coll, Predicate<JSONObject> f) {
        for (int i = 0; i < coll(coll).size(); i++) if (f.test(coll(coll).getJSONObject(i))) return coll(coll).getJSONObject(i);
        return null;
    }

    List<JSONObject> where(String coll, Predicate<JSONObject> f) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < coll(coll).size(); i++) if (f.test(coll(coll).getJSONObject(i))) out.add(coll(coll).getJSONObject(i));
        return out;
    }

    JSONObject byId(String coll, String id) { return first(coll, o -> String.valueOf(id).equals(o.getString("id"))); }

    JSONObject find(String coll, String id) {
        JSONObject o = byId(coll, id);
        if (o == null) throw fail("内容不存在");
        return o;
    }

    /** Adds a record at the front (lists show newest first) and gives it an id and time. */
    JSONObject insert(String coll, JSONObject o) {
        if (o.getString("id") == null) o.put("id", newId());
        if (o.getString("create_time") == null) o.put("create_time", now());
        coll(coll).add(0, o);
        return o;
    }

    /** The logged-in user: uid and token must match; an older token of that user answers status 2. */
    JSONObject me(Req r) {
        String uid = r.p("uid", r.p("userId")), token = r.p("token");
        if (uid == null || uid.isEmpty() || token == null || token.isEmpty()) throw fail("请先登录");
        JSONObject u = byId("users", uid);
        if (u != null && token.equals(u.getString("token"))) return u;
        if (oldTokens.contains(token)) throw new Fail(2, "登录已失效，请重新登录");
        throw fail("token错误");
    }

    /** The caller if uid+token are valid, else null (for reads that work for guests too). */
    JSONObject meOrNull(Req r) {
        JSONObject u = byId("users", r.p("uid", r.p("userId")));
        return u != null && r.p("token", "-").equals(u.getString("token")) ? u : null;
    }

    String newToken(JSONObject u) {
        if (u.getString("token") != null && !u.getString("token").isEmpty()) oldTokens.add(u.getString("token"));
        u.put("token", UUID.randomUUID().toString().replace("-", ""));
        return u.getString("token");
    }

    String issueCode(String phone) {
        int len = 4 + random.nextInt(3);
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < len; i++) b.append(random.nextInt(10));
        smsCodes.put(phone, b.toString());
        return b.toString();
    }

    void checkCode(String phone, String code) {
        if (code == null || !code.equals(smsCodes.get(phone))) throw fail("验证码错误");
        smsCodes.remove(phone);
    }

    boolean has(String mark) { return marks.contains(mark); }
    /** Sets or clears a flag such as "like|short|12|10001"; true if it changed. */
    boolean set(String mark, boolean on) { return on ? marks.add(mark) : marks.remove(mark); }
    static String k(Object... parts) { StringBuilder b = new StringBuilder(); for (Object p : parts) b.append(p).append('|'); return b.toString(); }

    /** Changes a counter field of o by d and returns the new value. */
    static int bump(JSONObject o, String field, int d) { int v = Math.max(0, o.getIntValue(field) + d); o.put(field, v); return v; }

    /** Moves balance (gold, diamond) and writes the log; too little answers status 1001. */
    void pay(JSONObject u, String currency, int amount, String note) {
        if (u.getIntValue(currency) < amount) throw new Fail(1001, "gold".equals(currency) ? "金币不足" : "钻石不足");
        bump(u, currency, -amount);
        log(u, currency, -amount, note);
    }

    void credit(JSONObject u, String currency, int amount, String note) {
        bump(u, currency, amount);
        if ("diamond".equals(currency)) bump(u, "diamond_total", amount);
        log(u, currency, amount, note);
    }

    void log(JSONObject u, String currency, int amount, String note) {
        JSONObject l = new JSONObject(true);
        l.put("uid", u.getString("id")); l.put("currency", currency); l.put("amount", amount);
        // GetGold / Diamond: counts unsigned (type 1 in, 2 out adds the sign), consume_type a number
        l.put("coin_count", Math.abs(amount)); l.put("before_count", u.getIntValue(currency) - amount); l.put("after_count", u.getIntValue(currency));
        l.put("type", amount >= 0 ? "1" : "2"); l.put("consume_type", amount >= 0 ? 1 : 2); l.put("consume_detail", note); l.put("note", note);
        insert("logs", l);
    }

    /** page/size paging (page from 1); with lastid, the items after that id. */
    static JSONArray page(List<JSONObject> items, Req r, int defSize) {
        int size = Integer.parseInt(r.p("size", r.p("page_size", r.p("pageSize", String.valueOf(defSize)))));
        int from = 0;
        String last = r.p("lastid");
        if (last != null && !last.isEmpty() && !"0".equals(last)) {
            for (int i = 0; i < items.size(); i++) if (last.equals(items.get(i).getString("id"))) from = i + 1;
        } else from = (Math.max(1, Integer.parseInt(r.p("page", "1"))) - 1) * size;
        JSONArray out = new JSONArray();
        for (int i = Math.max(0, from); i < Math.min(items.size(), from + size); i++) out.add(items.get(i));
        return out;
    }

    // ---------------------------------------------------------------- views
    /** What others see of a user (author, anchor, fan...), seen by me. */
    JSONObject card(String uid, JSONObject me) {
        JSONObject u = byId("users", uid);
        JSONObject c = new JSONObject(true);
        if (u == null) return c;
        for (String f : new String[]{"id", "nick_name", "avatar", "user_level", "vip_level", "vip_date", "anchor_level", "is_anchor"}) c.put(f, u.get(f));
        c.put("uid", u.get("id"));
        c.put("anchorid", u.get("id"));
        JSONObject p = (JSONObject) u.getJSONObject("profile").clone();
        p.put("uid", u.get("id"));
        c.put("profile", p);
        boolean att = me != null && has(k("follow", uid, me.getString("id")));
        c.put("isattent", att ? "1" : "0");
        c.put("is_attent", att ? 1 : 0);
        c.put("fans_count", countFans(uid));
        return c;
    }

    int countFans(String uid) { int n = 0; for (String m : marks) if (m.startsWith(k("follow", uid))) n++; return n; }
    int countFollows(String uid) { int n = 0; for (String m : marks) if (m.startsWith("follow|") && m.endsWith("|" + uid + "|")) n++; return n; }

    /** The logged-in user's own record (UserRegist), without the password. */
    JSONObject self(JSONObject u) {
        JSONObject s = (JSONObject) u.clone();
        s.remove("password");
        s.remove("device_id");
        JSONObject p = (JSONObject) u.getJSONObject("profile").clone();
        p.put("uid", u.get("id"));
        s.put("profile", p);
        s.put("fans_count", countFans(u.getString("id")));
        s.put("attent_count", countFollows(u.getString("id")));
        JSONObject acc = byId("accounts", u.getString("id"));
        if (acc != null) {
            s.put("bankcard_account", acc.get("bankcard_account"));
            s.put("bankcard_name", acc.get("bankcard_name"));
            s.put("bank", acc.get("banklist"));
        }
        return s;
    }

    /** A short video, video, moment or live as the viewer sees it: owner card and own flags. */
    JSONObject view(String kind, JSONObject item, JSONObject me) {
        JSONObject v = (JSONObject) item.clone();
        String id = item.getString("id"), uid = me == null ? "-" : me.getString("id");
        JSONObject owner = card(item.getString("uid"), me);
        v.put("user", owner); v.put("author", owner); v.put("anchor", owner);
        boolean liked = has(k("like", kind, id, uid));
        v.put("liked", liked ? "1" : "0"); v.put("is_like", liked ? "1" : "0");
        v.put("collected", has(k("collect", kind, id, uid)) ? "1" : "0");
        boolean open = item.getIntValue("unlock_price") + item.getIntValue("price") == 0 || has(k("unlock", kind, id, uid)) || item.getString("uid").equals(uid);
        v.put("unlocked", open ? "1" : "0");
        boolean bought = has(k("buy", kind, id, uid));
        v.put("is_buyed", bought ? "1" : "0");
        v.put("isFollowed", owner.get("isattent"));
        if ("moment".equals(kind)) v.put("photos", item.getString("image_url") == null || item.getString("image_url").isEmpty() ? new JSONArray() : JSONArray.parseArray(JSON.toJSONString(item.getString("image_url").split(","))));
        if ("live".equals(kind)) v.put("anchorid", item.get("uid"));
        return v;
    }

    List<JSONObject> views(String kind, List<JSONObject> items, JSONObject me) {
        List<JSONObject> a = new ArrayList<>();
        for (JSONObject o : items) a.add(view(kind, o, me));
        return a;
    }

    void watched(JSONObject me, String kind, String id) {
        if (me == null) return;
        coll("watch_logs").removeIf(o -> me.getString("id").equals(((JSONObject) o).getString("uid")) && kind.equals(((JSONObject) o).getString("kind")) && id.equals(((JSONObject) o).getString("itemid")));
        JSONObject w = new JSONObject(true);
        w.put("uid", me.getString("id")); w.put("kind", kind); w.put("itemid", id); w.put("watch_time", now());
        insert("watch_logs", w);
    }

    List<JSONObject> history(JSONObject me, String kind, String coll) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject w : where("watch_logs", o -> me.getString("id").equals(o.getString("uid")) && kind.equals(o.getString("kind")))) {
            JSONObject item = byId(coll, w.getString("itemid"));
            if (item != null) { JSONObject v = view(kind, item, me); v.put("watch_time", w.get("watch_time")); out.add(v); }
        }
        return out;
    }

    /** Stores an upload and gives back its URL under files/. */
    String store(String key, byte[] data) {
        files.put(key, data);
        return baseUrl() + "files/" + key;
    }

    String storeUpload(Req r, String field) {
        byte[] f = r.files.get(field);
        if (f == null) throw fail("请选择文件");
        String name = r.fileNames.get(field);
        return store("u" + newId() + (name != null && name.contains(".") ? name.substring(name.lastIndexOf('.')) : ""), f);
    }

    static boolean matches(JSONObject o, String keyword, String... fields) {
        for (String f : fields) if (o.getString(f) != null && o.getString(f).contains(keyword)) return true;
        return false;
    }

    static List<JSONObject> reversed(List<JSONObject> l) { Collections.reverse(l); return l; }
}
