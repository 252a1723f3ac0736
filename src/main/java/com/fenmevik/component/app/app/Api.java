/*
 * Request paths and domain keys used by DataService and the lifecycle setup; START_DOMAIN is read
 * from AppConfig when the interface is initialized.
 */
package com.fenmevik.component.app.app;

import com.fenmevik.res.AppConfig;

public interface Api {
  
  String privacy = "/products/getPolicy";

  String START_DOMAIN = AppConfig.getEnvironmentEntity().getPublicDomainUrl();

  String START_DOMAIN_NAME = "YuHang";

  String advert = "/ads/getAds";

  String app = "/products/getAppVersion";



  String PUSH_KEY = "PUSH_KEY";
}
