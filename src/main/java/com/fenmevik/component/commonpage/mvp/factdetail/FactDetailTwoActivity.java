/*
 * Shows the same tip as FactDetailActivity, but in the fixed views of one layout rather than in a
 * list. ButterKnife binds the title, content, time, author, avatar and banner views. The same
 * FactDetailComponent injects the list and helpers, and initData requests the tip named by the
 * intent extra. When the presenter answers, setTipDetail stores the tip and fills the views
 * through FactDetailHolder.show, the same code that the list row uses.
 */
package com.fenmevik.component.commonpage.mvp.factdetail;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.factdetail.di.DaggerFactDetailComponent;
import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.fenmevik.component.commonpage.mvp.factdetail.holder.FactDetailHolder;
import com.fenmevik.component.commonsdk.core.RouterHub;
import com.github.lvbing.imagewatcher.ImageWatcherHelper;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jude.rollviewpager.RollPagerView;

import java.util.List;

import javax.inject.Inject;

/**
 * 爆料详情 on one page of its own: the tip named by the int extra "FactDetailActivityId".
 */
@Route(path = RouterHub.COMMON_PAGE_TWO_REPORT_DETAIL_ACTIVITY)
public class FactDetailTwoActivity extends BaseActivity<FactDetailPresenter> implements FactDetailContract.View {

    @BindView(R2.id.title)
    TextView mTitle;
    @BindView(R2.id.content)
    TextView mContent;
    /**
     * The creation time is written into the view that carries the toolbar menu text id, matching
     * the lookup in FactDetailHolder.setData.
     */
    @BindView(R2.id.public_toolbar_menu_textId)
    AppCompatTextView time;
    @BindView(R2.id.author)
    TextView author;
    @BindView(R2.id.head)
    ImageView head;
    /**
     * The banner for the tip's files; show() hides it when the tip has none.
     */
    @BindView(R2.id.banner_view)
    RollPagerView rollPagerView;
    @Inject
    RecyclerView.LayoutManager linearLayoutManager;
    @Inject
    List<TipDetail> mData;
    @Inject
    ImageWatcherHelper iwHelper;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Uses the same component as the list screen, with this activity as the view.
        DaggerFactDetailComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.tipdetail_activity_fact_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // No RecyclerView is set up here; the views are already bound, so the result can be
        // written straight into them. A missing extra gives id 0.
        mPresenter.tipDetail(getIntent().getIntExtra("FactDetailActivityId", 0));
    }

    @Override
    public void setTipDetail(TipDetail detail) {
        // mData is kept at exactly one entry, as on the list screen.
        mData.clear();
        mData.add(detail);
        // show() does all the visible work, including hiding the banner when the tip has no files.
        FactDetailHolder.show(detail, mTitle, mContent, time, author, head, rollPagerView);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
