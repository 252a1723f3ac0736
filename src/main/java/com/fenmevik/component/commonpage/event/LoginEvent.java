/*
 * Event object carrying a single int page key, set at construction and changeable through its
 * setter.
 */
package com.fenmevik.component.commonpage.event;

public class LoginEvent {
    private int page_key;

    public LoginEvent(int page_key) {
        this.page_key = page_key;
    }

    public int getPage_key() {
        return page_key;
    }

    public void setPage_key(int page_key) {
        this.page_key = page_key;
    }
}
