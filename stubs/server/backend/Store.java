// Stand-in for the app's backend server: the in-memory store (seeded from seed.json) and what each endpoint reads and writes.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Function;

/**
 * Tables are lists of JSON objects whose field names are those the app's beans read. Replies are
 * {@code {code, message, data}}: "200" on success, "401" without a logged-in user, "500" with a message otherwise.
 * List replies carry {@code {total, pages, list}} paged by pageNo (or pageNum) and pageSize.
 */
public final class Store {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final long DAY = 24L * 3600 * 1000;
    private static final String[] NAMES = {"productName", "categoryName", "materialName", "factoryName",
            "specificationsName", "shopName", "sellerShopName", "enterpriseName", "title", "topicName", "chatName",
            "jobTitle", "orderId", "buyerName", "storehouseName", "bankName"};
    private static final String[] PRODUCT_FILTERS = {"categoryName", "productName", "materialName", "factoryName",
            "specificationsName", "province", "city"};

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> tickets = new HashMap<>();
    private final Map<String, byte[]> objects = new HashMap<>();
    private final Random random = new Random();
    /** The app sends no ticket on most calls, so the user of the last login is the caller. */
    private String current;
    /** The code the last image captcha showed; the app's image request names no phone, so it is one for all. */
    private String captcha;
    private long seq = 90000;

