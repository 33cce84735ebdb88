// 这是应用后端的替身（stand-in for the app's backend）的新零售部分：店铺、商品、SKU、分类、秒杀、横幅、推荐、
// 特产活动（领取、兑换码、免单），附近店铺，搜索与历史，购物车，结算下单，订单各状态，评价，收藏，
// 开店/供应商申请与审核，收益，分享与海报。目录来自 seed.json，商家与审核员按 README「stubs/」一节里替身后台那段的规则扮演。
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stub.backend.Backend.BAD;
import static stub.backend.Backend.money;
import static stub.backend.Backend.now;
import static stub.backend.Backend.str;

class Retail {

    static class CartLine {
        String id, storeId, goodsId, skuId, flow, goodsType;
        int num;
        boolean selected = true;
        Accounts.User owner;
    }

    static class Line {
        String goodsId, skuId, name, image, spec;
        double price;
        int num;
    }

    /** 订单：0 待支付 1 待发货 2 待收货 3 已完成 4 已取消 5 售后中 6 待取货。way：3 同城配送 2 快递 1 到店自提。 */
    class Order implements Accounts.Payable {
        String id, no, storeId, way, deliveryTime = "", remark = "", time, payTime = "", payType = "", reason = "";
        String expressCompany = "", expressNo = "", pickCode = "";
        JsonObject address;
        final List<Line> lines = new ArrayList<>();
        final List<JsonObject> tracks = new ArrayList<>();
        double goodsPrice, delivery, discount, pay;
        int status, before, evaluated;
        Accounts.Packet packet;
        Accounts.User owner;
        Receive receive;

        public Accounts.User owner() { return owner; }
        public double amount() { return pay; }
        public boolean canPay() { return status == 0; }
        public String title() { return "商城订单" + no; }
        public String createTime() { return time; }

        public void paid(String how) {
            if (packet != null) packet.status = 1;
            payType = how;
            payTime = now();
            for (Line l : lines) sales.merge(l.goodsId, l.num, Integer::sum);
            if ("1".equals(way)) {
                status = 6;
                pickCode = String.valueOf(100000 + b.random.nextInt(900000));
            } else {
                // 商家收到付款即发货。
                status = 2;
                expressCompany = "3".equals(way) ? "同城配送" : "顺丰速运";
                expressNo = ("3".equals(way) ? "TC" : "SF") + System.currentTimeMillis() % 100000000L + id;
                track("商家已发货");
                track("3".equals(way) ? "骑手正在配送中" : "快件已发出，运输中");
            }
        }

        void track(String text) {
            tracks.add(0, b.obj("time", now(), "content", text));
        }
    }

    /** 一次下单生成多张订单时，一起付款用的付款单。 */
    class PayGroup implements Accounts.Payable {
        String id;
        final List<Order> orders = new ArrayList<>();

        public Accounts.User owner() { return orders.get(0).owner; }
        public double amount() {
            double s = 0;
            for (Order o : orders) s += o.pay;
            return s;
        }

        public boolean canPay() { return orders.get(0).canPay(); }
        public String title() { return "商城订单" + orders.get(0).no + "等"; }
        public String createTime() { return orders.get(0).time; }
        public void paid(String how) {
            for (Order o : orders) o.paid(how);
        }
    }

    /** 特产活动的领取：-1 未领 0 待好友助力 1 可下单 2 已下单 3 领取失败。 */
    static class Receive {
        String id, plusId, orderId = "";
        int status, reads;
        Accounts.User owner;
    }

    /** 开店（type 1）/供应商（type 2）申请：-1 无 0 已提交 1 通过 2 驳回。 */
    static class Apply {
        String status = "0", reject = "", username = "", password = "", authName, authId;
        int reads;
    }

    private final Backend b;
    final Map<String, CartLine> cart = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, PayGroup> groups = new HashMap<>();
    final Map<String, Integer> sales = new HashMap<>();
    final Map<String, Integer> stock = new HashMap<>();
    final List<JsonObject> comments = new ArrayList<>();
    final Map<String, String[]> collections = new LinkedHashMap<>();
    final Map<String, List<String>> history = new HashMap<>();
    final Map<String, Receive> receives = new LinkedHashMap<>();
    final Set<String> usedCodes = new HashSet<>();
    final Map<String, Apply> applies = new HashMap<>();

    Retail(Backend b) {
        this.b = b;
        for (JsonElement e : b.seedArr("comments")) comments.add(e.getAsJsonObject().deepCopy());
        b.accounts.payables.add(orders::get);
        b.accounts.payables.add(groups::get);
        catalog();
        carts();
        orders();
        extras();
    }

    // ================================================================ 目录

