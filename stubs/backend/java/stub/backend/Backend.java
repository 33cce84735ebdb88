// 这是应用后端的替身（stand-in for the app's backend）：一个在本机回环地址上运行的小服务，
// 回答 MainApis 的全部路径（POST api/方法名，表单字段），在内存里真实地做账户、地址、快递/跑腿、钱包、新零售的事。
// 目录数据来自同目录下的 seed.json；其他各方（快递员、骑手、商家、审核员、支付渠道）按 README「stubs/」一节里替身后台那段写的最简规则扮演。
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/** 后端替身：HTTP、分发、登录校验、公共工具和测试可读的“带外”信息（短信验证码、待支付交易）。 */
public class Backend {

    /** 一个接口方法的处理：返回 data（JsonElement / 可被 Gson 序列化的对象），出错抛 Fail。 */
    interface Handler {
        Object handle(Req r);
    }

    /** 业务失败：code 进入信封，msg 给用户看。 */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final int OK = 200, BAD = 40000, NO_LOGIN = 40001, PAY_FAIL = 41000, NO_MONEY = 41004;

    /** 一次请求：表单字段、上传文件、当前用户。 */
    static class Req {
        final Map<String, String> f = new HashMap<>();
        Accounts.User user;
        byte[] file;
        String fileName;

        String s(String k) {
            String v = f.get(k);
            return v == null ? "" : v.trim();
        }

        boolean has(String k) {
            return !s(k).isEmpty();
        }

        String need(String k, String what) {
            if (!has(k)) throw new Fail(BAD, what);
            return s(k);
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double d(String k) {
            try {
                return Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        int page() {
            return Math.max(1, i("page", 1));
        }

        int size() {
            int n = i("page_size", 10);
            return n <= 0 ? 10 : n;
        }

        Accounts.User me() {
            if (user == null) throw new Fail(NO_LOGIN, "请先登录");
            return user;
        }
    }

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final JsonObject seed;
    final Random random = new Random();
    final Map<String, Handler> routes = new HashMap<>();
    final Set<String> open = new HashSet<>();
    final Map<String, byte[]> files = new HashMap<>();
    final List<String> log = new ArrayList<>();
    final Map<String, String> smsLast = new HashMap<>();
    private long seq = 1000;
    private HttpServer server;

    final Accounts accounts;
    final Addresses addresses;
    final Delivery delivery;
    final Retail retail;

    public Backend() {
        InputStream in = Backend.class.getResourceAsStream("/stub/backend/seed.json");
        if (in == null) throw new IllegalStateException("seed.json not on the class path");
        seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        accounts = new Accounts(this);
        addresses = new Addresses(this);
        delivery = new Delivery(this);
        retail = new Retail(this);
    }

    // ---------------------------------------------------------------- 对外（测试 / 启动器）

    /** 在回环地址上启动；port 为 0 时取空闲端口。 */
    public synchronized void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::exchange);
        server.start();
        say("后端替身已启动 " + url());
    }

    /** 形如 http://127.0.0.1:PORT/ 。 */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
    }

    /** 发往该手机号的最后一条短信验证码（用户从短信里读到的那个），没有则 null。 */
    public synchronized String lastSmsCode(String mobile) {
        return smsLast.get(mobile);
    }

    /** 尚未付款的第三方支付交易号（支付宝/微信下单串里的 out_trade_no）。 */
    public synchronized List<String> pendingTrades() {
        return new ArrayList<>(accounts.trades.keySet());
    }

    /** 支付渠道的异步通知：该交易已付款，订单/充值随即入账。 */
    public synchronized void payNotify(String tradeNo) {
        accounts.notifyPaid(tradeNo);
    }

    /** 服务日志（短信、交易、审核……），也打印在标准输出。 */
    public synchronized List<String> log() {
        return new ArrayList<>(log);
    }

    // ---------------------------------------------------------------- 注册与工具

    /** 需要登录的接口。 */
    void on(String name, Handler h) {
        routes.put(name, h);
    }

    /** 不登录也能调用的接口（带 token 时仍认出用户）。 */
    void onOpen(String name, Handler h) {
        routes.put(name, h);
        open.add(name);
    }

    void say(String line) {
        log.add(line);
        System.out.println("[backend] " + line);
    }

    String nextId() {
        return String.valueOf(++seq);
    }

    String orderNo(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (++seq);
    }

