/*
 * String tag for a single item kind, matched against view types.
 */
package com.fenmevik.component.community.mvp.list.config;

public interface DataItemType {
    String DYNAMIC = "3001";
}
