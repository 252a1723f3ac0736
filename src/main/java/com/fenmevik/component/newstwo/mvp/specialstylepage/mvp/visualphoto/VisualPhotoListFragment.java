/*
 * Builds a tabbed pager of news lists for one routed id. setupFragmentComponent obtains the
 * Retrofit NewsListService and injects the routed extras. lazyLoadData later fetches page 1 for
 * that id on an IO thread and handles the reply on the main thread. Each block in the reply adds
 * one tab title and one news list fragment, in the same order, and the pager adapter reads both
 * lists by the same position.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.visualphoto;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

@Route(path = "/news/visual_photo_list_fragment",name = "赏图片")
public class VisualPhotoListFragment extends BaseLazyLoadFragment {

    @BindView(R2.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.viewPager)
    ViewPager        viewPager;
    @BindView(R2.id.loadingView)
    LoadingLayout loadingView;

    /**
     * Created only after the first successful response; null before that.
     */
    MyPagerAdapter adapter;

    /**
     * Parallel lists: index i of titles names the fragment at index i of listFragment, so both
     * must grow together.
     */
    List<Fragment> listFragment = new ArrayList<>();
    List<String> titles        = new ArrayList<>();

    /**
     * Set in setupFragmentComponent; lazyLoadData needs it, so that setup has to come first.
     */
    NewsListService service;
    @Autowired(name = "id")
    String id;
    @Autowired(name = "type")
    String type;
    @Autowired(name = "name")
    String name;

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_visual_list;
    }

    @Override
    public void lazyLoadData() {
        // bindUntilEvent disposes the request when the view is destroyed, so onSuccess does not
        // run against views that are gone.
        service.getNewsList(id, null, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<BaseEntity<NewsListEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<NewsListEntity> response) {
                        // An empty block list still installs an adapter, leaving the pager with no
                        // pages; a null one makes the loop throw.
                        LinkedList<NewsListEntity.BlockBean> block = response.getData().getBlock();

                        for (NewsListEntity.BlockBean bean : block) {
                            titles.add(bean.getName());
                            // The child fragment is resolved by route path. Integer.parseInt turns
                            // a block id such as "12" into 12, and a non-numeric id throws
                            // NumberFormatException inside onSuccess.
                            Fragment fragment = (Fragment) ARouter.getInstance()
                                    .build("/news_two/news_list_fragment")
                                    .withInt("id", Integer.parseInt(bean.getId()))
                                    .withString("name", bean.getName())
                                    .navigation();
                            listFragment.add(fragment);
                        }
                        // The child fragment manager ties the pages to this fragment's lifecycle
                        // rather than the activity's.
                        adapter = new MyPagerAdapter(getChildFragmentManager(), listFragment, titles);
                        viewPager.setAdapter(adapter);
                        // Keeps up to two pages on each side of the current one alive, so nearby
                        // tabs are not rebuilt when swiped back to.
                        viewPager.setOffscreenPageLimit(2);
                        // Must follow setAdapter, since the tab layout builds its tabs from the
                        // pager's adapter.
                        tabLayout.setViewPager(viewPager);
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                });
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        service = ArmsUtils.obtainAppComponentFromContext(getContext()).repositoryManager().obtainRetrofitService(NewsListService.class);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Holds references to the fragment's own lists rather than copies, so the page count and
     * titles follow whatever those lists contain.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;
        private List<String>   mTitle;

        public MyPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments, List<String> mTitle) {
            super(fragmentManager);
            this.fragments = fragments;
            this.mTitle = mTitle;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitle.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
