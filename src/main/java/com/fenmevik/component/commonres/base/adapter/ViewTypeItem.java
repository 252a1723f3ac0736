package com.fenmevik.component.commonres.base.adapter;

/**
 * A list row that names its own view type, which the list's MultiTypeSupport maps to a layout.
 */
public interface ViewTypeItem {
    String getViewType();
}
