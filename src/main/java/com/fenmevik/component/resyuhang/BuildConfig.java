package com.fenmevik.component.resyuhang;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.fenmevik.component.resyuhang";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "dongtou";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "";
  public static final String PACKAGE_NAME = "com.veldazo.dongtou";
}
