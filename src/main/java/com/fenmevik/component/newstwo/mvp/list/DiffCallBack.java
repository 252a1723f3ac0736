package com.fenmevik.component.newstwo.mvp.list;

import android.support.v7.util.DiffUtil;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;

import java.util.List;

/**
 * Compares a snapshot of the list rows with the current rows. A row counts as the same item only
 * when it is the same object, so rows parsed from a new response are always redrawn.
 */
public class DiffCallBack extends DiffUtil.Callback {

    private final List<ViewTypeItem> mOldData;
    private final List<ViewTypeItem> mNewData;

    public DiffCallBack(List<ViewTypeItem> oldData, List<ViewTypeItem> newData) {
        this.mOldData = oldData;
        this.mNewData = newData;
    }

    @Override
    public int getOldListSize() {
        return mOldData == null ? 0 : mOldData.size();
    }

    @Override
    public int getNewListSize() {
        return mNewData == null ? 0 : mNewData.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return mOldData.get(oldItemPosition) == mNewData.get(newItemPosition);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return mOldData.get(oldItemPosition) == mNewData.get(newItemPosition);
    }
}
