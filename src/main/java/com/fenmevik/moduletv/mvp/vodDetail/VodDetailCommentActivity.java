/*
 * Shows one video item with its comment list and comment box. After ARouter fills id, title and
 * pointService, initData sets the title, starts the detail request and places the list and commit
 * fragments. When the detail arrives, loadVodDetail passes item data to the commit fragment; if
 * the item has video, it plays the first video and records a watch point. A successful commit
 * reloads the list, and playback is driven by static CommonVideoView calls on back press, pause
 * and destroy.
 */
package com.fenmevik.moduletv.mvp.vodDetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.BottomData;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentFragment;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.TvDataService;
import com.fenmevik.moduletv.mvp.vodDetail.entity.NewDetail;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@Route(path = "/tv/tv_detail_vod_comment_activity")
public class VodDetailCommentActivity extends BaseActivity {

  @Autowired(name = "id")
  int id;
  @Autowired(name = "title")
  String title;
  @Autowired(name = "/mine/PointServiceSetting")
  PointService pointService;
  /**
   * Assigned by VodDetailCommentActivity_ViewBinding from video_payerId and cleared again by its
   * unbind.
   */
  @BindView(R2.id.video_payerId) CommonVideoView videoView;
  /**
   * Retrofit service used only by requestVodDetail; it is set in setupActivityComponent.
   */
  TvDataService service;
  @BindView(R2.id.public_toolbar_title) TextView titleTextView;
  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Fills id, title and pointService from the launching intent and the route table; initData and
    // requestVodDetail read them.
    ARouter.getInstance().inject(this);
    service = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(TvDataService.class);

  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.tvtwo_activity_vod_detail_comment;
  }

  CommentFragment commentFragment;
  CommitCommentFragment commitCommentFragment;

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // A missing title extra shows as the text null, since string concatenation renders a null
    // reference that way.
    titleTextView.setText(""+title);
    // The result is delivered on the main thread after this method returns, so
    // commitCommentFragment, assigned below, already exists when loadVodDetail reads it.
    requestVodDetail();
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    // The list fragment takes the id as an int and lists the comments of key_str1, under which
    // the commit fragment below posts them (its commentUuid, the item id too).
    commentFragment = (CommentFragment) ARouter.getInstance().build("/common_page/common_page_comment_fragment").withInt("id",id)
        .withString("key_str1", String.valueOf(id)).navigation();

    transaction.replace(R.id.containerId,commentFragment);
    commitCommentFragment = (CommitCommentFragment) ARouter.getInstance()
        .build("/common_page/common_page_commit_comment_fragment").withString("id", String.valueOf(id)).navigation();
    // A successful post reloads the list so the new comment appears; a failed post changes nothing
    // on this page.
    commitCommentFragment.setOnCommitComment(new CommitCommentFragment.CommitCommentCallBack() {
      @Override public void onSuccess() {//提交成功的回调
        commentFragment.reload();
      }

      @Override public void onFailed() {//提交失败的回调

      }

    });
    transaction.replace(R.id.commit_comment_fragment_lay,commitCommentFragment);
    // Both fragment replacements take effect together in this one commit.
    transaction.commit();
  }

  private void requestVodDetail() {
    // Work runs on the io scheduler and results on the main thread, and the chain is disposed at
    // DESTROY so no callback reaches a destroyed activity.
    service.newDetail(id).subscribeOn(Schedulers.io()).observeOn(
        AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY))
        .subscribe(new BaseObserver<BaseEntity<NewDetail>>() {
      @Override
      public void onSuccess(BaseEntity<NewDetail> newsDetailBeanBaseEntity) {
        // A reply with isSuccess false or null data shows no message and leaves the page with no
        // video and no item data in the commit fragment.
        if (newsDetailBeanBaseEntity.isSuccess() && newsDetailBeanBaseEntity.getData() != null) {
          loadVodDetail(newsDetailBeanBaseEntity.getData());
        }
      }
      @Override
      public void onFail(Throwable e) {
        ToastUtils.showShort("未知错误");
      }
    });
  }
  /**
   * Set only when the item has video.
   */
  NewDetail mDetail;
  public void loadVodDetail(NewDetail detail) {
    // The first call sets the item the comments are posted under; the second passes the comment
    // and favourite flags, the third the share fields; all go to the same fragment.
    commitCommentFragment.setData(new BottomData().setId(String.valueOf(id)).setCommentUuid(String.valueOf(id)).setTitle(detail.getTitle()));
    commitCommentFragment.setData(String.valueOf(id),detail.canComment(),detail.isFavourite());
    commitCommentFragment.setData(detail.getWap_url(), detail.getTitle(), detail.getIntro(), detail.getThumb());
    // A getHas_video value above zero counts as having video, and then only the first entry of
    // getVideos is played.
    if (detail.getHas_video()>0){
      mDetail=detail;
      NewDetail.VideosBean videosBean = detail.getVideos().get(0);
      // A path containing http is used as it is; otherwise getVideo_cdn is put in front with
      // nothing added between, so a cdn value X and the path /v/1.mp4 give X/v/1.mp4.
      startPlay(detail.getTitle(),videosBean.getPath().contains("http")?videosBean.getPath():detail.getVideo_cdn() + videosBean.getPath(),false);
      // The point is recorded only if the service route resolved to an object, with the item id
      // passed as text.
      if (pointService != null) {
        pointService.track(PointBehavior.WatchVideo, "" + detail.getId());
      }
    }
  }

  /**
   * Sets the url on the bound player in normal window mode and then starts playback at once.
   */
  private void startPlay( String title,String url,boolean isLocal) {
    videoView.setUp(url, JZVideoPlayer.SCREEN_WINDOW_NORMAL);
    videoView.startVideo();
  }


  @Override
  public void onBackPressed() {
    // When backPress returns true the player has used the back press itself, so the activity stays
    // open.
    if (CommonVideoView.backPress())return;
    super.onBackPressed();
  }

  @Override
  protected void onPause() {
    super.onPause();
    CommonVideoView.goOnPlayOnPause();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Player release runs after the activity's own destroy handling.
    CommonVideoView.releaseAllVideos();
  }
}
