/*
 * Shows community sections as a tab strip over a ViewPager, with a vertical drawer listing the
 * current section's child sections. initData wires the pager adapter, the page listener, the
 * drawer arrow and the two child lists. When lazyLoadData runs, requestData fetches the sections,
 * adds one routed dynamic-list fragment per section to the shared menus and fragments lists, and
 * selects the page matching classifyId. Selecting a page restyles the tabs and rebuilds the child
 * list. Tapping a child toggles its check, stores it per page in pageSelectPos, and tells that
 * page's list fragment which id to load.
 */
package com.fenmevik.component.community.mvp.classify;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.widget.VerticalDrawerLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.community.R;
import com.fenmevik.component.community.R2;
import com.fenmevik.component.community.app.CommunityService;
import com.fenmevik.component.community.mvp.classify.entity.ClassifyMenu;
import com.fenmevik.component.community.mvp.classify.holder.ClassifyMenuItemHolder;
import com.fenmevik.component.community.mvp.list.DynamicListFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.jess.arms.di.component.AppComponent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Route path under which the activity builds this fragment, passing classify_id in its arguments.
 */
@Route(path = "/community/classify_page_fragment")
public class CommunityClassifyNavigationFragment extends BaseLazyLoadFragment {

    @BindView(R2.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;

    @Autowired(name = "classify_id")
    protected int classifyId;

    //底部抽屉VerticalDrawerLayout向上向下的切换图标
    @BindView(R2.id.tv_rotate)
    AppCompatImageView rotate;
    //抽屉
    @BindView(R2.id.vertical_drawerLayout)
    VerticalDrawerLayout drawerLayout;
    //recycleView
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    //下拉各个栏目
    @BindView(R2.id.recyclerView_container)
    RelativeLayout container;

    @BindView(R2.id.flowLayout)
    RecyclerView flowLayout;
    @BindView(R2.id.confirm)
    AppCompatTextView confirm;


    ClassifyNavigationAdapter mAdapter;
    /**
     * The adapter keeps references to these two lists, so pages appear when entries are added here
     * and the adapter is notified. Entries are appended in pairs, so index i in both lists refers
     * to the same section.
     */
    List<ClassifyMenu> menus = new LinkedList<>();
    List<Fragment> fragments = new LinkedList<>();

    CommunityService communityService;

    @Override
    protected int getLayoutId() {
        return R.layout.community_fragment_community_classify;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
        // Retrofit service used by requestData; it has to be set before lazyLoadData runs.
        communityService = appComponent.repositoryManager().obtainRetrofitService(CommunityService.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //viewpager + Tablayout
        mAdapter = new ClassifyNavigationAdapter(getChildFragmentManager(), menus, fragments);
        viewPager.setAdapter(mAdapter);
        // A limit of 10 keeps up to ten pages on each side of the current one alive, so moving
        // among nearby sections does not rebuild their list fragments.
        viewPager.setOffscreenPageLimit(10);
        // The tab strip reads titles and count from the pager's adapter, which stays empty until
        // requestData fills the lists.
        tabLayout.setViewPager(viewPager);

        // Fires only when the current page changes, not for the page shown first; requestData
        // handles that page directly.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // pagePos is the page the child-click handler acts on, so it is set before the
                // child list is rebuilt.
                pagePos = position;
                tabLayout.notifyDataSetChanged();
                refreshTab(position);
                //界面初始化
                Integer savedPos = pageSelectPos.get(position);
                SelectPos = savedPos == null ? -1 : savedPos;
                //各个板块的子板块
                setChildClassifyAdapter(mAdapter.getData().get(position).getChild());

            }
        });


