/*
 * Shows one tab's paged list of items for a block id, with pull-to-refresh and load-more,
 * appending the first block's items from each page. Tapping a row finds its first mp4 URL, posts
 * it under "singplay" for the player, marks that row selected and posts this list's type under
 * "clearOtherListStatus". Sibling lists receive that event and clear their own selection, so one
 * row is selected across all tabs. Bound rows open a detail route, share the item, or toggle a
 * like through newsService. PAGE is shared by every request path: lazy load and refresh reset it
 * to 1, load-more raises it, and a failed later page lowers it again.
 */
package com.fenmevik.component.newstwo.mvp.activityfact;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.commonservice.commonpage.NewsMediaService;
import com.fenmevik.component.commonservice.commonpage.OnNewsServiceCallBack;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.activityfact.holder.SingListHolder;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = "/news/sing_list_fragment", name = "全球拉歌")
public class FragmentSingList extends BaseLazyLoadFragment {

  /**
   * Filled from the "id" argument and sent as the list id for every page request.
   */
  @Autowired(name = "id")
  String id;
  /**
   * This tab's index among its siblings. Type 0 preselects the first row, and the value identifies
   * the sender in clear-selection events.
   */
  @Autowired(name = "type")
  int type;
  @Autowired(name = "/common_page/service/media_assets_like")
  NewsMediaService newsService;
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

  /**
   * The page that the next singData call requests. A value of 1 tells onSuccess to replace the
   * list rather than append to it.
   */
  private int PAGE = 1;
  /**
   * Created in initData and handed to the adapter, so changes made here show up after
   * notifyDataSetChanged.
   */
  List<NewsListEntity.BlockBean.ItemsBean> list;
  BaseRecyclerAdapter adapter;

  NewsListService service;

  @BindView(R2.id.recyclerView)
  RecyclerView mRecyclerView;
  @BindView(R2.id.loadingLayout)
  LoadingLayout loadingLayout;
  @BindView(R2.id.smartRefreshLayout)
  SmartRefreshLayout smartRefreshLayout;

