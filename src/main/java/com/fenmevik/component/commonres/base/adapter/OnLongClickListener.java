package com.fenmevik.component.commonres.base.adapter;

/**
 * Item long-click callback of BaseRecyclerAdapter; returns true when the press is consumed.
 */
public interface OnLongClickListener {
    boolean onLongClick(int position);
}
