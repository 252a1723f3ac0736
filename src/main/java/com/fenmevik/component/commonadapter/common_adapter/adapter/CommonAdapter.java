/*
 * Binds a list of items of one type to a RecyclerView, building every row with CommonHolder.create
 * from the single holder class given to create. The holders are not RecyclerView.ViewHolder
 * themselves, so each row wraps its CommonHolder in a RowViewHolder. attach and setOnBindListener
 * return the adapter, so set-up calls can be chained after create.
 */
package com.fenmevik.component.commonadapter.common_adapter.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.fenmevik.component.commonadapter.common_adapter.holder.CommonHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list of items of one type, each shown by a holder of one class.
 */
public class CommonAdapter<T, H extends CommonHolder<T>> extends RecyclerView.Adapter<CommonAdapter.RowViewHolder> {

    public interface OnBindListener<T, H> {
        void onBind(int position, T data, H holder);
    }

    static class RowViewHolder extends RecyclerView.ViewHolder {
        final CommonHolder holder;

        RowViewHolder(CommonHolder holder) {
            super(holder.itemView);
            this.holder = holder;
        }
    }

    private final Context mContext;
    private final Class<H> mHolderClass;
    private final List<T> mData = new ArrayList<>();
    /**
     * Optional; while it is null, bindData runs alone.
     */
    private OnBindListener<T, H> mOnBindListener;

    private CommonAdapter(Context context, Class<H> holderClass) {
        mContext = context;
        mHolderClass = holderClass;
    }

    public static <T, H extends CommonHolder<T>> CommonAdapter<T, H> create(Context context, Class<H> holderClass) {
        return new CommonAdapter<>(context, holderClass);
    }

    public CommonAdapter<T, H> attach(RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
        return this;
    }

    public CommonAdapter<T, H> setOnBindListener(OnBindListener<T, H> listener) {
        mOnBindListener = listener;
        return this;
    }

    /**
     * Calls no notify method, so rows already laid out change only once the RecyclerView is told.
     */
    public void addAll(Collection<? extends T> data) {
        mData.addAll(data);
    }

    /**
     * Returns the adapter's own list, not a copy; changes to it change what getItemCount and
     * binding see.
     */
    public List<T> getData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public RowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored because every row uses mHolderClass.
        return new RowViewHolder(CommonHolder.create(mHolderClass, parent));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RowViewHolder viewHolder, int position) {
        // The unchecked cast holds because every RowViewHolder here was built from mHolderClass.
        H holder = (H) viewHolder.holder;
        T data = mData.get(position);
        // The listener runs first, so listeners it sets on the row's views already belong to this
        // item when bindData fills those views.
        if (mOnBindListener != null) {
            mOnBindListener.onBind(position, data, holder);
        }
        holder.bindData(data);
    }
}
