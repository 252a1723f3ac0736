/*
 * Write-only holder of the user fields the mall page receives. There are no getters, so whatever
 * turns it into JSON must read the fields directly and use their names as keys.
 */
package com.fenmevik.component.commonpage.mvp.shopping;

/**
 * The user info the mall page gets as JSON in its expandInfo parameter.
 */
public class ExpandInfo {
    /**
     * Every value is a string, gender included; unset ones stay null.
     */
    private String type;
    private String equipment;
    private String source;
    private String appUserId;
    private String gender;
    private String icon;
    private String nickName;
    private String phone;

    public void setType(String type) {
        this.type = type;
    }

    public void setEquipment(String equipment) {
        this.equipment = equipment;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
