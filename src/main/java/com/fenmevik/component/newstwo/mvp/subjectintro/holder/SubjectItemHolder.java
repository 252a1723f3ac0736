/*
 * Binds one subject block to a list row. The title shows the block name between hash marks, and
 * the more link routes to the news list page with the block's name and id. The block's items fill
 * a nested vertical list whose adapter comes from NewsAdapterUtil.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro.holder;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapterUtil;

import java.util.LinkedList;

public class SubjectItemHolder extends BaseViewHolder<NewsListEntity.BlockBean> {

    @BindView(R2.id.more)
    AppCompatTextView more;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    @BindView(R2.id.title)
    AppCompatTextView title;

    public SubjectItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean entity, int position) {
        // For example, a name of Sports is shown as #Sports#.
        title.setText("#" + entity.getName() + "#");
        // The listener captures this entity, so rebinding the holder replaces it with the new
        // block's name and id.
        more.setOnClickListener(v -> {
            ARouter.getInstance().build("/news_two/news_list_activity")
                    .withString("title", entity.getName())
                    .withString("id", entity.getId())
                    .navigation();
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Copies the items into a fresh list so the nested adapter does not hold the entity's own
        // list. addAll throws if getItems returns null.
        LinkedList contentEntityList = new LinkedList<>();
        contentEntityList.addAll(entity.getItems());
        NewsAdapter newsAdapter = NewsAdapterUtil.getNewsAdapter(contentEntityList);
        recyclerView.setAdapter(NewsAdapterUtil.getNewsAdapter(contentEntityList));
        // Nested scrolling is turned off so the inner list moves with the outer list instead of
        // scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        newsAdapter.notifyDataSetChanged();
    }

}
