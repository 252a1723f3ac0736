/*
 * Keeps its own item list and builds one CommonHolder per created row. onCreateViewHolder makes a
 * new holder through its no-argument constructor and lets it inflate its view, and
 * onBindViewHolder passes the item at that position to the holder's bindData. clear and addAll
 * change the list without notifying RecyclerView, so callers must call a notify method afterwards.
 * The setters return the adapter, so create, attach and setOnItemClickListener can be chained.
 */
package com.fenmevik.component.mine.common_adapter.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.fenmevik.component.mine.common_adapter.holder.CommonHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A RecyclerView adapter whose rows are one {@link CommonHolder} class, created by reflection.
 */
public class CommonAdapter<T, H extends CommonHolder<T>> extends RecyclerView.Adapter<CommonAdapter.ViewHolder<T>> {

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T data);
    }

    private final Context context;
    private final Class<H> holderClass;
    private final List<T> data = new ArrayList<>();
    private OnItemClickListener<T> onItemClickListener;

    private CommonAdapter(Context context, Class<H> holderClass) {
        this.context = context;
        this.holderClass = holderClass;
    }

    public static <T, H extends CommonHolder<T>> CommonAdapter<T, H> create(Context context, Class<H> holderClass) {
        return new CommonAdapter<>(context, holderClass);
    }

    public CommonAdapter<T, H> attach(RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
        return this;
    }

    public CommonAdapter<T, H> setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
        return this;
    }

    public void clear() {
        data.clear();
    }

    public void addAll(Collection<? extends T> items) {
        if (items != null) {
            data.addAll(items);
        }
    }

    public List<T> getData() {
        return data;
    }

    @NonNull
    @Override
    public ViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        H holder;
        try {
            java.lang.reflect.Constructor<H> constructor = holderClass.getDeclaredConstructor();
            // Allows holder classes whose no-argument constructor is private or package-private; a
            // holder without one fails here with IllegalStateException.
            constructor.setAccessible(true);
            holder = constructor.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("cannot create " + holderClass.getName(), e);
        }
        return new ViewHolder<>(holder, holder.createView(context, parent));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder<T> viewHolder, int position) {
        final T item = data.get(position);
        viewHolder.holder.bindData(item);
        // The listener is checked at bind time, so one set after rows are bound reaches only rows
        // bound later.
        if (onItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(v -> {
                // Reads the position at click time rather than using the bound position, so a row
                // that has moved still reports its current item; NO_POSITION, which occurs while a
                // row is being removed, is ignored.
                int pos = viewHolder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(pos, data.get(pos));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ViewHolder<T> extends RecyclerView.ViewHolder {
        final CommonHolder<T> holder;

        ViewHolder(CommonHolder<T> holder, android.view.View itemView) {
            super(itemView);
            this.holder = holder;
        }
    }
}
