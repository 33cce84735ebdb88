// 这是应用后端的替身（stand-in for the app's backend）的地址部分：快递、跑腿、新零售三本地址簿
// （增、改、删、常用、分页、关键字），以及把一段文字识别成省、市、区、详细地址、姓名、手机号。
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stub.backend.Backend.BAD;
import static stub.backend.Backend.str;

class Addresses {

    /** 三种地址共用一个类：kind 为 express / errand / retail。 */
    static class Addr {
        String id, kind, type = "0", name, mobile, province = "", city = "", dist = "", address = "", detail = "", lng = "", lat = "";
        String complete = "", tag = "", isDefault = "0";
        Accounts.User owner;
        long touched;
    }

    private final Backend b;
    final Map<String, Addr> all = new LinkedHashMap<>();
    private long clock;

    Addresses(Backend b) {
        this.b = b;
        // 快递
        b.on("fetchAddAddress", r -> express(save(r, null, "express")));
        b.on("fetchEditAddress", r -> express(save(r, mine(r, "express"), "express")));
        b.on("fetchDeleteAddress", r -> delete(r, "express"));
        b.on("fetchAddressList", r -> b.page(list(r, "express", r.s("type")), r, this::express));
        b.on("fetchAddressListAll", r -> b.page(list(r, "express", ""), r, this::express));
        b.on("fetchAddressListUsual", r -> usual(r, "express", "0"));
        b.onOpen("fetchDiscernInfo", r -> {
            Addr a = discern(r.need("text", "请输入要识别的文字"));
            return b.obj("province", a.province, "city", a.city, "dist", a.dist, "address", a.detail, "name", a.name, "mobile", a.mobile,
                    "lng", a.lng, "lat", a.lat);
        });
        // 跑腿
        b.on("fetchErrandAddAddress", r -> errand(save(r, null, "errand")));
        b.on("fetchErrandEditAddress", r -> errand(save(r, mine(r, "errand"), "errand")));
        b.on("fetchErrandDelAddress", r -> delete(r, "errand"));
        b.on("fetchErrandListAddress", r -> b.page(list(r, "errand", ""), r, this::errand));
        b.on("fetchErrandListAddressUsual", r -> usual(r, "errand", ""));
        b.onOpen("fetchErrandDiscernAddress", r -> {
            Addr a = discern(r.need("text", "请输入要识别的文字"));
            return b.obj("province", a.province, "city", a.city, "district", a.dist, "detail", a.detail, "name", a.name,
                    "mobile", a.mobile, "address", (a.province.equals(a.city) ? "" : a.province) + a.city + a.dist + a.detail, "lng", a.lng, "lat", a.lat);
        });
        // 新零售
        b.on("fetchRetailAddAddress", r -> retail(save(r, null, "retail")));
        b.on("fetchRetailEditAddress", r -> retail(save(r, mine(r, "retail"), "retail")));
        b.on("fetchRetailDelAddress", r -> delete(r, "retail"));
        b.on("fetchRetailAddressList", r -> {
            List<Addr> list = list(r, "retail", "");
            list.sort((x, y) -> y.isDefault.compareTo(x.isDefault));
            return b.page(list, r, this::retail);
        });
    }

    // ---------------------------------------------------------------- 读写

    Addr find(Accounts.User u, String kind, String id) {
        Addr a = all.get(id);
        return a != null && a.owner == u && a.kind.equals(kind) ? a : null;
    }

    private Addr mine(Backend.Req r, String kind) {
        Addr a = find(r.me(), kind, r.s("id"));
        if (a == null) throw new Backend.Fail(BAD, "地址不存在");
        return a;
    }

    private Object delete(Backend.Req r, String kind) {
        all.remove(mine(r, kind).id);
        return null;
    }

    private Addr save(Backend.Req r, Addr a, String kind) {
        String name = r.need("name", "请输入联系人"), mobile = r.need("mobile", "请输入手机号");
        if (!mobile.matches("1\\d{10}")) throw new Backend.Fail(BAD, "请输入正确的手机号");
        if (a == null) {
            a = new Addr();
            a.id = b.nextId();
            a.kind = kind;
            a.owner = r.me();
            a.type = "1".equals(r.s("type")) && "express".equals(kind) ? "1" : "0";
            all.put(a.id, a);
        }
        a.name = name;
        a.mobile = mobile;
        a.province = r.s("province");
        a.city = r.s("city");
        a.lng = r.s("lng");
        a.lat = r.s("lat");
        if ("retail".equals(kind)) {
            a.dist = r.s("region");
            a.address = r.need("address_detail", "请选择收货地址");
            a.complete = r.s("address_complete");
            a.tag = r.s("type");
            a.isDefault = "1".equals(r.s("is_default")) ? "1" : "0";
            if ("1".equals(a.isDefault)) for (Addr o : all.values())
                if (o != a && o.owner == a.owner && "retail".equals(o.kind)) o.isDefault = "0";
        } else {
            a.dist = r.s("dist");
            a.address = r.need("address", "请输入地址");
            a.detail = r.s("detail");
        }
        if (a.lng.isEmpty() || a.lat.isEmpty()) place(a);
        a.touched = ++clock;
        return a;
    }

    /** 按类型和关键字筛，新的在前。 */
    private List<Addr> list(Backend.Req r, String kind, String type) {
        String key = r.s("keyword");
        List<Addr> list = new ArrayList<>();
        for (Addr a : all.values())
            if (a.owner == r.me() && a.kind.equals(kind) && (type.isEmpty() || a.type.equals(type))
                    && (key.isEmpty() || (a.name + a.mobile + a.province + a.city + a.dist + a.address + a.detail).contains(key)))
                list.add(0, a);
        list.sort((x, y) -> Long.compare(y.touched, x.touched));
        return list;
    }

