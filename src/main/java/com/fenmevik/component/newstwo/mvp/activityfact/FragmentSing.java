/*
 * Loads page 1 of the news list for the id in the fragment's arguments, shows its cover image and
 * plays the first mp4 of the first item in the first block. It then builds one tab per block, each
 * holding a list fragment reached through the "/news/sing_list_fragment" route with that block's
 * id and its index as "type". Those list fragments post stream URLs under the "singplay" EventBus
 * tag, and playEvent receives them on the main thread. statusView moves from loading to content,
 * or to error on failure. Visibility and lifecycle callbacks pause, resume and release the shared
 * JZVideoPlayer.
 */
package com.fenmevik.component.newstwo.mvp.activityfact;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.bzcoder.easyglide.EasyGlide;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = "/news/sing_fragment", name = "全球拉歌")
public class FragmentSing extends BaseLazyLoadFragment {

  /**
   * Set by ARouter's inject call from the "id" argument, and sent as the list id of the page-1
   * request.
   */
  @Autowired(name = "id")
  String SING_ID;

  /**
   * Used to track PointBehavior.JoinActivity once for each successful load.
   */
  @Autowired(name = "/mine/PointServiceSetting")
  PointService pointService;

  @BindView(R2.id.tab_layout)
  TabLayout tabLayout;
  @BindView(R2.id.view_pager)
  ViewPager viewPager;
  @BindView(R2.id.videoPlayer)
  CommonVideoView videoPlayer;
  @BindView(R2.id.statusId)
  LoadingLayout statusView;
  @BindView(R2.id.cover)
  AppCompatImageView cover;


  /**
   * Parallel to fragments: index i of both lists belongs to block i, and the pager adapter takes
   * its page count from this list.
   */
  private List<String> titles = new ArrayList<>();
  private List<BaseFragment> fragments = new ArrayList<>();
  /**
   * Kept so that a later initViewPager can remove the old listener before adding a new one,
   * instead of stacking listeners on the pager.
   */
  private TabLayout.TabLayoutOnPageChangeListener pageChangeListener;

  NewsListService service;

