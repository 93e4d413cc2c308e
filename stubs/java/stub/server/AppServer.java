/*
 * Stand-in for the app's backend (NOT the real server): a small in-memory HTTP server on 127.0.0.1
 * serving both APIs (PixabayService and UserApiService) under /api/, and its placeholder media
 * (stubs/media) under /media/. Users, tokens, SMS codes, favourites, feedback and orders live in
 * memory only. SMS codes are printed on the console, as there is no phone network here.
 * Every reply is {"code":200,"msg":"ok","result":...}; a failure carries another code and a message.
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class AppServer {

    private static final long CODE_TTL = 5 * 60 * 1000L;
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private static final String LATEST_VERSION = "1.0.0";
    private static final String PRIVACY_HTML = "<html><body><h3>隐私政策</h3>"
            + "<p>本应用仅在提供服务所需的范围内收集设备标识、手机号与账号信息，不会出售或向第三方披露您的个人信息。</p>"
            + "<p>您可以随时在“我的-账号”中注销账号，注销后您的账号数据将被删除。</p></body></html>";

    static class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static class User {
        String id, type, phone, account, password, nickName, headImgUrl, unionInfo, appId;
        int level;
        Date due;
    }

    static class Item {
        String id, name, content, coverImgUrl;
        int type;
        long addTime;
    }

    static class Goods {
        String goodId, name;
        int price, originalPrice, level, days;
    }

    static class Order {
        String orderId, userId, payerType;
        Goods goods;
        boolean paid;
    }

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final String secret = UUID.randomUUID().toString();
    private final HttpServer http;
    private final File mediaDir;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String[]> codes = new HashMap<>();     // phone -> {code, expiry}
    private final Map<String, String> lastCodes = new HashMap<>();
    private final List<Item> items = new ArrayList<>();
    private final Map<String, LinkedHashMap<String, Long>> stars = new HashMap<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private final List<Goods> goods = new ArrayList<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private String adFlag = "NONE";
    private volatile boolean down;
    private String lastOrderId;
    private int nextUserId = 10001;
    private int nextOrder = 1;
    private long starClock;

    private AppServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        mediaDir = findMediaDir();
        http.createContext("/api/", this::handleApi);
        http.createContext("/media/", this::handleMedia);
        seed();
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port. */
    public static AppServer start(int port) throws IOException {
        AppServer server = new AppServer(port);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("server.port", "8080"));
        AppServer server = start(port);
        System.out.println("AppServer (stand-in backend) at " + server.baseUrl());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:<port>/api/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code sent to phone, or null. */
    public synchronized String lastSmsCode(String phone) {
        return lastCodes.get(phone);
    }

    /** The ad switch app/appid/{appId} answers: "NONE", "CSJ" or "SYS". */
    public synchronized void setAdFlag(String flag) {
        adFlag = flag;
    }

    /** While set, every API call answers HTTP 503, as a server that is down (tests). */
    public void setDown(boolean down) {
        this.down = down;
    }

    /** Id of the last order created through order/, or null. */
    public synchronized String lastOrderId() {
        return lastOrderId;
    }

    // ---- content ----

    private static File findMediaDir() {
        String dir = System.getProperty("stub.media.dir");
        if (dir != null) {
            return new File(dir);
        }
        File code = null;
        try {
            code = new File(AppServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        } catch (Exception ignored) {
            // fall back to the working directory only
        }
        for (File start : new File[]{new File("").getAbsoluteFile(), code}) {
            for (File d = start; d != null; d = d.getParentFile()) {
                File f = new File(d, "stubs/media");
                if (f.isDirectory()) {
                    return f;
                }
            }
        }
        return new File("stubs/media");
    }

    private void seed() {
        String media = "http://127.0.0.1:" + port() + "/media/";
        int[] types = {2989, 2990, 1, 687, 239, 238, 243, 2987, 2988, 102};
        String[] names = {"精选动画", "动漫动画", "明星", "文字", "酷炫", "情侣", "摇滚", "充电提示音", "断开提示音", "充满提示音"};
        long now = System.currentTimeMillis();
        for (int t = 0; t < types.length; t++) {
            boolean sound = types[t] == 2987 || types[t] == 2988 || types[t] == 102;
            for (int n = 0; n < 6; n++) {
                Item item = new Item();
                item.id = String.valueOf(items.size() + 1);
                item.type = types[t];
                item.name = names[t] + " " + (n + 1);
                item.coverImgUrl = media + "img" + ((t + n) % 6 + 1) + ".png";
                item.content = sound ? media + "tone" + (n % 2 + 1) + ".wav" : item.coverImgUrl;
                item.addTime = now - n * 60000L;
                items.add(item);
            }
        }
        addGoods("1", "月度会员", 1990, 3000, 1, 31);
        addGoods("2", "年度会员", 6800, 12000, 2, 365);
        addGoods("3", "永久会员", 9800, 19800, 9, 0);
    }

    private void addGoods(String id, String name, int price, int originalPrice, int level, int days) {
        Goods g = new Goods();
        g.goodId = id;
        g.name = name;
        g.price = price;
        g.originalPrice = originalPrice;
        g.level = level;
        g.days = days;
        goods.add(g);
    }

    private void handleMedia(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/media/".length());
        File f = new File(mediaDir, name);
        if (!name.matches("[a-z0-9]+\\.(png|wav)") || !f.isFile()) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        byte[] bytes = Files.readAllBytes(f.toPath());
        ex.getResponseHeaders().set("Content-Type", name.endsWith(".png") ? "image/png" : "audio/wav");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- API ----

    private void handleApi(HttpExchange ex) throws IOException {
        if (down) {
            ex.sendResponseHeaders(503, -1);
            ex.close();
            return;
        }
        JsonObject reply = new JsonObject();
        try {
            String path = ex.getRequestURI().getPath().substring("/api/".length());
            if (path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            Object result;
            synchronized (this) {
                result = route(ex.getRequestMethod(), path, readBody(ex), ex.getRequestHeaders());
            }
            reply.addProperty("code", 200);
            reply.addProperty("msg", "ok");
            reply.add("result", gson.toJsonTree(result));
        } catch (ApiError e) {
            reply.addProperty("code", e.code);
            reply.addProperty("msg", e.getMessage());
            reply.add("result", null);
        } catch (RuntimeException e) {
            reply.addProperty("code", 400);
            reply.addProperty("msg", "bad request: " + e);
            reply.add("result", null);
        }
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject readBody(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) {
                return e.getAsJsonObject();
            }
        } catch (RuntimeException ignored) {
            // answered below
        }
        throw new ApiError(400, "body is not a JSON object");
    }

    private Object route(String method, String path, JsonObject b, Headers h) {
        switch (method + " " + path) {
            case "POST user/login":
                return login(b, "2");
            case "POST user/login-auth":
                return login(b, need(b, "type"));
            case "POST user/accountlogin":
                return accountLogin(b);
            case "POST user/register":
                return register(b);
            case "GET user/me":
                return userJson(user(h));
            case "PUT user/phone/pwd":
                return resetPassword(b);
            case "PUT user/phone/account":
                return bindPhone(user(h), b);
            case "PUT user/phone/logout":
                return logoff(user(h), b);
            case "POST res-ext/list":
                return list(b);
            case "POST res-ext/star-list":
                return starList(user(h), b);
            case "POST res/star/batch":
                return batchStar(user(h), b);
            case "POST feedback":
                return feedback(h, b);
            case "GET app/last-v": {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("vivo", PRIVACY_HTML);
                m.put("huawei", PRIVACY_HTML);
                return m;
            }
            case "POST app-v/check": {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("appId", str(b, "appId"));
                m.put("currentV", str(b, "currentV"));
                m.put("lastV", LATEST_VERSION);
                m.put("update", !LATEST_VERSION.equals(str(b, "currentV")));
                return m;
            }
            case "GET member-level/list":
                return goodsJson();
            case "POST order":
                return order(user(h), b);
            case "POST pay/notify":
                return payNotify(b);
            default:
        }
        String[] s = path.split("/");
        if ("GET".equals(method) && s.length == 3 && path.startsWith("app/appid/")) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("appId", s[2]);
            m.put("startAdFlag", adFlag);
            return m;
        }
        if ("POST".equals(method) && s.length == 3 && "res".equals(s[0])) {
            return star(user(h), s[1], s[2]);
        }
        if ("POST".equals(method) && s.length == 2 && "user".equals(s[0])) {
            return sendSms(s[1]);
        }
        throw new ApiError(404, "no such api: " + method + " /api/" + path);
    }

    // ---- request fields: looked up inside "param" first, then beside it ----

    private static JsonElement get(JsonObject b, String key) {
        JsonElement p = b.get("param");
        if (p != null && p.isJsonObject() && p.getAsJsonObject().has(key)) {
            return p.getAsJsonObject().get(key);
        }
        return b.get(key);
    }

    private static String str(JsonObject b, String key) {
        JsonElement e = get(b, key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String need(JsonObject b, String key) {
        String v = str(b, key);
        if (v == null || v.trim().isEmpty()) {
            throw new ApiError(400, key + " is required");
        }
        return v.trim();
    }

    private static int num(JsonObject b, String key, int def) {
        String v = str(b, key);
        if (v == null || v.isEmpty()) {
            return def;
        }
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new ApiError(400, key + " must be a number");
        }
    }

    // ---- accounts ----

    private User user(Headers h) {
        List<String> values = h.get("Authorization");
        boolean sent = false;
        if (values != null) {
            for (String v : values) {
                String token = v == null ? "" : v.replaceFirst("^Bearer ", "").trim();
                sent |= !token.isEmpty();
                User u = users.get(tokens.get(token));
                if (u != null) {
                    return u;
                }
            }
        }
        throw new ApiError(401, sent ? "token invalid or expired, please log in again" : "please log in");
    }

    private String newToken(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        return token;
    }

    private User newUser(String type, String appId) {
        User u = new User();
        u.id = String.valueOf(nextUserId++);
        u.type = type;
        u.appId = appId;
        users.put(u.id, u);
        return u;
    }

    private User findUser(String type, String phone, String unionInfo) {
        for (User u : users.values()) {
            if ((type == null || type.equals(u.type)) && (phone == null || phone.equals(u.phone))
                    && (unionInfo == null || unionInfo.equals(u.unionInfo))) {
                return u;
            }
        }
        return null;
    }

    /** type "1" phone + SMS code, "2" guest by device, "3" WeChat; answers a token. */
    private String login(JsonObject b, String type) {
        User u;
        if ("1".equals(type)) {
            String phone = phone(need(b, "account"));
            checkCode(phone, need(b, "verifyCode"));
            u = findUser(null, phone, null);
            if (u == null) {
                u = newUser("1", str(b, "appId"));
                u.phone = phone;
                u.account = phone;
            }
        } else if ("2".equals(type) || "3".equals(type)) {
            String union = str(b, "unionInfo") == null && str(b, "unionId") != null ? need(b, "unionId") : need(b, "unionInfo");
            u = findUser(type, null, union);
            if (u == null) {
                u = newUser(type, str(b, "appId"));
                u.unionInfo = union;
                u.nickName = "2".equals(type) ? "游客" : null;
            }
            if ("3".equals(type)) {
                u.nickName = str(b, "nickName");
                u.headImgUrl = str(b, "headImgUrl");
            }
        } else {
            throw new ApiError(400, "unknown login type " + type);
        }
        return newToken(u);
    }

    private String accountLogin(JsonObject b) {
        String account = need(b, "account");
        String password = need(b, "password");
        for (User u : users.values()) {
            if (u.password != null && (account.equals(u.account) || account.equals(u.phone))) {
                if (!u.password.equals(hash(password))) {
                    throw new ApiError(400, "wrong password");
                }
                return newToken(u);
            }
        }
        throw new ApiError(404, "account " + account + " is not registered");
    }

    private String register(JsonObject b) {
        String phone = phone(need(b, "account"));
        String password = password(need(b, "password"));
        if (findUser(null, phone, null) != null) {
            throw new ApiError(400, "account " + phone + " is already registered");
        }
        User u = newUser("1", str(b, "appId"));
        u.phone = phone;
        u.account = phone;
        u.password = hash(password);
        return newToken(u);
    }

    private String sendSms(String phone) {
        phone(phone);
        String code = String.valueOf(100000 + random.nextInt(900000));
        codes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + CODE_TTL)});
        lastCodes.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
        return "code sent to " + phone;
    }

    private void checkCode(String phone, String code) {
        String[] sent = codes.get(phone);
        if (sent == null) {
            throw new ApiError(400, "no verification code was sent to " + phone);
        }
        if (System.currentTimeMillis() > Long.parseLong(sent[1])) {
            codes.remove(phone);
            throw new ApiError(400, "verification code expired");
        }
        if (!sent[0].equals(code)) {
            throw new ApiError(400, "wrong verification code");
        }
        codes.remove(phone);
    }

    private static String phone(String phone) {
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError(400, "invalid phone number " + phone);
        }
        return phone;
    }

    private static String password(String password) {
        if (password.length() < 6) {
            throw new ApiError(400, "password must have at least 6 characters");
        }
        return password;
    }

    private String hash(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((secret + text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String resetPassword(JsonObject b) {
        String phone = phone(need(b, "phone"));
        String password = password(need(b, "password"));
        String code = need(b, "verifyCode");
        User u = findUser(null, phone, null);
        if (u == null) {
            throw new ApiError(404, "no account with phone " + phone);
        }
        checkCode(phone, code);
        u.password = hash(password);
        if (u.account == null) {
            u.account = phone;
        }
        return "password changed";
    }

    private void checkUserId(User u, JsonObject b) {
        String userId = str(b, "userId");
        if (userId != null && !userId.equals(u.id)) {
            throw new ApiError(400, "userId does not match the logged-in user");
        }
    }

    private String bindPhone(User u, JsonObject b) {
        String phone = phone(need(b, "phone"));
        String code = need(b, "verifyCode");
        checkUserId(u, b);
        User owner = findUser(null, phone, null);
        if (owner != null && owner != u) {
            throw new ApiError(400, "phone " + phone + " is bound to another account");
        }
        checkCode(phone, code);
        u.phone = phone;
        return "phone bound";
    }

    private String logoff(User u, JsonObject b) {
        String phone = phone(need(b, "phone"));
        String code = need(b, "verifyCode");
        checkUserId(u, b);
        if (!phone.equals(u.phone)) {
            throw new ApiError(400, "phone " + phone + " is not the phone of this account");
        }
        checkCode(phone, code);
        users.remove(u.id);
        tokens.values().removeIf(u.id::equals);
        stars.remove(u.id);
        return "account deleted";
    }

    private Map<String, Object> userJson(User u) {
        boolean expired = u.level != 9 && u.due != null && u.due.before(new Date());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("phone", u.phone);
        m.put("type", u.type);
        m.put("nickName", u.nickName);
        m.put("account", u.account);
        m.put("headImgUrl", u.headImgUrl);
        m.put("level", expired ? 0 : u.level);
        m.put("dueTime", u.due == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(u.due));
        m.put("huanxinName", "hx_" + u.id);
        m.put("appId", u.appId);
        return m;
    }

    // ---- resources, favourites, feedback ----

    private static Map<String, Object> itemJson(Item i) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", i.id);
        m.put("name", i.name);
        m.put("content", i.content);
        m.put("coverImgUrl", i.coverImgUrl);
        m.put("type", i.type);
        return m;
    }

    private Item item(String id) {
        for (Item i : items) {
            if (i.id.equals(id)) {
                return i;
            }
        }
        throw new ApiError(404, "resource " + id + " not found");
    }

    /** Sorts by time (desc unless order is "asc") and cuts the page; no pageSize = all. */
    private static List<Map<String, Object>> page(List<Item> list, List<Long> times, JsonObject b) {
        boolean asc = "asc".equalsIgnoreCase(str(b, "order"));
        List<Integer> idx = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            idx.add(i);
        }
        idx.sort((x, y) -> asc ? Long.compare(times.get(x), times.get(y)) : Long.compare(times.get(y), times.get(x)));
        int pageNum = Math.max(1, num(b, "pageNum", 1));
        int pageSize = num(b, "pageSize", 0);
        int from = pageSize > 0 ? (pageNum - 1) * pageSize : 0;
        int to = pageSize > 0 ? Math.min(idx.size(), from + pageSize) : idx.size();
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = from; i < to; i++) {
            out.add(itemJson(list.get(idx.get(i))));
        }
        return out;
    }

    private List<Map<String, Object>> list(JsonObject b) {
        int type = num(b, "type", Integer.MIN_VALUE);
        if (type == Integer.MIN_VALUE) {
            throw new ApiError(400, "type is required");
        }
        List<Item> found = new ArrayList<>();
        List<Long> times = new ArrayList<>();
        for (Item i : items) {
            if (i.type == type) {
                found.add(i);
                times.add(i.addTime);
            }
        }
        return page(found, times, b);
    }

    private LinkedHashMap<String, Long> starsOf(User u) {
        return stars.computeIfAbsent(u.id, k -> new LinkedHashMap<>());
    }

    private List<Map<String, Object>> starList(User u, JsonObject b) {
        int type = num(b, "type", Integer.MIN_VALUE);
        List<Item> found = new ArrayList<>();
        List<Long> times = new ArrayList<>();
        for (Map.Entry<String, Long> e : starsOf(u).entrySet()) {
            Item i = item(e.getKey());
            if (type == Integer.MIN_VALUE || i.type == type) {
                found.add(i);
                times.add(e.getValue());
            }
        }
        return page(found, times, b);
    }

    /** starType 1 stars, 2 unstars. */
    private boolean setStar(User u, String resId, String starType) {
        item(resId);
        if ("1".equals(starType)) {
            if (!starsOf(u).containsKey(resId)) {
                starsOf(u).put(resId, ++starClock);
            }
            return true;
        }
        if ("2".equals(starType)) {
            return starsOf(u).remove(resId) != null;
        }
        throw new ApiError(400, "starType must be 1 (star) or 2 (unstar)");
    }

    private String star(User u, String resId, String starType) {
        setStar(u, resId, starType);
        return resId;
    }

    private String batchStar(User u, JsonObject b) {
        String starType = need(b, "starType");
        JsonElement ids = get(b, "resIdList");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
            throw new ApiError(400, "resIdList is required");
        }
        for (JsonElement id : ids.getAsJsonArray()) {
            item(id.getAsString());
        }
        int changed = 0;
        for (JsonElement id : ids.getAsJsonArray()) {
            changed += setStar(u, id.getAsString(), starType) ? 1 : 0;
        }
        return String.valueOf(changed);
    }

    private String feedback(Headers h, JsonObject b) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("content", need(b, "content"));
        m.put("contact", str(b, "contact"));
        m.put("appId", str(b, "appId"));
        try {
            m.put("userId", user(h).id);
        } catch (ApiError anonymous) {
            m.put("userId", null);
        }
        feedback.add(m);
        System.out.println("Feedback: " + m);
        return String.valueOf(feedback.size());
    }

    // ---- VIP ----

    private List<Map<String, Object>> goodsJson() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Goods g : goods) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("goodId", g.goodId);
            m.put("name", g.name);
            m.put("price", g.price);
            m.put("originalPrice", g.originalPrice);
            m.put("isSelect", false);
            out.add(m);
        }
        return out;
    }

    private Map<String, Object> order(User u, JsonObject b) {
        String rec = need(b, "recAccount");
        if (!"188".equals(rec) && !"189".equals(rec)) {
            throw new ApiError(400, "recAccount must be 188 (Alipay) or 189 (WeChat Pay)");
        }
        JsonElement list = get(b, "goodsList");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() != 1) {
            throw new ApiError(400, "goodsList must hold one product");
        }
        JsonObject line = list.getAsJsonArray().get(0).getAsJsonObject();
        String goodId = need(line, "id");
        Goods g = null;
        for (Goods x : goods) {
            if (x.goodId.equals(goodId)) {
                g = x;
            }
        }
        if (g == null) {
            throw new ApiError(404, "product " + goodId + " not found");
        }
        if (num(b, "amount", -1) != g.price) {
            throw new ApiError(400, "amount does not match the price of " + g.name);
        }
        Order o = new Order();
        o.orderId = String.format(Locale.US, "%tY%<tm%<td%<tH%<tM%<tS%04d", new Date(), nextOrder++);
        o.userId = u.id;
        o.goods = g;
        o.payerType = "188".equals(rec) ? "ALI" : "WX";
        orders.put(o.orderId, o);
        lastOrderId = o.orderId;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderId", o.orderId);
        m.put("payerType", o.payerType);
        String nonce = UUID.randomUUID().toString().replace("-", "");
        if ("ALI".equals(o.payerType)) {
            String content = "out_trade_no=" + o.orderId + "&total_amount=" + String.format(Locale.US, "%.2f", g.price / 100D)
                    + "&subject=" + g.name + "&nonce=" + nonce;
            m.put("signOrder", content + "&sign=" + hash(content));
            m.put("newWxSignOrder", null);
        } else {
            JsonObject wx = new JsonObject();
            wx.addProperty("appid", "YOUR_WECHAT_APP_ID");
            wx.addProperty("partnerid", "stub-merchant");
            wx.addProperty("prepayid", "wx" + o.orderId);
            wx.addProperty("package", "Sign=WXPay");
            wx.addProperty("noncestr", nonce);
            wx.addProperty("timestamp", System.currentTimeMillis() / 1000);
            wx.addProperty("sign", hash(wx.toString()));
            m.put("signOrder", null);
            m.put("newWxSignOrder", wx.toString());
        }
        return m;
    }

    /** The payment provider's callback: marks the order paid and raises the buyer's level. */
    private String payNotify(JsonObject b) {
        String orderId = need(b, "orderId");
        Order o = orders.get(orderId);
        if (o == null) {
            throw new ApiError(404, "order " + orderId + " not found");
        }
        if (o.paid) {
            return "already paid";
        }
        o.paid = true;
        User u = users.get(o.userId);
        if (u != null && u.level != 9) {
            if (o.goods.level == 9) {
                u.level = 9;
                u.due = null;
            } else {
                boolean active = u.level > 0 && u.due != null && u.due.after(new Date());
                long from = active ? u.due.getTime() : System.currentTimeMillis();
                u.level = active ? Math.max(u.level, o.goods.level) : o.goods.level;
                u.due = new Date(from + o.goods.days * DAY);
            }
        }
        return "paid";
    }
}
