package com.fenmevik.component.commonpage.mvp.shopping;

/**
 * The jumpWxMiniProgram message of the mall page: the mini-program page path to open.
 */
public class JSWXMiniBean extends JSBaseBean {
    private String path;

    public String getPath() {
        return path;
    }
}
