/*
 * Shows search-history strings as tags. The list handed to the base class is a copy the adapter
 * owns, and setData clears and refills that same list, so the base class sees the new items
 * without being given a new list.
 */
package com.fenmevik.modulesearch.mvp.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fenmevik.component.modulesearch.R;
import com.lvbing.flowlayout.FlowLayout;
import com.lvbing.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Search history tags of the second search page. setData swaps the shown list in place.
 */
public class SearchActivityFlowLayoutTwoAdapter extends TagAdapter<String> {

    private final Context mContext;
    private final List<String> mData;

    public SearchActivityFlowLayoutTwoAdapter(Context context, List<String> datas) {
        // Starts from an empty list of its own and copies the caller's items into it, so later
        // changes to the caller's list do not reach the adapter.
        this(context, new ArrayList<String>());
        setData(datas);
    }

    private SearchActivityFlowLayoutTwoAdapter(Context context, ArrayList<String> data) {
        super(data);
        this.mContext = context;
        this.mData = data;
    }

    public void setData(List<String> datas) {
        // Passing the internal list itself would clear it before the copy, so that call is
        // ignored.
        if (datas == mData) {
            return;
        }
        mData.clear();
        // A null list leaves the adapter empty.
        if (datas != null) {
            mData.addAll(datas);
        }
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // Inflated against the parent without attaching, the same way as the hot-word tags.
        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.search_item_tag, parent, false);
        tv.setText(s);
        return tv;
    }
}
