/*
 * Holds the relative endpoint paths that DataService puts in its Retrofit annotations, plus one
 * base address for the activity host. Paths with {id} are filled in from each method's @Path
 * parameter.
 */
package com.fenmevik.component.matrix.app;

import com.fenmevik.component.commonsdk.utils.AppUtil;

/**
 * 存放 URL 地址,如有更多 BaseUrl 的话,则新建一个类存放,不要放到一起,否则后果自负
 */
public interface Api {
    String Matrix = "matrix";

    /**
     * Computed once, when the interface is first initialized, by calling activityDomain.
     */
    String ACTIVITY_DOMAIN = activityDomain();
    static String activityDomain(){
        AppUtil.isDebug();
        return "http://activity.example/";
    }
    String matrixSubscribeInfo = "matrixSub/count";
    String matrixDetailInfo = "matrixSub/info";
    String matrixSubscribe = "matrixSub/editData";
    String town = "columns_common/{id}";
    String subscribe = "columns_common/subscribe/{id}";
    String unsubscribe = "columns_common/unsubscribe/{id}";
    String news_detail = "/news/{id}";
}
