package com.veldazo.dongtou;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.veldazo.dongtou";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 10;
  public static final String VERSION_NAME = "1.0.10";
  public static final String BUGLY_ID = "YOUR_BUGLY_APP_ID";
  public static final String LIVE_ID = "17869";
  public static final boolean LOG_DEBUG = Boolean.parseBoolean("false");
  public static final boolean IS_BUILD_MODULE = Boolean.parseBoolean("false");
  public static final String sku = "dtrmtzx-dtcm";
  // Field from build type: release
  public static final boolean USE_CANARY = Boolean.parseBoolean("false");
}
