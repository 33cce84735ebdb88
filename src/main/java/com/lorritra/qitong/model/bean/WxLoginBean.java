/*
 * Result of MainApis.fetchWxLogin, which posts a single code. Beyond the session fields it shares
 * with ThreeLoginBean, it carries openid, which requestThreeLogin also posts as a form field. The
 * address and red packet members reuse LoginBean's nested types, and none of the getters supplies
 * a default.
 */
package com.lorritra.qitong.model.bean;

/**
 * 微信登录结果
 */
public class WxLoginBean {
    private String openid;
    private String token;
    private String mobile;
    private String name;
    private String avatar;
    private String user_id;
    private String alias;
    private String auth_status;
    private LoginBean.Express express_default_address;
    private LoginBean.Errand errand_default_address;
    private LoginBean.RedPacket red_packet;

    public String getOpenid() {
        return openid;
    }

    public String getToken() {
        return token;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getAlias() {
        return alias;
    }

    public String getAuth_status() {
        return auth_status;
    }

    public LoginBean.Express getExpress_default_address() {
        return express_default_address;
    }

    public LoginBean.Errand getErrand_default_address() {
        return errand_default_address;
    }

    public LoginBean.RedPacket getRed_packet() {
        return red_packet;
    }
}
