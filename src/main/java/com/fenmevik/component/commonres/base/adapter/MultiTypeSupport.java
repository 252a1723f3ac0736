package com.fenmevik.component.commonres.base.adapter;

/**
 * Chooses the item layout per item; BaseRecyclerAdapter uses the layout id as the view type.
 */
public interface MultiTypeSupport<T> {
    int getLayoutId(T item, int position);
}
