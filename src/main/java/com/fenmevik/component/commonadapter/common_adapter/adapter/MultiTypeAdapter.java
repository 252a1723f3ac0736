/*
 * Binds a mixed list to a RecyclerView. registerViewType fills two parallel lists, and a bean
 * class's index in them is its view type. getItemViewType looks up each item's class.
 * onCreateViewHolder builds the holder registered at that index and sets a row click listener, and
 * onBindViewHolder hands the item to that holder. Every item class has to be registered before its
 * row is laid out.
 */
package com.fenmevik.component.commonadapter.common_adapter.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.fenmevik.component.commonadapter.common_adapter.holder.CommonHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items of several types; each item's class picks the holder class registered for it.
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<MultiTypeAdapter.RowViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int adapterPosition, Object bean);
    }

    static class RowViewHolder extends RecyclerView.ViewHolder {
        final CommonHolder holder;

        RowViewHolder(CommonHolder holder) {
            super(holder.itemView);
            this.holder = holder;
        }
    }

    private final Context mContext;
    /**
     * Kept parallel with mHolderClasses: index i pairs bean class i with holder class i.
     */
    private final List<Class<?>> mBeanClasses = new ArrayList<>();
    private final List<Class<? extends CommonHolder>> mHolderClasses = new ArrayList<>();
    private final List<Object> mData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public MultiTypeAdapter(Context context) {
        mContext = context;
    }

    public void registerViewType(Class<?> beanClass, Class<? extends CommonHolder> holderClass) {
        // A class registered again keeps its index and only swaps its holder. Registering A to H1,
        // B to H2, then A to H3 leaves A at type 0 with H3 and B at type 1.
        int index = mBeanClasses.indexOf(beanClass);
        if (index >= 0) {
            mHolderClasses.set(index, holderClass);
        } else {
            mBeanClasses.add(beanClass);
            mHolderClasses.add(holderClass);
        }
    }

    public void add(Object bean) {
        mData.add(bean);
    }

    public void clear() {
        mData.clear();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Matches the item's exact class, so an instance of a subclass of a registered bean class
        // is not found, and the method throws.
        int type = mBeanClasses.indexOf(mData.get(position).getClass());
        if (type < 0) {
            throw new IllegalStateException("No holder registered for " + mData.get(position).getClass().getName());
        }
        return type;
    }

    @NonNull
    @Override
    public RowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final RowViewHolder viewHolder = new RowViewHolder(CommonHolder.create(mHolderClasses.get(viewType), parent));
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, because a holder moves between positions as rows are reused.
                // NO_POSITION means the row has no current item, and the click is dropped.
                int position = viewHolder.getAdapterPosition();
                if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(position, mData.get(position));
                }
            }
        });
        return viewHolder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RowViewHolder viewHolder, int position) {
        viewHolder.holder.bindData(mData.get(position));
    }
}
