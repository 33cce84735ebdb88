// 这是应用后端的替身（stand-in for the app's backend）的快递与跑腿部分：快递公司、物品类型、时间段，
// 按两个地址的坐标、快递公司和重量算价，下单、按状态列表与计数、搜索、取消、确认、再来一单、物流轨迹。
// 快递员/骑手按 README「stubs/」一节里替身后台那段的最简规则接单、揽件、送达。
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stub.backend.Backend.BAD;
import static stub.backend.Backend.money;
import static stub.backend.Backend.now;
import static stub.backend.Backend.str;

class Delivery {

    /** 快递单：status 1 待接单 2 已接单 3 待支付 4 已支付 5 已完成 6 已取消。 */
    class Express implements Accounts.Payable {
        String id, no, time, pickTime, goods, weight, remark, companyId, pickCode, courier, courierMobile, waybill = "";
        JsonObject sender, receiver;
        int status, isPack;
        double price;
        Accounts.User owner;
        final List<JsonObject> tracks = new ArrayList<>();

        public Accounts.User owner() { return owner; }
        public double amount() { return price; }
        public boolean canPay() { return status == 3; }
        public String title() { return "快递订单" + no; }
        public String createTime() { return time; }

        public void paid(String how) {
            status = 4;
            waybill = str(company(companyId), "code") + (System.currentTimeMillis() % 100000000L) + id;
            track("【" + str(sender, "city") + "】快递员 " + courier + " 已揽件");
            track("快件已发出，正在运往【" + str(receiver, "city") + "】");
        }

        void track(String text) {
            tracks.add(0, b.obj("time", now(), "context", text));
        }
    }

    /** 跑腿单：status 1 待支付 2 配送中 3 已完成 4 已取消；orderType 1 帮我送 2 随意购。 */
    class Errand implements Accounts.Payable {
        String id, no, time, product, goTime, weight, remark, orderType, rider = "", riderMobile = "";
        JsonObject send, receive, detail;
        int status = 1;
        double total, pay;
        Accounts.Packet packet;
        Accounts.User owner;

        public Accounts.User owner() { return owner; }
        public double amount() { return pay; }
        public boolean canPay() { return status == 1; }
        public String title() { return "跑腿订单" + no; }
        public String createTime() { return time; }

        public void paid(String how) {
            if (packet != null) packet.status = 1;
            status = 2;
            JsonObject r = b.seedArr("riders").get(Integer.parseInt(id) % b.seedArr("riders").size()).getAsJsonObject();
            rider = str(r, "name");
            riderMobile = str(r, "mobile");
            b.say("骑手 " + rider + " 已接跑腿单 " + no);
        }
    }

    private final Backend b;
    final Map<String, Express> express = new LinkedHashMap<>();
    final Map<String, Errand> errands = new LinkedHashMap<>();
    private final Map<Accounts.User, String> defaultProduct = new LinkedHashMap<>();

