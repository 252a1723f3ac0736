/*
 * Shows a paged list of recommended articles. The lazy first load, pull-to-refresh and the loading
 * view's retry button all call requestData(false), which restarts at page 1; load-more calls
 * requestData(true). Each response is mapped into NewsListEntity items and appended to itemsBeans,
 * the same list the adapter was built on, so notifyDataSetChanged redraws from it.
 * setupFragmentComponent must supply the service and initData must build the list, adapter and
 * listeners before the first requestData runs.
 */
package com.fenmevik.component.newstwo.mvp.recommend;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.list.holder.RecommendLeftImageItemHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.LinkedList;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * ARouter registers the fragment under this path so other modules can look it up without a class
 * reference.
 */
@Route(path = "/news/news_list_recomm_fragment")
public class RecommendFragment extends BaseLazyLoadFragment {

  @BindView(R2.id.recyclerView)  RecyclerView recyclerView;
  @BindView(R2.id.refreshLayout) SmartRefreshLayout refreshLayout;
  @BindView(R2.id.base_loading_view)  LoadingLayout LoadingView;
  /**
   * Last total reported by the server; load-more is switched off once the list size equals it.
   */
  int total;
  LinkedList<NewsListEntity.BlockBean.ItemsBean> itemsBeans;
  BaseRecyclerAdapter                        mAdapter;
  NewsListService service;
  /**
   * requestData increments page before use, but a non-load-more call resets it to 1, so the first
   * request still asks for page 1.
   */
  private int                         page = 1;

  /**
   * Parses each item's published_at string in the default time zone; it is only used in onSuccess,
   * which runs on the main thread after observeOn.
   */
  SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

  @Override
  public void lazyLoadData() {
    requestData(false);
  }


  @Override
  protected int getLayoutId() {
    return R.layout.newstwo_fragment_news;
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(NewsListService.class);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ARouter.getInstance().inject(this);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    itemsBeans = new LinkedList<>();
    mAdapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(itemsBeans, R.layout.newstwo_holder_recommend_sub_holder_left_image) {

      @Override
      public BaseViewHolder createHolder(View itemView, int type, int ViewType) {
        return new RecommendLeftImageItemHolder(itemView);
      }
    };
    recyclerView.setAdapter(mAdapter);
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    // Tells RecyclerView that adapter changes do not change its own size, so item updates skip a
    // full relayout of the list view.
    recyclerView.setHasFixedSize(true);
    // Keeps up to 20 off-screen holders bound so scrolling back does not rebind them.
    recyclerView.setItemViewCacheSize(20);

    refreshLayout.setOnRefreshListener(refreshLayout -> {
      requestData(false);
    });

    refreshLayout.setOnLoadMoreListener(refreshlayout -> {
      requestData(true);
    });


    LoadingView.setLoadingImage(R.drawable.loading_news_list);
    LoadingView.setOnRetryClickListener(view -> {
      requestData(false);
    });
  }

  /**
   * Load-more asks for the next page; a first load or a refresh starts again at page 1.
   */
  public void requestData(boolean isLoadMore) {
    // Example: after page 3, load-more requests page 4; a refresh instead overwrites this
    // increment with 1.
    page++;
    if (!isLoadMore) {
      page = 1;
      // Re-enables load-more after an earlier finishLoadMoreWithNoMoreData.
      refreshLayout.resetNoMoreData();
      itemsBeans.clear();
      // Clears and notifies before the request so old items vanish while the loading view shows.
      mAdapter.notifyDataSetChanged();
      LoadingView.showLoading();
    }

    // Asks for 10 items per page; RetryWithDelay resubscribes up to twice after an error before
    // onFail is reached.
    service.getReportComm(page, 10)
        .subscribeOn(Schedulers.io())
        .retryWhen(new RetryWithDelay(2, 1))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver<RecommendBean>() {
          @Override
          public void onSuccess(RecommendBean recommendBean) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();

            if (recommendBean != null && recommendBean.getData().size() != 0) {

              for (int i = 0; i < recommendBean.getData().size(); i++) {
                NewsListEntity.BlockBean.ItemsBean item = new NewsListEntity.BlockBean.ItemsBean();
                item.setThumb(recommendBean.getData().get(i).getExtra().getCover());
                try {
                  // Converts milliseconds to seconds, e.g. 1000500 ms becomes 1000; if parsing
                  // fails createdAt stays unset and the item is still added.
                  item.setCreatedAt(sdf.parse(recommendBean.getData().get(i).getPublished_at()).getTime() / 1000);
                } catch (ParseException e) {
                  e.printStackTrace();
                }
                // Displayed hit count is real_view × view_times + base_view, e.g. 50 × 2 + 30 =
                // 130.
                item.setHits_fake(recommendBean.getData().get(i).getReal_view() * recommendBean.getData().get(i).getView_times() + recommendBean.getData().get(i).getBase_view());
                item.setTitle(recommendBean.getData().get(i).getTitle());
                // Appending "" turns the numeric origin_id into the string id the item expects.
                item.setId(recommendBean.getData().get(i).getOrigin_id()+"");



                // Every mapped item is tagged "news" whatever its source.
                item.setType("news");
                itemsBeans.add(item);
              }
              total = recommendBean.getTotal();

              // Equality only: with total 23, pages of 10, 10 and 3 reach 23 and load-more stops.
              if (total == itemsBeans.size()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
              }

              mAdapter.notifyDataSetChanged();
              LoadingView.showContent();

            } else {
              // A null or empty response shows the empty view for a refresh and for a load-more
              // alike.
              LoadingView.showEmpty();
            }
          }

          @Override
          public void onFail(Throwable e) {
            if (isLoadMore) {
              // Undoes the earlier increment so the next load-more asks for the same page again.
              page--;
            }
            // The null check covers a response that arrives after unbind has cleared the view
            // fields.
            if (refreshLayout != null) {
              refreshLayout.finishRefresh();
              refreshLayout.finishLoadMore();
              LoadingView.showError();
            }

          }

        });
  }


}
