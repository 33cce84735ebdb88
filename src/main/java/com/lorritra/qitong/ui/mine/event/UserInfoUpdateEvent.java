/*
 * Event carrying a change kind, one of the three int constants, and an optional new avatar string;
 * receivers read both back through the getters.
 */
package com.lorritra.qitong.ui.mine.event;

public class UserInfoUpdateEvent {
    public static final int SYNC_USER_INFO = 0;
    public static final int UPDATE_AVATAR = 1;
    public static final int UPDATE_NAME = 2;
    private int type;
    private String newAvatarStr;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public UserInfoUpdateEvent(int type) {
        this.type = type;
    }

    public UserInfoUpdateEvent(int type, String newAvatarStr) {
        this.type = type;
        this.newAvatarStr = newAvatarStr;
    }

    /**
     * Leaves type at its int default 0, which equals SYNC_USER_INFO, so an avatar-only event reads
     * as a sync unless setType is called afterwards.
     */
    public UserInfoUpdateEvent(String newAvatarStr) {
        this.newAvatarStr = newAvatarStr;
    }

    public String getNewAvatarStr() {
        return newAvatarStr;
    }

    public void setNewAvatarStr(String newAvatarStr) {
        this.newAvatarStr = newAvatarStr;
    }
}
