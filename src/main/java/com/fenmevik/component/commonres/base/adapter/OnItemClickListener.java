package com.fenmevik.component.commonres.base.adapter;

/**
 * Item click callback of BaseRecyclerAdapter, with the adapter position.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
