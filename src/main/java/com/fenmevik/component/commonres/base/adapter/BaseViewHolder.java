package com.fenmevik.component.commonres.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ThirdViewUtil;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * Holder base that forwards item clicks to a listener and caches child views by id.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {

    protected Context mContext;//上下文
    protected BaseHolder.OnViewClickListener mOnViewClickListener = null;//点击事件回调接口
    protected final String TAG = this.getClass().getSimpleName();//获取简单类名
    private RecyclerView.Adapter recyclerBaseAdapter;
    private SparseArray<View> mViews = new SparseArray<>();

    /**
     * 构造方法 将 onClick 事件暴露
     *
     * @param itemView 子布局
     */
    public BaseViewHolder(View itemView) {
        super(itemView);
        this.mContext = itemView.getContext();
        // The holder handles clicks on the whole item itself. BaseRecyclerAdapter replaces this
        // listener when it has its own item click listener.
        itemView.setOnClickListener(this);//将子布局的点击事件暴露出去
        if (ThirdViewUtil.isUseAutolayout())
            AutoUtils.autoSize(itemView);//屏幕适配
        ThirdViewUtil.bindTarget(this, itemView);//将 View 绑定
        ARouter.getInstance().inject(this);//ARouter 依赖注入
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }
    /**
     * This T is the view type the caller picks, not the data type. A wrong choice fails with
     * ClassCastException at the caller.
     */
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            // A null lookup is cached as null, so the next call searches again.
            mViews.put(viewId, view);
        }
        return (T) view;
    }
    public void setOnclickListener(int viewId,View.OnClickListener onClickListener){
        // The view is looked up and cached the first time an id is seen. The listener is
        // attached on every call, so a rebound holder uses the latest listener.
        View view = mViews.get(viewId);
        if(view==null){
            view = itemView.findViewById(viewId);
            mViews.put(viewId,view);
        }
        view.setOnClickListener(onClickListener);
    }
    public BaseViewHolder setViewVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int resource) {
        ((ImageView) getView(viewId)).setImageResource(resource);
        return this;
    }

    /**
     * 把 onClick 暴露出去, 交给设置的 OnViewClickListener 处理
     *
     * @param v 被点击的 View
     */
    @Override
    public void onClick(View v) {
        if (null != mOnViewClickListener) {
            // Reports the position RecyclerView currently gives for this holder.
            mOnViewClickListener.onViewClick(v, getPosition());
        }
    }

    /**
     * 公开的 item 点击事件设置方法
     *
     * @param listener 点击回调
     */
    public void setOnItemClickListener(BaseHolder.OnViewClickListener listener) {
        this.mOnViewClickListener = listener;
    }

    public abstract void setData(T data, int position);

    public interface OnViewClickListener {
        /**
         * 自定义基类中的 item 点击事件接口
         *
         * @param view 被点击的 View
         * @param position 位置
         */
        void onViewClick(View view, int position);
    }


    public RecyclerView.Adapter getRecyclerBaseAdapter() {
        return recyclerBaseAdapter;
    }

    public void setRecyclerBaseAdapter(RecyclerView.Adapter recyclerBaseAdapter) {
        this.recyclerBaseAdapter = recyclerBaseAdapter;
    }
}
