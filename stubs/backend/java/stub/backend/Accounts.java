// 这是应用后端的替身（stand-in for the app's backend）的账户与钱包部分：手机号、短信验证码、注册登录、
// 微信/支付宝登录码、token、个人配置、实名、头像昵称、位置上报、余额支付与充值、流水、红包、大客户、代理商、广告等。
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stub.backend.Backend.BAD;
import static stub.backend.Backend.NO_MONEY;
import static stub.backend.Backend.PAY_FAIL;
import static stub.backend.Backend.money;
import static stub.backend.Backend.now;
import static stub.backend.Backend.str;

class Accounts {

    static class User {
        String id, mobile, password, name, avatar = "", alias;
        String realName = "", idNumber = "", authStatus = "0";
        double balance, vipBalance;
        String vipStatus = "0", vipAgent = "", wxOpenid = "", aliUid = "", lng = "", lat = "";
        int point;
        final List<Packet> packets = new ArrayList<>();
        final List<Water> water = new ArrayList<>();
        final List<Water> vipWater = new ArrayList<>();
    }

    /** 红包：status 0 未用 1 已用；until 之后失效。 */
    static class Packet {
        String id, title, type, until;
        double price;
        int status;
        boolean announced;

        boolean usable() {
            return status == 0 && Backend.day(0).compareTo(until) <= 0;
        }
    }

    /** 流水：支付（out=true）或充值。 */
    static class Water {
        String no, start, end;
        double amount;
        boolean out;
    }

    /** 能付款的订单（快递、跑腿、新零售、活动免单都实现它）。 */
    interface Payable {
        User owner();

        double amount();

        boolean canPay();

        String title();

        String createTime();

        void paid(String payType);
    }

    interface PayLookup {
        Payable find(String id);
    }

    private final Backend b;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, Runnable> trades = new LinkedHashMap<>();
    final List<PayLookup> payables = new ArrayList<>();

