/*
 * Holds the search module's domain name and base URL constants.
 */
package com.fenmevik.modulesearch.app;

import com.fenmevik.res.AppConfig;

public interface Api {

    /**
     * 搜索业务的domain名称
     */
    String SEARCH_DOMAIN_NAME = "YuHang";

    /**
     * Read once, when Api is first initialised; later environment changes in AppConfig don't
     * update it.
     */
    String SEARCH_DOMAIN = AppConfig.getEnvironmentEntity().getPublicDomainUrl();

}
