/*
 * Holds one page of withdrawal-application records as Gson maps them from JSON, with paging
 * counters at the top level and the rows in list. Each field binds to the JSON key written in its
 * SerializedName annotation, so renaming a Java field keeps the mapping, but changing the
 * annotation string breaks it.
 */
package com.fenmevik.component.mine.mvp.wallet.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WalletApplyList {
    @SerializedName("totalCount")
    public Integer totalCount;
    @SerializedName("pageSize")
    public Integer pageSize;
    @SerializedName("totalPage")
    public Integer totalPage;
    @SerializedName("currPage")
    public Integer currPage;
    @SerializedName("list")
    public List<ListDTO> list;

    /**
     * One row of the page; amounts come both as numbers (actualAmount, amount) and as strings
     * (actualMoney, money).
     */
    public static class ListDTO {
        @SerializedName("id")
        public Integer id;
        @SerializedName("userId")
        public Integer userId;
        @SerializedName("withdrawAccount")
        public String withdrawAccount;
        @SerializedName("actualAmount")
        public Double actualAmount;
        @SerializedName("actualMoney")
        public String actualMoney;
        @SerializedName("applyTime")
        public String applyTime;
        @SerializedName("orderSn")
        public String orderSn;
        @SerializedName("tradeNo")
        public String tradeNo;
        @SerializedName("updatedTime")
        public String updatedTime;
        @SerializedName("withdrawType")
        public Integer withdrawType;
        /**
         * Declared as a primitive int, unlike the boxed fields around it, so a missing status key
         * leaves it at 0 rather than null.
         */
        @SerializedName("status")
        public int status;
        @SerializedName("title")
        public String title;
        @SerializedName("amount")
        public Double amount;
        @SerializedName("sourceId")
        public Integer sourceId;
        @SerializedName("remark")
        public String remark;
        @SerializedName("money")
        public String money;
        @SerializedName("receiptDate")
        public String receiptDate;
        @SerializedName("receiptOrderSn")
        public String receiptOrderSn;
    }
}