    Accounts(Backend b) {
        this.b = b;
        b.onOpen("fetchCheckPhoneNumberExist", r -> {
            if (byMobile(mobile(r)) != null) throw new Backend.Fail(BAD, "该手机号已注册");
            return null;
        });
        b.onOpen("fetchGetSmsCode", r -> {
            String m = mobile(r), t = r.s("type");
            if ("1".equals(t) && byMobile(m) != null) throw new Backend.Fail(BAD, "该手机号已注册");
            if ("2".equals(t) && byMobile(m) == null) throw new Backend.Fail(BAD, "该手机号未注册");
            if (!"1".equals(t) && !"2".equals(t) && !"5".equals(t)) throw new Backend.Fail(BAD, "验证码类型错误");
            sms(t, m);
            return null;
        });
        b.onOpen("fetchGetCode", r -> {
            sms("apply" + r.s("type"), mobile(r));
            return null;
        });
        b.onOpen("fetchCheckCode", r -> {
            String m = mobile(r), c = r.need("code", "请输入验证码");
            if (!c.equals(codes.get("apply1:" + m)) && !c.equals(codes.get("apply2:" + m)))
                throw new Backend.Fail(BAD, "验证码错误");
            return null;
        });
        b.onOpen("fetchRegister", r -> {
            String m = mobile(r);
            if (byMobile(m) != null) throw new Backend.Fail(BAD, "该手机号已注册");
            String pwd = password(r);
            useCode("1", m, r.s("sms_code"));
            User u = create(m, pwd);
            return session(u, "注册成功");
        });
        b.onOpen("fetchLoginResult", r -> {
            User u = byMobile(mobile(r));
            if (u == null || !u.password.equals(r.s("password"))) throw new Backend.Fail(BAD, "手机号或密码错误");
            return session(u, "登录成功");
        });
        b.onOpen("fetchResetPassword", r -> {
            String m = mobile(r);
            User u = byMobile(m);
            if (u == null) throw new Backend.Fail(BAD, "该手机号未注册");
            String pwd = password(r);
            useCode("2", m, r.s("sms_code"));
            u.password = pwd;
            b.say("用户 " + m + " 重置了密码");
            JsonObject s = session(u, "密码已重置");
            tokens.remove(s.get("token").getAsString());
            s.addProperty("token", "");
            return s;
        });
        b.onOpen("fetchWxLogin", r -> {
            String openid = "wx-" + r.need("code", "微信授权失败");
            for (User u : users.values()) if (openid.equals(u.wxOpenid)) return session(u, "登录成功");
            return b.obj("openid", openid, "token", "", "red_packet", b.obj("title", "", "price", "", "type", "", "tips", ""));
        });
        // The auth string ends in a fixed sign value instead of an RSA2 signature over its
        // parameters, which Alipay's SDK requires from a real server.
        b.onOpen("fetchAliData", r -> b.obj("biz_param", "apiname=com.alipay.account.auth&app_id=2021000000000000&app_name=mc"
                + "&auth_type=AUTHACCOUNT&biz_type=openservice&method=alipay.open.auth.sdk.code.get&pid=2088000000000000"
                + "&product_id=APP_FAST_LOGIN&scope=kuaijie&sign_type=RSA2&target_id=" + b.nextId() + "&sign=stub"));
        b.onOpen("fetchAliLogin", r -> {
            // The Alipay user id is derived locally from a hash of auth_code. A real server
            // exchanges the code with Alipay's authorization API to get the user id.
            String uid = "2088" + String.format("%012d", Math.abs((long) r.need("auth_code", "支付宝授权失败").hashCode()));
            for (User u : users.values()) if (uid.equals(u.aliUid)) return session(u, "登录成功");
            return b.obj("alipay_uid", uid, "token", "", "red_packet", b.obj("title", "", "price", "", "type", "", "tips", ""));
        });
        b.onOpen("requestThreeLogin", r -> {
            String m = mobile(r);
            User u = byMobile(m);
            String pwd = u == null ? password(r) : null;
            useCode("5", m, r.s("sms_code"));
            if (u == null) u = create(m, pwd);
            if ("2".equals(r.s("type"))) u.aliUid = r.need("alipay_uid", "支付宝账号缺失");
            else u.wxOpenid = r.need("openid", "微信账号缺失");
            b.say("用户 " + m + " 绑定了" + ("2".equals(r.s("type")) ? "支付宝 " + u.aliUid : "微信 " + u.wxOpenid));
            return session(u, "绑定成功");
        });
        b.on("fetchLogout", r -> {
            tokens.values().removeIf(u -> u == r.user);
            return null;
        });
        b.on("fetchPersonalConfigInfo", r -> {
            User u = r.me();
            return b.obj("balance", money(u.balance), "rrb_vip_balance", money(u.vipBalance), "vip_status", u.vipStatus,
                    "auth_status", u.authStatus, "point", String.valueOf(u.point), "red_packet_num", String.valueOf(usable(u).size()),
                    "express_default_address", b.addresses.defaultExpress(u), "errand_default_address", b.addresses.defaultErrand(u));
        });
        b.on("fetchPersonalRealAuth", r -> {
            User u = r.me();
            if ("1".equals(u.authStatus)) throw new Backend.Fail(BAD, "已实名认证");
            String name = r.need("real_name", "请输入真实姓名"), id = r.need("id_number", "请输入身份证号").toUpperCase();
            if (name.length() < 2) throw new Backend.Fail(BAD, "请输入真实姓名");
            if (!idValid(id)) throw new Backend.Fail(BAD, "身份证号码不正确");
            if (!u.mobile.equals(r.s("mobile"))) throw new Backend.Fail(BAD, "手机号与账号不一致");
            u.realName = name;
            u.idNumber = id;
            u.authStatus = "1";
            if ("2".equals(u.vipStatus)) approveVip(u);
            b.say("用户 " + u.mobile + " 实名认证通过：" + name);
            return null;
        });
        b.on("fetchAvatar", r -> {
            User u = r.me();
            u.avatar = b.keep(image(r.need("image", "请选择图片")), "avatar.jpg");
            return b.obj("avatar", u.avatar);
        });
        b.on("fetchNickName", r -> {
            r.me().name = r.need("nickname", "请输入昵称!");
            return null;
        });
        b.on("setLocation", r -> {
            r.me().lng = r.s("lng");
            r.user.lat = r.s("lat");
            return null;
        });
        b.on("fetchPersonalRedPacket", r -> {
            User u = r.me();
            boolean unused = "0".equals(r.s("status"));
            List<Packet> list = new ArrayList<>();
            for (Packet p : u.packets) if (p.usable() == unused) list.add(p);
            return b.page(list, r, p -> b.obj("id", p.id, "price", money(p.price), "type", p.type, "title", p.title,
                    "validity", p.status == 1 ? "已使用" : "有效期至" + p.until));
        });
        b.on("fetchRedPacketPop", r -> {
            Packet p = announce(r.me());
            return p == null ? b.obj("title", "", "price", "", "type", "")
                    : b.obj("title", p.title, "price", money(p.price), "type", p.type);
        });
        b.on("fetchPersonalWater", r -> {
            List<Water> list = new ArrayList<>();
            for (Water w : r.me().water) if (!"0".equals(r.s("type")) || w.out) list.add(w);
            return b.page(list, r, this::water);
        });
        b.on("fetchBigCustomerWaterBean", r -> b.page(r.me().vipWater, r, this::water));
        b.on("fetchAccountPay", r -> {
            User u = r.me();
            double amount = r.d("amount");
            if (amount <= 0) throw new Backend.Fail(BAD, "请输入正确的充值金额");
            boolean vip = "1".equals(r.s("account_type"));
            if (vip && !"1".equals(u.vipStatus)) throw new Backend.Fail(BAD, "您还不是大客户");
            String no = b.orderNo("CZ"), start = now();
            String trade = trade(amount, vip ? "大客户充值" : "用户充值", () -> {
                Water w = water(no, start, amount, false);
                if (vip) {
                    u.vipBalance += amount;
                    u.vipWater.add(0, w);
                } else {
                    u.balance += amount;
                    u.water.add(0, w);
                }
            });
            return payStrings(trade, amount, vip ? "大客户充值" : "用户充值");
        });
        b.on("fetchBigCustomer", r -> {
            User u = r.me();
            String name = r.need("name", "请输入姓名"), m = r.need("mobile", "请输入手机号");
            JsonObject agent = agent(r.need("agent_id", "请选择运营商"));
            if (agent == null) throw new Backend.Fail(BAD, "请选择运营商");
            if ("1".equals(u.vipStatus)) throw new Backend.Fail(BAD, "您已是大客户");
            u.vipAgent = str(agent, "id");
            u.vipStatus = "2";
            b.say("大客户申请：" + name + " " + m + " 运营商 " + str(agent, "name"));
            if ("1".equals(u.authStatus)) approveVip(u);
            return null;
        });
        b.onOpen("fetchAgentList", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject a : agents(r)) list.add(b.obj("agentId", str(a, "id"), "agentShop", str(a, "name"), "distance", str(a, "distance")));
            return b.obj("list", list);
        });
        b.onOpen("fetchGetAgent", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject a : agents(r)) list.add(b.obj("id", str(a, "id"), "agent_name", str(a, "name"), "distance", str(a, "distance")));
            return b.obj("list", list);
        });
        b.on("fetchGetOrderPrice", r -> {
            Payable o = payable(r);
            Packet p = packet(r);
            List<Packet> usable = usable(r.user);
            return b.obj("total_amount", money(o.amount()), "pay_amount", money(due(o, p)),
                    "coupon_text", p != null ? p.type + "¥" + money(p.price) : usable.isEmpty() ? "暂无可用红包" : usable.size() + "个红包可用");
        });
        b.on("fetchPayOrder", r -> {
            Payable o = payable(r);
            if (!o.canPay()) throw new Backend.Fail(PAY_FAIL, "订单当前不可支付");
            Packet p = packet(r);
            double due = due(o, p);
            String how = r.s("pay_type");
            if ("balance".equals(how)) {
                if (r.user.balance < due) throw new Backend.Fail(NO_MONEY, "余额不足，请先充值");
                r.user.balance -= due;
                settle(o, p, due, "balance");
                return b.obj("payinfo", "", "wxpayinfo", "");
            }
            if (!"aliPay".equals(how) && !"wxPay".equals(how)) throw new Backend.Fail(PAY_FAIL, "不支持的支付方式");
            String trade = trade(due, o.title(), () -> {
                if (o.canPay()) settle(o, p != null && p.usable() ? p : null, due, how);
            });
            return payStrings(trade, due, o.title());
        });
        b.onOpen("fetchAdPage", r -> {
            JsonObject ad = b.seed.getAsJsonObject("ad");
            return b.obj("image", b.abs(str(ad, "image")), "link", str(ad, "link"), "title", str(ad, "title"));
        });
        b.onOpen("fetchBanner", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : b.seedArr("banners")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.addProperty("image", b.abs(str(o, "image")));
                o.addProperty("link", b.abs(str(o, "link")));
                list.add(o);
            }
            return b.obj("list", list);
        });
        b.onOpen("fetchPersonalService", r -> b.obj("service", b.seed.get("service").getAsString()));
        b.onOpen("homeCategory", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : b.seedArr("freeBuyCategories")) {
                JsonObject o = e.getAsJsonObject();
                list.add(b.obj("id", str(o, "id"), "name", str(o, "name"), "image", b.abs(str(o, "image"))));
            }
            return b.obj("list", list);
        });
        b.onOpen("fetchShareContent", r -> b.obj("title", str(b.seed.getAsJsonObject("invite"), "title"), "desc", str(b.seed.getAsJsonObject("invite"), "desc"),
                "contentUrl", b.abs("h5/invite?type=" + r.s("type") + (r.user == null ? "" : "&uid=" + r.user.id))));
    }

    // ---------------------------------------------------------------- 账户

    User byToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    User byMobile(String m) {
        for (User u : users.values()) if (u.mobile.equals(m)) return u;
        return null;
    }

    private String mobile(Backend.Req r) {
        String m = r.s("mobile");
        if (!m.matches("1\\d{10}")) throw new Backend.Fail(BAD, "请输入11位正确的手机号码!");
        return m;
    }

    private String password(Backend.Req r) {
        String p = r.s("password");
        if (!p.matches("(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{8,20}")) throw new Backend.Fail(BAD, "密码必须为8-20位，包含字母和数字!");
        return p;
    }

    private void sms(String type, String mobile) {
        String code = b.code6();
        codes.put(type + ":" + mobile, code);
        b.smsLast.put(mobile, code);
        b.say("短信 → " + mobile + "（类型 " + type + "）验证码 " + code);
    }

    private void useCode(String type, String mobile, String code) {
        if (code.isEmpty() || !code.equals(codes.get(type + ":" + mobile))) throw new Backend.Fail(BAD, "验证码错误");
        codes.remove(type + ":" + mobile);
    }

    private User create(String mobile, String password) {
        User u = new User();
        u.id = b.nextId();
        u.mobile = mobile;
        u.password = password;
        u.name = "用户" + mobile.substring(7);
        u.alias = "u" + u.id;
        users.put(u.id, u);
        for (JsonElement e : b.seedArr("welcomePackets")) {
            JsonObject o = e.getAsJsonObject();
            Packet p = new Packet();
            p.id = b.nextId();
            p.title = str(o, "title");
            p.type = str(o, "type");
            p.price = o.get("price").getAsDouble();
            p.until = Backend.day(o.get("days").getAsInt());
            p.announced = p.until.compareTo(Backend.day(0)) < 0;
            u.packets.add(p);
        }
        b.say("新用户 " + mobile + " id " + u.id);
        return u;
    }

    /** 登录类回复（LoginBean / WxLoginBean / AliLoginBean / ThreeLoginBean 共用的键）。 */
    private JsonObject session(User u, String tips) {
        String token = "T" + b.nextId() + Long.toHexString(b.random.nextLong());
        tokens.put(token, u);
        Packet p = announce(u);
        return b.obj("token", token, "mobile", u.mobile, "name", u.name, "avatar", u.avatar, "user_id", u.id,
                "alias", u.alias, "auth_status", u.authStatus, "openid", "", "alipay_uid", "",
                "express_default_address", b.addresses.defaultExpress(u), "errand_default_address", b.addresses.defaultErrand(u),
                "red_packet", b.obj("title", p == null ? "" : p.title, "price", p == null ? "" : money(p.price),
                        "type", p == null ? "" : p.type, "tips", tips));
    }

    private Packet announce(User u) {
        for (Packet p : u.packets)
            if (!p.announced && p.usable()) {
                p.announced = true;
                return p;
            }
        return null;
    }

    static boolean idValid(String id) {
        if (!id.matches("\\d{17}[\\dX]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    private void approveVip(User u) {
        u.vipStatus = "1";
        b.say("大客户申请已通过：" + u.mobile);
    }

    static byte[] image(String base64) {
        try {
            return Base64.getMimeDecoder().decode(base64.replaceFirst("^data:[^,]*,", ""));
        } catch (IllegalArgumentException e) {
            throw new Backend.Fail(BAD, "图片格式不正确");
        }
    }

    // ---------------------------------------------------------------- 代理商

    JsonObject agent(String id) {
        for (JsonElement e : b.seedArr("agents")) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    /** 代理商按与给定坐标的距离排序（distance 为公里数）。 */
    private List<JsonObject> agents(Backend.Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : b.seedArr("agents")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.addProperty("distance", String.valueOf(Backend.km(r.s("lng"), r.s("lat"), str(a, "lng"), str(a, "lat"))));
            list.add(a);
        }
        list.sort(Comparator.comparingDouble(a -> Double.parseDouble(str(a, "distance"))));
        return list;
    }

    // ---------------------------------------------------------------- 钱包

    List<Packet> usable(User u) {
        List<Packet> list = new ArrayList<>();
        for (Packet p : u.packets) if (p.usable()) list.add(p);
        return list;
    }

    /** 表单里的红包（"" 或 "0" 为不用）；不可用时报错。 */
    Packet packet(Backend.Req r) {
        String id = r.s("red_packet_id");
        if (id.isEmpty() || "0".equals(id)) return null;
        for (Packet p : r.me().packets) if (p.id.equals(id)) {
            if (!p.usable()) throw new Backend.Fail(BAD, "失效红包不可使用");
            return p;
        }
        throw new Backend.Fail(BAD, "红包不存在");
    }

    static double less(double amount, Packet p) {
        return p == null ? amount : Math.max(0, amount - p.price);
    }

    private double due(Payable o, Packet p) {
        return less(o.amount(), p);
    }

    private Payable payable(Backend.Req r) {
        String id = r.need("order_id", "订单不存在");
        for (PayLookup l : payables) {
            Payable o = l.find(id);
            if (o != null && o.owner() == r.me()) return o;
        }
        throw new Backend.Fail(PAY_FAIL, "订单不存在");
    }

    private void settle(Payable o, Packet p, double due, String how) {
        if (p != null) p.status = 1;
        Water w = water(b.orderNo("ZF"), o.createTime(), due, true);
        o.owner().water.add(0, w);
        o.paid(how);
        b.say("订单已支付（" + how + "）：" + o.title() + " ¥" + money(due));
    }

    /** 第三方支付：登记交易，等支付渠道通知（Backend.payNotify）后入账。 */
    private String trade(double amount, String subject, Runnable onPaid) {
        String no = b.orderNo("PAY");
        trades.put(no, onPaid);
        b.say("待支付交易 " + no + " ¥" + money(amount) + " " + subject);
        return no;
    }

    void notifyPaid(String tradeNo) {
        Runnable r = trades.remove(tradeNo);
        if (r == null) throw new IllegalArgumentException("没有这笔待支付交易: " + tradeNo);
        b.say("支付渠道通知已付款：" + tradeNo);
        r.run();
    }

    private JsonObject payStrings(String trade, double amount, String subject) {
        // Both payment strings carry a fixed sign instead of a real signature, and nothing is sent
        // to Alipay or WeChat Pay. The trade stays pending until notifyPaid is called with its
        // number.
        String ali = "app_id=2021000000000000&method=alipay.trade.app.pay&out_trade_no=" + trade
                + "&total_amount=" + money(amount) + "&subject=" + subject + "&sign_type=RSA2&sign=stub";
        String wx = b.gson.toJson(b.obj("appid", "wx0000000000000000", "partnerid", "1900000109", "prepayid", trade,
                "package", "Sign=WXPay", "noncestr", Long.toHexString(b.random.nextLong()),
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "stub", "out_trade_no", trade));
        return b.obj("payinfo", ali, "wxpayinfo", wx, "out_trade_no", trade);
    }

    private Water water(String no, String start, double amount, boolean out) {
        Water w = new Water();
        w.no = no;
        w.start = start;
        w.end = now();
        w.amount = amount;
        w.out = out;
        return w;
    }

    private JsonElement water(Water w) {
        return b.obj("order_no", w.no, "start_time", w.start, "end_time", w.end,
                "total_price", (w.out ? "-" : "+") + money(w.amount), "type", w.out ? "支付" : "充值");
    }
}
