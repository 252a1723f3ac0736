/*
 * Holds reply fields hit, amount, add_money and name, bound to those keys by Gson's
 * SerializedName. The Boolean fields may be null.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.entity;

import com.google.gson.annotations.SerializedName;

public class RobRedInfoData {

    /**
     * hit : 是否被抢到
     * amount : 积分
     * add_money : 是否发放到账户,false否,true是
     */

    @SerializedName("hit")
    public Boolean hit;
    /**
     * amount is a String, so any numeric use needs a parse first. Unboxing a null hit or addMoney
     * throws NullPointerException.
     */
    @SerializedName("amount")
    public String amount;
    @SerializedName("add_money")
    public Boolean addMoney;
    @SerializedName("name")
    public String name;
}
