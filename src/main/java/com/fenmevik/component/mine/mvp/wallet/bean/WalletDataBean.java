/*
 * Holds the wallet summary that Gson builds from one JSON object: balances and limits, flags for
 * which payout channels are bound, and nested account objects for each channel type. Most fields
 * are boxed, so a missing key yields null, and unboxing such a field throws a
 * NullPointerException.
 */
package com.fenmevik.component.mine.mvp.wallet.bean;

import com.google.gson.annotations.SerializedName;

public class WalletDataBean {


    @SerializedName("weixin")
    public WeixinDTO weixin;
    /**
     * freezeAmount and withdrawAmount are Integers, unlike the Double amount fields, so a
     * non-integral JSON number sent for them makes Gson fail to parse.
     */
    @SerializedName("freezeAmount")
    public Integer freezeAmount;
    @SerializedName("currentMonthStatistics")
    public CurrentMonthStatistics currentMonthStatistics;
    @SerializedName("dayMaxLimit")
    public Double dayMaxLimit;
    @SerializedName("sourceId")
    public Integer sourceId;
    @SerializedName("userBankInfo")
    public UserBankInfoDTO userBankInfo;
    @SerializedName("id")
    public Integer id;
    @SerializedName("createdTime")
    public String createdTime;
    @SerializedName("bindAli")
    public Boolean bindAli;
    /**
     * balance arrives as a String while blanceAmount and profitAmount are Doubles, so any
     * arithmetic on balance needs parsing first.
     */
    @SerializedName("balance")
    public String balance;
    @SerializedName("updatedTime")
    public String updatedTime;
    @SerializedName("isAuthorized")
    public Boolean isAuthorized;
    @SerializedName("bindWx")
    public Boolean bindWx;
    @SerializedName("profitAmount")
    public Double profitAmount;
    @SerializedName("bindBank")
    public Boolean bindBank;
    @SerializedName("userId")
    public Integer userId;
    @SerializedName("monthMaxLimit")
    public Double monthMaxLimit;
    @SerializedName("withdrawAmount")
    public Integer withdrawAmount;
    @SerializedName("blanceAmount")
    public Double blanceAmount;
    /**
     * Has no SerializedName, so Gson matches it by its own field name appSMSAuthorized; as a
     * primitive boolean it stays false when the key is absent.
     */
    public boolean appSMSAuthorized;
    @SerializedName("ali")
    public AliDTO ali;

    public static class WeixinDTO {
        @SerializedName("openid")
        public String openid;
        @SerializedName("realName")
        public String realName;
    }

    public static class CurrentMonthStatistics {
        @SerializedName("withdrawAmount")
        public Double withdrawAmount;
    }

    public static class UserBankInfoDTO {
        @SerializedName("accountName")
        public String accountName;
        @SerializedName("mobile")
        public String mobile;
        @SerializedName("bankSubBranch")
        public String bankSubBranch;
        @SerializedName("city")
        public String city;
        @SerializedName("bankId")
        public String bankId;
        @SerializedName("province")
        public String province;
        @SerializedName("bankName")
        public String bankName;
        @SerializedName("bankFlag")
        public Integer bankFlag;
        @SerializedName("district")
        public String district;
        @SerializedName("country")
        public String country;
    }

    public static class AliDTO {
        @SerializedName("realName")
        public String realName;
        @SerializedName("accountId")
        public String accountId;
    }
}
