/*
 * Holds one page of wallet cash-flow records as Gson maps them from JSON, with the same paging
 * counters as the withdrawal list and a list of row objects. Boxed types let any absent key stay
 * null, so readers must null-check before unboxing.
 */
package com.fenmevik.component.mine.mvp.wallet.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WalletCashScheduleBean {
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

    public static class ListDTO {
        @SerializedName("id")
        public Integer id;
        @SerializedName("userId")
        public Integer userId;
        @SerializedName("createdTime")
        public String createdTime;
        @SerializedName("incomeType")
        public Integer incomeType;
        @SerializedName("orderSn")
        public String orderSn;
        @SerializedName("amount")
        public Double amount;
        @SerializedName("sourceId")
        public Integer sourceId;
        @SerializedName("remark")
        public String remark;
        @SerializedName("title")
        public String title;
        @SerializedName("tradeNo")
        public String tradeNo;
        /**
         * The key string must match the server's spelling exactly, so it cannot be renamed on this
         * side alone.
         */
        @SerializedName("oprateType")
        public Integer oprateType;

    }
}
