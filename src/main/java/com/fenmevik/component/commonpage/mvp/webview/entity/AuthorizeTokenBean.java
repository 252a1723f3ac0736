/*
 * Read-only; the token stays null unless the field is filled directly.
 */
package com.fenmevik.component.commonpage.mvp.webview.entity;

import java.io.Serializable;

/**
 * Token of an authorization (CommonPageService.authorizeToken).
 */
public class AuthorizeTokenBean implements Serializable {
    private String token;

    public String getToken() {
        return token;
    }
}
