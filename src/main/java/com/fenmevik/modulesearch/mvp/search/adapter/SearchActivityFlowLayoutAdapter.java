/*
 * Shows each hot-word string as a tag, inflated from search_item_tag and filled with the item's
 * text.
 */
package com.fenmevik.modulesearch.mvp.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fenmevik.component.modulesearch.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

/**
 * Hot words of the search page, one tag each.
 */
public class SearchActivityFlowLayoutAdapter extends TagAdapter {

    private final Context mContext;

    public SearchActivityFlowLayoutAdapter(Context context, String[] datas) {
        super(datas);
        this.mContext = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, Object o) {
        // Passing the parent with attach set to false gives the tag the parent's layout params
        // without adding it, and the flow layout adds it itself.
        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.search_item_tag, parent, false);
        // Items are cast to String, so the array passed to the constructor must hold only strings.
        tv.setText((String) o);
        return tv;
    }
}