    Delivery(Backend b) {
        this.b = b;
        b.accounts.payables.add(express::get);
        b.accounts.payables.add(errands::get);
        b.onOpen("fetchGetDateTime", r -> slots("立即上门"));
        b.onOpen("fetchErrandTime", r -> slots("立即出发"));
        // ------------------------------------------------------------ 快递
        b.onOpen("fetchExpressCompany", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : b.seedArr("companies")) {
                JsonObject c = e.getAsJsonObject();
                list.add(b.obj("id", str(c, "id"), "name", str(c, "name"), "icon", b.abs(str(c, "icon")),
                        "first_price", money(c.get("first_price").getAsDouble()), "extra_price", money(c.get("per_kg").getAsDouble())));
            }
            return b.obj("list", list);
        });
        b.on("fetchExpressPrice", r -> {
            JsonObject c = company(r.need("company_id", "请选择快递公司"));
            JsonObject s = b.addresses.express(addr(r, "sender_id", "请选择寄件地址"));
            JsonObject t = b.addresses.express(addr(r, "receiver_id", "请选择收件地址"));
            double km = km(s, t);
            return b.obj("price", money(expressPrice(c, km, 1, 0)), "distance", String.valueOf(km), "company_id", str(c, "id"),
                    "company_name", str(c, "name"), "first_weight", "1", "extra_price", money(c.get("per_kg").getAsDouble()));
        });
        b.on("fetchOrderExpress", r -> {
            Express o = new Express();
            o.owner = r.me();
            o.sender = b.addresses.express(addr(r, "sender_id", "请选择寄件地址"));
            o.receiver = b.addresses.express(addr(r, "receiver_id", "请选择收件地址"));
            JsonObject c = company(r.need("company_id", "请选择快递公司"));
            o.pickTime = (r.s("pickup_date") + " " + r.s("pickup_time")).trim();
            if (o.pickTime.isEmpty()) throw new Backend.Fail(BAD, "请选择上门时间");
            o.goods = r.need("goods", "请填写物品信息");
            double kg = Math.max(1, r.d("goods_weight"));
            o.weight = String.valueOf(kg).replaceAll("\\.0$", "");
            o.isPack = "1".equals(r.s("is_pack")) ? 1 : 0;
            o.remark = r.s("remark");
            o.companyId = str(c, "id");
            o.id = b.nextId();
            o.no = b.orderNo("KD");
            o.time = now();
            o.price = expressPrice(c, km(o.sender, o.receiver), kg, o.isPack);
            // 快递员当即接单并报价，订单等待付款。
            JsonObject courier = b.seedArr("couriers").get(Integer.parseInt(o.id) % b.seedArr("couriers").size()).getAsJsonObject();
            o.courier = str(courier, "name");
            o.courierMobile = str(courier, "mobile");
            o.pickCode = String.valueOf(1000 + b.random.nextInt(9000));
            o.status = 3;
            express.put(o.id, o);
            b.say("快递单 " + o.no + " 已由 " + o.courier + " 接单，报价 ¥" + money(o.price));
            return b.obj("order_id", o.id, "order_number", o.no, "price", money(o.price));
        });
        b.on("fetchExpressOrderList", r -> {
            int status = r.i("status", 0);
            String key = r.s("keyword");
            List<Express> list = new ArrayList<>();
            int[] n = new int[7];
            for (Express o : express.values()) {
                if (o.owner != r.me()) continue;
                n[o.status]++;
                if ((status == 0 || o.status == status) && (key.isEmpty() || (o.no + o.waybill + o.goods + full(o.sender) + full(o.receiver)
                        + str(o.sender, "name") + str(o.receiver, "name")).contains(key)))
                    list.add(0, o);
            }
            return b.page(list, r, this::expressRow, "count", list.size(), "wait_num", n[1], "have_num", n[2], "unpaid_num", n[3],
                    "paid_num", n[4], "complete_num", n[5], "cancel_num", n[6]);
        });
        b.on("fetchExpressOrderDetail", r -> expressRow(expressOf(r)));
        b.on("fetchCancelExpressOrder", r -> {
            Express o = expressOf(r);
            if (o.status > 3) throw new Backend.Fail(BAD, "当前状态不能取消");
            o.status = 6;
            return null;
        });
        b.on("fetchExpressAgainOrder", r -> {
            Express o = expressOf(r);
            JsonObject c = company(o.companyId);
            return b.obj("sender", o.sender, "receiver", o.receiver, "goods_type", o.goods, "weight", o.weight, "is_pack", o.isPack,
                    "remark", o.remark, "company_id", o.companyId, "company_name", str(c, "name"));
        });
        b.on("fetchLogisticsDetail", r -> {
            Express o = expressOf(r);
            if (o.waybill.isEmpty()) throw new Backend.Fail(BAD, "暂无物流信息");
            if (o.status == 4) {
                // 用户查看轨迹时快件送达：订单完成。
                o.track("快件已送达【" + str(o.receiver, "address") + "】，" + str(o.receiver, "name") + " 已签收");
                o.status = 5;
            }
            JsonObject c = company(o.companyId);
            JsonArray list = new JsonArray();
            for (JsonObject t : o.tracks) list.add(t);
            return b.obj("express_info", b.obj("icon", b.abs(str(c, "icon")), "name", str(c, "name")), "code", o.waybill, "list", list);
        });
        // ------------------------------------------------------------ 跑腿
        b.on("fetchErrandProductType", r -> {
            String def = defaultProduct.get(r.me());
            JsonArray list = new JsonArray();
            JsonObject chosen = null;
            for (JsonElement e : b.seedArr("errandProducts")) {
                JsonObject p = e.getAsJsonObject();
                boolean isDef = def == null ? list.size() == 0 : str(p, "id").equals(def);
                JsonObject row = b.obj("id", str(p, "id"), "name", str(p, "name"), "image", b.abs(str(p, "image")), "is_default", isDef ? 1 : 0);
                if (isDef) chosen = row;
                list.add(row);
            }
            return b.obj("list", list, "default", chosen);
        });
        b.on("fetchErrandProductSetDefault", r -> {
            String id = r.need("id", "请选择物品类型");
            for (JsonElement e : b.seedArr("errandProducts"))
                if (str(e.getAsJsonObject(), "id").equals(id)) {
                    defaultProduct.put(r.me(), id);
                    return null;
                }
            throw new Backend.Fail(BAD, "物品类型不存在");
        });
        b.on("fetchErrandPrice", r -> errandPrice(r, null));
        b.on("fetchPriceDetailBean", r -> errandPrice(r, null));
        b.on("fetchOrderErrandNew", this::createErrand);
        b.on("fetchOrderErrand", this::createErrand);
        b.on("fetchErrandOrderList", r -> {
            String type = r.s("type"), status = r.s("status");
            // 搜索页把关键字放在 type 里：不是订单类型时按订单号、物品、地址找
            boolean typed = type.isEmpty() || "0".equals(type) || "1".equals(type) || "2".equals(type);
            List<Errand> list = new ArrayList<>();
            int[] n = new int[5];
            for (Errand o : errands.values()) {
                if (o.owner != r.me() || !(typed ? type.isEmpty() || "0".equals(type) || type.equals(o.orderType)
                        : (o.no + o.product + str(o.send, "address") + str(o.send, "detail") + str(o.receive, "address")
                        + str(o.receive, "detail")).contains(type))) continue;
                n[o.status]++;
                if (status.isEmpty() || "0".equals(status) || status.equals(String.valueOf(o.status))) list.add(0, o);
            }
            return b.page(list, r, this::errandRow, "count", n[1] + n[2] + n[3] + n[4], "unpaid_num", n[1], "doing_num", n[2],
                    "complete_num", n[3], "cancel_num", n[4]);
        });
        b.on("fetchOrderDetailErrand", r -> errandRow(errandOf(r.s("order_id"), r)));
        b.on("fetchCancelOrderErrand", r -> cancelErrand(errandOf(r.s("order_id"), r)));
        b.on("cancelOrder", r -> cancelErrand(errandOf(r.s("id"), r)));
        b.on("fetchConfirmOrderErrand", r -> {
            Errand o = errandOf(r.s("order_id"), r);
            if (o.status != 2) throw new Backend.Fail(BAD, "当前状态不能确认收货");
            o.status = 3;
            return null;
        });
        b.on("fetchErrandAgainOrder", r -> {
            Errand o = errandOf(r.s("order_id"), r);
            return b.obj("send", o.send, "receive", o.receive, "product_name", o.product, "weight", o.weight, "remark", o.remark,
                    "order_type", o.orderType);
        });
        b.on("getOrderInfo", r -> {
            List<Errand> list = new ArrayList<>();
            for (Errand o : errands.values()) if (o.owner == r.me() && "2".equals(o.orderType)) list.add(0, o);
            return b.page(list, r, this::errandRow);
        });
        b.on("quickWords", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : b.seedArr("quickWords")) list.add(e);
            return b.obj("order_no", r.s("order_no"), "list", list);
        });
    }

    // ---------------------------------------------------------------- 快递

    JsonObject company(String id) {
        for (JsonElement e : b.seedArr("companies")) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        throw new Backend.Fail(BAD, "请选择快递公司");
    }

    private Addresses.Addr addr(Backend.Req r, String key, String what) {
        Addresses.Addr a = b.addresses.find(r.me(), "express", r.s(key));
        if (a == null) throw new Backend.Fail(BAD, what);
        return a;
    }

    private static double km(JsonObject s, JsonObject t) {
        return Backend.km(str(s, "lng"), str(s, "lat"), str(t, "lng"), str(t, "lat"));
    }

    /** 首重价 + 每公里价 × 距离 + 续重价 × (重量向上取整 − 1) + 包装费 2 元。 */
    static double expressPrice(JsonObject c, double km, double kg, int pack) {
        double v = c.get("first_price").getAsDouble() + c.get("per_km").getAsDouble() * km
                + c.get("per_kg").getAsDouble() * Math.max(0, Math.ceil(kg) - 1) + (pack == 1 ? 2 : 0);
        return Math.round(v * 100) / 100.0;
    }

    private Express expressOf(Backend.Req r) {
        Express o = express.get(r.s("order_id"));
        if (o == null || o.owner != r.me()) throw new Backend.Fail(BAD, "订单不存在");
        return o;
    }

    private static final String[] EXPRESS_STATUS = {"", "待接单", "已接单", "待支付", "已支付", "已完成", "已取消"};

    private JsonObject expressRow(Express o) {
        return b.obj("order_id", Integer.parseInt(o.id), "order_number", o.no, "logistics_number", o.waybill,
                "order_status", o.status, "status_text", EXPRESS_STATUS[o.status], "is_pack", o.isPack,
                "deliver_name", str(o.sender, "name"), "deliver_mobile", str(o.sender, "mobile"), "deliver_address", full(o.sender),
                "receiver_name", str(o.receiver, "name"), "receiver_mobile", str(o.receiver, "mobile"), "receiver_address", full(o.receiver),
                "order_time", o.time, "pick_time", o.pickTime, "goods_type", o.goods, "weight", o.weight, "remark", o.remark,
                "pick_code", o.pickCode, "express_company", str(company(o.companyId), "name"),
                "pay_price", o.status >= 4 && o.status <= 5 ? money(o.price) : "", "predict_price", money(o.price),
                "driver_name", o.courier, "driver_mobile", o.courierMobile);
    }

    private static String full(JsonObject a) {
        String p = str(a, "province"), c = str(a, "city");
        return (p.equals(c) ? "" : p) + c + str(a, "dist") + str(a, "address");
    }

    // ---------------------------------------------------------------- 跑腿

    /** 起步价 8 元含 3 公里，超出每公里 2 元；超过 5 公斤每公斤 1 元；红包抵扣。 */
    private JsonObject errandPrice(Backend.Req r, double[] out) {
        if (r.s("product_name").isEmpty()) throw new Backend.Fail(BAD, "请选择物品类型");
        double km = Backend.km(r.s("send_lng"), r.s("send_lat"), r.s("receive_lng"), r.s("receive_lat"));
        double start = 8, far = Math.max(0, Math.ceil(km) - 3) * 2, heavy = Math.max(0, Math.ceil(r.d("weight")) - 5);
        double total = start + far + heavy;
        Accounts.Packet p = b.accounts.packet(r);
        double pay = Accounts.less(total, p);
        if (out != null) {
            out[0] = total;
            out[1] = pay;
        }
        JsonArray list = new JsonArray();
        list.add(b.obj("name", "起步价（3公里内）", "price", money(start)));
        list.add(b.obj("name", "里程费", "price", money(far)));
        list.add(b.obj("name", "重量费", "price", money(heavy)));
        if (p != null) list.add(b.obj("name", "红包抵扣", "price", money(p.price)));
        return b.obj("distance", String.valueOf(km), "start_price", money(start), "distance_price", money(far),
                "weight_price", money(heavy), "red_packet_price", p == null ? "0.00" : money(p.price),
                "total_price", money(total), "pay_price", money(pay), "list", list);
    }

    private Object createErrand(Backend.Req r) {
        Errand o = new Errand();
        o.owner = r.me();
        o.send = side(r, "send");
        o.receive = side(r, "receive");
        double[] price = new double[2];
        o.detail = errandPrice(r, price);
        o.total = price[0];
        o.pay = price[1];
        o.packet = b.accounts.packet(r);
        o.product = r.s("product_name");
        o.goTime = r.s("go_time");
        o.weight = r.s("weight");
        o.remark = r.s("remark");
        o.orderType = "2".equals(r.s("order_type")) ? "2" : "1";
        o.id = b.nextId();
        o.no = b.orderNo("PT");
        o.time = now();
        errands.put(o.id, o);
        b.say("跑腿单 " + o.no + " 已下单，待支付 ¥" + money(o.pay));
        return b.obj("order_id", o.id, "order_no", o.no, "total_price", money(o.total), "pay_price", money(o.pay));
    }

    private JsonObject side(Backend.Req r, String p) {
        String name = r.need(p + "_name", "请填写联系人"), mobile = r.need(p + "_mobile", "请填写联系电话");
        return b.obj("name", name, "mobile", mobile, "address", r.need(p + "_address", "请选择地址"), "detail", r.s(p + "_detail"),
                "lng", r.s(p + "_lng"), "lat", r.s(p + "_lat"));
    }

    private Errand errandOf(String id, Backend.Req r) {
        Errand o = errands.get(id);
        if (o == null || o.owner != r.me()) throw new Backend.Fail(BAD, "订单不存在");
        return o;
    }

    private Object cancelErrand(Errand o) {
        if (o.status > 2) throw new Backend.Fail(BAD, "当前状态不能取消");
        if (o.status == 2) {
            o.owner.balance += o.pay;
            b.say("跑腿单 " + o.no + " 取消，¥" + money(o.pay) + " 退回余额");
        }
        o.status = 4;
        return null;
    }

    private static final String[] ERRAND_STATUS = {"", "待支付", "配送中", "已完成", "已取消"};

    private JsonObject errandRow(Errand o) {
        return b.obj("order_id", o.id, "order_no", o.no, "status", o.status, "status_text", ERRAND_STATUS[o.status],
                "order_type", o.orderType, "product_name", o.product, "weight", o.weight, "remark", o.remark, "go_time", o.goTime,
                "send_name", str(o.send, "name"), "send_mobile", str(o.send, "mobile"), "send_address", str(o.send, "address") + str(o.send, "detail"),
                "receive_name", str(o.receive, "name"), "receive_mobile", str(o.receive, "mobile"),
                "receive_address", str(o.receive, "address") + str(o.receive, "detail"),
                "total_price", money(o.total), "pay_price", money(o.pay), "create_time", o.time,
                "rider_name", o.rider, "rider_mobile", o.riderMobile, "price_detail", o.detail);
    }

    // ---------------------------------------------------------------- 时间段

    /** 今天（从下一个整点起）、明天、后天，9 点到 20 点每小时一段；今天最前面是“立即……”。value 为 yyyy-MM-dd HH:mm。 */
    JsonObject slots(String nowText) {
        JsonArray days = new JsonArray();
        String[] names = {"今天", "明天", "后天"};
        int hourNow = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        for (int d = 0; d < 3; d++) {
            String date = Backend.day(d);
            JsonArray times = new JsonArray();
            if (d == 0) times.add(b.obj("value", "now", "show", nowText));
            for (int h = Math.max(9, d == 0 ? hourNow + 1 : 9); h < 20; h++)
                times.add(b.obj("value", String.format("%s %02d:00", date, h), "show", String.format("%02d:00-%02d:00", h, h + 1)));
            days.add(b.obj("date", date, "day", names[d], "times", times));
        }
        return b.obj("list", days);
    }
}
