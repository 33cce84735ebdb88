/*
 * Account figures from MainApis.fetchPersonalConfigInfo: balances, VIP and auth status, points and
 * red packet count, all kept as Strings. It also holds the default express and errand addresses,
 * typed as LoginBean.Express and LoginBean.Errand. The address getters return null when absent,
 * with no default object.
 */
package com.lorritra.qitong.model.bean;

/**
 * 个人配置信息
 */
public class UserInfoBean {
    private String balance;
    private String rrb_vip_balance;
    private String vip_status;
    private String auth_status;
    private String point;
    private String red_packet_num;
    private LoginBean.Express express_default_address;
    private LoginBean.Errand errand_default_address;

    public String getBalance() {
        return balance;
    }

    public String getRrb_vip_balance() {
        return rrb_vip_balance;
    }

    public String getVip_status() {
        return vip_status;
    }

    public String getAuth_status() {
        return auth_status;
    }

    public String getPoint() {
        return point;
    }

    public String getRed_packet_num() {
        return red_packet_num;
    }

    public LoginBean.Express getExpress_default_address() {
        return express_default_address;
    }

    public LoginBean.Errand getErrand_default_address() {
        return errand_default_address;
    }
}
