package com.fenmevik.component.mine.common_adapter.adapter;

/**
 * Marks a list item bean.
 */
public interface ViewTypeItem {
}
