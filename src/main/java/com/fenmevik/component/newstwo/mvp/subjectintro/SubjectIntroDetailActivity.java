/*
 * Shows one subject's detail page. Dagger and ARouter inject the lists, the adapter, the share
 * helper and the route's id. initData then wires the collapsing header, the tab bar and the
 * vertical list, and asks the presenter to load the subject by id. The presenter answers through
 * loadSubjectIntroData, which fills the header text, builds one tab per block and refills the
 * block list before notifying the adapter. Tabs and list stay in step both ways: choosing a tab
 * scrolls its block to the top, and scrolling selects the tab of the first visible block.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.utils.AppBarLayoutStateChangeListener;
import com.fenmevik.component.commonres.utils.CenterLayoutManager;
import com.fenmevik.component.commonsdk.utils.AnimUtils;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.subjectintro.di.DaggerSubjectIntroComponent;
import com.fenmevik.component.newstwo.mvp.subjectintro.entity.SubjectCustomTabEntity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.LinkedList;

import javax.inject.Inject;
import javax.inject.Named;

import me.bzcoder.easyglide.EasyGlide;

@Route(path = "/news/subject_intro_detail_activity")
public class SubjectIntroDetailActivity extends BaseActivity<SubjectListPresenter> implements SubjectIntroContract.View {
    @BindView(R2.id.cover)
    AppCompatImageView cover;
    @BindView(R2.id.name)
    AppCompatTextView name;
    @BindView(R2.id.intro)
    AppCompatTextView intro;
    @BindView(R2.id.abl)
    AppBarLayout appBarLayout;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.title)
    AppCompatTextView title;
    @BindView(R2.id.iv_share)
    AppCompatImageView more;
    @BindView(R2.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Tab entries for the tab bar; loadSubjectIntroData appends one per block, using the block
     * name with surrounding spaces trimmed as its title.
     */
    @Inject
    ArrayList<CustomTabEntity> tabEntityList;
    /**
     * Block data that loadSubjectIntroData clears and refills before mAdapter is notified.
     */
    @Inject
    ArrayList<NewsListEntity.BlockBean> subjectList;
    @Inject
    @Named("subject")
    BaseRecyclerAdapter mAdapter;
    @Inject
    ShareUtils mShareUtils;

    @Autowired(name = "id")
    protected String id;

    /**
     * Assigned at the end of initData; the scroll listener reads it, so it has to be set before
     * the list can scroll.
     */
    CenterLayoutManager manager;
    /**
     * Last loaded subject, kept so the share click can read its id, link, intro, cover and name;
     * null until the first load arrives.
     */
    NewsListEntity entity;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The Dagger component must inject first so the lists, adapter and share helper exist
        // before initData; ARouter then fills id from the route's extra named id.
        DaggerSubjectIntroComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.news_activity_subject_intro_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // An empty toolbar title keeps the action bar from showing a default label; the separate
        // title view decides what text is shown.
        toolbar.setTitle("");
        more.setVisibility(View.GONE);

        setSupportActionBar(toolbar);
        // Expanded header: white back and more icons, no title. Collapsed: dark icons and the
        // title view shown. In between: dark icons, title still hidden.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayoutStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                switch (state) {
                    case EXPANDED:
                        toolbar.setNavigationIcon(R.drawable.matrix_ico_back_white);
                        more.setBackgroundResource(R.drawable.public_ic_more_white);
                        title.setVisibility(View.GONE);
                        break;
                    case COLLAPSED:
                        toolbar.setNavigationIcon(R.drawable.matrix_ico_back);
                        more.setBackgroundResource(R.drawable.public_ic_more);
                        title.setVisibility(View.VISIBLE);
                        break;
                    case INTERMEDIATE:
                        toolbar.setNavigationIcon(R.drawable.matrix_ico_back);
                        more.setBackgroundResource(R.drawable.public_ic_more);
                        title.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        });

        // The result comes back through loadSubjectIntroData.
        mPresenter.getSubjectIntro(id);

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                AnimUtils.changeTabSelect(tabLayout.getTitleView(position));
                // scrollToPosition only brings the block into view; scrollToPositionWithOffset
                // with offset 0 then pins it to the top, so the scroll listener reads the same
                // index back as the first visible item.
                recyclerView.scrollToPosition(position);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                manager.scrollToPositionWithOffset(position, 0);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The tab follows the first visible block; for example, with blocks 0 to 3 and
                // block 2 at the top, tab 2 is selected.
                int index = manager.findFirstVisibleItemPosition();
                // At the bottom of the list, select the last tab
                if (!recyclerView.canScrollVertically(1)) {
                    // Example: with four tabs, if the list cannot scroll further while block 1 is
                    // first visible, tab 3 is selected, since the last blocks may never reach the
                    // top.
                    index = tabEntityList.size() - 1;
                }
                tabLayout.setCurrentTab(index);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // getActivity returns this activity, so it serves as the layout manager's context.
        manager = new CenterLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);

        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public FragmentManager getSubjectFragmentManager(){
        return getSupportFragmentManager();
    }


    @Override
    public void loadSubjectIntroData(NewsListEntity entity) {
        // A null result is ignored and leaves the page as it was.
        if (entity == null) return;
        this.entity = entity;
        // The list is cleared even when block turns out to be null, so a null block leaves the
        // list empty.
        subjectList.clear();

        EasyGlide.loadImage(this, entity.getCover(), cover);
        name.setText(entity.getName() + "");
        title.setText(entity.getName() + "");
        intro.setText(entity.getIntro() + "");

        LinkedList<NewsListEntity.BlockBean> block = entity.getBlock();

        // Tabs are set only when there is at least one block; an empty block list leaves the tab
        // bar untouched.
        if (block != null && block.size() != 0) {
            for (NewsListEntity.BlockBean blockBean : block) {
                SubjectCustomTabEntity customTabEntity = new SubjectCustomTabEntity();
                customTabEntity.setTabTitle(blockBean.getName().trim());
                tabEntityList.add(customTabEntity);
            }

            tabLayout.setTabData(tabEntityList);
        }

        if (block != null) {
            subjectList.addAll(block);
        }
        mAdapter.notifyDataSetChanged();
    }




    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home (back) item closes the page; the item is still passed on to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showEmpty() {

    }

    @OnClick(R2.id.iv_share)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_share) {
            // Shares the loaded subject under the Share point behaviour; appending the id to an
            // empty string turns it into text.
            mShareUtils.doShare(PointBehavior.Share, "" + entity.getId(), entity.getLink_url(), entity.getIntro(), null,
                    entity.getCover(), entity.getName(), null, null);
        }
    }

    /**
     * Hands the view contract this activity, which also serves as context for the layout manager.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
