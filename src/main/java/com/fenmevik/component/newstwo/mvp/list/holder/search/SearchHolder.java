/*
 * A search entry row in a news list whose only job is to open the search screen when tapped,
 * ignoring the block data it is bound with.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.search;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;

public class SearchHolder extends BaseViewHolder<NewsListEntity.BlockBean> {

    @BindView(R2.id.search_root)
    RelativeLayout search;

    public SearchHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {

        // The listener is set again on every bind, replacing the previous one, and it uses neither
        // data nor position, so every row of this type behaves the same.
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen is reached through its ARouter route path, not by a class reference.
                ARouter.getInstance().build("/search/search_activity").navigation();
            }
        });
    }
}
