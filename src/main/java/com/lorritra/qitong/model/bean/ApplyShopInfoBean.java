/*
 * Collects the form values for an application as eighteen mutable string fields, each with a plain
 * getter and setter. Nothing here validates, trims or converts input: setters store exactly what
 * they get, null included, and getters hand it back unchanged. Fields start null, so the caller
 * decides which are required and checks them before sending.
 */
package com.lorritra.qitong.model.bean;

/**
 * 申请店铺/供货商填写的信息
 */
public class ApplyShopInfoBean {
    private String name;
    private String mobile;
    private String province;
    private String city;
    private String dist;
    /**
     * Latitude and longitude are text with no parsing or range check, and here lat is declared
     * before lng, unlike the address constructors that take lng first.
     */
    private String lat;
    private String lng;
    /**
     * agent_id and category_id are ids held as strings; no lookup verifies them here.
     */
    private String agent_id;
    private String address;
    private String category_id;
    /**
     * goods_type is a string too, so any code values are compared as text.
     */
    private String goods_type;
    /**
     * Image fields store whatever reference the caller sets; no format check is made.
     */
    private String card_front_img;
    private String card_back_img;
    private String auth_name;
    private String auth_identity_card;
    private String business_license_img;
    private String business_license_code;
    /**
     * The expiration date is free text; this class never parses or compares it.
     */
    private String business_license_expiration_date;

    public String getName() {
        return name;
    }

    /**
     * Every setter overwrites without checks, so passing null clears the value.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDist() {
        return dist;
    }

    public void setDist(String dist) {
        this.dist = dist;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getAgent_id() {
        return agent_id;
    }

    public void setAgent_id(String agent_id) {
        this.agent_id = agent_id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public String getCard_front_img() {
        return card_front_img;
    }

    public void setCard_front_img(String card_front_img) {
        this.card_front_img = card_front_img;
    }

    public String getCard_back_img() {
        return card_back_img;
    }

    public void setCard_back_img(String card_back_img) {
        this.card_back_img = card_back_img;
    }

    public String getAuth_name() {
        return auth_name;
    }

    public void setAuth_name(String auth_name) {
        this.auth_name = auth_name;
    }

    public String getAuth_identity_card() {
        return auth_identity_card;
    }

    public void setAuth_identity_card(String auth_identity_card) {
        this.auth_identity_card = auth_identity_card;
    }

    public String getBusiness_license_img() {
        return business_license_img;
    }

    public void setBusiness_license_img(String business_license_img) {
        this.business_license_img = business_license_img;
    }

    public String getBusiness_license_code() {
        return business_license_code;
    }

    public void setBusiness_license_code(String business_license_code) {
        this.business_license_code = business_license_code;
    }

    public String getBusiness_license_expiration_date() {
        return business_license_expiration_date;
    }

    public void setBusiness_license_expiration_date(String business_license_expiration_date) {
        this.business_license_expiration_date = business_license_expiration_date;
    }
}
