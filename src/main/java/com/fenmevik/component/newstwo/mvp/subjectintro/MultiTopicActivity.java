/*
 * Shows a multi-image topic: a collapsing header with cover, name and intro, a tab row with one
 * tab per block, and a vertical list of the blocks. The id comes from routed extras or, via
 * managerParams, from a deep link. initData asks the presenter for the topic, and
 * loadSubjectIntroData builds the tabs and rows from the reply. Tabs and list are kept in step
 * both ways: picking a tab scrolls the list, and scrolling selects the tab for the first visible
 * row. isScorll and currentPosition stop the two from feeding back into each other.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.BaseDeepLinkActivity;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.utils.AppBarLayoutStateChangeListener;
import com.fenmevik.component.commonres.utils.CenterLayoutManager;
import com.fenmevik.component.commonsdk.utils.UrlUtil;
import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.subjectintro.di.DaggerSubjectIntroComponent;
import com.fenmevik.component.newstwo.mvp.subjectintro.entity.SubjectCustomTabEntity;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.jess.arms.di.component.AppComponent;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import me.bzcoder.easyglide.EasyGlide;

/**
 * des   多图专题页面
 */
@Route(path = "/news/subject_intro_detail_activity")
public class MultiTopicActivity extends BaseDeepLinkActivity<SubjectListPresenter> implements SubjectIntroContract.View {

    @BindView(R2.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.cover)
    AppCompatImageView cover;
    @BindView(R2.id.name)
    AppCompatTextView name;
    @BindView(R2.id.more)
    AppCompatImageView more;
    @BindView(R2.id.title)
    AppCompatTextView title;