    private void catalog() {
        b.onOpen("requestNewBanner", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : b.seedArr("retailBanners")) {
                JsonObject o = e.getAsJsonObject();
                if (!r.has("position") || str(o, "position").equals(r.s("position")))
                    list.add(b.obj("id", str(o, "id"), "image", b.abs(str(o, "image")), "title", str(o, "title"), "link", b.abs(str(o, "link"))));
            }
            return b.obj("list", list);
        });
        b.onOpen("requestNewCategory", r -> categories(r.has("parent_id") ? r.s("parent_id") : "0"));
        b.onOpen("requestBigCategory", r -> categories("0"));
        b.onOpen("fetchHomeRecommendList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : goods()) if (g.get("recommend").getAsBoolean()) list.add(g);
            return b.page(list, r, this::shopGoods);
        });
        b.onOpen("requestNewCategoryGoods", r -> {
            String cat = r.s("category_id"), key = r.s("keyword");
            if (!key.isEmpty()) remember(r, "0", key);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : goods())
                if ((cat.isEmpty() || cat.equals(str(g, "category_id")) || cat.equals(parent(str(g, "category_id"))))
                        && (key.isEmpty() || (str(g, "name") + str(g, "simple_content")).contains(key))) list.add(g);
            if ("sales".equals(r.s("sort"))) list.sort(Comparator.comparingInt(g -> -sales(g)));
            return b.page(list, r, this::shopGoods);
        });
        b.onOpen("requestNewNearbyStore", r -> {
            String key = r.s("keyword");
            if (!key.isEmpty()) remember(r, "1", key);
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : b.seedArr("stores")) {
                JsonObject s = e.getAsJsonObject();
                boolean hit = key.isEmpty() || str(s, "name").contains(key);
                for (JsonObject g : goods()) hit |= str(g, "store_id").equals(str(s, "id")) && str(g, "name").contains(key);
                if (hit) list.add(s);
            }
            if ("2".equals(r.s("sort"))) list.sort(Comparator.comparingDouble(s -> distance(s, r)));
            if ("3".equals(r.s("sort"))) list.sort(Comparator.comparingInt(s -> -monthSales(s)));
            return b.page(list, r, s -> {
                JsonArray goods = new JsonArray();
                for (JsonObject g : goods())
                    if (str(g, "store_id").equals(str(s, "id")) && goods.size() < 3)
                        goods.add(b.obj("goods_id", str(g, "id"), "store_id", str(s, "id"), "main_image", b.abs(str(g, "main_image")),
                                "goods_name", str(g, "name"), "show_price", str(g, "price")));
                double km = distance(s, r);
                return b.obj("store_id", str(s, "id"), "store_name", str(s, "name"), "store_logo_image", b.abs(str(s, "logo")),
                        "month_sales", String.valueOf(monthSales(s)), "star", str(s, "star"),
                        "distance_text", !r.has("lng") ? "" : km < 1 ? Math.round(km * 1000) + "m" : km + "km",
                        "recommend_goods_list", b.obj("list", goods));
            });
        });
        b.onOpen("requestStoreInfo", r -> {
            JsonObject s = store(r.s("store_id"));
            JsonArray goods = new JsonArray();
            for (JsonObject g : goods())
                if (str(g, "store_id").equals(str(s, "id")) && g.get("recommend").getAsBoolean()) goods.add(storeGoods(g));
            return b.obj("store", b.obj("store_id", str(s, "id"), "store_name", str(s, "name"), "store_logo_image", b.abs(str(s, "logo")),
                    "background_url", b.abs(str(s, "background")), "month_sales", String.valueOf(monthSales(s)), "min_price", str(s, "min_price"),
                    "delivery_cost", str(s, "delivery_cost"), "notice", str(s, "notice"), "cart_total", cartCount(r.user),
                    "address", str(s, "address"), "category_name", str(s, "category_name"), "business_time", str(s, "business_time"),
                    "phone", str(s, "phone"), "star", str(s, "star"), "percent", str(s, "percent")), "goods", b.obj("list", goods));
        });
        b.onOpen("requestStoreCommentList", r -> {
            String id = store(r.s("store_id")).get("id").getAsString(), type = r.s("type");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : comments) {
                int star = c.get("star").getAsInt();
                if (str(c, "store_id").equals(id) && ("2".equals(type) ? star >= 4 : !"3".equals(type) || star <= 2)) list.add(c);
            }
            list.sort((x, y) -> str(y, "time").compareTo(str(x, "time")));
            return b.page(list, r, c -> b.obj("nickname", str(c, "nickname"), "star", c.get("star").getAsInt(),
                    "content", str(c, "content"), "create_time", str(c, "time")));
        });
        b.onOpen("requestStoreGoodsCategory", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : store(r.s("store_id")).getAsJsonArray("categories")) list.add(e);
            return b.obj("list", list);
        });
        b.onOpen("requestStoreGoodsList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : goods())
                if (str(g, "store_id").equals(r.s("store_id")) && (!r.has("category_id") || str(g, "store_category_id").equals(r.s("category_id"))))
                    list.add(g);
            return b.page(list, r, this::storeGoods);
        });
        b.onOpen("requestGoodsDetails", r -> details(goods(r.s("goods_id")), null, r));
        b.onOpen("requestKillGoodsDetails", r -> {
            JsonObject k = seckill(r.s("seckill_goods_id"));
            if (k == null) k = seckillOf(r.s("goods_id"));
            if (k == null) throw new Backend.Fail(BAD, "秒杀商品不存在");
            return details(goods(str(k, "goods_id")), k, r);
        });
        b.onOpen("requestKillGoods", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : b.seed.getAsJsonObject("seckill").getAsJsonArray("list")) list.add(e.getAsJsonObject());
            return b.page(list, r, k -> {
                JsonObject g = goods(str(k, "goods_id"));
                return b.obj("seckill_goods_id", str(k, "id"), "goods_id", str(g, "id"), "store_id", str(g, "store_id"),
                        "goods_name", str(g, "name"), "main_image", b.abs(str(g, "main_image")), "goods_price", str(k, "price"),
                        "original_price", price(g, str(k, "sku_id")), "goods_sales", String.valueOf(k.get("sold").getAsInt()),
                        "purchase", String.valueOf(k.get("limit").getAsInt()), "plan", plan(k));
            }, "rule", str(b.seed.getAsJsonObject("seckill"), "rule"), "countdown", countdown());
        });
        b.onOpen("requestGuessLikeGoods", r -> {
            String cat = r.has("goods_id") ? str(goods(r.s("goods_id")), "category_id") : "";
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : goods())
                if (!str(g, "id").equals(r.s("goods_id")) && (cat.isEmpty() || parent(cat).equals(parent(str(g, "category_id"))))) list.add(g);
            if (list.isEmpty()) for (JsonObject g : goods()) if (!str(g, "id").equals(r.s("goods_id"))) list.add(g);
            list.sort(Comparator.comparingInt(g -> -sales(g)));
            JsonArray arr = new JsonArray();
            for (int i = 0; i < list.size() && i < 6; i++) arr.add(shopGoods(list.get(i)));
            return b.obj("list", arr);
        });
        b.onOpen("fetchSkuList", r -> {
            JsonObject g = goods(r.s("goods_id"));
            JsonArray specs = g.getAsJsonArray("specs");
            return b.obj("goods_id", str(g, "id"), "specData", specs.size() == 0 ? null : b.obj("spec_attr", specs.deepCopy()),
                    "sku_list", skuRows(g));
        });
        b.onOpen("fetchSkuDetail", r -> {
            JsonObject g = goods(r.s("goods_id"));
            JsonObject sku = sku(g, r.s("sku_id"));
            return b.obj("goods_id", str(g, "id"), "sku_id", str(sku, "id"), "goods_price", str(sku, "price"),
                    "spec_image", b.abs(str(g, "main_image")), "stock", stockOf(g, sku), "spec_text", spec(g, str(sku, "id")));
        });
    }

    // ---------------------------------------------------------------- 目录工具

    List<JsonObject> goods() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : b.seedArr("goods")) list.add(e.getAsJsonObject());
        return list;
    }

    JsonObject goods(String id) {
        for (JsonObject g : goods()) if (str(g, "id").equals(id)) return g;
        throw new Backend.Fail(BAD, "商品不存在");
    }

    JsonObject store(String id) {
        for (JsonElement e : b.seedArr("stores")) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        throw new Backend.Fail(BAD, "店铺不存在");
    }

    private String parent(String catId) {
        for (JsonElement e : b.seedArr("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "id").equals(catId)) return "0".equals(str(c, "parent_id")) ? catId : str(c, "parent_id");
        }
        return catId;
    }

    private JsonObject categories(String parent) {
        JsonArray list = new JsonArray();
        for (JsonElement e : b.seedArr("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "parent_id").equals(parent))
                list.add(b.obj("id", str(c, "id"), "name", str(c, "name"), "image", b.abs(str(c, "image")), "parent_id", parent));
        }
        return b.obj("list", list);
    }

    private int sales(JsonObject g) {
        return g.get("sales").getAsInt() + sales.getOrDefault(str(g, "id"), 0);
    }

    private int monthSales(JsonObject s) {
        int n = s.get("month_sales").getAsInt();
        for (JsonObject g : goods()) if (str(g, "store_id").equals(str(s, "id"))) n += sales.getOrDefault(str(g, "id"), 0);
        return n;
    }

    /** 店铺与请求坐标的距离（公里）；没有坐标时 0。 */
    private double distance(JsonObject s, Backend.Req r) {
        return Backend.km(r.s("lng"), r.s("lat"), str(s, "lng"), str(s, "lat"));
    }

    /** 规格值 id 用 "_" 连起来就是 SKU id；没有规格的商品只有 id 为 "" 的一个 SKU。空或不认识的 id 取第一个。 */
    JsonObject sku(JsonObject g, String skuId) {
        JsonArray skus = g.getAsJsonArray("skus");
        for (JsonElement e : skus) if (str(e.getAsJsonObject(), "id").equals(skuId)) return e.getAsJsonObject();
        return skus.get(0).getAsJsonObject();
    }

    private String price(JsonObject g, String skuId) {
        return str(sku(g, skuId), "price");
    }

    int stockOf(JsonObject g, JsonObject sku) {
        return stock.getOrDefault(str(g, "id") + "#" + str(sku, "id"), sku.get("stock").getAsInt());
    }

    private void takeStock(JsonObject g, String skuId, int n) {
        JsonObject sku = sku(g, skuId);
        int left = stockOf(g, sku) - n;
        if (left < 0) throw new Backend.Fail(BAD, str(g, "name") + " 库存不足");
        stock.put(str(g, "id") + "#" + str(sku, "id"), left);
    }

    /** SKU 的规格文字，如 “大份 酸奶”。 */
    String spec(JsonObject g, String skuId) {
        StringBuilder s = new StringBuilder();
        for (String v : skuId.split("_"))
            for (JsonElement spec : g.getAsJsonArray("specs"))
                for (JsonElement val : spec.getAsJsonObject().getAsJsonArray("values"))
                    if (str(val.getAsJsonObject(), "id").equals(v)) s.append(s.length() == 0 ? "" : " ").append(str(val.getAsJsonObject(), "name"));
        return s.toString();
    }

    private JsonArray skuRows(JsonObject g) {
        JsonArray arr = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("skus")) {
            JsonObject sku = e.getAsJsonObject();
            arr.add(b.obj("sku_id", str(sku, "id"), "goods_price", str(sku, "price"), "stock", stockOf(g, sku), "spec_text", spec(g, str(sku, "id"))));
        }
        return arr;
    }

    /** ShopGoodsBean / NewCategoryGoods.ItemBean 的形状。 */
    JsonObject shopGoods(JsonObject g) {
        return b.obj("goods_id", str(g, "id"), "store_id", str(g, "store_id"), "goods_name", str(g, "name"), "goods_price", str(g, "price"),
                "main_image", b.abs(str(g, "main_image")), "goods_image", b.abs(str(g, "main_image")), "simple_content", str(g, "simple_content"),
                "sales", String.valueOf(sales(g)), "spec_sku_id", str(sku(g, ""), "id"), "distribution_type", str(g, "distribution_type"));
    }

    /** NewGoodsBean.GoodsItemBean / NewStoreInfoBean.GoodsItem 的形状。 */
    private JsonObject storeGoods(JsonObject g) {
        return b.obj("goods_id", str(g, "id"), "store_id", str(g, "store_id"), "distribution_type", str(g, "distribution_type"),
                "main_image", b.abs(str(g, "main_image")), "goods_name", str(g, "name"), "show_price", str(g, "price"),
                "spec_sku_id", str(sku(g, ""), "id"));
    }

    private JsonObject details(JsonObject g, JsonObject kill, Backend.Req r) {
        JsonObject s = store(str(g, "store_id"));
        JsonArray params = new JsonArray(), images = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("params"))
            params.add(b.obj("goods_params_key", str(e.getAsJsonObject(), "key"), "goods_params_val", str(e.getAsJsonObject(), "val")));
        images.add(b.abs(str(g, "main_image")));
        boolean collected = false;
        for (String[] c : collections.values()) collected |= r.user != null && c[0].equals(r.user.id) && c[1].equals(str(g, "id"));
        JsonObject d = b.obj("goods_id", str(g, "id"), "store_id", str(s, "id"), "goods_name", str(g, "name"),
                "goods_price", kill == null ? str(g, "price") : str(kill, "price"), "original_price", kill == null ? "" : str(g, "price"),
                "main_image", b.abs(str(g, "main_image")), "images", images, "content", str(g, "content"), "simple_content", str(g, "simple_content"),
                "sales", String.valueOf(sales(g)), "stock", stockOf(g, sku(g, "")), "distribution_type", str(g, "distribution_type"),
                "delivery_type", "0".equals(str(g, "distribution_type")) ? "同城配送" : "快递包邮", "server", str(b.seed, "goodsServer"),
                "spec_sku_id", str(sku(g, ""), "id"), "goods_params", params, "is_collect", collected ? 1 : 0, "share_money", str(b.seed, "shareMoney"),
                "cart_count", cartCount(r.user), "purchase_limit", kill == null ? "" : String.valueOf(kill.get("limit").getAsInt()),
                "store", b.obj("store_id", str(s, "id"), "store_name", str(s, "name"), "store_logo_image", b.abs(str(s, "logo")),
                        "star", str(s, "star")));
        if (kill != null) {
            d.addProperty("seckill_goods_id", str(kill, "id"));
            d.addProperty("goods_sales", String.valueOf(kill.get("sold").getAsInt()));
            d.addProperty("plan", plan(kill));
            d.addProperty("countdown", countdown());
        }
        return d;
    }

    private JsonObject seckill(String id) {
        for (JsonElement e : b.seed.getAsJsonObject("seckill").getAsJsonArray("list"))
            if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private JsonObject seckillOf(String goodsId) {
        for (JsonElement e : b.seed.getAsJsonObject("seckill").getAsJsonArray("list"))
            if (str(e.getAsJsonObject(), "goods_id").equals(goodsId)) return e.getAsJsonObject();
        return null;
    }

    private static String plan(JsonObject k) {
        return String.valueOf(k.get("sold").getAsInt() * 100 / Math.max(1, k.get("total").getAsInt()));
    }

    /** 本场秒杀到今天 24 点结束，剩余秒数。 */
    private static long countdown() {
        Calendar c = Calendar.getInstance();
        return 86400 - (c.get(Calendar.HOUR_OF_DAY) * 3600 + c.get(Calendar.MINUTE) * 60 + c.get(Calendar.SECOND));
    }

    private void remember(Backend.Req r, String type, String key) {
        List<String> h = history.computeIfAbsent(type + ":" + (r.user == null ? "" : r.user.id), k -> new ArrayList<>());
        h.remove(key);
        h.add(0, key);
        while (h.size() > 10) h.remove(10);
    }

    // ================================================================ 购物车

    private void carts() {
        b.on("fetchCartList", r -> shop(r.me(), flow(r.s("type"))));
        b.on("fetchCartAddOrSub", r -> {
            JsonObject g = goods(r.need("goods_id", "商品不存在"));
            CartLine line = line(r);
            String skuId = str(sku(g, r.s("sku_id")), "id");
            int n = Math.max(1, r.i("num", 1));
            if (line == null) line = find(r.me(), str(g, "id"), skuId, r.s("goods_type"));
            if ("0".equals(r.s("op"))) {
                if (line == null) throw new Backend.Fail(BAD, "购物车里没有该商品");
                line.num -= n;
                if (line.num <= 0) cart.remove(line.id);
            } else {
                if (line == null) {
                    line = new CartLine();
                    line.id = b.nextId();
                    line.owner = r.user;
                    line.storeId = str(g, "store_id");
                    line.goodsId = str(g, "id");
                    line.skuId = skuId;
                    line.flow = "0".equals(str(g, "distribution_type")) ? "0" : "1";
                    line.goodsType = r.has("goods_type") ? r.s("goods_type") : "0";
                    cart.put(line.id, line);
                }
                if (line.num + n > stockOf(g, sku(g, line.skuId))) throw new Backend.Fail(BAD, "库存不足");
                line.num += n;
            }
            return shop(r.user, r.has("type") ? flow(r.s("type")) : line.flow);
        });
        b.on("fetchDelGoods", r -> {
            String f = flow(r.s("type"));
            if (r.has("cart_id")) {
                CartLine l = line(r);
                if (l == null) throw new Backend.Fail(BAD, "购物车里没有该商品");
                cart.remove(l.id);
            } else {
                cart.values().removeIf(l -> l.owner == r.user && l.flow.equals(f) && l.selected);
            }
            return shop(r.user, f);
        });
        b.on("fetchSingleCalculate", r -> {
            CartLine l = line(r);
            if (l == null) l = find(r.me(), r.s("goods_id"), r.s("sku_id"), null);
            if (l == null) throw new Backend.Fail(BAD, "购物车里没有该商品");
            l.selected = "1".equals(r.s("checked"));
            return shop(r.user, l.flow);
        });
        b.on("fetchAllCalculate", r -> {
            String f = flow(r.s("type"));
            for (CartLine l : cart.values()) if (l.owner == r.me() && l.flow.equals(f)) l.selected = "1".equals(r.s("checked"));
            return shop(r.user, f);
        });
        b.on("fetchEditSku", r -> {
            CartLine l = line(r);
            if (l == null) l = find(r.me(), r.s("goods_id"), r.s("old_sku_id"), null);
            if (l == null) throw new Backend.Fail(BAD, "购物车里没有该商品");
            JsonObject g = goods(l.goodsId);
            String skuId = str(sku(g, r.s("sku_id")), "id");
            CartLine same = find(r.user, l.goodsId, skuId, l.goodsType);
            if (same != null && same != l) {
                same.num += l.num;
                cart.remove(l.id);
            } else {
                l.skuId = skuId;
            }
            return shop(r.user, l.flow);
        });
        b.on("requestGoodsDetailsSettlement", r -> {
            JsonObject g = goods(r.need("goods_id", "商品不存在"));
            Line l = lineOf(g, r.s("sku_id"), Math.max(1, r.i("num", 1)));
            if (l.num > stockOf(g, sku(g, l.skuId))) throw new Backend.Fail(BAD, "库存不足");
            List<Line> lines = new ArrayList<>();
            lines.add(l);
            JsonObject c = confirm(r, str(g, "store_id"), lines, "0".equals(r.s("distribution_type")) || "0".equals(str(g, "distribution_type")) ? "3" : "2");
            c.addProperty("source", "0");
            c.addProperty("goods_id", str(g, "id"));
            c.addProperty("sku_id", l.skuId);
            c.addProperty("num", String.valueOf(l.num));
            return c;
        });
        b.on("requestShopCartSettlement", r -> {
            String f = "2".equals(r.s("type")) || "1".equals(r.s("type")) ? "1" : "0";
            List<CartLine> chosen = selected(r.me(), f);
            if (chosen.isEmpty()) throw new Backend.Fail(BAD, "请选择商品");
            List<Line> lines = new ArrayList<>();
            StringBuilder ids = new StringBuilder();
            for (CartLine cl : chosen) {
                lines.add(lineOf(cl));
                ids.append(ids.length() == 0 ? "" : ",").append(cl.id);
            }
            JsonObject c = confirm(r, chosen.get(0).storeId, lines, "0".equals(f) ? "3" : "2");
            c.addProperty("source", "1");
            c.addProperty("cart_ids", ids.toString());
            return c;
        });
    }

    /** "1"/"2" 为快递车，其余为同城配送车。 */
    private static String flow(String type) {
        return "1".equals(type) || "2".equals(type) ? "1" : "0";
    }

    private CartLine line(Backend.Req r) {
        CartLine l = cart.get(r.s("cart_id"));
        return l != null && l.owner == r.me() ? l : null;
    }

    private CartLine find(Accounts.User u, String goodsId, String skuId, String goodsType) {
        for (CartLine l : cart.values())
            if (l.owner == u && l.goodsId.equals(goodsId) && l.skuId.equals(skuId)
                    && (goodsType == null || goodsType.isEmpty() || l.goodsType.equals(goodsType))) return l;
        return null;
    }

    private List<CartLine> selected(Accounts.User u, String flow) {
        List<CartLine> list = new ArrayList<>();
        for (CartLine l : cart.values()) if (l.owner == u && l.flow.equals(flow) && l.selected) list.add(l);
        return list;
    }

    String cartCount(Accounts.User u) {
        int n = 0;
        for (CartLine l : cart.values()) if (l.owner == u && u != null) n += l.num;
        return String.valueOf(n);
    }

    /** ShopBean：按店分组的车内商品、已选合计、件数、是否全选、全车件数。 */
    private JsonObject shop(Accounts.User u, String flow) {
        Map<String, JsonArray> byStore = new LinkedHashMap<>();
        double total = 0;
        int count = 0, lines = 0, chosen = 0;
        for (CartLine l : cart.values()) {
            if (l.owner != u || !l.flow.equals(flow)) continue;
            JsonObject g = goods(l.goodsId);
            JsonObject row = shopGoods(g);
            String p = money(lineOf(l).price);
            row.addProperty("goods_price", p);
            row.addProperty("cart_id", l.id);
            row.addProperty("sku_id", l.skuId);
            row.addProperty("spec_sku_id", l.skuId);
            row.addProperty("spec_text", spec(g, l.skuId));
            row.addProperty("num", String.valueOf(l.num));
            row.addProperty("selected", l.selected);
            row.addProperty("goods_type", l.goodsType);
            byStore.computeIfAbsent(l.storeId, k -> new JsonArray()).add(row);
            lines++;
            if (l.selected) {
                chosen++;
                count += l.num;
                total += Double.parseDouble(p) * l.num;
            }
        }
        JsonArray stores = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byStore.entrySet()) {
            JsonObject s = store(e.getKey());
            stores.add(b.obj("store_id", e.getKey(), "store_name", str(s, "name"), "store_logo_image", b.abs(str(s, "logo")),
                    "recommend", false, "goods", e.getValue()));
        }
        return b.obj("storeList", stores, "total_price", money(total), "pay_count", String.valueOf(count),
                "is_all_selected", lines > 0 && chosen == lines, "cart_count", cartCount(u));
    }

    private Line lineOf(JsonObject g, String skuId, int num) {
        JsonObject sku = sku(g, skuId);
        Line l = new Line();
        l.goodsId = str(g, "id");
        l.skuId = str(sku, "id");
        l.name = str(g, "name");
        l.image = b.abs(str(g, "main_image"));
        l.spec = spec(g, l.skuId);
        l.price = Double.parseDouble(str(sku, "price"));
        l.num = num;
        return l;
    }

    /** 购物车行：goods_type 记着秒杀 id 时，该秒杀的商品和 SKU 按秒杀价。 */
    private Line lineOf(CartLine cl) {
        Line l = lineOf(goods(cl.goodsId), cl.skuId, cl.num);
        JsonObject k = seckill(cl.goodsType);
        if (k != null && str(k, "goods_id").equals(l.goodsId) && str(k, "sku_id").equals(l.skuId)) l.price = Double.parseDouble(str(k, "price"));
        return l;
    }

    /** ConfirmOrderBean：地址（给定或默认收货地址）、各店商品、商品金额、配送费、红包、应付。 */
    private JsonObject confirm(Backend.Req r, String storeId, List<Line> lines, String way) {
        Map<String, List<Line>> byStore = new LinkedHashMap<>();
        for (Line l : lines) byStore.computeIfAbsent(str(goods(l.goodsId), "store_id"), k -> new ArrayList<>()).add(l);
        JsonArray stores = new JsonArray();
        double goodsPrice = 0, delivery = 0;
        for (Map.Entry<String, List<Line>> e : byStore.entrySet()) {
            JsonObject s = store(e.getKey());
            double sum = 0;
            JsonArray goods = new JsonArray();
            for (Line l : e.getValue()) {
                sum += l.price * l.num;
                goods.add(lineJson(l));
            }
            double fee = "3".equals(way) ? Double.parseDouble(str(s, "delivery_cost")) : 0;
            goodsPrice += sum;
            delivery += fee;
            stores.add(b.obj("store_id", e.getKey(), "store_name", str(s, "name"), "store_logo_image", b.abs(str(s, "logo")),
                    "store_address", str(s, "address"), "store_phone", str(s, "phone"), "min_price", str(s, "min_price"),
                    "goods", goods, "goods_price", money(sum), "delivery_price", money(fee)));
        }
        Accounts.Packet p = b.accounts.packet(r);
        Addresses.Addr a = address(r, false);
        double total = goodsPrice + delivery;
        return b.obj("store_id", storeId, "way", way, "address", a == null ? new JsonObject() : b.addresses.retail(a), "stores", stores,
                "goods_price", money(goodsPrice), "distribution_price", money(delivery),
                "red_packet", p == null ? new JsonObject() : b.obj("id", p.id, "price", money(p.price), "type", p.type),
                "red_packet_price", p == null ? "0.00" : money(Math.min(p.price, total)), "red_packet_num", b.accounts.usable(r.user).size(),
                "total_price", money(Accounts.less(total, p)));
    }

    private JsonObject lineJson(Line l) {
        return b.obj("goods_id", l.goodsId, "sku_id", l.skuId, "goods_name", l.name, "images", l.image, "main_image", l.image,
                "spec_text", l.spec, "goods_price", money(l.price), "num", String.valueOf(l.num));
    }

    /** 表单 address_id 指的收货地址，没给时取默认（或最近）的一条。 */
    private Addresses.Addr address(Backend.Req r, boolean need) {
        Addresses.Addr a = r.has("address_id") ? b.addresses.find(r.me(), "retail", r.s("address_id")) : null;
        if (a == null && !r.has("address_id"))
            for (Addresses.Addr x : b.addresses.all.values())
                if (x.owner == r.user && "retail".equals(x.kind) && (a == null || "1".equals(x.isDefault) || x.touched > a.touched && !"1".equals(a.isDefault)))
                    a = x;
        if (a == null && need) throw new Backend.Fail(BAD, "请选择收货地址");
        return a;
    }

    // ================================================================ 订单

    private void orders() {
        b.on("requestCreateOrderBuyNow", r -> {
            JsonObject g = goods(r.need("goods_id", "商品不存在"));
            List<Line> lines = new ArrayList<>();
            lines.add(lineOf(g, r.s("sku_id"), Math.max(1, r.i("num", 1))));
            return created(create(r, lines, null));
        });
        b.on("requestCreateOrderBuyCart", r -> {
            List<CartLine> chosen = new ArrayList<>();
            if (r.has("cart_ids")) {
                for (String id : r.s("cart_ids").split(",")) {
                    CartLine l = cart.get(id.trim());
                    if (l != null && l.owner == r.me()) chosen.add(l);
                }
            } else {
                chosen = selected(r.me(), "2".equals(r.s("type")) ? "1" : "0");
            }
            if (chosen.isEmpty()) throw new Backend.Fail(BAD, "请选择商品");
            Map<String, List<Line>> byStore = new LinkedHashMap<>();
            for (CartLine l : chosen) byStore.computeIfAbsent(l.storeId, k -> new ArrayList<>()).add(lineOf(l));
            List<Order> made = new ArrayList<>();
            for (List<Line> lines : byStore.values()) made.add(create(r, lines, made.isEmpty() ? null : "no-packet"));
            for (CartLine l : chosen) cart.remove(l.id);
            if (made.size() == 1) return created(made.get(0));
            PayGroup grp = new PayGroup();
            grp.id = b.nextId();
            grp.orders.addAll(made);
            groups.put(grp.id, grp);
            JsonObject o = created(made.get(0));
            o.addProperty("pay_id", grp.id);
            o.addProperty("pay_amount", money(grp.amount()));
            return o;
        });
        b.on("requestOrderList", r -> {
            boolean self = "1".equals(r.s("self_pick"));
            List<Order> list = new ArrayList<>();
            for (Order o : orders.values())
                if (o.owner == r.me() && "1".equals(o.way) == self && (!r.has("status") || r.s("status").equals(String.valueOf(o.status))))
                    list.add(0, o);
            return b.page(list, r, this::orderRow);
        });
        b.on("requestOrderDetails", r -> {
            Order o = order(r);
            JsonObject d = orderRow(o);
            JsonObject s = store(o.storeId);
            d.add("store", b.obj("store_id", o.storeId, "store_name", str(s, "name"), "store_logo", b.abs(str(s, "logo")),
                    "phone", str(s, "phone"), "address", str(s, "address")));
            d.add("address", o.address);
            JsonObject more = b.obj("goods_price", money(o.goodsPrice), "delivery_price", money(o.delivery),
                    "discount_price", money(o.discount), "pay_amount", money(o.pay), "pay_type", payText(o.payType),
                    "pay_time", o.payTime, "delivery_time", o.deliveryTime, "remark", o.remark, "pickup_code", o.pickCode,
                    "qr_code", o.pickCode.isEmpty() ? "" : b.abs("img/qr_" + o.pickCode + ".png"), "cancel_reason", o.reason,
                    "distribution", "1".equals(o.way) ? "到店自提" : "3".equals(o.way) ? "同城配送" : "快递",
                    "can_cancel", o.status <= 1 ? 1 : 0, "status_desc", statusDesc(o));
            for (Map.Entry<String, JsonElement> e : more.entrySet()) d.add(e.getKey(), e.getValue());
            return d;
        });
        b.on("requestOrderCancel", r -> {
            Order o = order(r);
            if (o.status > 1) throw new Backend.Fail(BAD, "订单已发货，不能取消");
            if (o.status == 1) refund(o);
            o.reason = r.s("reason");
            cancel(o);
            return null;
        });
        b.on("requestOrderAfterSale", r -> {
            Order o = order(r);
            if (o.status != 2 && o.status != 3 && o.status != 6) throw new Backend.Fail(BAD, "当前订单不能申请售后");
            o.before = o.status;
            o.status = 5;
            return null;
        });
        b.on("requestOrderAfterSaleCancel", r -> {
            Order o = order(r);
            if (o.status != 5) throw new Backend.Fail(BAD, "订单不在售后中");
            o.status = o.before;
            return null;
        });
        b.on("requestReceivingGoods", r -> {
            Order o = order(r);
            if (o.status != 2 && o.status != 6) throw new Backend.Fail(BAD, "当前订单不能确认收货");
            o.status = 3;
            o.track("已签收");
            return null;
        });
        b.on("requestOrderComment", r -> {
            Order o = order(r);
            if (o.status != 3 || o.evaluated == 1) throw new Backend.Fail(BAD, "该订单不能评价");
            String text = r.need("content", "请输入评价");
            int star = (int) Math.round(r.d("star")); // 应用送来的星数是 "2.0" 这样的小数，没点星时是 0
            comments.add(b.obj("store_id", o.storeId, "nickname", "1".equals(r.s("anonymous")) ? "匿名用户" : o.owner.name,
                    "star", star, "content", text, "time", now()));
            o.evaluated = 1;
            return null;
        });
        b.on("requestOrderDetailsTime", r -> b.delivery.slots("尽快送达"));
    }

    private Order create(Backend.Req r, List<Line> lines, String noPacket) {
        String way = "1".equals(r.s("type")) ? "1" : "2".equals(r.s("type")) ? "2" : "3";
        Order o = new Order();
        o.owner = r.me();
        o.way = way;
        o.storeId = str(goods(lines.get(0).goodsId), "store_id");
        JsonObject s = store(o.storeId);
        Addresses.Addr a = "1".equals(way) ? null : address(r, true);
        o.address = a == null ? b.obj("name", o.owner.name, "mobile", o.owner.mobile, "full_address", str(s, "address")) : b.addresses.retail(a);
        for (Line l : lines) {
            o.goodsPrice += l.price * l.num;
            o.lines.add(l);
        }
        if ("3".equals(way) && o.goodsPrice < Double.parseDouble(str(s, "min_price")))
            throw new Backend.Fail(BAD, "未达到起送金额 " + str(s, "min_price") + " 元");
        for (Line l : lines) takeStock(goods(l.goodsId), l.skuId, l.num);
        o.delivery = "3".equals(way) ? Double.parseDouble(str(s, "delivery_cost")) : 0;
        o.packet = noPacket == null ? b.accounts.packet(r) : null;
        o.pay = Accounts.less(o.goodsPrice + o.delivery, o.packet);
        o.discount = o.goodsPrice + o.delivery - o.pay;
        o.deliveryTime = r.s("delivery_time");
        o.remark = r.s("remark");
        o.id = b.nextId();
        o.no = b.orderNo("XL");
        o.time = now();
        orders.put(o.id, o);
        return o;
    }

    private JsonObject created(Order o) {
        b.say("商城订单 " + o.no + " 待支付 ¥" + money(o.pay));
        return b.obj("order_id", o.id, "pay_id", o.id, "order_no", o.no, "pay_amount", money(o.pay));
    }

    private Order order(Backend.Req r) {
        Order o = orders.get(r.s("order_id"));
        if (o == null || o.owner != r.me()) throw new Backend.Fail(BAD, "订单不存在");
        return o;
    }

    private void cancel(Order o) {
        o.status = 4;
        for (Line l : o.lines) {
            JsonObject g = goods(l.goodsId);
            takeStock(g, l.skuId, -l.num);
        }
        if (o.receive != null) o.receive.status = 1;
    }

    private void refund(Order o) {
        o.owner.balance += o.pay;
        b.say("商城订单 " + o.no + " 取消，¥" + money(o.pay) + " 退回余额");
    }

    private static final String[] ORDER_STATUS = {"待支付", "待发货", "待收货", "已完成", "已取消", "售后中", "待取货"};

    private JsonObject orderRow(Order o) {
        JsonObject s = store(o.storeId);
        JsonArray goods = new JsonArray(), tracks = new JsonArray();
        int count = 0;
        for (Line l : o.lines) {
            goods.add(lineJson(l));
            count += l.num;
        }
        for (JsonObject t : o.tracks) tracks.add(t);
        return b.obj("id", o.id, "order_no", o.no, "order_status", o.status, "order_status_txt", ORDER_STATUS[o.status],
                "store_id", o.storeId, "store_name", str(s, "name"), "store_logo", b.abs(str(s, "logo")),
                "total_amount", money(o.pay), "goods_count", String.valueOf(count), "is_evaluate", o.evaluated, "goods_list", goods,
                "express_company", o.expressCompany, "express_no", o.expressNo, "express_image", b.abs("img/express.png"),
                "track_data", tracks, "create_time", o.time, "way", o.way);
    }

    private static String payText(String how) {
        return "balance".equals(how) ? "余额支付" : "aliPay".equals(how) ? "支付宝" : "wxPay".equals(how) ? "微信支付" : "";
    }

    private static String statusDesc(Order o) {
        switch (o.status) {
            case 0: return "请尽快完成支付";
            case 2: return "商家已发货，请留意收货";
            case 3: return "订单已完成，感谢您的购买";
            case 4: return "订单已取消";
            case 5: return "售后处理中";
            case 6: return "请凭取货码到店取货";
            default: return "等待商家发货";
        }
    }

    // ================================================================ 收藏、搜索、活动、申请、收益、分享

    private void extras() {
        b.on("requestCollectionAdd", r -> {
            JsonObject g = goods(r.need("goods_id", "商品不存在"));
            for (Map.Entry<String, String[]> e : collections.entrySet())
                if (e.getValue()[0].equals(r.me().id) && e.getValue()[1].equals(str(g, "id"))) return b.obj("goods_collect_id", e.getKey());
            String id = b.nextId();
            collections.put(id, new String[]{r.user.id, str(g, "id")});
            return b.obj("goods_collect_id", id);
        });
        b.on("requestCollectionList", r -> collectionPage(r));
        b.on("requestCollectionCancel", r -> {
            for (String id : r.need("ids", "请选择商品").split(",")) {
                String[] c = collections.get(id.trim());
                if (c != null && c[0].equals(r.me().id)) collections.remove(id.trim());
            }
            Backend.Req first = new Backend.Req();
            first.user = r.user;
            return collectionPage(first);
        });
        b.onOpen("requestSearchHistoryList", r -> {
            JsonArray list = new JsonArray();
            for (String s : history.getOrDefault(r.s("type") + ":" + (r.user == null ? "" : r.user.id), new ArrayList<>()))
                list.add(b.obj("search", s));
            return b.obj("list", list);
        });
        b.onOpen("requestSearchHistoryAdd", r -> {
            remember(r, r.s("type"), r.need("name", "请输入关键字"));
            return null;
        });
        b.onOpen("requestSearchHistoryDelete", r -> {
            List<String> h = history.get(r.s("type") + ":" + (r.user == null ? "" : r.user.id));
            if (h != null) {
                if ("0".equals(r.s("del_type")) || !r.has("name")) h.clear();
                else h.remove(r.s("name"));
            }
            return null;
        });
        b.onOpen("requestActivity", r -> {
            JsonObject act = b.seed.getAsJsonObject("activity");
            JsonArray items = new JsonArray();
            for (JsonElement e : act.getAsJsonArray("items")) {
                JsonObject it = e.getAsJsonObject();
                JsonObject g = goods(str(it, "goods_id"));
                Receive rc = r.user == null ? null : receiveOf(r.user, str(it, "newshop_activity_plus_id"));
                if (rc != null && rc.status == 0 && ++rc.reads >= 2) {
                    rc.status = 1;
                    b.say("好友助力完成，可免费领取：" + str(g, "name"));
                }
                items.add(b.obj("activity_id", str(it, "activity_id"), "newshop_activity_id", str(it, "newshop_activity_id"),
                        "newshop_activity_plus_id", str(it, "newshop_activity_plus_id"), "goods_id", str(g, "id"), "store_id", str(g, "store_id"),
                        "goods_name", str(g, "name"), "main_image", b.abs(str(g, "main_image")), "goods_price", str(g, "price"),
                        "stock", it.get("stock").getAsInt(), "share_images", b.abs(str(it, "share_images")),
                        "free_receive", rc == null ? null : b.obj("receive_id", rc.id, "status", rc.status, "order_id", rc.orderId)));
            }
            return b.obj("activity", b.obj("rule", str(act, "rule"), "title", str(act, "title"), "newshopactivityplus", items,
                    "newshopactivity", b.obj("receive_type", str(act, "receive_type"), "title", str(act, "title"))));
        });
        b.on("requestActivityApply", r -> {
            JsonObject it = activityItem(r.need("newshop_activity_plus_id", "活动商品不存在"));
            for (Receive rc : receives.values())
                if (rc.owner == r.me() && rc.status >= 0 && rc.status <= 2) throw new Backend.Fail(BAD, "每人仅限领取一件");
            Receive rc = receiveOf(r.user, str(it, "newshop_activity_plus_id"));
            if (rc == null) {
                rc = new Receive();
                rc.id = b.nextId();
                rc.plusId = str(it, "newshop_activity_plus_id");
                rc.owner = r.user;
                receives.put(rc.id, rc);
            }
            if ("1".equals(r.s("type"))) {
                String code = r.need("code", "请输入兑换码").toUpperCase();
                boolean known = false;
                for (JsonElement e : b.seedArr("exchangeCodes")) known |= e.getAsString().equals(code);
                if (!known || !usedCodes.add(code)) {
                    receives.remove(rc.id);
                    throw new Backend.Fail(BAD, "兑换码无效或已使用");
                }
                rc.status = 1;
            } else {
                rc.status = it.get("stock").getAsInt() > 0 ? 0 : 3;
                rc.reads = 0;
            }
            b.say("特产领取 " + rc.id + " 状态 " + rc.status);
            return b.obj("data", b.obj("receive_id", rc.id, "status", rc.status));
        });
        b.on("requestActivityOrderSubmit", r -> {
            Receive rc = receive(r, 1);
            JsonObject it = activityItem(rc.plusId);
            JsonObject g = goods(str(it, "goods_id"));
            Addresses.Addr a = address(r, false);
            String freight = str(b.seed.getAsJsonObject("activity"), "freight");
            return b.obj("receive_id", rc.id, "address", a == null ? new JsonObject() : b.addresses.retail(a),
                    "goods", b.obj("goods_id", str(g, "id"), "goods_name", str(g, "name"), "main_image", b.abs(str(g, "main_image")),
                            "goods_price", str(g, "price"), "num", "1"), "freight", freight, "pay_amount", freight);
        });
        b.on("requestActivityOrderCreate", r -> {
            Receive rc = receive(r, 1);
            JsonObject g = goods(str(activityItem(rc.plusId), "goods_id"));
            List<Line> lines = new ArrayList<>();
            Line l = lineOf(g, "", 1);
            l.price = 0;
            lines.add(l);
            Backend.Req q = new Backend.Req();
            q.user = r.user;
            q.f.put("address_id", r.s("address_id"));
            q.f.put("type", "2");
            Order o = create(q, lines, "no-packet");
            o.delivery = Double.parseDouble(str(b.seed.getAsJsonObject("activity"), "freight"));
            o.pay = o.delivery;
            o.receive = rc;
            rc.status = 2;
            rc.orderId = o.id;
            return created(o);
        });
        b.onOpen("fetchGetCategory", r -> b.obj("list", b.seedArr("shopCategories").deepCopy()));
        b.on("fetchIdCardUpdate", r -> {
            Accounts.User u = r.me();
            String url = b.keep(Accounts.image(r.need("image", "请上传身份证照片")), "idcard.jpg");
            if ("front".equals(r.s("type"))) {
                // 识别证件照做不到：姓名和号码取自该账号的实名认证记录。
                if (!"1".equals(u.authStatus)) throw new Backend.Fail(BAD, "未能识别身份证信息，请先完成实名认证");
                return b.obj("name", u.realName, "idCard", u.idNumber, "img", url, "show_path", url);
            }
            return b.obj("name", "", "idCard", "", "img", url, "show_path", url);
        });
        b.on("fetchApplyAudit", r -> {
            Accounts.User u = r.me();
            String type = "2".equals(r.s("store_type")) ? "2" : "1";
            r.need("name", "请输入姓名");
            r.need("mobile", "请输入手机号");
            r.need("card_front_img", "请重新上传身份证正面");
            r.need("card_back_img", "请重新上传身份证反面");
            if ("1".equals(type)) {
                r.need("address", "请选择店铺地址");
                r.need("category_id", "请选择店铺类型");
                r.need("agent_id", "请选择代理商");
            }
            Apply a = new Apply();
            a.authName = r.need("auth_name", "请重新上传身份证正面");
            a.authId = r.need("auth_identity_card", "请重新上传身份证正面");
            applies.put(u.id + ":" + type, a);
            b.say(("1".equals(type) ? "开店" : "供应商") + "申请已提交：" + r.s("name") + " " + r.s("mobile"));
            return null;
        });
        b.on("fetchApplyAuditStatus", r -> {
            Accounts.User u = r.me();
            Apply a = applies.get(u.id + ":" + ("2".equals(r.s("type")) ? "2" : "1"));
            if (a == null) return b.obj("audit_status", "-1", "reject", "", "info", b.obj("store_manager_url", "", "username", "", "password", ""));
            if ("0".equals(a.status) && ++a.reads >= 2) audit(u, a);
            return b.obj("audit_status", a.status, "reject", a.reject,
                    "info", b.obj("store_manager_url", "1".equals(a.status) ? b.abs("h5/store-manager") : "", "username", a.username, "password", a.password));
        });
        b.on("fetchRetailUserInfo", r -> {
            Accounts.User u = r.me();
            double all = 0, today = 0, month = 0;
            for (Order o : paid(u)) {
                double e = earn(o);
                all += e;
                if (o.payTime.startsWith(Backend.day(0))) today += e;
                if (o.payTime.startsWith(Backend.day(0).substring(0, 7))) month += e;
            }
            return b.obj("avatar", u.avatar, "nickname", u.name,
                    "earnings_info", b.obj("accumulated", money(all), "estimate_today", money(today), "estimate_month", money(month)));
        });
        b.on("fetchIncomeList", r -> {
            Accounts.User u = r.me();
            String prefix;
            switch (r.i("type", 1)) {
                case 2: prefix = Backend.day(-1); break;
                case 3: prefix = Backend.day(0).substring(0, 7); break;
                case 4: {
                    Calendar c = Calendar.getInstance();
                    c.add(Calendar.MONTH, -1);
                    prefix = String.format("%1$tY-%1$tm", c);
                    break;
                }
                default: prefix = Backend.day(0);
            }
            List<Order> list = new ArrayList<>();
            double make = 0, settle = 0, all = 0;
            int goods = 0;
            for (Order o : paid(u)) {
                if (o.status == 3) all += earn(o);
                if (!o.payTime.startsWith(prefix)) continue;
                list.add(0, o);
                for (Line l : o.lines) goods += l.num;
                make += earn(o);
                if (o.status == 3) settle += earn(o);
            }
            JsonObject page = b.page(list, r, o -> {
                int n = 0;
                for (Line l : o.lines) n += l.num;
                return b.obj("nickname", o.owner.name, "goods_count", String.valueOf(n),
                        "predict_earnings_make", money(earn(o)), "predict_earnings_settle", money(o.status == 3 ? earn(o) : 0));
            });
            return b.obj("earnings_count", b.obj("goods_count", String.valueOf(goods), "predict_earnings_make_sum", money(make),
                    "predict_earnings_settle_sum", money(settle), "accumulative_total", money(all)), "earnings_list", page);
        });
        b.onOpen("fetchShareKey", r -> {
            JsonObject g = goods(r.need("goods_id", "商品不存在"));
            String key = "S" + b.nextId();
            return b.obj("key", key, "url", b.abs("h5/goods?id=" + str(g, "id") + "&key=" + key), "share_money", str(b.seed, "shareMoney"));
        });
        b.onOpen("fetchGoodsPoster", r -> {
            JsonObject g = goods(r.need("goods_id", "商品不存在"));
            return b.obj("poster", b.abs("img/poster_" + str(g, "id") + ".png"));
        });
    }

    private JsonObject collectionPage(Backend.Req r) {
        List<Map.Entry<String, String[]>> list = new ArrayList<>();
        for (Map.Entry<String, String[]> e : collections.entrySet()) if (e.getValue()[0].equals(r.user.id)) list.add(0, e);
        return b.page(list, r, e -> {
            JsonObject g = goods(e.getValue()[1]);
            int left = 0;
            for (JsonElement s : g.getAsJsonArray("skus")) left += stockOf(g, s.getAsJsonObject());
            return b.obj("goods_collect_id", e.getKey(), "goods_id", str(g, "id"), "store_id", str(g, "store_id"),
                    "main_image", b.abs(str(g, "main_image")), "goods_name", str(g, "name"), "goods_price", str(g, "price"),
                    "stock_num", left, "sales", String.valueOf(sales(g)), "simple_content", str(g, "simple_content"));
        });
    }

    private JsonObject activityItem(String plusId) {
        for (JsonElement e : b.seed.getAsJsonObject("activity").getAsJsonArray("items"))
            if (str(e.getAsJsonObject(), "newshop_activity_plus_id").equals(plusId)) return e.getAsJsonObject();
        throw new Backend.Fail(BAD, "活动商品不存在");
    }

    private Receive receiveOf(Accounts.User u, String plusId) {
        for (Receive rc : receives.values()) if (rc.owner == u && rc.plusId.equals(plusId)) return rc;
        return null;
    }

    private Receive receive(Backend.Req r, int status) {
        Receive rc = receives.get(r.s("receive_id"));
        if (rc == null || rc.owner != r.me()) throw new Backend.Fail(BAD, "领取记录不存在");
        if (rc.status != status) throw new Backend.Fail(BAD, rc.status == 0 ? "请先邀请好友助力" : "该商品已领取");
        return rc;
    }

    /** 审核员：身份证上的姓名、号码与账号实名记录一致则通过，否则驳回。 */
    private void audit(Accounts.User u, Apply a) {
        if (a.authName.equals(u.realName) && a.authId.equalsIgnoreCase(u.idNumber)) {
            a.status = "1";
            a.username = u.mobile;
            a.password = Long.toString(Math.abs(b.random.nextLong()), 36).substring(0, 8);
        } else {
            a.status = "2";
            a.reject = "身份证信息与实名认证信息不一致";
        }
        b.say("申请审核结果：" + ("1".equals(a.status) ? "通过" : "驳回 " + a.reject));
    }

    private List<Order> paid(Accounts.User u) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values()) if (o.owner == u && !o.payTime.isEmpty() && o.status != 4) list.add(o);
        return list;
    }

    /** 收益：已付款订单商品金额的 5%，订单完成后结算。 */
    private static double earn(Order o) {
        return Math.round(o.goodsPrice * 5) / 100.0;
    }
}