    String code6() {
        return String.format("%06d", random.nextInt(1000000));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String day(long offsetDays) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + offsetDays * 86400000L));
    }

    static String money(double v) {
        return String.format("%.2f", Math.round(v * 100) / 100.0);
    }

    /** 图片等相对路径变成指回本服务的完整地址。 */
    String abs(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http")) return path == null ? "" : path;
        return url() + path;
    }

    /** 两点距离（公里），任一坐标缺失时为 0。 */
    static double km(String lng1, String lat1, String lng2, String lat2) {
        try {
            double a1 = Math.toRadians(Double.parseDouble(lat1)), a2 = Math.toRadians(Double.parseDouble(lat2));
            double dl = Math.toRadians(Double.parseDouble(lng2) - Double.parseDouble(lng1));
            double h = Math.sin((a2 - a1) / 2) * Math.sin((a2 - a1) / 2) + Math.cos(a1) * Math.cos(a2) * Math.sin(dl / 2) * Math.sin(dl / 2);
            return Math.round(6371 * 2 * Math.asin(Math.sqrt(h)) * 10) / 10.0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** 键值对拼 JsonObject：obj("a", 1, "b", "x", "c", jsonElement)。 */
    JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v == null) o.add(k, null);
            else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else if (v instanceof String) o.addProperty(k, (String) v);
            else o.add(k, gson.toJsonTree(v));
        }
        return o;
    }

    /** 分页取一段，包成 {"list": [...]}（外加 extra 键值）。 */
    <T> JsonObject page(List<T> all, Req r, java.util.function.Function<T, JsonElement> row, Object... extra) {
        JsonArray arr = new JsonArray();
        int from = (r.page() - 1) * r.size();
        for (int i = from; i < all.size() && i < from + r.size(); i++) arr.add(row.apply(all.get(i)));
        JsonObject o = obj(extra);
        o.add("list", arr);
        o.addProperty("total", all.size());
        return o;
    }

    JsonArray seedArr(String key) {
        return seed.getAsJsonArray(key);
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** 把上传内容存起来，返回指回本服务的地址。 */
    String keep(byte[] data, String name) {
        String ext = name != null && name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg";
        String key = "files/" + nextId() + ext;
        files.put(key, data);
        return abs(key);
    }

    // ---------------------------------------------------------------- HTTP

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if ("GET".equals(ex.getRequestMethod())) {
                get(ex, path);
                return;
            }
            Req r = new Req();
            readQuery(ex.getRequestURI().getRawQuery(), r.f);
            readBody(ex, r);
            String reply;
            synchronized (this) {
                r.user = accounts.byToken(ex.getRequestHeaders().getFirst("token"));
                if (!path.startsWith("api/")) {
                    reply = upload(r);
                } else {
                    reply = call(path.substring(4), r);
                }
            }
            send(ex, 200, "application/json; charset=utf-8", reply.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private String call(String name, Req r) {
        JsonObject env = new JsonObject();
        Handler h = routes.get(name);
        try {
            if (h == null) throw new Fail(404, "接口不存在: " + name);
            if (!open.contains(name)) r.me();
            Object data = h.handle(r);
            env.addProperty("code", OK);
            env.addProperty("msg", "success");
            env.add("data", data == null ? new JsonObject() : data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        } catch (Fail f) {
            env.addProperty("code", f.code);
            env.addProperty("msg", f.getMessage());
            env.add("data", null);
        }
        return gson.toJson(env);
    }

    /** fetchErrandAddressPicFile 打到的上传地址（客户端把固定的上传域名指回本服务）：整个回复就是 UploadFileBean。 */
    private String upload(Req r) {
        if (r.file == null) return gson.toJson(obj("code", BAD, "msg", "没有文件", "url", "", "path", ""));
        String url = keep(r.file, r.fileName);
        say("收到上传 " + url + (r.has("directory") ? " 目录 " + r.s("directory") : ""));
        return gson.toJson(obj("code", OK, "msg", "上传成功", "url", url, "path", url.substring(url().length())));
    }

    private void get(HttpExchange ex, String path) throws IOException {
        byte[] data = files.get(path);
        if (data != null || path.startsWith("img/") || path.startsWith("files/")) {
            send(ex, 200, "image/png", data != null ? data : PNG);
        } else {
            String html = "<html><head><meta charset=\"utf-8\"><title>" + path + "</title></head><body><h3>"
                    + path + "</h3><p>后端替身提供的页面</p></body></html>";
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static void readQuery(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            try {
                into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static void readBody(HttpExchange ex, Req r) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) bos.write(buf, 0, n);
        }
        byte[] body = bos.toByteArray();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            multipart(body, "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), r);
        } else {
            readQuery(new String(body, StandardCharsets.UTF_8), r.f);
        }
    }

    /** 最朴素的 multipart 解析：有 filename 的部分是文件，其余是字段。 */
    private static void multipart(byte[] body, String boundary, Req r) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (file.find()) {
                r.file = content.getBytes(StandardCharsets.ISO_8859_1);
                r.fileName = file.group(1);
            } else if (name.find()) {
                r.f.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8).replace("\"", ""));
            }
        }
    }

    /** 1×1 的灰色 PNG，代替目录里的商品图、店铺图等。 */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNoaGj4DwAFhAKAU5N0NgAAAABJRU5ErkJggg==");
}