    /**
     * Cleared and refilled with the blocks in loadSubjectIntroData before mAdapter is notified.
     */
    @Inject
    ArrayList<NewsListEntity.BlockBean> subjectList;
    @Inject
    @Named("subject")
    BaseRecyclerAdapter mAdapter;
    /**
     * Gets one entry per block, added alongside each tab.
     */
    @Inject
    ArrayList<CustomTabEntity> tabEntityList;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R2.id.intro)
    AppCompatTextView intro;

    @Autowired(name= "id")
    protected String id;
    @Autowired(name= "share_url")
    String shareUrl;
    @Autowired(name= "picture" ,required = true)
    String imageUrl;
    @Autowired(name= "title")
    String titleText;
    @Autowired(name= "gs_channel_id")     //埋点业务相关
    String gsChannelId;
    @Autowired(name= "gs_channel_name")     //埋点业务相关
    String gsChannelName;
    @Inject
    ShareUtils mShareUtils;

    /**
     * Assigned near the end of initData; the scroll listener reads it only after scrolling starts,
     * by which point it is set.
     */
    CenterLayoutManager manager;

    NewsListEntity entity;

    /**
     * 为 true 时，选中 Tab 会把列表滚动到对应位置
     */
    private boolean isScorll = true;
    /**
     * Last first-visible row index acted on; -1 means none yet, so the first scroll event always
     * goes on to update the tab.
     */
    private int currentPosition = -1;

    /**
     * Kept by onTabSelected so onScrolled can tell when the last tab is the selected one.
     */
    private int selectedTabPosition;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSubjectIntroComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
        // After the Dagger injection, reads the routed extras into id, shareUrl, imageUrl,
        // titleText and the analytics fields.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.news_activity_subject_intro_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // An empty title hides the default toolbar text; the topic name is shown by the title view
        // instead.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        // The expanded header uses white back and more icons over the cover; the other two states
        // use the dark icons, and only the fully collapsed state shows the title text.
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

        // Integer.valueOf needs a numeric id: "42" requests topic 42, while a null or non-numeric
        // id throws NumberFormatException.
        mPresenter.getMulTopic(Integer.valueOf(id));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab shows its icon and the highlight color; onTabUnselected
                // reverses both.
                selectedTabPosition = tab.getPosition();
                View view = tab.getCustomView();
                ImageView iv = view.findViewById(R.id.iv_icon);
                TextView tv = view.findViewById(R.id.tv_name);
                iv.setVisibility(View.VISIBLE);
                tv.setTextColor(getResources().getColor(R.color.public_global_color));
                // A user tab pick scrolls the list to the row with the same index. A selection
                // made by onScrolled after real movement arrives with isScorll false and leaves
                // the list where it is.
                if (MultiTopicActivity.this.isScorll) {
                    MultiTopicActivity.this.isScorll = true;
                    ((LinearLayoutManager) MultiTopicActivity.this.recyclerView.getLayoutManager()).scrollToPositionWithOffset(tab.getPosition(), 0);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                ImageView iv = view.findViewById(R.id.iv_icon);
                TextView tv = view.findViewById(R.id.tv_name);
                iv.setVisibility(View.GONE);
                tv.setTextColor(getResources().getColor(R.color.public_txt_black));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });

        // Scrolling picks the tab, and an idle list re-enables tab-driven scrolling.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Once scrolling stops, later tab picks may scroll the list again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    MultiTopicActivity.this.isScorll = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int position = manager.findFirstVisibleItemPosition();
                // Same first visible row as last time: nothing to change, so the tab is not
                // reselected on every scroll step.
                if (position == MultiTopicActivity.this.currentPosition) {
                    return;
                }

                /**
                 * 最后一个 Tab 选中时，不随列表滚动切换 Tab
                 */
                if(selectedTabPosition == tabLayout.getTabCount()-1){
                    return;
                }

                // Actual movement marks the upcoming select as scroll-driven, so onTabSelected
                // does not jump the list back.
                if (dy != 0) {
                    MultiTopicActivity.this.isScorll = false;
                }
                MultiTopicActivity.this.currentPosition = position;
                // The row index is used as the tab index, which relies on one row and one tab per
                // block, both built in block order.
                MultiTopicActivity.this.tabLayout.getTabAt(position).select();
            }
        });

        // Vertical CenterLayoutManager; the cast in onTabSelected and the first-visible lookup in
        // onScrolled both act on this manager.
        manager = new CenterLayoutManager(this.getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);

        // The more button is shown only when a share URL exists, since the share call is built
        // from it.
        if(TextUtils.isEmpty(shareUrl)){
            more.setVisibility(View.GONE);
        }else {
            more.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Deep link entry: id comes straight from the query map, and the title is URL-decoded as
     * UTF-8, so "a%20b" or "a+b" becomes "a b". A missing title makes decode throw, which is
     * caught and leaves titleText unchanged.
     */
    @Override
    protected void managerParams(Map<String, String> paramas) {
        id = paramas.get("id");
        try {
            titleText = URLDecoder.decode(paramas.get("title"),"utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.v("---wd", "---deepLink---" + paramas);
    }

    @Override
    public FragmentManager getSubjectFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    @Override
    public void showEmpty() {

    }

    /**
     * A null topic is ignored. Header text is built by string concatenation, so a null type name
     * or intro shows as the text null.
     */
    @Override
    public void loadSubjectIntroData(NewsListEntity newsListEntity) {
        if (newsListEntity != null) {
            entity = newsListEntity;
            subjectList.clear();
            EasyGlide.loadImage(this, newsListEntity.getCover(), cover, R.drawable.loading);
            name.setText("" + newsListEntity.getTypeName());
            title.setText("" + newsListEntity.getTypeName());
            intro.setText("" + newsListEntity.getIntro());
            LinkedList<NewsListEntity.BlockBean> block = newsListEntity.getBlock();
            // A non-empty block list adds one custom tab per block, with the trimmed block name as
            // its label.
            if (block != null && block.size() != 0) {
                for (NewsListEntity.BlockBean bean : block) {
                    SubjectCustomTabEntity subjectCustomTabEntity = new SubjectCustomTabEntity();
                    subjectCustomTabEntity.setTabTitle(bean.getName().trim());
                    tabEntityList.add(subjectCustomTabEntity);

                    View tabView = View.inflate(this, R.layout.layout_tab_customtablayout, null);
                    TextView tv = tabView.findViewById(R.id.tv_name);
                    tv.setText(bean.getName().trim());
                    TabLayout.Tab tab = tabLayout.newTab();
                    tab.setCustomView(tabView);
                    tabLayout.addTab(tab);


                    // Copies the routed channel id and name onto every item of the block.
                    for(NewsListEntity.BlockBean.ItemsBean bb:bean.getItems()){
                        bb.setGsChannelId(gsChannelId);
                        bb.setGsChannelName(gsChannelName);
                    }

                }
            }

            // Blocks are added after the tabs are built, keeping row i and tab i for the same
            // block.
            if (block != null) {
                subjectList.addAll(block);
            }
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void showMessage(@NonNull String message) {

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick(R2.id.more)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_share) {  //分享
            // Shares the topic id, the share URL with topic=1 added as a query parameter, the
            // cover image and the title.
            mShareUtils.doShare(
                    PointBehavior.Share,
                    id,
                    UrlUtil.setQueryParam(shareUrl,"topic","1"),
                    "",
                    null,
                    imageUrl,
                    titleText,
                    "",
                    ""
            );
        }
    }
}
