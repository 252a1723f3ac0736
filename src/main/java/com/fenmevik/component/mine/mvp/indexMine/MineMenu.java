/*
 * MineMenu groups two sets of string constants used to classify entries of the mine menu.
 * MineMenuType holds action kinds such as plain text, a phone call and different kinds of links.
 * MineMenuLinkType holds numeric codes that are kept as strings.
 */
package com.fenmevik.component.mine.mvp.indexMine;

public class MineMenu {

    /**
     * Values are compared as strings, so a menu type matches only when its text is exactly one of
     * these lowercase values.
     */
    public interface MineMenuType {
        /** 文字 */
        String TEXT = "text";
        /** 拨打电话 */
        String PHONE = "phone";
        /** 跳转链接地址 */
        String AUTH_LINK = "auth_link";
        /** APP内部跳转 */
        String APP_REDIRECT = "app_redirect";
        /** 外链接 */
        String OUTER_LINK = "outer_link";
    }

    /**
     * The codes are strings rather than ints, so a match needs an exact string comparison such as
     * equals.
     */
    public interface MineMenuLinkType {
        String MENU_TYPE_1 = "1";
        String MENU_TYPE_2 = "2";
        String MENU_TYPE_3 = "3";
        String MENU_TYPE_4 = "4";
        String MENU_TYPE_5 = "5";
        String MENU_TYPE_6 = "6";
        String MENU_TYPE_7 = "7";
        String MENU_TYPE_8 = "8";
        String MENU_TYPE_9 = "9";
        String MENU_TYPE_10 = "10";
        String MENU_TYPE_11 = "11";
        String MENU_TYPE_12 = "12";
        String MENU_TYPE_13 = "13";
        String MENU_TYPE_15 = "15";
        String MENU_TYPE_16 = "16";

    }

}