    /** 常用地址：最近用过（新增/修改）的 5 条。 */
    private JsonObject usual(Backend.Req r, String kind, String type) {
        Backend.Req q = new Backend.Req();
        q.user = r.me();
        q.f.put("page_size", "5");
        return b.page(list(q, kind, type), q, "express".equals(kind) ? this::express : this::errand);
    }

    /** 默认寄件地址：最近新增或修改的寄件（type 0）快递地址；没有时为 {}。 */
    JsonObject defaultExpress(Accounts.User u) {
        Addr best = latest(u, "express", "0");
        return best == null ? new JsonObject() : express(best);
    }

    JsonObject defaultErrand(Accounts.User u) {
        Addr best = latest(u, "errand", "");
        return best == null ? new JsonObject() : errand(best);
    }

    private Addr latest(Accounts.User u, String kind, String type) {
        Addr best = null;
        for (Addr a : all.values())
            if (a.owner == u && a.kind.equals(kind) && (type.isEmpty() || a.type.equals(type)) && (best == null || a.touched > best.touched))
                best = a;
        return best;
    }

    private boolean isDefault(Addr a) {
        return a == latest(a.owner, a.kind, "express".equals(a.kind) ? "0" : "");
    }

    JsonObject express(Addr a) {
        return b.obj("id", a.id, "type", Integer.parseInt(a.type), "name", a.name, "mobile", a.mobile, "province", a.province,
                "city", a.city, "dist", a.dist, "address", a.address, "lng", a.lng, "lat", a.lat, "isDefault", isDefault(a) ? 1 : 0);
    }

    JsonObject errand(Addr a) {
        return b.obj("id", a.id, "name", a.name, "mobile", a.mobile, "address", a.address, "detail", a.detail,
                "province", a.province, "city", a.city, "lng", a.lng, "lat", a.lat, "isDefault", isDefault(a) ? 1 : 0);
    }

    JsonObject retail(Addr a) {
        return b.obj("id", a.id, "name", a.name, "mobile", a.mobile, "province", a.province, "city", a.city, "region", a.dist,
                "address_detail", a.address, "address_complete", a.complete, "lng", a.lng, "lat", a.lat,
                "is_default", a.isDefault, "type", a.tag, "full_address", a.province + a.city + a.dist + a.address + a.complete);
    }

    // ---------------------------------------------------------------- 识别与定位

    /** 没给坐标的地址取所在区/市在 seed 里的坐标。 */
    private void place(Addr a) {
        for (JsonElement e : b.seedArr("regions")) {
            JsonObject c = e.getAsJsonObject();
            if (!a.city.isEmpty() && a.city.startsWith(short_(str(c, "city")))
                    || (a.province + a.city + a.dist + a.address).contains(short_(str(c, "city")))) {
                a.lng = str(c, "lng");
                a.lat = str(c, "lat");
                return;
            }
        }
    }

    private static String short_(String name) {
        return name.replaceAll("(省|市|自治区|特别行政区|区|县)$", "");
    }

    /** 把 “张三 13800000000 广东省深圳市南山区科技园1号” 之类拆开（顺序不限，可带“收件人:”等前缀）。 */
    Addr discern(String text) {
        Addr a = new Addr();
        a.name = "";
        a.mobile = "";
        String rest = text.replaceAll("(收货人|收件人|联系人|姓名|手机号码|手机号|电话|联系电话|所在地区|详细地址|地址)[:：]?", " ");
        Matcher m = Pattern.compile("1\\d{10}").matcher(rest.replaceAll("[-\\s](?=\\d)", ""));
        if (m.find()) {
            a.mobile = m.group();
            rest = rest.replaceAll("1[\\d\\s-]{10,14}", " ").replace(a.mobile, " ");
        }
        StringBuilder place = new StringBuilder();
        for (String part : rest.split("[\\s,，;；]+")) {
            if (part.isEmpty()) continue;
            if (a.name.isEmpty() && part.matches("[\\u4e00-\\u9fa5·]{2,4}") && !part.matches(".*[省市区县路街道号楼室镇村].*")) a.name = part;
            else place.append(part);
        }
        String s = place.toString();
        // 先按城市找，都没有再按省份开头找（“广东省广州市…”不能因省份先配上深圳）
        for (int pass = 0; pass < 2 && a.city.isEmpty(); pass++)
        for (JsonElement e : b.seedArr("regions")) {
            JsonObject c = e.getAsJsonObject();
            String p = str(c, "province"), city = str(c, "city");
            if (pass == 0 ? s.contains(short_(city)) : s.startsWith(short_(p)) && !p.equals(city)) {
                a.province = p;
                a.city = city;
                a.lng = str(c, "lng");
                a.lat = str(c, "lat");
                s = strip(strip(s, p), city);
                for (JsonElement d : c.getAsJsonArray("districts")) {
                    String dist = d.getAsString();
                    if (s.startsWith(dist) || s.startsWith(short_(dist))) {
                        a.dist = dist;
                        s = strip(s, dist);
                        break;
                    }
                }
                break;
            }
        }
        a.detail = s;
        if (a.name.isEmpty() && a.mobile.isEmpty() && a.city.isEmpty()) throw new Backend.Fail(BAD, "未能识别出地址信息");
        return a;
    }

    private static String strip(String s, String name) {
        if (s.startsWith(name)) return s.substring(name.length());
        String sh = short_(name);
        return !sh.isEmpty() && s.startsWith(sh) ? s.substring(sh.length()) : s;
    }
}
