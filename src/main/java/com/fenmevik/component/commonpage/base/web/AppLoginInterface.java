/*
 * Declares a login callback and a request code, 1001, built from a base of 1000.
 */
package com.fenmevik.component.commonpage.base.web;

public interface AppLoginInterface {

    int BASE_CODE = 1000;
    int HAOYIGOU_LOGIN_CODE = BASE_CODE + 1;

    void appLogin();
}
