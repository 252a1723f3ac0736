/*
 * Binds a list of items into view holders that a subclass builds in createHolder, with the list
 * held in mData and the item count taken from it. With a MultiTypeSupport, each item's layout id
 * doubles as its view type, and onCreateViewHolder inflates that id. Otherwise one fixed layout id
 * is used for every row. Each bind wires the optional click and long-click listeners, runs the
 * optional bind listener, then hands the item to the holder's setData.
 */
package com.fenmevik.component.commonres.base.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    protected List<T> mData;
    public OnItemClickListener mItemClickListener;
    public OnBindListener mOnBindListener;
    private int mLayoutId;
    /**
     * When set, decides the layout per item; its layout ids replace mLayoutId at holder creation.
     */
    private MultiTypeSupport mMultiTypeSupport;
    public OnLongClickListener mLongClickListener;

    public List<T> getData() {
        return mData;
    }

    public void setData(List<T> mData) {
        this.mData = mData;
    }

    public BaseRecyclerAdapter(List<T> data, int layoutId) {
        this.mData = data;
        mLayoutId = layoutId;
    }

    public BaseRecyclerAdapter(List<T> data) {
        this.mData = data;
    }

    public BaseRecyclerAdapter(List<T> data, MultiTypeSupport<T> multiTypeSupport) {
        // The -1 layout id is never inflated here, because onCreateViewHolder overwrites mLayoutId
        // with viewType whenever mMultiTypeSupport is set.
        this(data, -1);
        this.mMultiTypeSupport = multiTypeSupport;
    }

    @Override
    public int getItemViewType(int position) {
        if (mMultiTypeSupport != null) {
            // Returning a layout id as the view type makes RecyclerView keep separate holder pools
            // per layout.
            return mMultiTypeSupport.getLayoutId(mData.get(position), position);
        }
        // The default adapter returns 0 for every position, so all rows share one view type and
        // one layout.
        return super.getItemViewType(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mMultiTypeSupport != null) {
            // viewType 就是 getItemViewType 返回的值，这里就是布局 id
            mLayoutId = viewType;
        }
        // attachToRoot is false so RecyclerView attaches the row itself while the parent's layout
        // params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false);
        return createHolder(view, mLayoutId, viewType);
    }

    public abstract BaseViewHolder createHolder(@NonNull View view, int layoutId, int viewType);

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        // The lambdas capture the position passed to this bind, so callbacks report that value
        // until the holder is bound again.
        if (mItemClickListener != null)
            holder.itemView.setOnClickListener(view -> mItemClickListener.onItemClick(position));

        if (mLongClickListener != null)
            holder.itemView.setOnLongClickListener(view -> mLongClickListener.onLongClick(position));

        // Runs before holder.setData, so the listener sees the holder before the item's own
        // binding is applied.
        if (mOnBindListener != null)
            mOnBindListener.onBind(position, mData.get(position), holder);

        holder.setData(mData.get(position), position);

    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind; refreshHolderPartByPayload is still called
        // afterwards, then with the empty list.
        if (payloads.isEmpty())
            onBindViewHolder(holder, position);
        refreshHolderPartByPayload(holder,position, payloads);
    }

    /**
     * Hook for partial updates driven by payloads; subclasses override it, and by default nothing
     * changes.
     */
    public void refreshHolderPartByPayload(BaseViewHolder holder,int position, List<Object> payloads) {
        //do nothing
    }

    @Override
    public int getItemCount() {
        // mData must not be null here, or counting throws a NullPointerException.
        return mData.size();
    }

    public interface OnBindListener<T, VH> {
        void onBind(int position, T item, VH holder);
    }

    public OnItemClickListener getmItemClickListener() {
        return mItemClickListener;
    }

    /**
     * Returns the adapter so setters can be chained.
     */
    public BaseRecyclerAdapter<T> setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
        return this;
    }

    public BaseRecyclerAdapter<T> setOnBindListener(OnBindListener listener) {
        mOnBindListener = listener;
        return this;
    }

    public void setOnLongClickListener(OnLongClickListener mLongClickListener) {
        this.mLongClickListener = mLongClickListener;
    }

    /**
     * Unlike setData, which only swaps the reference, this also forces RecyclerView to rebind
     * every visible row.
     */
    public void updateData(List<T> data) {
        this.mData = data;
        notifyDataSetChanged();
    }
}
