/*
 * Result of a login or registration: a token, basic profile strings, and three nested objects for
 * a default express address, a default errand address and a red packet. All fields are private and
 * read-only, and the nested getters return null when an object is absent, so callers check them
 * before reading their fields.
 */
package com.lorritra.qitong.model.bean;

/**
 * 登录/注册返回
 */
public class LoginBean {
    /**
     * Token, user_id and the other scalars are plain strings with no trimming or validation here.
     */
    private String token;
    private String mobile;
    private String name;
    private String avatar;
    private String user_id;
    private String alias;
    /**
     * auth_status is a string, not an int, so any check against it must be a string comparison.
     */
    private String auth_status;
    private Express express_default_address;
    private Errand errand_default_address;
    private RedPacket red_packet;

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

    public Express getExpress_default_address() {
        return express_default_address;
    }

    public Errand getErrand_default_address() {
        return errand_default_address;
    }

    public RedPacket getRed_packet() {
        return red_packet;
    }

    /**
     * The express address keeps province, city and dist as separate parts, unlike the errand
     * address.
     */
    public static class Express {
        private String id;
        private String name;
        private String mobile;
        private String province;
        private String city;
        private String dist;
        private String address;
        /**
         * Coordinates are strings, so map use needs parsing and a null check.
         */
        private String lng;
        private String lat;
        /**
         * The only camel-case field here; any name-based mapping must use isDefault exactly as
         * written.
         */
        private int isDefault;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDist() {
            return dist;
        }

        public String getAddress() {
            return address;
        }

        public String getLng() {
            return lng;
        }

        public String getLat() {
            return lat;
        }

        public int getIsDefault() {
            return isDefault;
        }
    }

    /**
     * The errand address has a single address string plus a detail string instead of region parts.
     */
    public static class Errand {
        private String id;
        private String name;
        private String mobile;
        private String address;
        private String detail;
        private String lng;
        private String lat;
        private int isDefault;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        public String getDetail() {
            return detail;
        }

        public String getLng() {
            return lng;
        }

        public String getLat() {
            return lat;
        }

        public int getIsDefault() {
            return isDefault;
        }
    }

    public static class RedPacket {
        private String title;
        /**
         * Price and type are strings with no numeric meaning attached here.
         */
        private String price;
        private String type;
        private String tips;

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getType() {
            return type;
        }

        public String getTips() {
            return tips;
        }
    }
}