  @Override
  public void lazyLoadData() {
    // Resetting to page 1 makes the response replace any rows already shown.
    PAGE = 1;
    loadingLayout.showLoading();
    singData();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.newstwo_fragment_sing_list;
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
      service = ArmsUtils.obtainAppComponentFromContext(mContext).repositoryManager().obtainRetrofitService(NewsListService.class);
      ARouter.getInstance().inject(this);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
      EventBus.getDefault().register(this);

      // LinkedList gives the adapter a live backing list that is cleared and refilled in place.
      list = new LinkedList<>();
      adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(list, R.layout.newstwo_item_sing_list) {
          @Override
          public BaseViewHolder createHolder(View itemView, int i, int i1) {
              return new SingListHolder(itemView);
          }
      };
      mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
      mRecyclerView.setAdapter(adapter);
      // Retry requests whatever PAGE currently holds.
      loadingLayout.setOnRetryClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              singData();
          }
      });

      adapter.setOnItemClickListener(position -> {
          NewsListEntity.BlockBean.ItemsBean element = list.get(position);
          // The CDN fallback is applied once, before both loops, so any relative path gets a
          // prefix.
          String video_cdn = element.getVideo_cdn();
          //如果没有CDN，使用默认地址
          if(StringUtils.isEmpty(video_cdn)){
              video_cdn = "http://v.videocdn.example";
          }

          // The videos list takes priority over video_files. If a non-empty list has no "mp4"
          // entry, nothing is posted, but the row still becomes selected below.
          if (element.getVideos()!=null&&element.getVideos().size()>0) {
              for (NewsListEntity.BlockBean.ItemsBean.VideosBean ele : element.getVideos()) {
                  if (ele.getFormat().equals("mp4")) {
                      String url = ele.getPath().contains("http") ? ele.getPath() : video_cdn + ele.getPath();
                      EventBus.getDefault().post(url,"singplay");
                      break;
                  }
              }
          } else if (element.getVideo_files()!=null&&element.getVideo_files().size()>0) {
              for (NewsListEntity.BlockBean.ItemsBean.VideoFilesBean element1 : element.getVideo_files()) {
                  if (element1.getFormat().equals("mp4")) {
                      String url = element1.getPath().contains("http") ? element1.getPath() : video_cdn + element1.getPath();
                      EventBus.getDefault().post(url,"singplay");
                      break;
                  }
              }
          }else{
              // A row with neither list only shows a toast and returns, so the selection is left
              // unchanged.
              ToastUtils.showShort("该节目暂无视频资源");
              return ;
          }

          //更改图标
          for (NewsListEntity.BlockBean.ItemsBean element1 : list) {
              element1.setSelect(false);
          }
          element.setSelect(true);
          adapter.notifyDataSetChanged();

          // Every other list clears its selection, and this list ignores the event because the
          // type matches its own.
          EventBus.getDefault().post(type, "clearOtherListStatus");
      });

      adapter.setOnBindListener(new BaseRecyclerAdapter.OnBindListener<NewsListEntity.BlockBean.ItemsBean, SingListHolder>() {
          @Override
          public void onBind(int position, final NewsListEntity.BlockBean.ItemsBean bean, SingListHolder holder) {
              // Listeners are set again on each bind, each capturing the current bean, so a
              // recycled holder acts on its new row.
              holder.comment.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      ARouter.getInstance().build("/news/sing_detail_activity").withString("id",bean.getId()).navigation();
                  }
              });
              holder.share.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      // Shares the row's id, wap URL, intro, thumbnail and title under the Share
                      // behavior.
                      new ShareUtils(mContext, getChildFragmentManager()).doShare(PointBehavior.Share,
                              bean.getId(),
                              bean.getWap_url(), bean.getIntro(), null, bean.getThumb(), bean.getTitle(), null, null);
                  }
              });

              holder.like.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(final View v) {
                      // With no newsService the tap does nothing, and a logged-out user only gets
                      // a toast.
                      if(newsService!=null) {
                          if(!UserInfoContainer.isIsLogin()){
                              ToastUtils.showShort("请先登录");
                              return ;
                          }
                          // is_like 1 sends 2, and anything else sends 1. For example, with
                          // likes_fake 10 and is_like 0, the call sends 1, and a callback with
                          // isAdd true sets the count to 11, sets is_like to 1 and shows the
                          // selected icon.
                          newsService.likeMediaAssets(bean.getId(), bean.getIs_like() == 1 ? 2 : 1, new OnNewsServiceCallBack() {
                              @Override
                              public void likeMediaAssets(boolean isAdd) {
                                  // Assumes the clicked like view is a TextView, because its text
                                  // and drawable are updated in place.
                                  TextView tv = (TextView) v;
                                  if (isAdd) {
                                      bean.setLikes_fake(bean.getLikes_fake() + 1);
                                      bean.setIs_like(1);
                                      tv.setText(bean.getLikes_fake() + "");
                                      ViewUtil.setTextViewDrawPos(mContext, tv, R.drawable.like_select, "left", DisplayUtil.dp2px(mContext, 4.0F));
                                  } else {
                                      bean.setLikes_fake(bean.getLikes_fake() - 1);
                                      bean.setIs_like(0);
                                      tv.setText(bean.getLikes_fake() + "");
                                      ViewUtil.setTextViewDrawPos(mContext, tv, R.drawable.like_unselect, "left", DisplayUtil.dp2px(mContext, 4.0F));
                                  }
                              }
                          });
                      }
                  }
              });
          }
      });

      setOnRefreshLoadMoreListener();

  }

  private void  setOnRefreshLoadMoreListener(){
    smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The reload runs one second after the pull.
        refreshLayout.getLayout().postDelayed(new Runnable() {
          @Override
          public void run() {
            // Clears the no-more-data flag so load-more works again after a refresh.
            refreshLayout.setNoMoreData(false);
            PAGE = 1;
            singData();
          }
        }, 1000);
      }

      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.getLayout().postDelayed(new Runnable() {
          @Override
          public void run() {
            // The page is advanced before the request, and onFail steps it back if that request
            // fails.
            PAGE++;
            singData();
          }
        }, 1000);
      }
    });
  }

  /**
   * 获取列表数据
   */
  public void singData() {
    service.getNewsList(id, null, PAGE)
      .subscribeOn(Schedulers.io())
      .retryWhen(new RetryWithDelay(2, 1))
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new BaseObserver<BaseEntity<NewsListEntity>>() {
          @Override
          public void onSuccess(BaseEntity<NewsListEntity> entity) {
              NewsListEntity data = entity.getData();
              if (entity.isSuccess() && data != null) {
                  // Refresh is finished on every successful response, including load-more pages.
                  smartRefreshLayout.finishRefresh();
                  //加载显示
                  loadingLayout.showContent();
                  List<NewsListEntity.BlockBean.ItemsBean> items;
                  try {
                      // A response with no block shows the error view and leaves the list
                      // untouched.
                      items = data.getBlock().get(0).getItems();
                  } catch (Exception e) {
                      loadingLayout.showError();
                      return;
                  }
                  if (PAGE == 1) {
                      list.clear();
                      if (items.size() == 0) {
                          loadingLayout.showEmpty();
                          return;
                      }
                      //设置默认点击的状态
                      if (type == 0) {
                          items.get(0).setSelect(true);
                      }
                  }
                  //加载更多
                  if (null != data.getBlock() && data.getBlock().size() > 0 && data.getBlock().get(0).getItems().size() < 8) {
                      smartRefreshLayout.finishLoadMoreWithNoMoreData();
                      ToastUtils.showShort("没有更多数据了");
                  } else {
                      smartRefreshLayout.finishLoadMore();
                  }
                  // Rows are appended, which on page 1 follows the clear above.
                  list.addAll(items);
                  adapter.notifyDataSetChanged();
              } else {
                  // An unsuccessful or empty response takes the same path as a network failure.
                  onFail(new Exception(entity.getMsg()));
              }

          }

          @Override
          public void onFail(Throwable t) {
              smartRefreshLayout.finishRefresh();
              smartRefreshLayout.finishLoadMore();
              // A failed later page steps PAGE back, for example from 3 to 2, so the next
              // load-more asks for 3 again. A failed first page shows the error view.
              if (PAGE > 1) {
                  PAGE--;
              } else {
                  loadingLayout.showError();
              }
          }
      });
  }


    /**
     * 清除其他列表的选中状态
     *  @param type 发出事件的列表类型
     */
    @Subscriber(mode = ThreadMode.MAIN,tag = "clearOtherListStatus")
    public void clearOtherListStatusEvent(int type){
      // The sender skips itself, which keeps its new selection.
      if(type==this.type){
        return ;
      }
        // Clears every row's selection and redraws.
        for(NewsListEntity.BlockBean.ItemsBean bean:list){
            bean.setSelect(false);
            adapter.notifyDataSetChanged();
        }
    }

}
