/*
 * Gson maps each @SerializedName key of a nested JSON result onto these public fields: a top-level
 * object with four scalar fields and a ws list, whose entries each hold a number and a cw list of
 * score/string pairs.
 */
package com.fenmevik.component.modulevoice.mvp.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VoiceResultBean {
    /**
     * bg : 0
     * ed : 0
     * ls : true
     * sn : 1
     * ws : [{"bg":0,"cw":[{"sc":0,"w":"测试"}]}]
     */

    @SerializedName("bg")
    public Integer bg;
    /**
     * Every field is a boxed type, so a key absent from the JSON leaves it null rather than 0 or
     * false; unboxing without a null check throws.
     */
    @SerializedName("ed")
    public Integer ed;
    @SerializedName("ls")
    public Boolean ls;
    @SerializedName("sn")
    public Integer sn;
    @SerializedName("ws")
    public List<WsDTO> ws;

    public static class WsDTO {
        /**
         * bg : 0
         * cw : [{"sc":0,"w":"测试"}]
         */

        @SerializedName("bg")
        public Integer bg;
        @SerializedName("cw")
        public List<CwDTO> cw;

        public static class CwDTO {
            /**
             * sc : 0
             * w : 测试
             */

            @SerializedName("sc")
            public Double sc;
            @SerializedName("w")
            public String w;
        }
    }
}
