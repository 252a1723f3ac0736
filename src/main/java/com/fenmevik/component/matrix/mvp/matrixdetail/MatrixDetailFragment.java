/*
 * Loads one town record by id and turns its blocks into pager pages under a header of cover image,
 * logo and title. setupFragmentComponent supplies the Retrofit service, and initData injects the
 * router fields and attaches the adapter. lazyLoadData then calls requestData, which hands a
 * successful response to setData. listFragment is the same list object the adapter reads, so
 * setData changes it and then notifies the adapter. statusView shows loading, error, empty or
 * content depending on where the flow ends.
 */
package com.fenmevik.component.matrix.mvp.matrixdetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.widget.ImageView;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonservice.news.NewsService;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.matrix.R;
import com.fenmevik.component.matrix.R2;
import com.fenmevik.component.matrix.app.DataService;
import com.fenmevik.component.matrix.mvp.fragmentmatrix.entity.TownsDataBean;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;

import me.bzcoder.easyglide.EasyGlide;

@Route(path = "/matrix/detail_matrix_fragment")
public class MatrixDetailFragment extends BaseLazyLoadFragment
{
    private final static String subscribeStr = "+ 订阅";
    private final static String unsubscribeStr = "取消订阅";
    /**
     * Injected by ARouter.inject in initData and sent as the town id in requestData.
     */
    @Autowired(name = "id")
    String id;
    @BindView(R2.id.bg)
    AppCompatImageView bg;
    @BindView(R2.id.logo)
    ImageView logo;
    @BindView(R2.id.name)
    AppCompatTextView name;
    @BindView(R2.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.abl)
    AppBarLayout appBarLayout;
    @BindView(R2.id.vp)
    ViewPager viewPager;
    @BindView(R2.id.status_view)
    LoadingLayout statusView;
    /**
     * Set in setupFragmentComponent; requestData dereferences it, so that setup must come first.
     */
    DataService service;
    @Autowired(name = "/news_two/service/news_setting")
    NewsService newsService;
    /**
     * Passed by reference to MyPagerAdapter, so edits here are what the pager shows after
     * notifyDataSetChanged.
     */
    private LinkedList<Fragment> listFragment = new LinkedList<>();
    private MyPagerAdapter adapter;
    @Autowired(name = "title")
    String titleName;

    public boolean isUpdate = false;

    @Override
    public void lazyLoadData()
    {
        requestData();
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.matrix_fragment_matrix_detail;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent)
    {
        // Resolves DataService through the host activity's AppComponent rather than through the
        // appComponent argument.
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState)
    {
        // Must run before the next line, which reads the injected titleName.
        ARouter.getInstance().inject(this);
        name.setText(titleName);
        // Keeps up to three pages on each side of the current one alive instead of destroying
        // them.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener()
        {
            @Override
            public void onPageSelected(int position)
            {
                // A player still preparing or switching URL when the page changes is released
                // outright. goOnPlayOnPause is then called on every page change.
                if (JZVideoPlayerManager.getCurrentJzvd() != null && (JZVideoPlayerManager.getCurrentJzvd().currentState == JZVideoPlayer.CURRENT_STATE_PREPARING || JZVideoPlayerManager.getCurrentJzvd().currentState == JZVideoPlayer.CURRENT_STATE_PREPARING_CHANGING_URL))
                {
                    CommonVideoView.releaseAllVideos();
                }
                CommonVideoView.goOnPlayOnPause();
            }
        });

        adapter = new MyPagerAdapter(getChildFragmentManager(), listFragment);
        viewPager.setAdapter(adapter);
        // Retry re-runs the whole request, which starts again by showing the loading state.
        statusView.setOnRetryClickListener(view -> requestData());

    }

    /**
     * Shows loading, then fetches on the io scheduler and handles the result on the main thread.
     * No network, a response that is not successful, and a request error all end in the error
     * view.
     */
    void requestData()
    {
        statusView.showLoading();
        if (NetUtils.isConnected(Utils.getApp()))
        {
            service.town(id).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity<TownsDataBean>>()
                    {
                        @Override
                        public void onSuccess(BaseEntity<TownsDataBean> bean)
                        {
                            if (bean.isSuccess())
                            {
                                setData(bean.getData());
                            } else
                            {
                                statusView.showError();
                            }
                        }

                        @Override
                        public void onFail(Throwable throwable)
                        {
                            statusView.showError();
                        }
                    });
        } else
        {
            statusView.showError();
        }
    }

    public void setData(TownsDataBean bean)
    {
        // Clears and notifies first, so that on a retry the adapter stops reporting the pages from
        // the earlier load.
        listFragment.clear();
        adapter.notifyDataSetChanged();
        // The header images load before the block check, so the cover and logo still appear when
        // the empty view is shown.
        EasyGlide.loadImage(getContext(), bean.getCover(), bg, R.drawable.matrix_ico_detail_bg);
        EasyGlide.loadCircleImage(getContext(), bean.getLogo(), logo, R.drawable.matrix_ico_default_logo);

        LinkedList<TownsDataBean.BlockBean> block = bean.getBlock();
        // A null or empty block list leaves the pager with no pages and shows the empty state.
        if (block == null || block.size() == 0)
        {
            statusView.showEmpty();
            return;
        }
        LinkedList<String> titles = new LinkedList<>();
        for (TownsDataBean.BlockBean blockBean : block)
        {
            // Only types 45 and 65 make pages, and the rest are skipped. Blocks [45 "A", 99 "B",
            // 65 "C"] give two pages titled ["A", "C"]. A title is added only with its fragment,
            // so titles and listFragment stay aligned by index.
            switch (blockBean.getType())
            {
                case 45:  //新闻
                    Fragment fragment = newsService.getNewsListFragment(blockBean.getId(), blockBean.getName());
                    if (fragment != null)
                    {
                        listFragment.add(fragment);
                        titles.add(blockBean.getName());
                    }

                    break;
                case 65: //简介
                    LinkedList<TownsDataBean.BlockBean.ItemsBean> items = blockBean.getItems();
                    // Uses only the first item's id; a null or empty items list adds no page.
                    if (items != null && items.size() > 0)
                    {
                        // This local id hides the field id within this case.
                        String id = items.get(0).getId();
                        Fragment intro = (Fragment) ARouter.getInstance().build("/matrix/intro_fragment").withString("id", id).withString("title", titleName).navigation();
                        if (intro != null)
                        {
                            listFragment.add(intro);
                            titles.add(blockBean.getName());
                        }
                    }
                    break;
            }
        }
        // Content is shown even if no block made a page, in which case the tabs are not set up.
        statusView.showContent();
        if (titles.size() > 0)
        {
            // titles and listFragment grew together, so the title array matches the adapter's page
            // count.
            adapter.notifyDataSetChanged();
            tabLayout.setViewPager(viewPager, titles.toArray(new String[titles.size()]));
        }
    }

    /**
     * Count and items both follow the shared list, so setData must notify after changing it.
     */
    class MyPagerAdapter extends FragmentPagerAdapter
    {
        private LinkedList<Fragment> listFragment;

        public MyPagerAdapter(FragmentManager fm, LinkedList<Fragment> list)
        {
            super(fm);
            listFragment = list;
        }

        @Override
        public Fragment getItem(int position)
        {
            return listFragment.get(position);
        }

        @Override
        public int getCount()
        {
            return listFragment.size();
        }
    }

}
