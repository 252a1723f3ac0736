/*
 * Shows one feed block as a styled container holding a horizontal list of items. setData takes its
 * style config from the block's JSON when present, otherwise from ViewStyleUtil's default. It
 * colours the root with that config and builds a fresh adapter whose item holders share it. Item
 * clicks go, with the item index and the whole block, to the dispatch service injected by ARouter.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.hotvideo;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.SpaceItemDecoration;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.google.gson.Gson;

public class ScrollTitleInsideHolder extends BaseHolderWithCommonHead {
    @BindView(R2.id.root)
    LinearLayout root;
    @BindView(R2.id.hot_video_list)
    RecyclerView recyclerView;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    /**
     * Style config chosen by the latest setData. When it is null, container styling is skipped and
     * item holders use their default look.
     */
    private LayoutConfigEntity2.NewsListBean.ScrollTitleInside inside;

    public ScrollTitleInsideHolder(View itemView) {
        super(itemView);

        // recyclerView must already be bound when the superclass constructor returns, because it
        // is used straight away here.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(10));
    }

    @Override
    public void setData(NewsListEntity.BlockBean bean, int position) {
        super.setData(bean, position);

        if (!TextUtils.isEmpty(bean.getTemplateStyleJson())) {
            // Malformed JSON or a mismatched shape makes Gson throw, and the catch swaps in the
            // default config instead of failing the bind.
            try {
                inside = new Gson().fromJson(bean.getTemplateStyleJson(), LayoutConfigEntity2.NewsListBean.ScrollTitleInside.class);
            } catch (Exception e) {
                inside = ViewStyleUtil.getScrollTitleInside();
            }
        } else {
            inside = ViewStyleUtil.getScrollTitleInside();
        }

        if (null != inside) {
            //设置区域颜色
            ViewStyleUtil.setContainerView(root, inside);
        }

        // A new adapter is built on every bind, so a recycled holder never shows the previous
        // block's items.
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(bean.getItems(), R.layout.newstwo_new_version_holder_scroll_title_inside_item) {

            @Override
            public BaseViewHolder createHolder(View v, int viewType, int itemPosition) {
                // The inside field is read when createHolder is called, so holders made for this
                // adapter get the config chosen above.
                return new ScrollTitleInsideItemHolder(v, inside);
            }
        };

        // position1 is the tapped item's index; it is passed together with the whole block.
        adapter.setOnItemClickListener(position1 -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, position1, bean));
        recyclerView.setAdapter(adapter);
    }
}
