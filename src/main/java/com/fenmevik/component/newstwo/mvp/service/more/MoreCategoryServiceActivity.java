/*
 * Shows the sub-categories of one parent category as swipeable pages with a tab strip.
 * setupActivityComponent injects the intent extras and obtains the Retrofit service. initData
 * wires the close button, the tab and page listeners and an initially empty adapter, then calls
 * getServiceMore. Each returned category becomes one routed fragment page plus one tab title, and
 * the tab whose category id equals selectId is opened. fragmentList and titles are shared by the
 * adapter, the tab strip and setNormal, and must stay the same length and order.
 */
package com.fenmevik.component.newstwo.mvp.service.more;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.AnimUtils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean2;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@Route(path = "/news_two/news_service_activity_more", name = "服务更多")
public class MoreCategoryServiceActivity extends BaseActivity {
    @BindView(R2.id.iv_close)
    ImageView iv_close;
    @BindView(R2.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.viewPager)
    ViewPager viewPager;
    NewsListService newsListService;

    /**
     * Parent category id sent with the request; 0 when the id extra is absent.
     */
    @Autowired(name = "id")
    int fatherId;

    /**
     * Compared with each returned category's id, not with list indexes, to choose the starting
     * tab.
     */
    @Autowired(name = "position")
    int selectId;
    FragmentStatePagerAdapter adapter;
    /**
     * Index into fragmentList of the tab to open; stays 0 when no returned id matches selectId.
     */
    int selectPos = 0;
    List<Fragment> fragmentList = new ArrayList<>();
    List<String> titles = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills fatherId, selectId and any other autowired fields; getServiceMore reads fatherId
        // and onSuccess reads selectId.
        ARouter.getInstance().inject(this);
        newsListService = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(NewsListService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_service_more;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //点击的动画效果
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                AnimUtils.changeTabSelect(tabLayout.getTitleView(position));
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Resets every title to 16 and then sets the selected one to 17 before animating it,
            // so only the current tab stands out.
            @Override
            public void onPageSelected(int position) {
                setNormal();//全部变成默认字体
                TextView textView = tabLayout.getTitleView(position);
                textView.setTextSize(17);
                AnimUtils.changeTabSelect(textView);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Reads fragmentList and titles directly, so pages appear only after onSuccess fills them
        // and calls notifyDataSetChanged.
        adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }


            // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged,
            // so the pages added after the fetch replace the empty initial state.
            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }


        };
        viewPager.setAdapter(adapter);
        // Links the tab strip to the pager; until data arrives the strip has no tabs.
        tabLayout.setViewPager(viewPager);

        getServiceMore();

    }

    /**
     * Walks titles and asks the strip for a view per index, so it must run only after the strip
     * has been rebuilt for the current titles.
     */
    private void setNormal() {
        for (int i = 0; i < titles.size(); i++) {
            TextView textView = tabLayout.getTitleView(i);
            textView.setTextSize(16);
        }
    }

    /**
     * The request runs on the io scheduler, retries a failure through RetryWithDelay(2, 1), and
     * delivers results on the main thread, so the lists and views are changed only on that thread.
     */
    public void getServiceMore() {
        newsListService
                .getServiceMore(1036, fatherId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<List<GovAffairListBean2.DataGovaffair>>>() {
                    @Override
                    public void onFail(Throwable throwable) {
                        System.out.println("");
                    }

                    @Override
                    public void onSuccess(BaseEntity<List<GovAffairListBean2.DataGovaffair>> baseEntity) {
                        System.out.println("");

                        // Category i yields one fragment, routed with its child list as the data
                        // argument, and one title, keeping index i aligned in both lists. For
                        // example, ids 5, 8, 9 with selectId 8 give selectPos 1; if several ids
                        // match, the last match wins.
                        for (int i = 0; i < baseEntity.getData().size(); i++) {
                            Fragment fragment = (Fragment) ARouter.getInstance().build("/news_two/news_service_fragment2_more").withParcelableArrayList("data", baseEntity.getData().get(i).getChild()).navigation();
                            fragmentList.add(fragment);
                            titles.add(baseEntity.getData().get(i).getName());
                            if (baseEntity.getData().get(i).getId() == selectId) {
                                selectPos = i;
                            }
                        }
                        // The adapter is refreshed first and the strip after it, so the strip is
                        // rebuilt for the new pages; setNormal then relies on those title views
                        // existing.
                        adapter.notifyDataSetChanged();
                        tabLayout.notifyDataSetChanged();
                        setNormal();
                        // Guards against an empty result, where there is no title view at index 0;
                        // the first tab is set to 19 whatever selectPos is.
                        if (!titles.isEmpty()) {
                            tabLayout.getTitleView(0).setTextSize(19);
                        }
                        // Opens the page of the matched category, or the first page when nothing
                        // matched.
                        tabLayout.setCurrentTab(selectPos);
                    }
                });
    }
}
