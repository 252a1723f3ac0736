/*
 * Supplies the domain-server key and a domain URL read from the environment config.
 */
package com.fenmevik.component.fact.app;

import com.fenmevik.res.AppConfig;

public interface Api {
    /**
     * 域名服务器的关键字
     */
    String FACT_DOMAIN_NAME = "YuHang";
    /**
     * 域名
     */
    String FACT_DOMAIN = AppConfig.getEnvironmentEntity().getPublicDomainUrl();
}