  @Override
  public void lazyLoadData() {
    requstSingData();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.newstwo_fragment_sing;
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
      // requstSingData calls this Retrofit service, so it must be set before any load runs.
      service = ArmsUtils.obtainAppComponentFromContext(mContext).repositoryManager().obtainRetrofitService(NewsListService.class);
      // Fills SING_ID and pointService.
      ARouter.getInstance().inject(this);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
      EventBus.getDefault().register(this);
      // Retry reruns the whole page-1 request, including the cover, video and tabs.
      statusView.setOnRetryClickListener(v -> requstSingData());
      statusView.showLoading();
  }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Until the base class flags the data as loaded, visibility changes leave playback alone.
        if (!isDataLoaded) {
            return;
        }
        if (isVisibleToUser && videoPlayer != null) {
            // These are static player calls, so they act on whichever JZVideoPlayer is current.
            // The videoPlayer null check only makes sure the views are bound.
            CommonVideoView.goOnPlayOnResume();
        } else if (!isVisibleToUser && videoPlayer != null) {
            JZVideoPlayer.goOnPlayOnPause();
        }
    }

    /**
     * 获取列表数据
     */
    public void requstSingData() {
        statusView.showLoading();
        // Fetches page 1 only, which feeds the cover, the first video and the tabs. Once the
        // retries run out, onFail shows the error view.
        service.getNewsList(SING_ID, null, 1)
      .subscribeOn(Schedulers.io())
      .retryWhen(new RetryWithDelay(2, 1))
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new BaseObserver<BaseEntity<NewsListEntity>>() {
          @Override
          public void onSuccess(BaseEntity<NewsListEntity> entity) {
              // A response that is unsuccessful or has no data changes nothing here, so the view
              // keeps its current state.
              if(entity.isSuccess()&&entity.getData()!=null){
                  if(statusView!=null){
                      statusView = (LoadingLayout) findViewById(R.id.statusId);
                      statusView.showContent();
                  }
                  final NewsListEntity data = entity.getData();
                    // Runs on every successful load, so each reload or retry that succeeds tracks
                    // the behavior again.
                    pointService.track(PointBehavior.JoinActivity,"");
                  //显示背景图
                  EasyGlide.loadImage(mContext, data.getCover(), cover);
                  //显示播放视频
                  try {
                      // get(0) throws when there is no block or no item. The catch below swallows
                      // this, so the page still shows its content, just without video.
                      String video_cdn = data.getBlock().get(0).getItems().get(0).getVideo_cdn();
                      List<NewsListEntity.BlockBean.ItemsBean.VideoFilesBean> video_files = data.getBlock().get(0).getItems().get(0).getVideo_files();
                      List<NewsListEntity.BlockBean.ItemsBean.VideosBean> videos = data.getBlock().get(0).getItems().get(0).getVideos();
                      // The videos list is checked first and video_files only when videos is
                      // empty. In either list, only the first entry whose format is "mp4" is
                      // played.
                      if (videos != null && videos.size() > 0) {
                          for (NewsListEntity.BlockBean.ItemsBean.VideosBean element : videos) {
                              if (element.getFormat().equals("mp4")) {
                                  //如果没有CDN，使用默认地址
                                  if (TextUtils.isEmpty(video_cdn)) {
                                      video_cdn = "http://v.videocdn.example";
                                  }
                                  // A path containing "http" anywhere is used as is. Any other
                                  // path gets the CDN prefix, so "/v/1.mp4" becomes the video_cdn
                                  // value followed by "/v/1.mp4".
                                  String url = element.getPath().contains("http") ? element.getPath() : video_cdn + element.getPath();
                                  playEvent(url);
                                  break;
                              }
                          }
                      } else if (video_files != null && video_files.size() > 0) {
                          for (NewsListEntity.BlockBean.ItemsBean.VideoFilesBean element : video_files) {
                              if (element.getFormat().equals("mp4")) {
                                  //如果没有CDN，使用默认地址
                                  if (TextUtils.isEmpty(video_cdn)) {
                                      video_cdn = "http://v.videocdn.example";
                                  }
                                  String url = element.getPath().contains("http") ? element.getPath() : video_cdn + element.getPath();
                                  playEvent(url);
                                  break;
                              }
                          }
                      }
                  }catch (Exception e){
                      e.printStackTrace();
                  }finally {
                      // Runs whether or not the video lookup threw, so the content view is shown
                      // either way.
                      statusView.showContent();
                  }
                  //显示列表
                  try {
                      initViewPager(data);
                  }catch (Exception e){
                      // A failure while building the tabs swaps the content for the error view,
                      // even if a video has already started.
                      statusView.showError();
                  }
              }
          }

          @Override
          public void onFail(Throwable t) {
              statusView.showError();
          }
      });
  }



    /**
     * 全球拉歌视频播放
     *  @param url
     */
    @Subscriber(mode = ThreadMode.MAIN,tag = "singplay")
    public void playEvent(String url){

        // Reached directly from onSuccess, and from list-row taps through the "singplay" tag. Each
        // call points the same player at the new URL and starts it.
        videoPlayer.setLive(false);
        videoPlayer.setVisibility(View.VISIBLE);
        videoPlayer.setUp(url, 0);
        videoPlayer.startVideo();
    }

  /**
   * Rebuilds the tabs from scratch. Clearing both lists first lets a reload replace the old pages
   * instead of adding to them.
   */
  private void initViewPager(final NewsListEntity entity) {
    fragments.clear();
    titles.clear();

    for (int i = 0; i < entity.getBlock().size(); i++) {
      // Each page is a list fragment given its block's id as a string, so a null id becomes
      // "null". It is also given "type" i, which marks the tab's position and lets sibling lists
      // tell one another apart.
      fragments.add((BaseFragment) ARouter.getInstance().build("/news/sing_list_fragment")
          .withString("id", entity.getBlock().get(i).getId() + "")
          .withInt("type", i)
          .navigation());
      titles.add(entity.getBlock().get(i).getName() + "");
    }

    // A new adapter on the child fragment manager is created on every rebuild.
    MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager());
    viewPager.setAdapter(adapter);
    // setupWithViewPager creates tabs from getPageTitle, and the loop below then swaps each tab
    // for a custom view.
    tabLayout.setupWithViewPager(viewPager);
    if (pageChangeListener != null) {
      viewPager.removeOnPageChangeListener(pageChangeListener);
    }
    pageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(tabLayout);
    viewPager.addOnPageChangeListener(pageChangeListener);

    for (int i = 0; i < tabLayout.getTabCount(); i++) {
      TabLayout.Tab tab = tabLayout.getTabAt(i);
      // The tab count equals the block count, so getBlock().get(i) lines up with tab i. The label
      // uses the raw name, while titles holds name + "".
      tab.setCustomView(R.layout.newstwo_item_tab_fragment_sing);
      TextView title = tab.getCustomView().findViewById(R.id.tab_name);
      title.setText(entity.getBlock().get(i).getName());
    }
  }

  /**
   * Reads the outer titles and fragments lists, which initViewPager fills to the same length.
   */
  class MyPagerAdapter extends FragmentPagerAdapter {

    public MyPagerAdapter(FragmentManager supportFragmentManager) {
      super(supportFragmentManager);
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return titles.get(position);
    }

    @Override
    public android.support.v4.app.Fragment getItem(int position) {
      return fragments.get(position);
    }

    @Override
    public int getCount() {
      return titles.size();
    }
  }


  @Override
  public void onPause() {
    super.onPause();
    // Pausing the fragment pauses the current video.
    JZVideoPlayer.goOnPlayOnPause();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Releases every player, so nothing keeps playing once this fragment is destroyed.
    JZVideoPlayer.releaseAllVideos();
  }
}
