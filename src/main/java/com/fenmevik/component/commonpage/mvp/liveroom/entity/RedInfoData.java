package com.fenmevik.component.commonpage.mvp.liveroom.entity;

import com.google.gson.annotations.SerializedName;

public class RedInfoData {


    /**
     * name : 红包名称
     * has : 是否还有库存
     * hit : 是否被抢到
     * amount : 积分
     * add_money : 是否发放到账户,false否,true是
     * send_time : 领红包时间
     */

    @SerializedName("name")
    public String name;
    /**
     * has, hit and addMoney are boxed and stay null when the key is missing. Unboxing them
     * directly throws. sendTime stays 0.
     */
    @SerializedName("has")
    public Boolean has;
    @SerializedName("hit")
    public Boolean hit;
    @SerializedName("amount")
    public String amount;
    @SerializedName("add_money")
    public Boolean addMoney;
    @SerializedName("send_time")
    public long sendTime;
}
