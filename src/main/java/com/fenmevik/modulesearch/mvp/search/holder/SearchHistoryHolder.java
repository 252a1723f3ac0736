package com.fenmevik.modulesearch.mvp.search.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.modulesearch.R2;
import com.fenmevik.modulesearch.mvp.search.entity.HistorySearch;

/**
 * One search history row: its title and a remove button, whose listener the page sets.
 */
public class SearchHistoryHolder extends BaseViewHolder<HistorySearch> {

    @BindView(R2.id.history_title)
    TextView title;
    @BindView(R2.id.history_remove)
    public View remove;

    public SearchHistoryHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(HistorySearch data, int position) {
        title.setText(data.getTitle());
    }
}
