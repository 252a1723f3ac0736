/*
 * Holds the activity module's base URL, read from the app environment, and its domain name key.
 */
package com.fenmevik.component.moduleactivity.app;

import com.fenmevik.res.AppConfig;

public interface Api {
     String ACTIVITY_DOMAIN = AppConfig.getEnvironmentEntity().getPublicDomainUrl();

    String ACTIVITY_DOMAIN_NAME = "YuHang";
}
