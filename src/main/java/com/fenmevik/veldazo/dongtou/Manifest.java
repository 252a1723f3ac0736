/*
 * Permission name strings kept as constants in a nested class, so code can refer to each one by
 * field name.
 */
package com.fenmevik.veldazo.dongtou;

/**
 * Permission names here start with the application id "com.veldazo.dongtou", not this Java
 * package.
 */
public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.veldazo.dongtou.permission.C2D_MESSAGE";
    public static final String JPUSH_MESSAGE = "com.veldazo.dongtou.permission.JPUSH_MESSAGE";
    /**
     * Unlike its siblings, this name inserts a ".push" segment before ".permission".
     */
    public static final String MESSAGE = "com.veldazo.dongtou.push.permission.MESSAGE";
    public static final String MIPUSH_RECEIVE = "com.veldazo.dongtou.permission.MIPUSH_RECEIVE";
    public static final String PROCESS_PUSH_MSG = "com.veldazo.dongtou.permission.PROCESS_PUSH_MSG";
    /**
     * Here the application id comes last, after a fixed prefix.
     */
    public static final String dongtou = "getui.permission.GetuiService.com.veldazo.dongtou";
  }
}
