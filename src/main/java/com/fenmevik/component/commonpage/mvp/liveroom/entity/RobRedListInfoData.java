/*
 * Holds a name and a list of ListDTO entries bound by Gson's SerializedName. Each entry records a
 * user, an avatar, an amount string and a long time.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RobRedListInfoData {

    @SerializedName("name")
    public String name;
    @SerializedName("list")
    public List<ListDTO> list;

    public static class ListDTO {
        /**
         * user_id : 用户id
         * user_name : 用户名
         * avatar : 用户头像地址
         * amount : 领到的积分
         * time : 领取的时间
         */

        @SerializedName("user_id")
        public String userId;
        @SerializedName("user_name")
        public String userName;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("amount")
        public String amount;
        /**
         * time is a primitive long, so a missing key leaves 0 rather than null, unlike the String
         * fields above.
         */
        @SerializedName("time")
        public long time;
    }
}
