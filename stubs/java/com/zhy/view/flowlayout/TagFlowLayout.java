// Stand-in for the hongyang FlowLayout (com.zhy.view.flowlayout.TagFlowLayout), not served here: a FlowLayout whose
// tags come from a TagAdapter; a tapped tag is reported with its position.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Taps here select nothing: there is no selected set and no max-select limit, unlike the library's
 * TagFlowLayout. A tap only reaches the OnTagClickListener, and its return value is not read.
 */
public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter mAdapter;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        mAdapter = adapter;
        mAdapter.setOnDataChanged(this::showTags);
        showTags();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    @SuppressWarnings("unchecked")
    private void showTags() {
        removeAllViews();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            final int position = i;
            final View tag = mAdapter.getView(this, i, mAdapter.getItem(i));
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(tag, position, TagFlowLayout.this);
                    }
                }
            });
            addView(tag);
        }
    }
}
