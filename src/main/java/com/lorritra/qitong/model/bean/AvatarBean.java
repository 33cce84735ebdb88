/*
 * Holds the avatar string returned after an upload.
 */
package com.lorritra.qitong.model.bean;

/**
 * 上传头像结果
 */
public class AvatarBean {
    private String avatar;

    public String getAvatar() {
        return avatar;
    }
}