        //箭头旋转  --
        drawerLayout.setDrawerListener(new VerticalDrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // The arrow turns in proportion to the offset: 0.5 gives 90 degrees and 1 gives
                // 180.
                rotate.setRotation(180 * slideOffset);
            }
        });
        rotate.setOnClickListener(view -> {
            // The arrow toggles the drawer, closing it when open and opening it when closed.
            if (drawerLayout.isDrawerOpen()) {
                drawerLayout.closeDrawer();
            } else {
                drawerLayout.openDrawerView();
            }
        });


        //设置各个快捷入口布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // The quick-entry strip shows child sections in a single row that scrolls sideways.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);


        //设置各个子快捷入口布局
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        // WRAP lets the drawer's child grid flow onto new rows, with items packed from the start
        // of each row.
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);

        flowLayout.setLayoutManager(flexboxLayoutManager);

    }


    /**
     * 获取所有的栏目数据
     */
    private void requestData() {

        Map<String, Object> option = new HashMap<>();

        //获取所有的栏目数据
        option.put("appId", 1036);
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // because onSuccess touches views and the adapter.
        communityService.getClassifyMenu(option)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<List<ClassifyMenu>>>() {
                    @Override
                    public void onSuccess(BaseEntity<List<ClassifyMenu>> listBaseEntity) {
                        // Nothing changes on an unsuccessful response or on a null or empty list,
                        // so the pager stays empty.
                        if (listBaseEntity.isSuccess()) {
                            List<ClassifyMenu> list = listBaseEntity.getData();
                            if (list != null && list.size() > 0) {
                                // Sections are appended to the shared list the adapter reads, and
                                // existing entries are kept.
                                menus.addAll(list);
                                for (ClassifyMenu entity : list) {
                                    // Each section gets its own list fragment, built through the
                                    // router with that section's id and menu set to 1. The cast
                                    // relies on the route resolving to a Fragment.
                                    Fragment fragment = (Fragment) ARouter.getInstance()
                                            .build("/community/dynamic_list_fragment")
                                            .withInt("classify_id", entity.getId())//需要注意这个classifyId 要转为int类型,
                                            .withInt("menu", 1)
                                            .navigation();
                                    fragments.add(fragment);
                                }

                                //更新适配器
                                mAdapter.notifyDataSetChanged();//mAdapter.getData() = menus 数据
                                //进行适配器适配 当Classifyid 为0
                                if (classifyId == 0 || classifyId == list.get(0).getId()) {
                                    // Page 0 is already current, so setCurrentItem(0) would not
                                    // fire onPageSelected; the first tab is styled and its
                                    // children loaded directly instead (also when it is asked for).
                                    refreshTab(0);
                                    setChildClassifyAdapter(list.get(0).getChild());
                                } else {
                                    //如果Classifyid 有值，直接滚动到对应的栏目
                                    boolean found = false;
                                    // Linear search for the section whose id equals classifyId.
                                    // For example, with ids 3, 7 and 9 and classifyId 9, page 2 is
                                    // made current; that fires onPageSelected, which does the tab
                                    // styling and child loading.
                                    for (int i = 0, l = list.size(); i < l; i++) {
                                        ClassifyMenu entity = list.get(i);
                                        if (entity.getId() == classifyId) {
                                            viewPager.setCurrentItem(i);
                                            found = true;
                                            break;
                                        }
                                    }
                                    // An id that matches no section falls back to the first page,
                                    // styled and filled directly as in the branch above.
                                    if (!found) {
                                        refreshTab(0);
                                        setChildClassifyAdapter(list.get(0).getChild());
                                    }
                                }
                            }
                        }
                    }

                    // Failures are ignored, and the pager keeps whatever it already showed.
                    @Override
                    public void onFail(Throwable e) {
                    }
                });
    }


    /**
     * Index of the page currently shown. It starts at 0 because the pager opens on the first page
     * without firing onPageSelected.
     */
    private int pagePos = 0;

    private void refreshTab(int position) {
        // Rebuilding the tab strip first keeps its title views in step with the adapter count read
        // next.
        tabLayout.notifyDataSetChanged();
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            TextView textView = tabLayout.getTitleView(i);
            TextPaint tp = textView.getPaint();
            // The selected tab is drawn at size 17 in fake bold, all others at 15 without bold.
            // For example, with three tabs and position 1, only tab 1 is large and bold.
            if (i == position) {
                textView.setTextSize(17);
                tp.setFakeBoldText(true);
            } else {
                textView.setTextSize(15);
                tp.setFakeBoldText(false);
            }
        }

        // The child container is hidden here; setChildClassifyAdapter, which callers run right
        // after, shows it again when the section has children.
        container.setVisibility(View.GONE);

    }

    /**
     * The only call site of requestData in this class.
     */
    @Override
    public void lazyLoadData() {
        //懒加载
        requestData();
    }

    /**
     * Index of the checked child in the current page's child list, or -1 for none.
     */
    private int SelectPos = -1;

    /**
     * Selected child index of each page, keyed by page position.
     */
    private final Map<Integer, Integer> pageSelectPos = new HashMap<>();

    private void setChildClassifyAdapter(List<ClassifyMenu> list) {

        // With no children the drawer content is hidden, and the previous child adapter stays
        // attached to both child views.
        if (list == null || list.size() == 0) {
            container.setVisibility(View.GONE);
            return;
        } else {
            container.setVisibility(View.VISIBLE);
        }

        //子快捷入口列表
        BaseRecyclerAdapter baseRecyclerAdapter = new BaseRecyclerAdapter<ClassifyMenu>(list, R.layout.community_holder_item_classify_menu) {
            @Override
            public BaseViewHolder createHolder(View v, int viewType, int position) {
                return new ClassifyMenuItemHolder(v);
            }
        };
        recyclerView.setAdapter(baseRecyclerAdapter);
        flowLayout.setAdapter(baseRecyclerAdapter);
        baseRecyclerAdapter.notifyDataSetChanged();

        //监听item点击事件
        baseRecyclerAdapter.setOnItemClickListener(position -> {
            // Tapping the child that is already checked clears every check and resets SelectPos to
            // -1, so the page goes back to its whole section.
            if (SelectPos != -1 && SelectPos == position) {
                //SelectPos != -1 表示之前有item被选中
                //代表再次点击同一item
                SelectPos = -1;
                for (int i = 0, listSize = list.size(); i < listSize; i++) {
                    list.get(i).setChecked(false);
                }
            } else {
                //代表没有点选中item，或者点了其他的item
                SelectPos = position;
                // Checks only the tapped child. For example, tapping 2 after 0 in a list of four
                // leaves item 2 checked and items 0, 1 and 3 unchecked.
                for (int i = 0, listSize = list.size(); i < listSize; i++) {
                    if (SelectPos == i) {
                        list.get(i).setChecked(true);
                    } else {
                        list.get(i).setChecked(false);
                    }
                }
                // Brings the chosen child into view in the horizontal strip in case it has
                // scrolled away.
                recyclerView.scrollToPosition(SelectPos);
            }

            // Stored under the current page so onPageSelected can restore it; -1 is stored after a
            // deselect.
            pageSelectPos.put(pagePos, SelectPos);
            //更新item
            baseRecyclerAdapter.notifyDataSetChanged();
            //关闭下拉列表
            drawerLayout.closeDrawer();
            //操作当前同一级页面-筛选数据--刷新数据
            Fragment fragment = fragments.get(pagePos);
            if (fragment instanceof DynamicListFragment) {
                //如果Fragment真实一个DynamicListFragment
                DynamicListFragment dynamicListFragment = (DynamicListFragment) fragment;
                // With no child checked, the page's own section id is used; otherwise the tapped
                // child's id is used. For example, on page 0 with section id 5, deselecting
                // refreshes the list with 5.
                ClassifyMenu this_menu = SelectPos == -1 ? mAdapter.getData().get(pagePos) : list.get(position);
                dynamicListFragment.refresh(this_menu.getId());
            }
        });
    }
}
