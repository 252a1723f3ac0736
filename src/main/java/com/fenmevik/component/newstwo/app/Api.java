/*
 * Holds the module's endpoints as interface constants: base domains, plus relative paths that are
 * joined onto one of those domains. Every value except NEWS_DOMAIN is a compile-time constant,
 * inlined where it is used.
 */
package com.fenmevik.component.newstwo.app;

import com.fenmevik.res.AppConfig;

public interface Api {

    String SERVICE_I_DOMAIN_NAME = "service-i";
    /**
     * Built only from constants, so it is itself a compile-time constant with the domain name
     * embedded as the host's first label.
     */
    String SERVICE_I_DOMAIN = "http://" + SERVICE_I_DOMAIN_NAME + ".media.example/";

    String appStyle = "model/default";
    String menu = "menu";


    /**
     * CMS公共域名
     */
    String NEWS_DOMAIN_NAME = "YuHang";

    /**
     * Not a compile-time constant, so it is read from AppConfig once, when the interface is
     * initialized on first access to such a field, and later environment changes do not alter it.
     */
    String NEWS_DOMAIN = AppConfig.getEnvironmentEntity().getPublicDomainUrl();

    String NEWS_NAVIGATION = "publish/clt/resource/portal/v1/navigation.jsp";

    /**
     * 新闻二级APIs
     */
    String getLeaderData = "channels/getLeaderData";
    String getMapData = "channels/getMapData";
    String getChannelsInfo = "channels/getChannelsInfo";
    String getMulTopic = "channels/getMulTopic";
    String getPingHuHao = "channels/pinghuhao"; // 平湖号栏目下的云平湖Api
    String getMultiLevel = "channels/getMultiLevel";
    String getMenuInfo = "channels/getMenuInfo";




    String sort = "columns_new/sort";   //  “我的栏目”接口


    String getSearch = "es/articles/search";


    String getServiceByName = "service/getServiceByName";

    String getMoreList = "matrixSub/getMoreList";
    String getMatrixList = "matrixSub/getData";
    String matrixSubscribe = "matrixSub/editData";
    String subTotal = "matrixSub/subTotal";

    //模板分发
    String app_template = "app_template";

    /**
     * The {id} segment is a placeholder; the caller must substitute a real id before the path is
     * requested.
     */
    String subscribe = "columns_common/subscribe/{id}";
    String unsubscribe = "columns_common/unsubscribe/{id}";

    /**
     * service-i 域名下的接口
     */
    String getServiceInfo = "service/getServiceInfo";
    String getServiceMore = "service/getServiceMore";


}
