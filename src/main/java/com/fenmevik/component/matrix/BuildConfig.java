package com.fenmevik.component.matrix;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.fenmevik.component.matrix";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "dongtou";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "";

  public static final boolean USE_CANARY = false;


    public static final boolean LOG_DEBUG = false;
    public static final boolean IS_BUILD_MODULE = false;
    }
