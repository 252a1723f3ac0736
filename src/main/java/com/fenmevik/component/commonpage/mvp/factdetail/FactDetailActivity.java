/*
 * Shows one tip in a RecyclerView that holds a single row. The screen relies on
 * setupActivityComponent having injected the adapter, the layout manager and the list before
 * initData runs. initData wires these together and asks the presenter for the tip whose id comes
 * from the intent extra. When the presenter answers, it calls setTipDetail on the main thread,
 * which swaps the list content for that tip and refreshes the adapter.
 */
package com.fenmevik.component.commonpage.mvp.factdetail;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.factdetail.di.DaggerFactDetailComponent;
import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonsdk.core.RouterHub;
import com.github.lvbing.imagewatcher.ImageWatcherHelper;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import javax.inject.Inject;

/**
 * 爆料详情: the tip named by the int extra "FactDetailActivityId", as a row of its list.
 */
@Route(path = RouterHub.COMMON_PAGE_REPORT_DETAIL_ACTIVITY)
public class FactDetailActivity extends BaseActivity<FactDetailPresenter> implements FactDetailContract.View {

    @BindView(R2.id.tipdetail_recyclerView)
    RecyclerView recyclerView;
    @Inject
    BaseRecyclerAdapter mAdapter;
    @Inject
    RecyclerView.LayoutManager linearLayoutManager;
    @Inject
    List<TipDetail> mData;
    @Inject
    ImageWatcherHelper iwHelper;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component with this activity as the view. Because FactDetailModule
        // scopes the list to the activity, mData and the list handed to mAdapter are the same
        // object within this component.
        DaggerFactDetailComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.tipdetail_activity_fact_detail_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);
        // If the extra is missing, the id defaults to 0, and that id is still requested from the
        // server.
        mPresenter.tipDetail(getIntent().getIntExtra("FactDetailActivityId", 0));
    }

    @Override
    public void setTipDetail(TipDetail detail) {
        // Clearing first keeps exactly one row even when setTipDetail runs more than once, for
        // example after a second request.
        mData.clear();
        mData.add(detail);
        // mData was given to the adapter by FactDetailModule, so a full refresh is enough to show
        // the new row.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