    Store(JsonObject seed) {
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement x : e.getValue().getAsJsonArray()) rows.add(x.getAsJsonObject());
            tables.put(e.getKey(), rows);
        }
        routes();
    }

    /** The last SMS code the stand-in issued for a phone (what the user would read from the SMS). */
    public synchronized String smsCode(String phone) {
        return codes.get(phone);
    }

    /** The code the last captcha image showed (what the user would read from it). */
    public synchronized String captcha() {
        return captcha;
    }

    /** A new captcha: its code drawn as seven-segment digits (no fonts needed), as a PNG. */
    synchronized byte[] captchaImage() throws java.io.IOException {
        captcha = String.format("%04d", random.nextInt(10000));
        int[] digits = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(80, 30, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, 80, 30);
        g.setColor(new java.awt.Color(0x9F8E53));
        for (int i = 0; i < 4; i++) {
            int x = 8 + i * 18, m = digits[captcha.charAt(i) - '0'];
            int[][] seg = {{x, 3, 10, 2}, {x + 10, 4, 2, 10}, {x + 10, 15, 2, 10}, {x, 25, 10, 2}, {x - 2, 15, 2, 10}, {x - 2, 4, 2, 10}, {x, 14, 10, 2}};
            for (int k = 0; k < 7; k++) if ((m >> k & 1) == 1) g.fillRect(seg[k][0], seg[k][1], seg[k][2], seg[k][3]);
        }
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** Publishes a release (what the release desk would do): version/lastVersion answers it from then on. */
    public synchronized void release(String version, String explain, int updateReminder, int mandatoryUpdate) {
        t("versions").add(obj("id", newId(), "version", version, "platform", 1, "updateExplain", explain,
                "updateReminder", updateReminder, "mandatoryUpdate", mandatoryUpdate, "createTime", now()));
    }

    /** A buyer orders again, now, what order orderId held (what the buyer's app would do). */
    public synchronized void reorder(String orderId) {
        JsonObject o = find("orders", "orderId", orderId).deepCopy();
        put(o, "orderId", "O" + newId());
        put(o, "createTime", now());
        o.remove("recordList");
        t("orders").add(o);
    }

    /** The seller's stock of a product is now n (what the seller's app would do). */
    public synchronized void stock(String id, int n) {
        put(product(id), "productStock", n);
    }

    static boolean isApi(String path) {
        return !path.endsWith("/getValidateCode") && (path.startsWith("/manager/") || path.startsWith("/buyer/") || path.startsWith("/jz/"));
    }

    synchronized String handle(String path, JsonObject args, String ticket) {
        Function<Req, Object> h = routes.get(path);
        if (h == null) return null; // not served: the server answers HTTP 404, which the app takes as a failed request
        try {
            return reply("200", "操作成功", h.apply(new Req(args, ticket)));
        } catch (Fail f) {
            return reply(f.code, f.getMessage(), null);
        }
    }

    synchronized void putObject(String path, byte[] data) {
        objects.put(path, data);
    }

    synchronized byte[] getObject(String path) {
        return objects.get(path);
    }

    static String reply(String code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data));
        return o.toString();
    }

    // ------------------------------------------------------------------ helpers

    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    static Fail fail(String message) {
        return new Fail("500", message);
    }

    static final class Req {
        final JsonObject b;
        final String ticket;

        Req(JsonObject b, String ticket) {
            this.b = b;
            this.ticket = ticket;
        }

        /** The first non-empty value among keys; arrays are joined with commas. */
        String s(String... keys) {
            for (String k : keys) {
                String v = Store.s(b, k);
                if (!v.isEmpty()) return v;
            }
            return "";
        }

        int i(String key, int def) {
            try {
                return (int) Double.parseDouble(s(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        Set<String> ids(String... keys) {
            Set<String> out = new HashSet<>();
            for (String x : s(keys).split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
            return out;
        }
    }

    static String s(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) return "";
        JsonElement e = o.get(k);
        if (e.isJsonArray()) {
            StringBuilder sb = new StringBuilder();
            for (JsonElement x : e.getAsJsonArray()) sb.append(sb.length() > 0 ? "," : "").append(x.isJsonPrimitive() ? x.getAsString() : x.toString());
            return sb.toString();
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String k) {
        try {
            return Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", v);
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] == null ? JsonNull.INSTANCE : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        o.add(k, v == null ? JsonNull.INSTANCE : GSON.toJsonTree(v));
    }

    /** Copies the listed request fields that are present into o. */
    static void copyIn(JsonObject o, Req r, String... keys) {
        for (String k : keys) if (r.b.has(k) && !r.b.get(k).isJsonNull()) o.add(k, r.b.get(k).deepCopy());
    }

    List<JsonObject> t(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    JsonObject find(String table, String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonObject o : t(table)) if (s(o, key).equals(value)) return o;
        return null;
    }

    List<JsonObject> where(String table, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : t(table)) if (s(o, key).equals(value)) out.add(o);
        return out;
    }

    String newId() {
        return String.valueOf(++seq);
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static List<JsonObject> filter(List<JsonObject> in, Req r, String... keys) {
        List<JsonObject> out = new ArrayList<>(in);
        for (String k : keys) {
            String v = r.s(k);
            if (v.isEmpty()) continue;
            Set<String> vs = new HashSet<>(Arrays.asList((k.equals("province") ? v.replaceAll("((壮族|回族|维吾尔)?自治区|特别行政区|[省市])(?=,|$)", "") : v).split(",")));
            out.removeIf(o -> !vs.contains(s(o, k)));
        }
        return out;
    }

    static List<JsonObject> search(List<JsonObject> in, String keyword) {
        if (keyword.isEmpty()) return in;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : in) {
            for (String k : NAMES) {
                if (s(o, k).contains(keyword)) {
                    out.add(o);
                    break;
                }
            }
        }
        return out;
    }

    static List<JsonObject> sortDesc(List<JsonObject> in, String key) {
        List<JsonObject> out = new ArrayList<>(in);
        out.sort(Comparator.comparingDouble((JsonObject o) -> d(o, key)).reversed());
        return out;
    }

    static JsonObject page(List<JsonObject> in, Req r) {
        int size = r.i("pageSize", 10);
        if (size <= 0) size = 10;
        int no = Math.max(1, r.i("pageNo", r.i("pageNum", 1)));
        int from = Math.min(in.size(), (no - 1) * size);
        JsonArray list = new JsonArray();
        for (JsonObject o : in.subList(from, Math.min(in.size(), from + size))) list.add(o);
        return obj("total", in.size(), "pages", (in.size() + size - 1) / size, "list", list);
    }

    static JsonObject all(List<JsonObject> in) {
        return obj("total", in.size(), "pages", 1, "list", in);
    }

    static long date(String v, boolean end) {
        if (v.isEmpty()) return end ? Long.MAX_VALUE : 0;
        try {
            return end ? day(Long.parseLong(v)) + DAY - 1 : Long.parseLong(v); // the app sends an end day as its midnight
        } catch (NumberFormatException e) {
            try {
                return new SimpleDateFormat("yyyy-MM-dd").parse(v.substring(0, Math.min(10, v.length()))).getTime() + (end ? DAY - 1 : 0);
            } catch (Exception x) {
                return end ? Long.MAX_VALUE : 0;
            }
        }
    }

    // ------------------------------------------------------------------ users, shops, products

    JsonObject me(Req r) {
        String uid = r.ticket != null ? tickets.get(r.ticket) : null;
        JsonObject u = find("users", "managerUserId", uid != null ? uid : current);
        if (u == null) throw new Fail("401", "请先登录");
        return u;
    }

    JsonObject meOrNull(Req r) {
        try {
            return me(r);
        } catch (Fail f) {
            return null;
        }
    }

    static String uid(JsonObject u) {
        return s(u, "managerUserId");
    }

    JsonObject shopOf(JsonObject u) {
        return find("shops", "managerUserId", uid(u));
    }

    JsonObject newUser(String phone) {
        String uid = newId();
        String sid = newId();
        JsonObject u = obj("managerUserId", uid, "id", uid, "loginName", phone, "phone", phone, "password", "",
                "nickName", "用户" + phone.substring(Math.max(0, phone.length() - 4)), "headImg", "", "headImgUrl", "",
                "userName", "", "shareCode", "S" + uid, "sex", null, "province", "", "city", "", "idCardStatus", 0,
                "amount", 0, "frozenAmount", 0, "loginCount", 0, "createTime", now());
        t("users").add(u);
        t("shops").add(obj("id", sid, "shopId", sid, "managerUserId", uid, "shopName", "", "shopStatus", "0",
                "realStatus", "0", "logoUrl", "", "shopLogo", "", "contactPhone", phone, "phone", phone, "integral", 0,
                "createTime", now()));
        return u;
    }

    JsonObject login(JsonObject u) {
        String ticket = "tk" + newId() + Integer.toHexString(random.nextInt());
        tickets.put(ticket, uid(u));
        current = uid(u);
        int n = (int) d(u, "loginCount");
        put(u, "loginCount", n + 1);
        JsonObject shop = shopOf(u);
        // rongYunToken is only the prefix rong- before the user id, not a token issued by
        // RongCloud's server, so a real RongCloud connect would reject it. chatUserType strips the
        // same prefix to find the user.
        return obj("nickName", s(u, "nickName"), "headImg", s(u, "headImg"), "shareCode", s(u, "shareCode"),
                "ticket", ticket, "managerUserId", uid(u), "shopId", shop == null ? "0" : s(shop, "shopId"),
                "isPwd", s(u, "password").isEmpty() ? 0 : 1, "userName", s(u, "userName"), "phone", s(u, "phone"),
                "rongYunToken", "rong-" + uid(u), "isFirstLogin", n == 0 ? "1" : "0");
    }

    void checkCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(codes.get(phone))) throw fail("验证码错误");
    }

    JsonObject keepOf(JsonObject u, String type, String target) {
        for (JsonObject k : t("keeps")) {
            if (s(k, "managerUserId").equals(uid(u)) && s(k, "type").equals(type) && s(k, "targetId").equals(target)) return k;
        }
        return null;
    }

    int keepCount(String type, String target) {
        return keepCount(type, target, Long.MAX_VALUE);
    }

    /** The collections of target made before the time before. */
    int keepCount(String type, String target, long before) {
        int n = 0;
        for (JsonObject k : t("keeps")) if (s(k, "type").equals(type) && s(k, "targetId").equals(target) && d(k, "createTime") < before) n++;
        return n;
    }

    JsonObject product(String id) {
        return find("products", "sellerProductId", id);
    }

    JsonObject proxyOf(JsonObject u, String sellerProductId) {
        for (JsonObject x : t("proxies")) {
            if (s(x, "managerUserId").equals(uid(u)) && s(x, "sellerProductId").equals(sellerProductId) && !s(x, "status").equals("0")) return x;
        }
        return null;
    }

    JsonObject productView(JsonObject p, JsonObject u) {
        JsonObject v = p.deepCopy();
        String id = s(p, "sellerProductId");
        put(v, "price", s(p, "unitPrice"));
        put(v, "status", s(p, "status").equals("1") ? "2" : "3"); // the app reads a seller product's "2" as on sale
        put(v, "keepCount", keepCount("product", id));
        if (u != null) {
            JsonObject k = keepOf(u, "product", id);
            put(v, "keepStatus", k == null ? 0 : 1);
            put(v, "isFollow", k != null);
            put(v, "followId", k == null ? "" : s(k, "id"));
            put(v, "keepId", k == null ? "" : s(k, "id"));
            JsonObject x = proxyOf(u, id);
            boolean proxied = x != null && s(x, "status").equals("1");
            put(v, "proxyStatus", proxied ? "1" : "0");
            if (proxied) put(v, "upPrice", s(x, "upPrice"));
        }
        return v;
    }

    String proxyStatus(JsonObject x) {
        JsonObject p = product(s(x, "sellerProductId"));
        return s(x, "status").equals("1") && !s(p, "status").equals("1") ? "3" : s(x, "status");
    }

    JsonObject proxyView(JsonObject x, JsonObject u) {
        JsonObject p = product(s(x, "sellerProductId"));
        JsonObject v = productView(p, u);
        for (String k : new String[]{"id", "productId", "managerProductId", "proxyProductId", "planId"}) put(v, k, s(x, "id"));
        JsonObject shop = find("shops", "managerUserId", s(x, "managerUserId"));
        put(v, "upPrice", s(x, "upPrice"));
        put(v, "price", money(d(p, "unitPrice") + d(x, "upPrice")));
        put(v, "unitPrice", s(v, "price")); // the shop sells at the marked-up price, which the app reads from unitPrice
        put(v, "originalPrice", s(p, "unitPrice"));
        put(v, "status", proxyStatus(x));
        put(v, "proxyStatus", "1");
        put(v, "managerUserId", s(x, "managerUserId"));
        put(v, "managerShopId", s(shop, "shopId"));
        put(v, "managerShopName", s(shop, "shopName"));
        put(v, "managerShopLogo", s(shop, "logoUrl"));
        put(v, "shareTime", (long) d(x, "createTime"));
        put(v, "updateTime", (long) d(x, "createTime"));
        put(v, "jumpUrl", link(find("users", "managerUserId", s(x, "managerUserId")), s(p, "sellerProductId")));
        return v;
    }

    /** A product's page as shared by u (with u's invitation code). */
    static String link(JsonObject u, String sellerProductId) {
        return "https://h5.steelshop.example/detailsMall.html?shareId=" + (u == null ? "" : s(u, "shareCode")) + "&id=" + sellerProductId;
    }

    List<JsonObject> myProxies(JsonObject u, String status) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : sortDesc(where("proxies", "managerUserId", uid(u)), "createTime")) {
            String st = proxyStatus(x);
            if (!st.equals("0") && (status.isEmpty() || st.equals(status))) out.add(proxyView(x, u));
        }
        return out;
    }

    List<JsonObject> products(Req r, JsonObject u) {
        List<JsonObject> ps = new ArrayList<>();
        for (JsonObject p : t("products")) if (s(p, "status").equals("1")) ps.add(p);
        ps = search(filter(ps, r, PRODUCT_FILTERS), r.s("searchName", "content", "keyword"));
        if (r.s("service").equals("1")) ps.removeIf(p -> d(p, "productStock") <= 0); // the drawer's 有货: in stock only
        String shopId = r.s("shopId", "sellerShopId");
        if (!shopId.isEmpty()) ps.removeIf(p -> !s(p, "shopId").equals(shopId));
        // type 2: by sales; type 3: by price, sortType ASC or DESC; otherwise the latest first
        ps = sortDesc(ps, r.s("type").equals("2") ? "monthSales" : r.s("type").equals("3") ? "unitPrice" : "updateTime");
        if (r.s("type").equals("3") && r.s("sortType").equals("ASC")) java.util.Collections.reverse(ps);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : ps) out.add(productView(p, u));
        return out;
    }

    JsonObject shopView(JsonObject shop, JsonObject u) {
        if (shop == null) return null;
        JsonObject v = shop.deepCopy();
        String id = s(shop, "shopId");
        put(v, "shopLogo", s(shop, "logoUrl"));
        if (s(shop, "managerShopUrl").isEmpty()) put(v, "managerShopUrl", "https://www.steelshop.example/shop/" + id);
        put(v, "keepCount", keepCount("shop", id));
        put(v, "collectionCount", keepCount("shop", id));
        if (u != null) {
            JsonObject k = keepOf(u, "shop", id);
            put(v, "keepStatus", k == null ? 0 : 1);
            put(v, "follow", k == null ? "0" : "1");
            put(v, "followId", k == null ? "" : s(k, "id"));
            put(v, "keepId", k == null ? "" : s(k, "id"));
        }
        if (!s(shop, "managerUserId").isEmpty()) {
            put(v, "shareCode", s(find("users", "managerUserId", s(shop, "managerUserId")), "shareCode")); // the owner's invitation code
            put(v, "proxyCount", String.valueOf(myProxies(obj("managerUserId", s(shop, "managerUserId")), "1").size()));
        } else {
            List<JsonObject> ps = new ArrayList<>();
            for (JsonObject p : where("products", "shopId", id)) if (ps.size() < 3) ps.add(productView(p, u));
            put(v, "product", ps);
            put(v, "monthlySales", money(sum(where("products", "shopId", id), "monthSales")));
            put(v, "productList", String.valueOf(where("products", "shopId", id).size()));
        }
        return v;
    }

    JsonObject shopById(String id) {
        JsonObject s = find("shops", "shopId", id);
        return s != null ? s : find("shops", "managerUserId", id);
    }

    static String esc(String v) {
        return v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A poster template filled with the shop of u and, for a product poster, the product (a proxy id, or "shopId:sellerProductId"). */
    JsonObject poster(JsonObject template, JsonObject u, String productId) {
        JsonObject shop = u == null ? null : shopOf(u), x = find("proxies", "id", productId), p = null;
        if (x != null) p = proxyView(x, u);
        else if (product(productId.substring(productId.lastIndexOf(':') + 1)) != null) p = productView(product(productId.substring(productId.lastIndexOf(':') + 1)), u);
        if (!productId.isEmpty() && p == null) throw fail("商品不存在");
        StringBuilder h = new StringBuilder("<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body style=\"margin:0\">")
                .append("<div style=\"background:url('").append(esc(s(template, "url"))).append("') center/cover;padding:16px\">");
        if (shop != null) h.append("<img src=\"").append(esc(s(shop, "logoUrl"))).append("\" width=\"48\"/><h3>").append(esc(s(shop, "shopName"))).append("</h3>");
        if (p != null) {
            h.append("<img src=\"").append(esc(s(p, "imageUrl"))).append("\" style=\"width:100%\"/><h2>").append(esc(s(p, "productName"))).append("</h2><p>")
                    .append(esc(s(p, "materialName") + " " + s(p, "specificationsName") + " " + s(p, "factoryName") + " " + s(p, "storehouseName")))
                    .append("</p><p>¥").append(esc(s(p, "unitPrice"))).append("/吨</p>");
        } else if (shop != null) {
            h.append("<p>").append(esc(s(shop, "shopIntroduce"))).append("</p><p>").append(esc(s(shop, "mainType"))).append("</p>");
        }
        JsonObject v = template.deepCopy();
        put(v, "htmlUrl", h.append("<p>").append(esc(u == null ? "" : s(u, "shareCode"))).append("</p></div></body></html>").toString());
        return v;
    }

    // ------------------------------------------------------------------ orders, money, statistics

    /** orderStatus is the app's 80 in progress / 90 done / 99 invalid; stage is the step (1-6, 11) of an order in progress. */
    static boolean orderMatches(JsonObject o, String want) {
        int st = (int) d(o, "orderStatus");
        if (want.isEmpty() || want.equals("0") || want.equals("-1")) return true;
        return want.equals(String.valueOf(st)) || st == 80 && (want.equals("70") || want.equals(s(o, "stage")));
    }

    static JsonObject orderView(JsonObject o) {
        JsonObject v = o.deepCopy(); // no weight was changed after ordering, so only the (actual) weight is shown
        put(v, "actualGoodWeight", java.math.BigDecimal.valueOf(d(o, "weight")).stripTrailingZeros().toPlainString());
        put(v, "actualCommission", d(o, "actualIncome"));
        return v;
    }

    /** The places (of table) where the caller has orders of the status asked for. */
    List<JsonObject> orderPlaces(Req r, String table, String nameKey, String orderKey) {
        List<JsonObject> os = mine("orders", me(r));
        os.removeIf(o -> !orderMatches(o, r.s("orderStatus", "status")));
        return places(r, os, table, nameKey, orderKey);
    }

    /** The rows of table (of the request's provinceId, if any) whose nameKey is the key of one of rows. */
    List<JsonObject> places(Req r, List<JsonObject> rows, String table, String nameKey, String key) {
        Set<String> names = new HashSet<>();
        for (JsonObject o : rows) names.add(s(o, key));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : filter(t(table), r, "provinceId")) if (names.contains(s(x, nameKey))) out.add(x);
        return out;
    }

    JsonObject order(Req r, JsonObject u) {
        JsonObject o = find("orders", "orderId", r.s("orderId", "id"));
        if (o == null || !s(o, "managerUserId").equals(uid(u))) throw fail("订单不存在");
        return o;
    }

    static void record(JsonObject o, int status, String remark) {
        put(o, "stage", status);
        if (!o.has("recordList")) o.add("recordList", new JsonArray());
        o.getAsJsonArray("recordList").add(obj("orderId", s(o, "orderId"), "status", status, "createTime", now(), "remark", remark));
    }

    List<JsonObject> ordersIn(JsonObject u, long from, long to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : where("orders", "managerUserId", uid(u))) {
            long t = (long) d(o, "createTime");
            if (t >= from && t <= to) out.add(o);
        }
        return out;
    }

    static long today() {
        return day(now());
    }

    /** The midnight that starts the day of t. */
    static long day(long t) {
        return t - (t + java.util.TimeZone.getDefault().getOffset(t)) % DAY;
    }

    /** Percentages of the shop's comments up to time to that are good (type 1), medium (2) and bad (3). */
    double[] commentRates(JsonObject shop, long to) {
        double[] n = new double[4];
        for (JsonObject c : where("comments", "shopId", s(shop, "shopId"))) {
            if (s(c, "target").equals("shop") && d(c, "createTime") <= to && s(c, "type").matches("[123]")) {
                n[Integer.parseInt(s(c, "type"))]++;
                n[0]++;
            }
        }
        return new double[]{n[0] == 0 ? 0 : n[1] * 100 / n[0], n[0] == 0 ? 0 : n[2] * 100 / n[0], n[0] == 0 ? 0 : n[3] * 100 / n[0]};
    }

    /** The shop's visitors and buyers over [from, to]: a returning buyer had ordered before from, a latent visitor bought nothing. */
    JsonObject people(JsonObject u, long from, long to) {
        Set<String> visitors = new HashSet<>(), buyers = new HashSet<>(), back = new HashSet<>();
        int visits = 0;
        for (JsonObject v : mine("visits", u)) {
            if (d(v, "visitTime") < from || d(v, "visitTime") > to) continue;
            visits++;
            visitors.add(s(v, "buyerUserId"));
        }
        for (JsonObject o : ordersIn(u, from, to)) buyers.add(s(o, "buyerUserId"));
        for (JsonObject o : ordersIn(u, 0, from - 1)) if (buyers.contains(s(o, "buyerUserId"))) back.add(s(o, "buyerUserId"));
        int visitUsers = visitors.size();
        visitors.removeAll(buyers);
        return obj("visitCount", visits, "visitUser", visitUsers, "transUser", buyers.size(), "newUser", buyers.size() - back.size(),
                "backUser", back.size(), "backRate", buyers.isEmpty() ? 0 : Math.round(back.size() * 10000.0 / buyers.size()) / 100.0, "latentUser", visitors.size(),
                "commentRate", commentRates(shopOf(u), to)[0]);
    }

    /** Per-day figures over [from, to] computed from the user's orders, visits, comments and proxies. */
    JsonObject stats(JsonObject u, long from, long to, boolean transactions) {
        JsonArray days = new JsonArray();
        double amount = 0, weight = 0, income = 0, paidAmount = 0;
        int count = 0, paid = 0, proxies = 0, keeps = 0; // proxies and keeps: held at the end of the last day, the range's end
        for (long day = from; day <= to; day += DAY) {
            List<JsonObject> os = ordersIn(u, day, day + DAY - 1);
            double a = 0, w = 0, in = 0, pa = 0;
            int p = 0;
            for (JsonObject o : os) {
                a += d(o, "amount");
                w += d(o, "weight");
                in += d(o, "income");
                if (d(o, "payStatus") == 1 && d(o, "orderStatus") != 99) {
                    p++;
                    pa += d(o, "amount");
                }
            }
            amount += a; weight += w; income += in; count += os.size(); paid += p; paidAmount += pa;
            if (transactions) {
                days.add(obj("date", day, "totalSales", a, "disOrderCount", 0, "payTotalAmount", pa, "payOrderCount", p,
                        "payConversionRate", os.isEmpty() ? 0 : (double) p / os.size(), "orderCount", os.size(), "income", in));
                continue;
            }
            JsonObject v = people(u, day, day + DAY - 1);
            v.add("productVisitCount", v.get("visitCount"));
            proxies = 0; // as of the day's end
            for (JsonObject x : myProxies(u, "1")) if (d(x, "shareTime") < day + DAY) proxies++;
            days.add(merge(v, obj("dataDate", day, "transAmount", a, "tonnes", w, "keepCount", keeps = keepCount("shop", s(shopOf(u), "shopId"), day + DAY),
                    "proxyProductCount", proxies)));
        }
        if (transactions) {
            return obj("startDate", from, "endDate", to, "dataDate", to, "orderTotal", count, "payOrderTotal", paid,
                    "disOrderTotal", 0, "incomeTotal", income, "payTotalAmountTotal", paidAmount, "totalSalesTotal", amount,
                    "payConversionRateTotal", count == 0 ? 0 : (double) paid / count, "dataList", days);
        }
        JsonObject t = people(u, from, to + DAY - 1);
        return obj("startDate", from, "endDate", to, "dataDate", to, "transAmountTotal", amount, "tonnesTotal", weight,
                "transUserTotal", t.get("transUser"), "newUserTotal", t.get("newUser"), "backUserTotal", t.get("backUser"),
                "backRateTotal", t.get("backRate"), "keepTotal", keeps, "visitTotal", t.get("visitCount"),
                "visitUserTotal", t.get("visitUser"), "latentUserTotal", t.get("latentUser"), "commentRateTotal", t.get("commentRate"),
                "productVisitTotal", t.get("visitCount"), "proxyProductTotal", proxies, "dataList", days);
    }

    static JsonObject merge(JsonObject a, JsonObject b) {
        for (Map.Entry<String, JsonElement> e : b.entrySet()) a.add(e.getKey(), e.getValue());
        return a;
    }

    List<JsonObject> rank(JsonObject u, String key) {
        Map<String, JsonObject> by = new LinkedHashMap<>();
        for (JsonObject o : where("orders", "managerUserId", uid(u))) {
            if (d(o, "orderStatus") == 99) continue;
            JsonObject row = by.computeIfAbsent(s(o, "productName") + s(o, "specificationsName"), k -> obj(
                    "productName", s(o, "productName"), "categoryName", s(o, "categoryName"), "materialName", s(o, "materialName"),
                    "specificationsName", s(o, "specificationsName"), "factoryName", s(o, "factoryName"),
                    "storehouseName", s(o, "storehouseName"), "unitPrice", d(o, "sellerUnitPrice"),
                    "originalPrice", d(o, "sellerUnitPrice"), "totalAmount", 0, "totalWeight", 0));
            put(row, "totalAmount", d(row, "totalAmount") + d(o, "amount"));
            put(row, "totalWeight", d(row, "totalWeight") + d(o, "weight"));
        }
        return sortDesc(new ArrayList<>(by.values()), key);
    }

    double sum(List<JsonObject> rows, String key) {
        double v = 0;
        for (JsonObject o : rows) v += d(o, key);
        return v;
    }

    List<JsonObject> mine(String table, JsonObject u) {
        return where(table, "managerUserId", uid(u));
    }

    JsonObject trade(JsonObject u, Req r, String kind) {
        String no = "T" + newId();
        t("trades").add(obj("outTradeNo", no, "managerUserId", uid(u), "kind", kind, "amount", r.s("amount"),
                "handselAmount", r.s("handselAmount"), "paid", false, "createTime", now()));
        // The sign is only the hex hash code of the trade number, and orderString carries no
        // signature. Alipay or WeChat Pay would not accept either, since both platforms require
        // parameters signed with the merchant's key.
        return obj("outTradeNo", no, "orderString", "app_id=standin&out_trade_no=" + no + "&total_amount=" + r.s("amount"),
                "timestamp", String.valueOf(now() / 1000), "tradeType", "APP", "nonceStr", no, "partnerId", "standin",
                "prepayId", "wx" + no, "appId", "wxstandin", "sign", Integer.toHexString(no.hashCode()));
    }

    Object tradeResult(Req r) {
        JsonObject t = find("trades", "outTradeNo", r.s("outTradeNo"));
        if (t == null) throw fail("订单不存在");
        if (!t.get("paid").getAsBoolean()) throw fail("订单未支付");
        return null;
    }

    // ------------------------------------------------------------------ community

    JsonObject post(Req r) {
        JsonObject p = find("posts", "id", r.s("id", "noteId", "postId"));
        if (p == null) throw fail("帖子不存在");
        return p;
    }

    boolean mark(String table, JsonObject u, String noteId) {
        for (JsonObject x : t(table)) {
            if (s(x, "noteId").equals(noteId) && s(x, "managerUserId").equals(uid(u))) {
                t(table).remove(x);
                return false;
            }
        }
        t(table).add(obj("id", newId(), "noteId", noteId, "managerUserId", uid(u), "createTime", now()));
        return true;
    }

    /** Like / keep toggles for one post id or several comma-joined ones (cancelling from the manage list); answers the post's new count as the detail screen reads it. */
    String toggle(String table, Req r) {
        String last = "";
        for (String id : r.ids("id", "noteId", "postId")) {
            if (find("posts", "id", id) == null) throw fail("帖子不存在");
            mark(table, me(r), id);
            last = id;
        }
        return String.valueOf(marks(table, "noteId", last));
    }

    int marks(String table, String key, String value) {
        return where(table, key, value).size();
    }

    JsonObject postView(JsonObject p, JsonObject u, boolean full) {
        JsonObject v = p.deepCopy();
        String id = s(p, "id");
        put(v, "likeCount", marks("likes", "noteId", id));
        put(v, "keepCount", marks("noteKeeps", "noteId", id));
        boolean liked = false, kept = false;
        if (u != null) {
            for (JsonObject x : where("likes", "noteId", id)) liked |= s(x, "managerUserId").equals(uid(u));
            for (JsonObject x : where("noteKeeps", "noteId", id)) kept |= s(x, "managerUserId").equals(uid(u));
        }
        put(v, "likeStatus", liked ? 1 : 0);
        put(v, "keepStatus", kept ? 1 : 0);
        JsonArray topics = new JsonArray();
        for (String tid : s(p, "topicIds").split(",")) {
            JsonObject topic = find("topics", "id", tid);
            if (topic != null) topics.add(obj("id", tid, "themeName", s(topic, "topicName")));
        }
        v.add("topicList", topics);
        put(v, "url", "https://h5.steelshop.example/note.html?id=" + id);
        if (!full && v.getAsJsonArray("discussList").size() > 3) {
            JsonArray few = new JsonArray();
            for (int i = 0; i < 3; i++) few.add(v.getAsJsonArray("discussList").get(i));
            v.add("discussList", few);
        }
        return v;
    }

    List<JsonObject> posts(List<JsonObject> in, JsonObject u, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : search(sortDesc(in, "pubDate"), r.s("searchName", "keyword"))) out.add(postView(p, u, false));
        out.sort(Comparator.comparingDouble((JsonObject o) -> -d(o, "indexTop")));
        return out;
    }

    List<JsonObject> marked(String table, JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : mine(table, u)) {
            JsonObject p = find("posts", "id", s(x, "noteId"));
            if (p != null) out.add(p);
        }
        return out;
    }

    JsonObject topicView(JsonObject tp) {
        JsonObject v = tp.deepCopy();
        int n = 0;
        Set<String> people = new HashSet<>();
        for (JsonObject p : t("posts")) {
            if (Arrays.asList(s(p, "topicIds").split(",")).contains(s(tp, "id"))) {
                n++;
                people.add(s(p, "managerUserId"));
            }
        }
        put(v, "postCount", String.valueOf(n));
        put(v, "peopleCount", String.valueOf(people.size()));
        return v;
    }

    // ------------------------------------------------------------------ chat groups

    JsonObject member(JsonObject u, String chatId) {
        for (JsonObject m : where("members", "chatId", chatId)) if (s(m, "userId").equals(uid(u))) return m;
        return null;
    }

    JsonObject groupView(JsonObject g, JsonObject u) {
        JsonObject v = g.deepCopy();
        JsonObject m = u == null ? null : member(u, s(g, "id"));
        put(v, "userCount", where("members", "chatId", s(g, "id")).size());
        put(v, "joinStatus", m == null ? "" : "1"); // the app reads an empty joinStatus as not joined
        put(v, "top", m == null ? "0" : s(m, "top"));
        put(v, "disturb", m == null ? "0" : s(m, "disturb"));
        return v;
    }

    List<JsonObject> groupsBy(JsonObject u, boolean joined) {
        Map<String, JsonObject> by = new LinkedHashMap<>();
        for (JsonObject g : t("groups")) {
            if ((member(u, s(g, "id")) != null) != joined) continue;
            JsonObject lv0 = by.computeIfAbsent(s(g, "chartType"), k -> obj("chartGroupName", s(g, "chartGroupName"), "chatList", new JsonArray()));
            lv0.getAsJsonArray("chatList").add(groupView(g, u));
        }
        return new ArrayList<>(by.values());
    }

    // ------------------------------------------------------------------ the endpoint table

    private void on(String path, Function<Req, Object> h) {
        routes.put(path, h);
    }

    private void crud(String base, String table) {
        on(base + "/save", r -> {
            JsonObject u = me(r);
            JsonObject row = find(table, "id", r.s("id"));
            if (row == null) {
                row = obj("id", newId(), "managerUserInfoId", uid(u), "createTime", String.valueOf(now()));
                t(table).add(row);
            }
            for (Map.Entry<String, JsonElement> e : r.b.entrySet()) if (!e.getKey().equals("id")) row.add(e.getKey(), e.getValue());
            put(row, "updateTime", String.valueOf(now()));
            return null;
        });
        on(base + "/delete", r -> {
            t(table).removeIf(x -> r.ids("id", "ids").contains(s(x, "id")) && s(x, "managerUserInfoId").equals(uid(me(r))));
            return null;
        });
        on(base + "/detail", r -> find(table, "id", r.s("id")));
    }

    private void routes() {
        // ---- login and account
        on("/manager/login/sendMsg", r -> {
            String phone = r.s("mobilePhone", "phone", "loginName");
            if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
            if (r.b.has("picCode") && (captcha == null || !captcha.equalsIgnoreCase(r.s("picCode")))) throw fail("图形验证码错误");
            if (r.s("msgType").equals("3") && find("users", "loginName", phone) == null) throw fail("该手机号未注册");
            // The code is only kept in codes, where smsCode can read it. No SMS is sent to the
            // phone, as a real verification service would do.
            codes.put(phone, String.format("%06d", random.nextInt(1000000)));
            return null;
        });
        on("/manager/login/checkReg", r -> {
            String phone = r.s("loginName", "phone");
            checkCode(phone, r.s("msgCode"));
            boolean registered = find("users", "loginName", phone) != null;
            if (r.s("type").equals("1") && registered) throw fail("该手机号已注册");
            if (r.s("type").equals("2") && !registered) throw fail("该手机号未注册");
            return null;
        });
        on("/manager/login/regUser", r -> {
            String phone = r.s("loginName");
            if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
            if (r.s("password").length() < 6) throw fail("密码至少6位");
            if (find("users", "loginName", phone) != null) throw fail("该手机号已注册");
            put(newUser(phone), "password", r.s("password"));
            return null;
        });
        on("/manager/login/loginByPwd", r -> {
            JsonObject u = find("users", "loginName", r.s("loginName"));
            if (u == null) throw fail("该手机号未注册");
            if (s(u, "password").isEmpty() || !s(u, "password").equals(r.s("password"))) throw fail("账号或密码错误");
            return login(u);
        });
        on("/manager/login/loginByPhone", r -> {
            String phone = r.s("loginName");
            checkCode(phone, r.s("msgCode"));
            JsonObject u = find("users", "loginName", phone);
            return login(u != null ? u : newUser(phone));
        });
        on("/manager/login/setPwd", r -> {
            JsonObject u = find("users", "loginName", r.s("loginName"));
            if (u == null) u = me(r);
            if (r.s("password").length() < 6) throw fail("密码至少6位");
            put(u, "password", r.s("password"));
            return null;
        });
        on("/manager/login/modPwd", r -> {
            JsonObject u = me(r);
            if (!s(u, "password").equals(r.s("password"))) throw fail("原密码错误");
            if (r.s("newPassword").length() < 6) throw fail("密码至少6位");
            put(u, "password", r.s("newPassword"));
            return null;
        });
        on("/manager/login/oauthLogin", r -> {
            String key = r.s("type").equals("3") ? "qqOpenId" : "wxOpenId";
            JsonObject u = find("users", key, r.s("loginName"));
            if (u == null) throw new Fail("202", "请绑定手机号");
            return login(u);
        });
        on("/manager/login/bindPhone", r -> {
            String phone = r.s("phone");
            checkCode(phone, r.s("msgCode"));
            JsonObject u = find("users", "loginName", phone);
            if (u == null) u = newUser(phone);
            put(u, r.s("type").equals("3") ? "qqOpenId" : "wxOpenId", r.s("loginName"));
            return login(u);
        });
        on("/manager/login/bindOauth", r -> {
            put(me(r), r.s("type").equals("1") ? "qqOpenId" : "wxOpenId", r.s("loginName", "openId"));
            return null;
        });
        on("/manager/login/uninstall", r -> {
            me(r).remove(r.s("type").equals("1") ? "qqOpenId" : "wxOpenId");
            return null;
        });
        on("/manager/login/isBindOauth", r -> {
            JsonObject u = me(r);
            return obj("qqbindStatus", s(u, "qqOpenId").isEmpty() ? 0 : 1, "wxbindStatus", s(u, "wxOpenId").isEmpty() ? 0 : 1);
        });
        on("/manager/login/isLogin", r -> uid(me(r)));
        on("/manager/login/queryByUserId", r -> {
            JsonObject u = me(r);
            return obj("loginName", s(u, "loginName"), "id", uid(u), "loginStatus", 1, "createTime", (long) d(u, "createTime"),
                    "managerUserId", uid(u), "loginType", 1, "remark", "");
        });
        on("/manager/user/info", r -> {
            JsonObject u = me(r).deepCopy();
            put(u, "id", uid(u));
            put(u, "headImgUrl", s(u, "headImg"));
            put(u, "rongyunToken", "rong-" + uid(u));
            put(u, "quoteCount", mine("quotes", me(r)).size());
            u.remove("password");
            return u;
        });
        on("/manager/user/update", r -> {
            JsonObject u = me(r);
            copyIn(u, r, "nickName", "weixin", "qq", "email", "company", "position", "sex", "province", "city", "headImgUrl");
            if (!r.s("headImgUrl").isEmpty()) put(u, "headImg", r.s("headImgUrl"));
            return null;
        });
        on("/manager/notify/queryByUserId", r -> {
            JsonObject u = me(r);
            if (!u.has("notify")) u.add("notify", obj("id", uid(u), "totalStatus", 1, "systemStatus", 1, "communityStatus", 1, "commissionStatus", 1));
            return u.get("notify");
        });
        on("/manager/notify/updateStatus", r -> {
            JsonObject n = (JsonObject) routes.get("/manager/notify/queryByUserId").apply(r);
            String[] keys = {"totalStatus", "commissionStatus", "communityStatus", "systemStatus"};
            String type = r.s("type");
            String key = type.matches("[1-4]") ? keys[Integer.parseInt(type) - 1] : type;
            if (!n.has(key)) throw fail("未知的通知类型");
            for (String k : type.equals("1") ? keys : new String[]{key}) put(n, k, r.i("status", 0)); // the master switch sets every category
            return null;
        });
        on("/manager/about/add", r -> {
            if (r.s("content").isEmpty()) throw fail("请输入反馈内容");
            t("feedback").add(obj("id", newId(), "managerUserId", uid(me(r)), "content", r.s("content"), "createTime", now()));
            return null;
        });
        on("/manager/version/lastVersion", r -> t("versions").isEmpty() ? null : t("versions").get(t("versions").size() - 1));

        // ---- shop
        on("/manager/shop/info", r -> shopView(shopOf(me(r)), me(r)));
        on("/manager/shop/check", r -> {
            String st = s(shopOf(me(r)), "shopStatus");
            if (st.equals("4")) throw new Fail("300", "店铺已封禁");
            if (!st.equals("1")) throw new Fail("300", "请先开通店铺");
            return null;
        });
        on("/manager/shop/queryByName", r -> {
            JsonObject other = find("shops", "shopName", r.s("shopName"));
            if (r.s("shopName").isEmpty()) throw fail("请输入店铺名称");
            if (other != null && !s(other, "managerUserId").equals(uid(me(r)))) throw fail("店铺名称已被占用");
            return null;
        });
        on("/manager/shop/add", r -> {
            JsonObject shop = shopOf(me(r));
            routes.get("/manager/shop/queryByName").apply(r);
            copyIn(shop, r, "logoUrl", "shopName", "mainType");
            put(shop, "shopLogo", s(shop, "logoUrl"));
            List<JsonObject> cards = where("posters", "type", "2");
            put(shop, "shopPosterId", cards.isEmpty() ? null : s(cards.get(0), "id")); // a shop poster for its 店铺名片
            put(shop, "shopStatus", "1");
            put(shop, "openTime", String.valueOf(now()));
            return null;
        });
        on("/manager/shop/addStep", r -> {
            JsonObject shop = shopOf(me(r));
            if (!r.s("shopName").isEmpty()) routes.get("/manager/shop/queryByName").apply(r);
            copyIn(shop, r, "logoUrl", "shopName", "mainType");
            put(shop, "shopLogo", s(shop, "logoUrl"));
            return null;
        });
        on("/manager/shop/update", r -> {
            JsonObject shop = shopOf(me(r));
            if (!r.s("shopName").isEmpty()) routes.get("/manager/shop/queryByName").apply(r);
            copyIn(shop, r, "logoUrl", "shopBackground", "shopIntroduce", "mainType", "shopName", "mainCategory", "contactPhone");
            put(shop, "shopLogo", s(shop, "logoUrl"));
            return null;
        });
        on("/manager/shop/cardAttest", r -> {
            JsonObject u = me(r);
            if (r.s("userName").isEmpty()) throw fail("请输入真实姓名");
            if (!r.s("idCard").matches("\\d{17}[\\dXx]")) throw fail("请输入正确的身份证号");
            copyIn(u, r, "userName", "idCard", "idCardFrontUrl", "idCardBackUrl", "idCardHandUrl");
            put(u, "idCardStatus", 1);
            put(shopOf(u), "realStatus", "1");
            put(shopOf(u), "idCardStatus", "1");
            return null;
        });
        on("/manager/shop/addShareRecord", r -> {
            JsonObject shop = shopById(r.s("managerShopId", "shopId", "managerUserId"));
            if (shop != null) put(shop, "shareCount", (int) d(shop, "shareCount") + 1);
            return null;
        });
        on("/manager/shop/commentList", r -> {
            JsonObject shop = r.s("shopId").isEmpty() ? shopOf(me(r)) : shopById(r.s("shopId"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : where("comments", "shopId", s(shop, "shopId"))) if (s(c, "target").equals("shop")) out.add(c);
            return page(sortDesc(out, "createTime"), r);
        });
        on("/manager/shopReport/info", r -> {
            JsonObject u = me(r);
            JsonObject v = shopView(shopOf(u), u);
            JsonObject s = stats(u, 0, now(), true);
            for (String k : new String[]{"orderTotal", "payOrderTotal", "incomeTotal", "payTotalAmountTotal"}) v.add(k, s.get(k));
            put(v, "proxyProductCount", String.valueOf(myProxies(u, "1").size()));
            put(v, "totalSales", money(d(s, "totalSalesTotal"))); // 下单GMV: every order placed, paid or not
            put(v, "income", money(d(s, "incomeTotal")));
            put(v, "date", today());
            put(v, "payOrderCount", String.valueOf((int) d(s, "payOrderTotal")));
            put(v, "payTotalAmount", money(d(s, "payTotalAmountTotal")));
            put(v, "productVisitCount", String.valueOf(mine("visits", u).size()));
            double[] rates = commentRates(shopOf(u), now());
            put(v, "commentRate", money(rates[0]));
            put(v, "modCommentRate", money(rates[1]));
            put(v, "badCommentRate", money(rates[2]));
            return v;
        });
        on("/manager/shopReport/orderReport", r -> {
            JsonObject u = me(r);
            JsonObject v = stats(u, today(), today() + DAY - 1, true);
            put(v, "payOrderCount", String.valueOf((int) d(v, "payOrderTotal")));
            put(v, "payTotalAmount", money(d(v, "payTotalAmountTotal")));
            put(v, "date", today());
            put(v, "proxyProductCount", String.valueOf(myProxies(u, "1").size()));
            put(v, "productVisitCount", String.valueOf(mine("visits", u).size())); // 浏览量 to date
            return v;
        });
        on("/manager/shopReport/index", r -> routes.get("/manager/shopReport/orderReport").apply(r));
        on("/manager/shopReport/todayData", r -> {
            JsonObject u = me(r);
            List<JsonObject> os = ordersIn(u, today(), today() + DAY - 1);
            JsonObject p = people(u, today(), today() + DAY - 1);
            return obj("date", today(), "income", sum(os, "income"), "orderCount", os.size(), "payTotalAmount", stats(u, today(), today(), true).get("payTotalAmountTotal"),
                    "proxyProductCount", String.valueOf(myProxies(u, "1").size()), "tonnes", sum(os, "weight"),
                    "visitUser", p.get("visitUser"), "productVisitCount", s(p, "visitCount"), "transUser", p.get("transUser"));
        });
        on("/manager/shopReport/shopWeek", r -> stats(me(r), today() - 6 * DAY, today(), false));
        on("/manager/shopReport/shopMonth", r -> stats(me(r), today() - 29 * DAY, today(), false));
        on("/manager/shopReport/shopRange", r -> stats(me(r), day(date(r.s("startDate"), false)), Math.min(day(date(r.s("endDate"), false)), today()), false));
        on("/manager/shopReport/week", r -> stats(me(r), today() - 6 * DAY, today(), true));
        on("/manager/shopReport/month", r -> stats(me(r), today() - 29 * DAY, today(), true));
        on("/manager/shopReport/range", r -> stats(me(r), day(date(r.s("startDate"), false)), Math.min(day(date(r.s("endDate"), false)), today()), true));
        on("/manager/shopReport/rankBySale", r -> all(rank(me(r), "totalWeight")));
        on("/manager/shopReport/rankByAmount", r -> all(rank(me(r), "totalAmount")));
        on("/manager/message/indexTopMsg", r -> {
            List<JsonObject> ms = sortDesc(mine("messages", me(r)), "createTime");
            return ms.isEmpty() ? null : ms.get(0);
        });

        // ---- brand attestation, margin, marketing account (payments answer unpaid)
        on("/manager/attest/base", r -> t("attestBase").isEmpty() ? null : t("attestBase").get(0));
        on("/manager/attest/info", r -> {
            JsonObject b = find("brands", "managerUserId", uid(me(r)));
            return b != null ? b : obj("status", 0, "cycle", "", "payAmount", 0, "prefix", "", "suffix", "", "remark", "");
        });
        on("/manager/attest/apply", r -> trade(me(r), r, "attest"));
        on("/manager/attest/wxPay", r -> trade(me(r), r, "attest"));
        on("/manager/attest/aliPayQuery", this::tradeResult);
        on("/manager/attest/wxPayQuery", this::tradeResult);
        on("/manager/margin/base", r -> { // inAmount: the least to pay, what the bond still lacks
            double bond = d(t("marginBase").get(0), "amount");
            return obj("amount", bond, "inAmount", Math.max(0, bond - d(me(r), "marginAmount")));
        });
        on("/manager/margin/info", r -> {
            JsonObject u = me(r);
            boolean pending = !s(u, "marginRefund").isEmpty(); // accountStatus 5: a refund under way; flag 1: the bond can be refunded
            return obj("amount", d(u, "marginAmount"), "frozenAmount", 0, "accountStatus", d(u, "marginAmount") <= 0 ? 0 : pending ? 5 : 1,
                    "flag", d(u, "marginAmount") > 0 && !pending ? 1 : 0, "remark", "");
        });
        on("/manager/margin/aliPayRecharge", r -> trade(me(r), r, "margin"));
        on("/manager/margin/wxPayRecharge", r -> trade(me(r), r, "margin"));
        on("/manager/margin/aliPayQuery", this::tradeResult);
        on("/manager/margin/wxPayQuery", this::tradeResult);
        on("/manager/margin/saleListOfMargin", r -> page(sortDesc(mine("marginDetails", me(r)), "initTime"), r));
        on("/manager/margin/dropOut", r -> {
            JsonObject u = me(r);
            if (d(u, "marginAmount") <= 0) throw fail("没有可退的保证金");
            String no = "R" + newId();
            put(u, "marginRefund", no);
            t("marginDetails").add(obj("managerUserId", uid(u), "amount", d(u, "marginAmount"), "detailStatus", 4, "initTime", now(), "serialNumber", no));
            return no;
        });
        on("/manager/margin/refundQuery", r -> {
            if (s(me(r), "marginRefund").isEmpty()) throw fail("没有退款记录");
            return null;
        });
        on("/manager/account/info", r -> {
            JsonObject u = me(r);
            double todayOut = 0;
            for (JsonObject w : mine("withdrawals", u)) if (d(w, "initTime") >= today()) todayOut += d(w, "amount");
            return obj("status", 1, "amountStatus", 1, "idCardStatus", d(u, "idCardStatus"), "handselTotal", d(u, "handselAmount"),
                    "handselAmount", d(u, "handselAmount"), "amount", d(u, "amount"), "frozenAmount", d(u, "frozenAmount"),
                    "rechargeTotal", d(u, "rechargeAmount"), "rechargeAmount", d(u, "rechargeAmount"),
                    "noticeContext", "https://cdn.example/notice.jpg", "taxFee", 0, "maxOut", 50000,
                    "noticeH5Url", "https://h5.steelshop.example/notice.html", "todayWithdrawalAmount", todayOut);
        });
        on("/manager/account/list", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : mine("budgets", me(r))) if (r.s("type").isEmpty() || s(b, "type").equals(r.s("type"))) rows.add(b);
            return page(sortDesc(rows, "initTime"), r);
        });
        on("/manager/account/rechargeList", r -> all(t("rechargeOptions")));
        on("/manager/account/alipay", r -> trade(me(r), r, "recharge"));
        on("/manager/account/wxpay", r -> trade(me(r), r, "recharge"));
        on("/manager/account/aliPayQuery", this::tradeResult);
        on("/manager/account/wxPayQuery", this::tradeResult);
        on("/manager/account/out", r -> {
            JsonObject u = me(r);
            checkCode(s(u, "phone"), r.s("msgCode"));
            if (d(u, "rechargeAmount") <= 0) throw fail("没有可退的余额");
            t("budgets").add(obj("managerUserId", uid(u), "type", "2", "amount", d(u, "rechargeAmount"), "handselAmount", 0,
                    "detailStatus", 3, "initTime", now(), "endTime", now(), "serialNumber", "B" + newId(), "remark", r.s("cause")));
            put(u, "rechargeAmount", 0);
            put(u, "handselAmount", 0); // the bonus goes with the refunded recharge
            put(u, "accountRefund", r.s("cause"));
            return null;
        });
        on("/manager/account/refundQuery", r -> {
            if (s(me(r), "accountRefund").isEmpty()) throw fail("没有退款记录");
            return null;
        });
        on("/manager/account/checkMsgCode", r -> {
            checkCode(s(me(r), "phone"), r.s("msgCode"));
            return null;
        });
        on("/manager/account/withdrawal-top-notify", r -> t("cashNotices").isEmpty() ? null : t("cashNotices").get(0));
        on("/manager/income/incomeNotify", r -> {
            JsonObject u = me(r);
            return obj("status", 1, "phone", s(u, "phone"), "fee", 0, "url", "https://h5.steelshop.example/withdraw-rules.html",
                    "notify", "", "outAmount", (int) d(u, "amount"), "idAttest", d(u, "idCardStatus"));
        });
        on("/manager/account/withdrawal", r -> {
            JsonObject u = me(r);
            JsonObject card = find("cards", "managerUserId", uid(u));
            double amount = d(r.b, "amount");
            if (card == null) throw fail("请先绑定银行卡");
            if (amount <= 0) throw fail("请输入提现金额");
            if (amount > d(u, "amount")) throw fail("提现金额超出可提现余额");
            put(u, "amount", d(u, "amount") - amount);
            t("withdrawals").add(obj("managerUserId", uid(u), "amount", amount, "detailStatus", 1, "initTime", now(), "endTime", 0,
                    "serialNumber", "W" + newId(), "detailType", 3, "channel", 1, "remark", "提现", "cardNo", s(card, "cardNo"), "bank", s(card, "bank")));
            return null;
        });
        on("/manager/account/profit-list-by-status", r -> {
            String st = r.s("status");
            List<JsonObject> rows = new ArrayList<>();
            if (st.equals("3") || st.equals("4")) {
                // 交易中 (3) / 已结算 (4): the earnings with that detailStatus
                for (JsonObject p : mine("profits", me(r))) if (s(p, "kind").equals("income") && s(p, "detailStatus").equals(st)) rows.add(p);
                return page(sortDesc(rows, "initTime"), r);
            }
            for (JsonObject w : mine("withdrawals", me(r))) if (st.isEmpty() || st.equals("-1") || s(w, "detailStatus").equals(st)) rows.add(w);
            return page(sortDesc(rows, "initTime"), r);
        });
        on("/manager/account/profit-list-by-type", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : mine("profits", me(r))) if (r.s("type").isEmpty() || s(p, "kind").equals(r.s("type"))) rows.add(p);
            if (!r.s("type").equals("income")) rows.addAll(mine("withdrawals", me(r))); // 收益提现 is an expenditure
            return page(sortDesc(rows, "initTime"), r);
        });
        on("/manager/income/amountOfIncomeByStatus", r -> {
            double v = 0;
            for (JsonObject p : mine("profits", me(r))) if (s(p, "kind").equals("income") && s(p, "detailStatus").equals(r.s("detailStatus"))) v += d(p, "amount");
            return obj("amount", v, "detailStatus", r.i("detailStatus", 0));
        });
        Function<Req, Object> totals = r -> {
            JsonObject u = me(r);
            double settling = 0, trading = 0, income = 0, done = 0;
            double[] source = new double[11]; // by detailType (BenefitsAdapter): 7 商家返现, 8 平台补贴, 9 平台返佣, 10 活动奖励
            for (JsonObject p : mine("profits", u)) {
                if (!s(p, "kind").equals("income")) continue;
                income += d(p, "amount");
                int type = (int) d(p, "detailType");
                if (type >= 7 && type <= 10) source[type] += d(p, "amount");
                if (s(p, "detailStatus").equals("3")) trading += d(p, "amount");
                if (s(p, "detailStatus").equals("4")) settling += d(p, "amount");
            }
            for (JsonObject w : mine("withdrawals", u)) if (s(w, "detailStatus").equals("2")) done += d(w, "amount");
            return obj("managerUserId", uid(u), "accountStatus", 1, "amount", d(u, "amount"), "frozenAmount", d(u, "frozenAmount"),
                    "inSettlementMoney", settling, "inTransactionMoney", trading, "withdrawalSuccessfulMoney", done,
                    "platformActivityMoney", source[10], "platformRebateMoney", source[9], "sellerReturnMoney", source[7], "upIncomeMoney", income, "platformSubsidyMoney", source[8]);
        };
        on("/manager/account/profit-total", totals);
        on("/manager/income/totalIncomeByType", totals);
        on("/manager/bank/list", r -> all(t("banks")));
        on("/manager/bank/cardInfo", r -> {
            JsonObject card = find("cards", "managerUserId", uid(me(r)));
            if (card == null) throw new Fail("201", "未绑定银行卡"); // the app reads 201 as no card
            return card;
        });
        on("/manager/bank/cardOfBank", r -> {
            String no = r.s("cardNo").replace(" ", "");
            for (JsonObject b : t("banks")) {
                for (String bin : s(b, "bins").split(",")) {
                    if (!bin.isEmpty() && no.startsWith(bin)) {
                        return obj("bank", s(b, "bankName"), "bankCode", s(b, "bankCode"), "cardNo", no, "managerUserId", uid(me(r)), "type", "储蓄卡");
                    }
                }
            }
            throw fail("无法识别该银行卡");
        });
        on("/manager/bank/bindCard", r -> {
            JsonObject u = me(r);
            checkCode(r.s("phoneBank").isEmpty() ? s(u, "phone") : r.s("phoneBank"), r.s("msgCode"));
            if (!r.s("cardNo").replace(" ", "").matches("\\d{12,19}")) throw fail("请输入正确的银行卡号");
            t("cards").removeIf(c -> s(c, "managerUserId").equals(uid(u)));
            JsonObject bank = find("banks", "bankName", r.s("bank"));
            t("cards").add(obj("managerUserId", uid(u), "bank", r.s("bank"), "bankCode", s(bank, "bankCode"),
                    "cardNo", r.s("cardNo").replace(" ", ""), "userName", r.s("userName"), "cardId", r.s("cardId"), "phoneBank", r.s("phoneBank")));
            return null;
        });
        on("/manager/bank/remove", r -> {
            JsonObject u = me(r);
            checkCode(s(u, "phone"), r.s("msgCode"));
            if (!t("cards").removeIf(c -> s(c, "managerUserId").equals(uid(u)))) throw fail("未绑定银行卡");
            return null;
        });

        // ---- categories and places
        on("/manager/category/allCategory", r -> all(t("categories")));
        on("/manager/category/productNameList", r -> all(filter(t("productNames"), r, "categoryId")));
        on("/manager/category/specificationList", r -> {
            List<JsonObject> rows = filter(t("specifications"), r, "productNameId");
            String pid = r.s("productId");
            if (!pid.isEmpty()) rows.removeIf(x -> !s(x, "productNameId").equals(pid));
            return all(rows);
        });
        on("/manager/category/materialList", r -> {
            List<JsonObject> rows = filter(t("materials"), r, "productId");
            String pid = r.s("productNameId");
            Set<String> names = new HashSet<>();
            rows.removeIf(x -> !pid.isEmpty() && !s(x, "productId").equals(pid) || !names.add(s(x, "materialName"))); // one row per 材质
            return all(rows);
        });
        on("/manager/category/factoryList", r -> all(t("factories")));
        on("/manager/category/commonlyUsedList", r -> all(where("productNames", "recommend", "1")));
        on("/manager/city/allProvince", r -> all(t("provinces")));
        for (String p : new String[]{"allCity", "allCityOfPur", "areaOfCity", "purchaseCity"}) {
            on("/manager/city/" + p, r -> all(filter(t("cities"), r, "provinceId")));
        }
        // the places of the caller's proxied products, of the request's type (1 on sale, 2 cancelled, 3 off the shelf)
        on("/manager/city/proxyProductProvince", r -> all(places(r, myProxies(me(r), r.s("type")), "provinces", "provinceName", "province")));
        on("/manager/city/proxyProductCity", r -> all(places(r, myProxies(me(r), r.s("type")), "cities", "cityName", "city")));
        on("/manager/city/orderProvince", r -> all(orderPlaces(r, "provinces", "provinceName", "province")));
        on("/manager/city/orderCity", r -> all(orderPlaces(r, "cities", "cityName", "city")));
        on("/manager/banner/info", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : t("banners")) {
                if (r.s("location").isEmpty() || s(b, "location").equals(r.s("location"))
                        || (!r.s("showBusinessType").isEmpty() && s(b, "showBusinessType").equals(r.s("showBusinessType")))) rows.add(b);
            }
            return all(rows);
        });

        // ---- products, proxying, the selection list
        on("/manager/sellerProduct/list", r -> page(products(r, meOrNull(r)), r));
        on("/manager/proxyProduct/listForCondition", r -> page(products(r, meOrNull(r)), r));
        on("/manager/sellerProduct/pubRecommendList", r -> page(sortDesc(products(r, meOrNull(r)), "monthSales"), r));
        on("/manager/sellerShop/recommendList", r -> { // sellers, by their best recommended product, each with its products
            JsonObject u = meOrNull(r);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject shop : t("shops")) {
                List<JsonObject> ps = sortDesc(products(new Req(obj("sellerShopId", s(shop, "shopId")), null), u), "recommendWeight");
                if (!s(shop, "managerUserId").isEmpty() || ps.isEmpty()) continue;
                JsonObject v = shopView(shop, u);
                Set<String> managers = new HashSet<>();
                int n = 0;
                for (JsonObject x : t("proxies")) {
                    if (!s(product(s(x, "sellerProductId")), "shopId").equals(s(shop, "shopId"))) continue;
                    managers.add(s(x, "managerUserId"));
                    n++;
                }
                put(v, "productList", ps);
                put(v, "proxyCount", String.valueOf(n));
                put(v, "proxyManagerCount", String.valueOf(managers.size()));
                put(v, "recommendWeight", s(ps.get(0), "recommendWeight"));
                rows.add(v);
            }
            return page(sortDesc(rows, "recommendWeight"), r);
        });
        on("/manager/sellerProduct/todayHigh", r -> { // by commission, or by price when priceSort is ASC / DESC
            List<JsonObject> ps = sortDesc(products(r, meOrNull(r)), r.s("priceSort").isEmpty() ? "shareMoney" : "unitPrice");
            if (r.s("priceSort").equals("ASC")) java.util.Collections.reverse(ps);
            return ps.subList(0, Math.min(r.i("pageSize", 10), ps.size()));
        });
        on("/manager/sellerProduct/showMustPush", r -> { // showFlag "0" shows the 必推 products
            List<JsonObject> ps = filter(products(new Req(new JsonObject(), null), meOrNull(r)), new Req(obj("mustPush", "1"), null), "mustPush");
            return obj("showFlag", ps.isEmpty() ? "1" : "0", "sellerProducts", ps);
        });
        on("/manager/sellerProduct/info", r -> {
            JsonObject p = product(r.s("sellerProductId", "id", "productId"));
            if (p == null) throw fail("商品不存在");
            return productView(p, meOrNull(r));
        });
        on("/buyer/product/details", r -> {
            JsonObject u = meOrNull(r);
            JsonObject x = find("proxies", "id", r.s("managerProductId"));
            if (x != null) return proxyView(x, u);
            x = find("proxies", "id", r.s("sellerProductId")); // 商品管理's 预览 passes its proxy's id: the product's page
            JsonObject p = product(x != null ? s(x, "sellerProductId") : r.s("sellerProductId", "id"));
            if (p == null) throw fail("商品不存在");
            return productView(p, u);
        });
        on("/manager/sellerProduct/commentList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : where("comments", "productId", r.s("id", "productId", "sellerProductId"))) {
                if (!s(c, "target").equals("product")) continue;
                JsonObject v = c.deepCopy();
                put(v, "contentList", s(c, "commentContent").split("[，,]")); // the comment's points, shown as tags
                rows.add(v);
            }
            return page(sortDesc(rows, "createTime"), r);
        });
        on("/buyer/product/stockCitys", r -> {
            Set<String> cities = new java.util.LinkedHashSet<>();
            for (JsonObject p : t("products")) cities.add(s(p, "city"));
            return new ArrayList<>(cities);
        });
        on("/manager/proxyProduct/add", r -> {
            JsonObject u = me(r);
            String key = r.s("sellerProductId");
            JsonObject p = product(key.substring(key.lastIndexOf(':') + 1)); // the app sends "shopId:sellerProductId"
            if (p == null) throw fail("商品不存在");
            if (!s(p, "status").equals("1")) throw fail("商品已下架");
            double up = d(r.b, "upPrice");
            if (up < 0 || up > 1000) throw fail("加价范围为0-1000元");
            JsonObject x = proxyOf(u, s(p, "sellerProductId"));
            if (x == null) {
                x = obj("id", newId(), "managerUserId", uid(u), "sellerProductId", s(p, "sellerProductId"));
                t("proxies").add(x);
            }
            put(x, "upPrice", money(up));
            put(x, "status", "1");
            put(x, "createTime", now());
            return null;
        });
        on("/manager/proxyProduct/proxyShopAll", r -> {
            int n = 0;
            for (JsonObject p : where("products", "shopId", r.s("sellerShopId", "shopId"))) {
                if (!s(p, "status").equals("1")) continue;
                String up = r.s("upPrice").isEmpty() ? s(proxyOf(me(r), s(p, "sellerProductId")), "upPrice") : r.s("upPrice"); // none given: the markup stays
                routes.get("/manager/proxyProduct/add").apply(new Req(obj("sellerProductId", s(p, "sellerProductId"), "upPrice", up), r.ticket));
                n++;
            }
            if (n == 0) throw fail("该店铺暂无可代理商品");
            return n;
        });
        on("/manager/proxyProduct/myProxyProduct", r -> {
            List<JsonObject> rows = search(filter(myProxies(me(r), r.s("type").isEmpty() ? "1" : r.s("type")), r, PRODUCT_FILTERS), r.s("searchName"));
            if (r.s("service").equals("1")) rows.removeIf(p -> d(p, "productStock") <= 0);
            String by = r.s("shortName").replaceAll("(Asc|Desc)$", ""); // e.g. priceDesc; no sort: the newest proxy first
            String key = by.equals("stock") ? "productStock" : by.equals("price") ? "unitPrice" : by.equals("sale") ? "monthSales"
                    : by.equals("keep") ? "keepCount" : by.equals("store") ? "storehouseName" : by.equals("spec") ? "specificationsName" : "shareTime";
            Comparator<JsonObject> c = key.endsWith("Name") ? Comparator.comparing((JsonObject o) -> s(o, key)) : Comparator.comparingDouble((JsonObject o) -> d(o, key));
            rows.sort(r.s("shortName").endsWith("Asc") ? c : c.reversed());
            return page(rows, r);
        });
        on("/manager/proxyProduct/countOfStatus", r -> {
            JsonObject u = me(r);
            return obj("proxyCount", String.valueOf(myProxies(u, "1").size()), "cancelCount", String.valueOf(myProxies(u, "2").size()),
                    "underCount", String.valueOf(myProxies(u, "3").size()));
        });
        on("/manager/proxyProduct/update", r -> {
            JsonObject u = me(r);
            String status = r.s("status");
            if (!status.matches("[012]")) throw fail("状态不正确");
            int n = 0;
            for (JsonObject x : mine("proxies", u)) {
                if (r.ids("id", "ids").contains(s(x, "id"))) {
                    put(x, "status", status);
                    if (status.equals("1")) put(x, "createTime", now());
                    n++;
                }
            }
            if (n == 0) throw fail("代理商品不存在");
            return null;
        });
        on("/manager/proxyProduct/details", r -> {
            JsonObject u = me(r);
            Set<String> ids = r.ids("ids", "id", "managerProductId");
            List<JsonObject> rows = new ArrayList<>();
            Set<String> keys = new HashSet<>();
            for (String x : ids) keys.add(x.substring(x.lastIndexOf(':') + 1));
            for (JsonObject v : myProxies(u, "")) if (ids.isEmpty() || keys.contains(s(v, "id")) || keys.contains(s(v, "sellerProductId"))) rows.add(v);
            return rows;
        });
        on("/manager/proxyProduct/matchBuyProductList", r -> page(search(filter(myProxies(me(r), "1"), r, PRODUCT_FILTERS), r.s("searchName")), r));
        on("/manager/proxyPlan/add", r -> {
            JsonObject u = me(r);
            JsonObject p = product(r.s("sellerProductId"));
            if (p == null) throw fail("商品不存在");
            for (JsonObject x : mine("plans", u)) if (s(x, "sellerProductId").equals(s(p, "sellerProductId"))) throw fail("该商品已在选货清单中");
            t("plans").add(obj("id", newId(), "managerUserId", uid(u), "sellerProductId", s(p, "sellerProductId"), "sellerShopId", s(p, "shopId"), "createTime", now()));
            return null;
        });
        on("/manager/proxyPlan/delete", r -> {
            JsonObject u = me(r);
            Set<String> ids = r.ids("deleteIdList", "ids", "id");
            if (!t("plans").removeIf(x -> s(x, "managerUserId").equals(uid(u)) && (ids.contains(s(x, "id")) || ids.contains(s(x, "sellerProductId"))))) throw fail("删除失败");
            return null;
        });
        on("/manager/proxyPlan/count", r -> mine("plans", me(r)).size());
        on("/buyer/buyerShopCar/product/number", r -> mine("plans", me(r)).size());
        on("/manager/proxyPlan/proxyPlanList", r -> {
            JsonObject u = me(r);
            Map<String, JsonObject> byShop = new LinkedHashMap<>();
            for (JsonObject x : sortDesc(mine("plans", u), "createTime")) {
                JsonObject p = product(s(x, "sellerProductId"));
                JsonObject shop = shopById(s(p, "shopId"));
                JsonObject g = byShop.computeIfAbsent(s(p, "shopId"), k -> obj("shopId", k, "enterpriseName", s(p, "enterpriseName"),
                        "sellerShopLogo", s(shop, "logoUrl"), "sellerShopStatus", s(shop, "shopStatus").equals("1") ? "0" : "1", "productList", new JsonArray()));
                g.getAsJsonArray("productList").add(productView(p, u));
            }
            return page(new ArrayList<>(byShop.values()), r);
        });
        on("/manager/link/transLink", r -> {
            JsonObject u = meOrNull(r);
            String before = r.s("beforeUrl");
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?:sellerProductId|productId|id)=(\\w+)").matcher(before);
            JsonObject p = m.find() ? product(m.group(1)) : null;
            if (p == null) return null; // no product in the link: the app shows its 链接错误
            JsonObject out = obj("beforeUrl", before, "createTime", new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()),
                    "managerId", u == null ? "" : uid(u));
            put(out, "sellerProduct", productView(p, u));
            put(out, "afterUrl", link(u, s(p, "sellerProductId")));
            put(out, "shareMoney", s(p, "shareMoney"));
            put(out, "transFlag", 1);
            return out;
        });
        on("/manager/share/saveShareInfo", r -> {
            JsonObject u = me(r);
            String id = newId();
            t("shares").add(obj("id", id, "managerUserId", uid(u), "productId", r.s("productId"), "shareUrl", r.s("shareUrl"), "shareTime", now()));
            JsonArray list = new JsonArray();
            for (String pid : r.s("productId").split(",")) { // in the order picked: the share text names the first
                JsonObject proxy = find("proxies", "id", pid.trim());
                JsonObject p = proxy != null ? proxyView(proxy, u) : product(pid.trim()) != null ? productView(product(pid.trim()), u) : null;
                if (p != null) list.add(p);
            }
            return obj("productUrl", "https://h5.steelshop.example/share.html?id=" + id, "shortUrl", "https://h5.steelshop.example/s/" + id, "shareInfoList", list);
        });
        on("/manager/share/product-list", r -> {
            JsonObject u = me(r);
            long from = date(r.s("startDate"), false), to = date(r.s("endDate"), true);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : sortDesc(mine("shares", u), "shareTime")) {
                for (String pid : s(x, "productId").split(",")) { // one share may hold several products
                    JsonObject proxy = find("proxies", "id", pid.trim());
                    JsonObject p = proxy != null ? proxyView(proxy, u) : product(pid.trim()) != null ? productView(product(pid.trim()), u) : null;
                    if (p == null || d(x, "shareTime") < from || d(x, "shareTime") > to) continue;
                    put(p, "shareTime", (long) d(x, "shareTime"));
                    rows.add(p);
                }
            }
            return page(rows, r);
        });
        on("/manager/share/clear", r -> {
            t("shares").removeIf(x -> s(x, "managerUserId").equals(uid(me(r))));
            return true;
        });
        on("/manager/invite/activityInfo", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : t("activities")) {
                JsonObject v = a.deepCopy();
                if (!s(a, "sharePage").isEmpty()) put(v, "shareCode", s(me(r), "shareCode")); // shared as the caller's invitation
                rows.add(v);
            }
            return page(rows, r);
        });

        // ---- follows
        on("/manager/keep/keep-product", r -> {
            JsonObject u = me(r);
            String id = r.s("sellerProductId", "productId", "id");
            if (product(id) == null) throw fail("商品不存在");
            if (keepOf(u, "product", id) == null) t("keeps").add(obj("id", newId(), "managerUserId", uid(u), "type", "product", "targetId", id, "createTime", now()));
            return null;
        });
        on("/manager/keep/cancel-product-keep", r -> {
            JsonObject u = me(r);
            Set<String> ids = r.ids("ids", "id", "sellerProductId", "productId");
            t("keeps").removeIf(k -> s(k, "managerUserId").equals(uid(u)) && s(k, "type").equals("product") && (ids.contains(s(k, "id")) || ids.contains(s(k, "targetId"))));
            return null;
        });
        on("/manager/keep/product-keep-list", r -> {
            JsonObject u = me(r);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject k : sortDesc(mine("keeps", u), "createTime")) if (s(k, "type").equals("product")) rows.add(productView(product(s(k, "targetId")), u));
            return page(rows, r);
        });
        on("/manager/keep/keep-shop", r -> {
            JsonObject u = me(r);
            JsonObject shop = shopById(r.s("shopId"));
            if (shop == null) throw fail("店铺不存在");
            if (keepOf(u, "shop", s(shop, "shopId")) == null) t("keeps").add(obj("id", newId(), "managerUserId", uid(u), "type", "shop", "targetId", s(shop, "shopId"), "createTime", now()));
            return shopView(shop, u);
        });
        on("/manager/keep/cancel-shop", r -> {
            JsonObject u = me(r);
            Set<String> ids = r.ids("ids", "shopId", "id");
            JsonObject shop = null;
            for (JsonObject k : new ArrayList<>(mine("keeps", u))) {
                if (s(k, "type").equals("shop") && (ids.contains(s(k, "id")) || ids.contains(s(k, "targetId")))) {
                    t("keeps").remove(k);
                    shop = shopById(s(k, "targetId"));
                }
            }
            return shopView(shop, u);
        });
        on("/manager/keep/keep-shop-list", r -> {
            JsonObject u = me(r);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject k : sortDesc(mine("keeps", u), "createTime")) if (s(k, "type").equals("shop")) rows.add(shopView(shopById(s(k, "targetId")), u));
            return page(rows, r);
        });

        // ---- seller shops (buyer side too)
        on("/manager/sellerShop/list", r -> {
            JsonObject u = meOrNull(r);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject shop : search(t("shops"), r.s("searchName", "content"))) {
                if (!s(shop, "managerUserId").isEmpty() || !s(shop, "shopStatus").equals("1")) continue;
                // service "1" (the drawer's 服务): only sellers with a product in stock
                if (r.s("service").equals("1") && products(new Req(obj("sellerShopId", s(shop, "shopId")), null), u).stream().noneMatch(p -> d(p, "productStock") > 0)) continue;
                // mainCategory is the picked product name: the shops that sell it
                if (!r.s("mainCategory").isEmpty() && filter(where("products", "shopId", s(shop, "shopId")), new Req(obj("productName", r.s("mainCategory")), null), "productName").isEmpty()) continue;
                rows.add(shopView(shop, u));
            }
            return page(r.s("type").equals("2") ? sortDesc(rows, "monthlySales") : rows, r);
        });
        on("/manager/sellerShop/info", r -> {
            JsonObject shop = shopById(r.s("shopId", "sellerShopId"));
            if (shop == null) throw fail("店铺不存在");
            return shopView(shop, meOrNull(r));
        });
        on("/buyer/shop/oneInfo", r -> {
            JsonObject shop = shopById(r.s("shopId", "managerUserId"));
            if (shop == null) throw fail("店铺不存在");
            return shopView(shop, meOrNull(r));
        });
        on("/buyer/shop/product/list", r -> {
            JsonObject shop = shopById(r.s("shopId"));
            if (shop == null) throw fail("店铺不存在");
            JsonObject owner = find("users", "managerUserId", s(shop, "managerUserId"));
            List<JsonObject> rows = owner != null ? myProxies(owner, "1") : products(new Req(obj("sellerShopId", s(shop, "shopId")), null), meOrNull(r));
            return page(search(rows, r.s("content")), r);
        });
        on("/manager/enterprise/info", r -> {
            JsonObject shop = shopById(r.s("shopId", "sellerShopId", "enterpriseId"));
            if (shop == null) shop = find("shops", "enterpriseId", r.s("enterpriseId"));
            if (shop == null) throw fail("企业不存在");
            return obj("id", s(shop, "enterpriseId"), "enterpriseName", s(shop, "enterpriseName"), "legalName", s(shop, "legalName"),
                    "enterpriseType", s(shop, "enterpriseType"), "mainCategory", s(shop, "mainCategory"), "openTime", s(shop, "openTime"),
                    "stopTime", s(shop, "stopTime"), "enterpriseAuthorization", s(shop, "businessCard"));
        });

        // ---- purchases and quotations
        on("/manager/purchase/list", r -> {
            List<JsonObject> rows = filter(t("purchases"), r, "productName", "categoryName", "materialName", "factoryName",
                    "specificationsName", "province", "city", "purchaseOrderId");
            return page(sortDesc(search(rows, r.s("searchName")), "createTime"), r);
        });
        on("/manager/purchase/quotedList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : t("purchases")) {
                JsonArray quoted = new JsonArray();
                for (JsonObject q : mine("quotes", me(r))) {
                    if (!s(q, "purchaseOrderId").equals(s(p, "purchaseOrderId"))) continue;
                    JsonObject item = q.deepCopy();
                    put(item, "managerProductPrice", d(q, "unitPrice"));
                    quoted.add(item);
                }
                if (quoted.size() == 0) continue;
                JsonObject row = p.deepCopy();
                row.add("productList", quoted);
                rows.add(row);
            }
            return page(sortDesc(rows, "createTime"), r);
        });
        on("/manager/quotedPrice/insert", r -> {
            JsonObject u = me(r);
            JsonObject p = find("purchases", "purchaseOrderId", r.s("purchaseOrderId"));
            if (p == null) throw fail("采购单不存在");
            if (d(r.b, "unitPrice") <= 0) throw fail("请输入报价");
            JsonObject q = obj("id", newId(), "managerUserId", uid(u), "createTime", now());
            copyIn(q, r, "purchaseOrderId", "purchaseOrderDetailId", "sellerProductId", "managerProductId", "unitPrice");
            t("quotes").add(q);
            return null;
        });
        on("/manager/quotedPrice/changePrice", r -> {
            for (JsonObject q : mine("quotes", me(r))) {
                if (s(q, "purchaseOrderDetailId").equals(r.s("purchaseOrderDetailId"))) {
                    if (d(r.b, "unitPrice") <= 0) throw fail("请输入报价");
                    put(q, "unitPrice", r.s("unitPrice"));
                    return null;
                }
            }
            throw fail("报价不存在");
        });

        // ---- orders
        on("/manager/order/manage-order-list", r -> {
            JsonObject u = me(r);
            long from = date(r.s("beginDate"), false), to = date(r.s("endDate"), true);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : search(filter(mine("orders", u), r, PRODUCT_FILTERS), r.s("searchName"))) {
                long t = (long) d(o, "createTime");
                if (orderMatches(o, r.s("orderStatus")) && t >= from && t <= to) rows.add(orderView(o));
            }
            return page(sortDesc(rows, "createTime"), r);
        });
        on("/manager/order/countOfStatus", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (int st : new int[]{1, 2, 3, 4, 5, 6, 11, 99}) {
                int n = 0;
                for (JsonObject o : mine("orders", me(r))) if (orderMatches(o, String.valueOf(st))) n++;
                rows.add(obj("orderStatus", st, "count", n));
            }
            return all(rows);
        });
        on("/manager/order/info", r -> orderView(order(r, me(r))));
        on("/manager/order/confirmOrder", r -> {
            JsonObject o = order(r, me(r));
            if (d(o, "stage") != 1 || d(o, "orderStatus") != 80) throw fail("订单状态已变更");
            record(o, 2, "掌柜已确认订单");
            return null;
        });
        on("/manager/order/changePrice", r -> {
            JsonObject o = order(r, me(r));
            if (d(o, "stage") > 2 || d(o, "orderStatus") != 80) throw fail("订单已付款，无法改价");
            double price = d(r.b, r.s("unitPrice").isEmpty() ? "sellerUnitPrice" : "unitPrice");
            if (price <= 0) throw fail("请输入价格");
            put(o, "sellerUnitPrice", price);
            put(o, "buyerUnitPrice", price);
            put(o, "amount", price * d(o, "weight"));
            put(o, "actualAmount", price * d(o, "weight"));
            record(o, (int) d(o, "stage"), "掌柜修改价格为" + money(price));
            return null;
        });
        on("/manager/warn/add", r -> {
            JsonObject o = order(r, me(r));
            String id = newId();
            t("warns").add(obj("id", id, "orderId", s(o, "orderId"), "managerUserId", uid(me(r)), "content", r.s("content", "remark"), "createTime", now()));
            put(o, "warnId", Integer.parseInt(id));
            return null;
        });

        // ---- messages (readStatus as the app's message screens take it: 1 unread, 0 read)
        on("/manager/message/noReadCount", r -> {
            int sys = 0, commission = 0;
            for (JsonObject m : mine("messages", me(r))) {
                if (d(m, "readStatus") != 1) continue;
                if (s(m, "messageType").equals("0")) sys++; else commission++;
            }
            return obj("sysCount", sys, "commissionCount", commission);
        });
        on("/buyer/message/notice/getMessageCount", r -> routes.get("/manager/message/noReadCount").apply(r));
        on("/manager/message/getMessageInfo", r -> page(sortDesc(filter(mine("messages", me(r)), r, "messageType"), "createTime"), r));
        on("/manager/message/butchUpdateMessageRead", r -> {
            Set<String> ids = r.ids("ids", "id");
            for (JsonObject m : mine("messages", me(r))) {
                if (ids.contains(s(m, "id")) || (ids.isEmpty() && (r.s("messageType").isEmpty() || s(m, "messageType").equals(r.s("messageType"))))) put(m, "readStatus", 0);
            }
            return null;
        });
        on("/manager/message/DeleteMessage", r -> {
            Set<String> ids = r.ids("ids", "id");
            t("messages").removeIf(m -> s(m, "managerUserId").equals(uid(me(r))) && ids.contains(s(m, "id")));
            return null;
        });

        // ---- posters (htmlUrl of a poster for a shop or product is the page the app's WebView renders)
        on("/manager/poster/list", r -> page(filter(t("posters"), r, "type"), r));
        on("/manager/poster/productDefaultList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : where("posters", "type", "1")) rows.add(poster(p, meOrNull(r), r.s("productId")));
            return all(rows);
        });
        Function<Req, Object> productPoster = r -> {
            JsonObject p = find("posters", "id", r.s("posterId"));
            if (p == null && !where("posters", "type", "1").isEmpty()) p = where("posters", "type", "1").get(0);
            if (p == null) throw fail("海报不存在");
            JsonObject u = r.s("managerUserId").isEmpty() ? meOrNull(r) : find("users", "managerUserId", r.s("managerUserId"));
            return poster(p, u, r.s("managerProductId"));
        };
        on("/manager/poster/productView", productPoster);
        on("/manager/poster/productDefaultPoster", productPoster);
        on("/manager/poster/shopView", r -> {
            JsonObject p = find("posters", "id", r.s("posterId"));
            if (p == null) throw fail("海报不存在");
            return poster(p, me(r), "");
        });

        // ---- community
        on("/manager/note/indexList", r -> page(posts(t("posts"), meOrNull(r), r), r));
        on("/manager/note/myZoneList", r -> { // 动态: the caller's posts and those of the shopkeepers whose shops the caller follows
            JsonObject u = me(r);
            Set<String> people = new HashSet<>(Arrays.asList(uid(u)));
            for (JsonObject k : mine("keeps", u)) if (s(k, "type").equals("shop")) people.add(s(shopById(s(k, "targetId")), "managerUserId"));
            people.remove("");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : t("posts")) if (people.contains(s(p, "managerUserId"))) rows.add(p);
            return page(posts(rows, u, r), r);
        });
        on("/manager/note/list", r -> page(posts(mine("posts", me(r)), me(r), r), r));
        on("/manager/note/listOfTopic", r -> {
            String tid = r.s("topicId", "id");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : t("posts")) if (Arrays.asList(s(p, "topicIds").split(",")).contains(tid)) rows.add(p);
            return page(posts(rows, meOrNull(r), r), r);
        });
        on("/manager/note/likeList", r -> page(posts(marked("likes", me(r)), me(r), r), r));
        on("/manager/note/keepList", r -> page(posts(marked("noteKeeps", me(r)), me(r), r), r));
        on("/manager/note/like", r -> toggle("likes", r));
        on("/manager/note/keep", r -> toggle("noteKeeps", r));
        on("/manager/note/share", r -> {
            JsonObject p = post(r);
            put(p, "shareCount", String.valueOf((int) d(p, "shareCount") + 1));
            return s(p, "shareCount");
        });
        on("/manager/note/info", r -> postView(post(r), meOrNull(r), true));
        on("/manager/note/save", r -> {
            JsonObject u = me(r);
            JsonArray content = r.b.has("content") && r.b.get("content").isJsonArray() ? r.b.getAsJsonArray("content") : new JsonArray();
            if (r.s("title").isEmpty() && content.size() == 0) throw fail("请输入内容");
            String id = newId();
            t("posts").add(obj("id", id, "managerUserId", uid(u), "nickName", s(u, "nickName"), "headImg", s(u, "headImg"),
                    "title", r.s("title"), "pubDate", now(), "indexTop", "0", "top", "0", "boutique", "0", "shareCount", "0",
                    "readStatus", "1", "topicIds", r.s("topIds", "topics"), "content", content, "discussList", new JsonArray()));
            return id;
        });
        on("/manager/note/remove", r -> {
            JsonObject u = me(r);
            Set<String> ids = r.ids("id", "ids", "noteId");
            if (!t("posts").removeIf(p -> ids.contains(s(p, "id")) && s(p, "managerUserId").equals(uid(u)))) throw fail("删除失败");
            return null;
        });
        on("/manager/note/comment", r -> {
            JsonObject u = me(r);
            JsonObject p = post(r);
            String text = r.s("content", "disContent");
            if (text.isEmpty()) throw fail("请输入评论内容");
            JsonArray list = p.getAsJsonArray("discussList");
            JsonObject c = obj("disContent", text, "disDate", now(), "disHeadImg", s(u, "headImg"), "disStatus", 1,
                    "disUserId", uid(u), "disUsername", s(u, "nickName"), "first", list.size() == 0 ? 1 : 0, "floor", list.size() + 1,
                    "readStatus", 0, "replyFloor", 0, "phone", s(u, "phone"), "replyList", new JsonArray());
            list.add(c);
            return c;
        });
        on("/manager/note/reply", r -> {
            JsonObject u = me(r);
            JsonObject p = post(r);
            String text = r.s("content", "replyContent");
            if (text.isEmpty()) throw fail("请输入回复内容");
            int floor = r.i("floor", r.i("replyFloor", 0));
            for (JsonElement e : p.getAsJsonArray("discussList")) {
                JsonObject c = e.getAsJsonObject();
                if ((int) d(c, "floor") != floor) continue;
                JsonArray replies = c.getAsJsonArray("replyList");
                replies.add(obj("replyHeadImg", s(u, "headImg"), "replyUserId", uid(u), "replyUsername", s(u, "nickName"),
                        "replyToUsername", r.s("replyToUsername").isEmpty() ? s(c, "disUsername") : r.s("replyToUsername"),
                        "replyToUserId", r.s("replyToUserId").isEmpty() ? s(c, "disUserId") : r.s("replyToUserId"),
                        "replyDate", now(), "replyContent", text, "replyFloor", replies.size() + 1, "replyStatus", 1,
                        "first", replies.size() == 0 ? 1 : 0, "readStatus", 0));
                return null;
            }
            throw fail("评论不存在");
        });
        on("/manager/note/noRead", r -> {
            int n = 0;
            for (JsonObject p : mine("posts", me(r))) {
                for (JsonElement e : p.getAsJsonArray("discussList")) {
                    JsonObject c = e.getAsJsonObject();
                    if (d(c, "readStatus") == 0 && !s(c, "disUserId").equals(uid(me(r)))) n++;
                }
            }
            return String.valueOf(n);
        });
        on("/manager/note/myCount", r -> {
            JsonObject u = me(r);
            return obj("keepCount", String.valueOf(mine("noteKeeps", u).size()), "likeCount", String.valueOf(mine("likes", u).size()),
                    "joinCount", String.valueOf(where("members", "userId", uid(u)).size()));
        });
        on("/manager/note/myReply", r -> {
            JsonObject u = me(r);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : t("posts")) {
                for (JsonElement e : p.getAsJsonArray("discussList")) {
                    JsonObject c = e.getAsJsonObject();
                    if (!s(c, "disUserId").equals(uid(u))) continue;
                    JsonObject v = c.deepCopy();
                    put(v, "postId", s(p, "id"));
                    put(v, "title", s(p, "title"));
                    rows.add(v);
                }
            }
            return page(sortDesc(rows, "disDate"), r);
        });
        on("/manager/topic/all", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject tp : search(t("topics"), r.s("searchName"))) rows.add(topicView(tp));
            return page(rows, r);
        });
        on("/manager/topic/list", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject tp : t("topics")) rows.add(topicView(tp));
            return page(sortDesc(rows, "postCount"), r);
        });
        on("/manager/topic/info", r -> {
            JsonObject tp = find("topics", "id", r.s("id", "topicId"));
            if (tp == null) throw fail("话题不存在");
            return topicView(tp);
        });

        // ---- chat groups
        on("/manager/chat/indexList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : t("groups")) rows.add(groupView(g, meOrNull(r)));
            return all(sortDesc(rows, "userCount"));
        });
        on("/manager/chat/joinList", r -> all(groupsBy(me(r), true)));
        on("/manager/chat/recommendList", r -> all(groupsBy(me(r), false)));
        on("/manager/chat/info", r -> {
            JsonObject g = find("groups", "id", r.s("id", "chatId", "groupId"));
            if (g == null) throw fail("群组不存在");
            return groupView(g, meOrNull(r));
        });
        on("/manager/chat/userList", r -> all(where("members", "chatId", r.s("chatId", "id", "groupId"))));
        on("/manager/chat/join", r -> {
            JsonObject u = me(r);
            JsonObject g = find("groups", "id", r.s("chatId", "id", "groupId"));
            if (g == null) throw fail("群组不存在");
            if (member(u, s(g, "id")) != null) throw fail("您已在该群中");
            t("members").add(obj("chatId", s(g, "id"), "userId", uid(u), "nickName", s(u, "nickName"), "userLogo", s(u, "headImg"),
                    "userType", "1", "top", "0", "disturb", "0"));
            return null;
        });
        on("/manager/chat/quit", r -> {
            JsonObject u = me(r);
            JsonObject m = member(u, r.s("chatId", "id", "groupId"));
            if (m == null) throw fail("您不在该群中");
            t("members").remove(m);
            return null;
        });
        on("/manager/chat/optForTop", r -> {
            JsonObject m = member(me(r), r.s("chatId", "id", "groupId"));
            if (m == null) throw fail("您不在该群中");
            put(m, "top", r.s("top", "status", "type"));
            return null;
        });
        on("/manager/chat/optForDisturb", r -> {
            JsonObject m = member(me(r), r.s("chatId", "id", "groupId"));
            if (m == null) throw fail("您不在该群中");
            put(m, "disturb", r.s("disturb", "status", "type"));
            return null;
        });
        on("/manager/chat/chatUserType", r -> {
            String id = r.s("rongYunUserId").replace("rong-", "");
            JsonObject u = find("users", "managerUserId", id);
            if (u != null) return obj("headImg", s(u, "headImg"), "nickName", s(u, "nickName"), "type", "3");
            JsonObject shop = find("shops", "sellerUserId", id);
            if (shop != null) return obj("headImg", s(shop, "logoUrl"), "nickName", s(shop, "shopName"), "type", "2");
            JsonObject order = find("orders", "buyerUserId", id);
            if (order != null) return obj("headImg", "", "nickName", s(order, "buyerName"), "type", "1");
            return obj("headImg", "", "nickName", id, "type", "");
        });
        on("/manager/chat/addChatLog", r -> {
            JsonObject log = obj("managerUserId", uid(me(r)), "createTime", now());
            copyIn(log, r, "eachType", "objectId");
            t("chatLogs").add(log);
            return null;
        });
        on("/manager/cutomerservice/saveinfo", r -> {
            JsonObject log = obj("createTime", now());
            copyIn(log, r, "userId", "userName", "nickName", "phone", "userRole");
            t("serviceLogs").add(log);
            return null;
        });

        // ---- market data (buyer side)
        on("/buyer/indexdata/spotMarket", r -> spot(r));
        on("/buyer/indexdata/spotMarketByDateTime", r -> spot(r));
        on("/buyer/indexdata/getSpotPriceYnamics", r -> {
            List<JsonObject> rows = t("spotIndex");
            long newest = 0;
            for (JsonObject x : rows) newest = Math.max(newest, date(s(x, "createTime"), false));
            return obj("newDate", newest, "list", rows);
        });
        on("/buyer/indexdata/citydata", r -> t("cityData"));
        on("/buyer/indexdata/inventoryDynamic", r -> {
            JsonObject x = find("stocks", "city", r.s("city"));
            if (x == null) throw fail("暂无" + r.s("city") + "的库存数据");
            return x;
        });
        // Fixed strings take the place of the temporary STS credentials this endpoint's field
        // names describe. Nothing here checks them: BackendServer stores OSS PUT and POST bodies
        // without verifying any signature.
        on("/buyer/user/management/ossInfo", r -> obj("accessKeyId", "STS.standin" + newId(), "accessKeySecret", "standin-secret",
                "securityToken", "standin-token-" + newId(),
                "expiration", utc().format(new java.util.Date(now() + 3600 * 1000))));

        // ---- shared employment (jz/)
        on("/jz/manager/supplyFilter", r -> {
            List<JsonObject> rows = filter(t("supplies"), r, "provinceId", "cityId", "areaId", "durationCode", "jobTypeBaseCodeId");
            String settle = r.s("settlementTypeCode");
            if (!settle.isEmpty()) rows.removeIf(x -> !s(x, "settlementTypeCodeId").equals(settle));
            if (r.s("orderBy").equals("wages")) rows = sortDesc(rows, "wages");
            else rows.sort(Comparator.comparing((JsonObject x) -> s(x, "createTime")).reversed()); // publishTime: newest first
            return page(search(rows, r.s("jobTitle")), r);
        });
        on("/jz/manager/supplyDetail", r -> {
            JsonObject x = find("supplies", "id", r.s("id"));
            if (x == null) throw fail("供应信息不存在");
            return x;
        });
        on("/jz/supplyComplaint/save", r -> {
            if (r.s("content").isEmpty()) throw fail("请输入投诉内容");
            JsonObject c = r.b.deepCopy();
            put(c, "id", newId());
            put(c, "sellerUserId", uid(me(r)));
            t("complaints").add(c);
            return null;
        });
        on("/jz/baseCode/listByType", r -> t("baseCodes").isEmpty() ? null : t("baseCodes").get(0));
        on("/jz/manager/resumeView", r -> resume(me(r)));
        on("/jz/manager/resumeSave", r -> {
            JsonObject res = resume(me(r));
            for (Map.Entry<String, JsonElement> e : r.b.entrySet()) if (!e.getKey().equals("id")) res.add(e.getKey(), e.getValue());
            put(res, "updateTime", String.valueOf(now()));
            return null;
        });
        on("/jz/manager/isReception", r -> {
            put(resume(me(r)), "isReception", r.s("isReception"));
            return null;
        });
        on("/jz/manager/demandView", r -> {
            JsonObject res = resume(me(r));
            Set<String> inUse = new HashSet<>(Arrays.asList(s(res, "inUseBaseCode").split(",")));
            JsonArray list = new JsonArray();
            JsonObject codes = t("baseCodes").isEmpty() ? new JsonObject() : t("baseCodes").get(0);
            for (String type : new String[]{"jzDuration", "yesNo", "jobTypeUnlimited", "jobTypeCustom", "jobType"}) {
                for (JsonElement e : codes.has(type) ? codes.getAsJsonArray(type) : new JsonArray()) {
                    JsonObject v = e.getAsJsonObject().deepCopy();
                    put(v, "type", type);
                    if (!v.has("parentId")) put(v, "parentId", "0");
                    put(v, "isCustom", "0");
                    put(v, "isSelected", inUse.contains(s(v, "id")) ? "1" : "0");
                    list.add(v);
                }
            }
            if (res.has("customCodes")) list.addAll(res.getAsJsonArray("customCodes"));
            JsonArray ids = new JsonArray();
            for (String c : inUse) if (c.matches("\\d+")) ids.add(Integer.parseInt(c));
            return obj("list", list, "inUseBaseCode", ids);
        });
        on("/jz/manager/demandSave", r -> {
            JsonObject res = resume(me(r));
            JsonArray custom = new JsonArray();
            if (r.b.has("listBaseCode")) {
                for (JsonElement e : r.b.getAsJsonArray("listBaseCode")) {
                    JsonObject c = e.getAsJsonObject().deepCopy();
                    if (s(c, "id").isEmpty()) put(c, "id", newId());
                    put(c, "isCustom", "1");
                    custom.add(c);
                }
            }
            res.add("customCodes", custom);
            put(res, "inUseBaseCode", r.s("inUseBaseCode"));
            return null;
        });
        on("/jz/manager/resumeBody", r -> {
            JsonObject u = me(r);
            JsonObject res = resume(u);
            put(res, "isPerfected", s(res, "age").isEmpty() || s(res, "sex").isEmpty() || s(res, "city").isEmpty() ? "0" : "1");
            put(res, "sexShow", s(res, "sex").equals("0") ? "女" : s(res, "sex").equals("1") ? "男" : "");
            JsonArray jobs = new JsonArray(), durations = new JsonArray(), times = new JsonArray();
            for (JsonElement e : ((JsonObject) routes.get("/jz/manager/demandView").apply(r)).getAsJsonArray("list")) {
                JsonObject c = e.getAsJsonObject();
                String type = s(c, "type");
                if (s(c, "isSelected").equals("1")) (type.equals("jzDuration") ? durations : type.equals("yesNo") ? times : jobs).add(c);
            }
            List<JsonObject> educations = new ArrayList<>();
            for (JsonObject x : where("educations", "managerUserInfoId", uid(u))) {
                JsonObject v = x.deepCopy();
                for (JsonElement e : t("baseCodes").get(0).getAsJsonArray("education")) if (s(e.getAsJsonObject(), "code").equals(s(x, "education"))) put(v, "educationShow", s(e.getAsJsonObject(), "name"));
                educations.add(v);
            }
            return obj("resumeVo", res, "jobTypeList", jobs, "jzDurationList", durations, "workTimeList", times,
                    "workExperienceList", where("works", "managerUserInfoId", uid(u)),
                    "skilCertificateList", where("skills", "managerUserInfoId", uid(u)), "educationList", educations);
        });
        crud("/jz/education", "educations");
        crud("/jz/skilCertificate", "skills");
        crud("/jz/workExperience", "works");
    }

    static SimpleDateFormat utc() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        f.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return f;
    }

    /** The prices of the week, month or year (dateType 1, 2, 3) up to the day asked for (dateTime yyyy.MM.dd), else up to the latest price; oldest first. */
    JsonObject spot(Req r) {
        List<JsonObject> rows = sortDesc(filter(t("spot"), r, "type"), "dataTime");
        String day = r.s("dateTime");
        long to = day.isEmpty() ? rows.isEmpty() ? 0 : (long) d(rows.get(0), "dataTime")
                : date(day.replace('.', '-'), true);
        long from = to - (r.s("dateType").equals("3") ? 365 : r.s("dateType").equals("2") ? 30 : 7) * DAY;
        rows.removeIf(x -> d(x, "dataTime") > to || d(x, "dataTime") <= from);
        JsonObject today = rows.isEmpty() ? new JsonObject() : rows.get(0), before = rows.size() < 2 ? today : rows.get(1);
        java.util.Collections.reverse(rows);
        return obj("todayDataPrice", d(today, "price"), "todayTime", (long) d(today, "dataTime"),
                "yesterdayDataPrice", d(before, "price"), "yesterdayTime", (long) d(before, "dataTime"), "list", rows);
    }

    JsonObject resume(JsonObject u) {
        JsonObject res = find("resumes", "managerUserInfoId", uid(u));
        if (res == null) {
            res = obj("id", newId(), "managerUserInfoId", uid(u), "userName", s(u, "userName"), "phone", s(u, "phone"),
                    "headImgUrl", s(u, "headImg"), "sex", s(u, "sex").equals("0") ? "1" : s(u, "sex").equals("1") ? "0" : "", "province", s(u, "province"),
                    "city", s(u, "city"), "phoneIsHidden", "0", "isReception", "0", "createTime", String.valueOf(now()));
            t("resumes").add(res);
        }
        return res;
    }
}
