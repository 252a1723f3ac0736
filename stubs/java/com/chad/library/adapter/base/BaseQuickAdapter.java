// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.BaseQuickAdapter), not served here:
// a RecyclerView adapter that inflates one row layout per item, binds it in convert() and reports row taps;
// with a load-more listener it asks for the next page when the list is shown or scrolled to its end.
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    private static final int LOAD_MORE_IDLE = 0;
    private static final int LOAD_MORE_LOADING = 1;
    private static final int LOAD_MORE_FAIL = 2;
    private static final int LOAD_MORE_END = 3;

    protected Context mContext;
    private final int mLayoutResId;
    private List<T> mData;
    private OnItemClickListener mOnItemClickListener;
    private RequestLoadMoreListener mRequestLoadMoreListener;
    private RecyclerView mRecyclerView;
    private int mLoadMoreState = LOAD_MORE_IDLE;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        mRequestLoadMoreListener = listener;
        mRecyclerView = recyclerView;
        mLoadMoreState = LOAD_MORE_IDLE;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // A failed page is asked for again once the user scrolls back to the end.
                if (dy > 0 && !rv.canScrollVertically(1)) {
                    requestLoadMore(LOAD_MORE_FAIL);
                }
            }
        });
    }

    public List<T> getData() {
        return mData;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLoadMoreState = LOAD_MORE_IDLE;
        notifyDataSetChanged();
    }

    public void addData(List<T> newData) {
        int start = mData.size();
        mData.addAll(newData);
        notifyItemRangeInserted(start, newData.size());
    }

    /** Lets the next arrival at the end of the list ask for a page again. */
    public void notifyLoadMoreToLoading() {
        mLoadMoreState = LOAD_MORE_IDLE;
    }

    public void loadMoreComplete() {
        mLoadMoreState = LOAD_MORE_IDLE;
    }

    public void loadMoreEnd() {
        mLoadMoreState = LOAD_MORE_END;
    }

    public void loadMoreFail() {
        mLoadMoreState = LOAD_MORE_FAIL;
    }

    private void requestLoadMore(int fromState) {
        if (mRequestLoadMoreListener != null && mLoadMoreState == fromState && !mData.isEmpty()) {
            mLoadMoreState = LOAD_MORE_LOADING;
            mRequestLoadMoreListener.onLoadMoreRequested();
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false);
        final K holder = (K) new BaseViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        convert(holder, mData.get(position));
        if (mRequestLoadMoreListener != null && position == mData.size() - 1 && mLoadMoreState == LOAD_MORE_IDLE) {
            // The end of the list is shown: ask for the next page once this layout pass is over.
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    requestLoadMore(LOAD_MORE_IDLE);
                }
            });
        }
    }
}
