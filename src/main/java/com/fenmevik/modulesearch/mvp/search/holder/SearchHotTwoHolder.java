/*
 * Shows one hot search word and its rank in a row, with the rank taken from the adapter position.
 */
package com.fenmevik.modulesearch.mvp.search.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.modulesearch.R2;
import com.fenmevik.modulesearch.mvp.search.entity.HotSearch;

/**
 * One hot word row of the second search page, numbered from 1.
 */
public class SearchHotTwoHolder extends BaseViewHolder<HotSearch> {

    @BindView(R2.id.hot_index)
    TextView index;
    @BindView(R2.id.hot_title)
    TextView title;

    public SearchHotTwoHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(HotSearch data, int position) {
        // Position is zero-based, so the first row shows "1" and position 9 shows "10", which
        // keeps the rank aligned with list order.
        index.setText(String.valueOf(position + 1));
        title.setText(data.getTitle());
    }
}
