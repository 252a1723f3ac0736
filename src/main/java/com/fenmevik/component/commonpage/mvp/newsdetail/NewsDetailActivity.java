/*
 * Shows one news item: the news id from the intent or from deep-link parameters goes to the
 * presenter, and the view callbacks setNewsView and setBottomStatus load the item's web page and
 * fill the comment and share bar fragment. Audio attached to the item can be played in two ways,
 * through the shared global floating player (toolbar action button) or through a bound MP3Service
 * with a foldable in-page bar. mNewDetail, stored by setNewsView, is read by the share handlers,
 * the player setup and the bottom bar, so those paths assume the detail has loaded. onResume and
 * onPause bracket a dwell-time report, and onDestroy releases the web view, the service binding
 * and the player listener.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.base.BaseDeepLinkActivity;
import com.fenmevik.component.commonpage.base.entity.BottomData;
import com.fenmevik.component.commonpage.mvp.audioservice.MP3Service;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.GlobalMp3PlayerManger;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.bean.BasePlayInfo;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.player.IPlayerListener;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.player.IPlayerView;
import com.fenmevik.component.commonpage.mvp.newsdetail.di.DaggerNewsDetailComponent;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewDetail;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewsBottomStatus;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewsDetail;
import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;
import com.fenmevik.component.commonpage.mvp.webview.NewMyX5Util;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.commonsdk.user.LoginUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.mine.MineService;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.smtt.sdk.ValueCallback;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

@Route(path = "/common_page/common_page_news_detail_activity")
public class NewsDetailActivity extends BaseDeepLinkActivity<NewsDetailPresenter> implements
    NewsDetailContract.View, CommentContract.View {

  @BindView(R2.id.audio_container)
  RelativeLayout audioContainer;
  @BindView(R2.id.audio_fold)
  AppCompatImageView audioFold;
  @BindView(R2.id.audio_status)
  AppCompatImageView audioStatus;
  @BindView(R2.id.public_toolbar_action)
  AppCompatImageView mAudioSwitch;
  @BindView(R2.id.mCurrentTime)
  AppCompatTextView mCurrentTime;
  @BindView(R2.id.mTotalTime)
  AppCompatTextView mTotalTime;
  @BindView(R2.id.webView)
  MyX5WebView webView;
  @BindView(R2.id.public_toolbar_menu)
  RelativeLayout publicToolbarMenu;
  @BindView(R2.id.mTXCloudVideoView)
  TXCloudVideoView mTXCloudVideoView;
  /**
   * True while the in-page MP3Service bar is in its playing state; clicks on audio_status switch
   * between showAnimate and closeAnimate based on it.
   */
  private boolean isRunning = false;
  /**
   * Whether the audio bar is slid in (true) or folded out to the left (false).
   */
  private boolean isOpen = true;
  /**
   * Fold distance in pixels, taken once from audioFold's left edge the first time showAnimate
   * runs; 0 means not yet measured, so folding before that moves the bar by 0.
   */
  private int translationX = 0;
  @Autowired(name = "/common_page/service/dispatch_page")
  DispatchCommonPageService dispatchNewsDetailService;
  @Autowired(name = "id")
  String newsId;
  @Autowired(name = "gs_channel_id")
  String gsChannelId;
  @Autowired(name = "gs_channel_name")
  String gsChannelName;
  @Autowired(name = "/mine/service/auto_login")
  MineService mineService;
  @BindView(R2.id.loadingLayout)
  LoadingLayout loadingLayout;

  /**
   * Bottom comment and share bar, created in initData; setBottomStatus and showReplyEditor require
   * it to exist.
   */
  CommitCommentFragment commitCommentFragment;
  /**
   * Set only once MP3Service has connected; it is null before that, so the pause and resume calls
   * check it first.
   */
  private MP3Service.AudioBinder mMyBinder;
  /**
   * Audio list of the loaded detail; setNewsView assigns it only when the list is non-empty, so it
   * stays null for items without audio.
   */
  private List<NewsDetail.ContentAudioBean> audios;
  /**
   * Non-null marks that bindService has been called; showAnimate binds only the first time and
   * afterwards resumes through the binder.
   */
  private Intent serviceIntent;
  NewMyX5Util.Builder builder;
  private AnimationDrawable animationDrawable;
  /**
   * Shared global player view, fetched by initPlayer; null means this screen has not yet attached
   * its listener.
   */
  private IPlayerView iPlayerView;
  @Autowired(name = "/mine/PointServiceSetting")
  PointService pointService;
  @Autowired(name = "gs_page_type")
  String gs_page_type;

  @Inject
  ShareUtils mShareUtils;

  /**
   * Keeps the toolbar audio icon in step with the global player: start and prepared run the frame
   * animation, pause, completion, error and stop restore the static icon, and info and progress
   * are ignored.
   */
  private IPlayerListener iPlayerListener = new IPlayerListener() {
    @Override
    public void onStart(IPlayerView iPlayerView) {
      startAudioSwitchAnimate();
    }

    @Override
    public void onPrepared(IPlayerView iPlayerView) {
      startAudioSwitchAnimate();
    }

    @Override
    public void onPause(IPlayerView iPlayerView) {
      mAudioSwitch.setBackgroundResource(R.drawable.ico_audio_switch);
    }

    @Override
    public void onCompleted(IPlayerView iPlayerView) {
      mAudioSwitch.setBackgroundResource(R.drawable.ico_audio_switch);
    }

    @Override
    public void onError(IPlayerView iPlayerView, long l, long l1) {
      mAudioSwitch.setBackgroundResource(R.drawable.ico_audio_switch);
    }

    @Override
    public void onStop(IPlayerView iPlayerView) {
      mAudioSwitch.setBackgroundResource(R.drawable.ico_audio_switch);
    }

    @Override
    public void onInfo(IPlayerView iPlayerView, long l, long l1) {

    }

    @Override
    public void onProgress(IPlayerView iPlayerView, long l, long l1) {

    }
  };

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Dagger injection runs first so mPresenter and mShareUtils exist; both the view and
    // commentView bindings point at this activity, which implements both contracts.
    DaggerNewsDetailComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .commentView(this)
        .build()
        .inject(this);

    // Fills newsId, the channel fields, gs_page_type and the three services from the intent extras
    // and routes.
    ARouter.getInstance().inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.commonpage_activity_commonpage_news_detail;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {

    super.initData(savedInstanceState);
    publicToolbarMenu.setVisibility(View.VISIBLE);

    // The loading view stays up until hideLoading switches it to content or showError to the error
    // state.
    loadingLayout.setLoadingImage(R.drawable.loading_news_detail);
    loadingLayout.showLoading();
    // Retry asks for the same id again; Integer.parseInt requires newsId to be a decimal string,
    // e.g. "123" gives 123, and throws NumberFormatException for null or other text.
    loadingLayout.setOnRetryClickListener(view -> NewsDetailActivity.this.mPresenter.getNewsDetail(Integer.parseInt(newsId)));

    mPresenter.getNewsDetail(Integer.parseInt(newsId));

    //加载评论
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

    // The fragment is built through ARouter with the same id and channel extras, and the cast
    // assumes that route resolves to a CommitCommentFragment.
    commitCommentFragment = (CommitCommentFragment)
        ARouter.getInstance()
            .build("/common_page/common_page_commit_comment_fragment")
            .withString("id", newsId)
            .withString("gs_channel_id", gsChannelId)
            .withString("gs_channel_name", gsChannelName)
            .navigation();

    // Only success shows a toast; failure shows nothing.
    commitCommentFragment.setOnCommitComment(new CommitCommentFragment.CommitCommentCallBack() {
      @Override
      public void onSuccess() {
        ToastUtils.showShort("评论成功");
      }

      @Override
      public void onFailed() {

      }
    });

    // replace puts the fragment into commit_comment_fragment_lay, removing any fragment already
    // placed there.
    transaction
        .replace(R.id.commit_comment_fragment_lay, commitCommentFragment);

    transaction.commit();
  }


  /**
   * With no player attached yet, the click loads this item's first audio into the global player
   * and starts it; later clicks show the floating window again if hidden and toggle between play
   * and pause.
   */
  private void startOrPauseGlobalMp3() {
    if(iPlayerView == null){
      showPlayerViewInWindow();
      return;
    }
    if(!GlobalMp3PlayerManger.getInstance().isViewShowInWindow()){
      GlobalMp3PlayerManger.getInstance().showInWindow();
    }
    if (iPlayerView.isPlaying()) {
      iPlayerView.pause();
    } else {
      iPlayerView.start();
    }
  }

  /**
   * Requires audios to be non-empty and mNewDetail loaded, which holds when the toolbar button was
   * made visible by setNewsView. Whatever the global player was playing is stopped before this
   * item's first track, cover and title are set and started.
   */
  private void showPlayerViewInWindow() {
    initPlayer();
    BasePlayInfo bean = new BasePlayInfo();
    bean.setUrl(audios.get(0).getPath());
    bean.setPic(mNewDetail.getCover());
    bean.setTitle(mNewDetail.getTitle());
    //停止当前的播放
    iPlayerView.stop();
    GlobalMp3PlayerManger.getInstance().setPlayData(bean);
    GlobalMp3PlayerManger.getInstance().showInWindow();
    iPlayerView.start();
  }

  /**
   * Attaches this screen's listener to the shared global player; if it is already playing, the
   * icon animation is started at once so the icon matches the current state.
   */
  private void initPlayer() {
    iPlayerView = GlobalMp3PlayerManger.getInstance().getiPlayerView();
    iPlayerView.setPlayerListener(iPlayerListener);
    if (iPlayerView.isPlaying()) {
      startAudioSwitchAnimate();
    }
  }

  @Override
  protected void managerParams(Map<String, String> dispatchParamsMap) {
    newsId = dispatchParamsMap.get("id");
  }

  @Override
  public void setView(NewDetail entity) {

  }

  @Override
  public Activity getActivity() {
    return this;
  }

  @Override
  public void showLoading() {
    loadingLayout.showLoading();
  }

  @Override
  public void hideLoading() {
    loadingLayout.showContent();
  }

  @Override
  public void showError() {
    loadingLayout.showError();
  }


  @Override
  public void showMessage(@NonNull String message) {
    // Preconditions.checkNotNull throws on a null message before the snackbar is shown.
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }


  /**
   * Runs when an EventBus event tagged event_comment_dialog arrives; without a session it opens
   * login instead of the editor. content needs a numeric part after its first '&', e.g. "reply&42"
   * gives fatherId 42, while text without '&' makes index 1 out of range.
   */
  @Subscriber(tag = "event_comment_dialog")
  public void showReplyEditor(String content) {
    if (TextUtils.isEmpty(getSessionId())) {
      LoginUtil.login();
    } else {
      String fatherId = content.split("&")[1];
      // Sends the current session id into the page's script before the editor opens; the returned
      // value is ignored.
      webView.evaluateJavascript("javascript:setSessionId('" + getSessionId() + "')",
          new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {

            }
          });

      commitCommentFragment.setFatherId(Integer.parseInt(fatherId));
      commitCommentFragment.showEditComment();
    }
  }

  @Override
  public void killMyself() {
    finish();
  }

  private NewsDetail mNewDetail;

  /**
   * Stores the detail for the other handlers, records a ReadNews point when the point service
   * resolved, and loads the wap page only when a URL is given.
   */
  @Override
  public void setNewsView(NewsDetail mNewDetail) {
    this.mNewDetail = mNewDetail;
    if (null != pointService) {
      pointService.track(PointBehavior.ReadNews, mNewDetail.getId() + "");
    }
    if (!TextUtils.isEmpty(mNewDetail.getWapUrl())) {

      builder = NewMyX5Util.getInstance(webView, this);
      builder
          .loadUrl(mNewDetail.getWapUrl())
          .setDefaultWebSettings();
      // JavaScript must be on for the javascript: calls this screen later makes into the page.
      webView.getSettings().setJavaScriptEnabled(true);
    }

    hideLoading();
//设置顶栏的广播音频初始化

    if (mNewDetail.getContentAudio() != null && mNewDetail.getContentAudio().size() > 0) {
      //判断是否正在播放同一个资源
      if (GlobalMp3PlayerManger.getInstance()
          .queryInWindowByPlayUrl(mNewDetail.getContentAudio().get(0).getPath())) {
        // When the global player already holds this item's first track, the listener is attached
        // now so the icon reflects that playback; otherwise the player is attached on the first
        // toolbar click.
        initPlayer();
      }
      mAudioSwitch.setVisibility(View.VISIBLE);
      audios = mNewDetail.getContentAudio();
    } else {
      mAudioSwitch.setVisibility(View.GONE);
    }
    String sessionId = getSessionId();
    // Passes the session id, "" when logged out, to the page through a javascript: URL.
    webView.loadUrl("javascript:setSessionId('" + sessionId + "')");
  }

  /**
   * Merges the loaded detail with the like and favourite status into the bar's data, so mNewDetail
   * must already be set. Comments are allowed unless allowComment is 2, the count starts at 0, and
   * the live flag is true when type equals "multilive".
   */
  @Override
  public void setBottomStatus(NewsBottomStatus newsBottomStatus) {
    hideLoading();
    commitCommentFragment.setData(new BottomData()
        .setId(mNewDetail.getId() + "")
        .setCommentUuid(mNewDetail.getCommentUuid())
        .setTitle(mNewDetail.getTitle())
        .setCanComment(mNewDetail == null || mNewDetail.getAllowComment() != 2)
        .setCollect(newsBottomStatus.isFavorites())
        .setCommentCounts(0)
        .setLike(newsBottomStatus.isLikes())
        .setDate(mNewDetail.getCreatedAt() + "")
        .setDataType(mNewDetail.getType())
        .setShareUrl(mNewDetail.getShareUrl())
        .setShareTitle(mNewDetail.getTitle())
        .setShareContent(mNewDetail.getIntro())
        .setImgUrl(mNewDetail.getCover())
        .setSource(mNewDetail.getSource())
        .setShowLive(mNewDetail.getType().equals("multilive"))
        .setCommentUrl(mNewDetail.getCommentUrl()));
  }

  @Override
  public void loadComment(CommentEntity entity) {

  }

  @Override
  public void loadErrorComment() {

  }

  /**
   * Turns a null or empty stored session into "", so callers can test it with TextUtils.isEmpty
   * and concatenate it without producing "null".
   */
  public String getSessionId() {
    return TextUtils.isEmpty(UserConfigUtil.getSessionId()) ? "" : UserConfigUtil.getSessionId();
  }

  @Override
  public FragmentManager getNewsDetailFragmentManager() {
    return getSupportFragmentManager();
  }


  /**
   * Dispatches on the clicked view's id. The four share buttons pass the same detail fields and
   * differ only in the platform name, while the toolbar menu uses the longer overload that adds
   * date, source and the live flag; every share branch reads mNewDetail.
   */
  @OnClick({R2.id.share_wechat, R2.id.share_wechat_moments, R2.id.share_qq, R2.id.share_sinaweibo,
      R2.id.public_toolbar_menu, R2.id.public_toolbar_action,
      R2.id.audio_status, R2.id.audio_fold})
  public void onViewClicked(View view) {
    int viewId = view.getId();
    if (viewId == R.id.share_wechat) {//微信
      mShareUtils.doShare(PointBehavior.Share, mNewDetail.getId() + "", mNewDetail.getShareUrl(), mNewDetail.getIntro(),
          null, mNewDetail.getCover(), mNewDetail.getTitle(), Wechat.NAME, gsChannelId, gsChannelName);
    } else if (viewId == R.id.share_wechat_moments) {//朋友圈
      mShareUtils.doShare(PointBehavior.Share, mNewDetail.getId() + "", mNewDetail.getShareUrl(), mNewDetail.getIntro(),
          null, mNewDetail.getCover(), mNewDetail.getTitle(), WechatMoments.NAME, gsChannelId, gsChannelName);
    } else if (viewId == R.id.share_qq) {//QQ
      mShareUtils.doShare(PointBehavior.Share, mNewDetail.getId() + "", mNewDetail.getShareUrl(), mNewDetail.getIntro(),
          null, mNewDetail.getCover(), mNewDetail.getTitle(), QQ.NAME, gsChannelId, gsChannelName);
    } else if (viewId == R.id.share_sinaweibo) {//新浪微博
      mShareUtils.doShare(PointBehavior.Share, mNewDetail.getId() + "", mNewDetail.getShareUrl(), mNewDetail.getIntro(),
          null, mNewDetail.getCover(), mNewDetail.getTitle(), SinaWeibo.NAME, gsChannelId, gsChannelName);
    } else if (viewId == R.id.public_toolbar_menu) {//顶部分享
      mShareUtils.doShare(PointBehavior.Share, mNewDetail.getId() + "", mNewDetail.getShareUrl(),
          mNewDetail.getIntro(), null, mNewDetail.getCover(), mNewDetail.getTitle(), mNewDetail.getCreatedAt() + "",
          mNewDetail.getSource(), mNewDetail.getType().equals("multilive"), gsChannelId, gsChannelName);
    } else if (viewId == R.id.public_toolbar_action) {
      startOrPauseGlobalMp3();
    } else if (viewId == R.id.audio_status) {
      if (isRunning) {
        closeAnimate();
      } else {
        showAnimate();
      }
    } else if (viewId == R.id.audio_fold) {
      // Folding slides the bar left by translationX over 200 ms and swaps the arrow icon;
      // unfolding returns it to 0.
      if (isOpen) {
        //收起
        audioContainer.animate().translationX(-translationX).setDuration(200);
        audioFold.setImageResource(R.drawable.commonpage_audio_push_out);
        isOpen = false;
      } else {
        audioContainer.animate().translationX(0).setDuration(200);
        audioFold.setImageResource(R.drawable.commonpage_audio_pull_in);
        isOpen = true;
      }
    }
  }

  /**
   * The background must be set to the animation drawable before the cast, since getBackground
   * returns whichever resource was set last.
   */
  private void startAudioSwitchAnimate() {
    mAudioSwitch.setBackgroundResource(R.drawable.public_anim_audio);
    animationDrawable = (AnimationDrawable) mAudioSwitch.getBackground();
    animationDrawable.start();
  }

  /**
   * Resets first through closeAnimate, then starts the icon animation and shows the bar. The first
   * call binds MP3Service with BIND_AUTO_CREATE, and playback begins in onServiceConnected; later
   * calls resume through the binder once it is connected.
   */
  private void showAnimate() {
    closeAnimate();
    startAudioSwitchAnimate();
    audioContainer.setVisibility(View.VISIBLE);
    if (translationX == 0) {
      // Measured after the bar is made visible, and kept for all later folds.
      translationX = audioFold.getLeft();
    }
    if (serviceIntent == null) {
      serviceIntent = new Intent(NewsDetailActivity.this, MP3Service.class);
      bindService(serviceIntent, mServiceConnection, BIND_AUTO_CREATE);
    } else {
      if (mMyBinder != null) {
        mMyBinder.resumeAudio();
      }
    }
    audioStatus.setImageResource(R.drawable.commonpage_audio_stop);
    isRunning = true;
  }

  /**
   * Stops the icon animation, pauses service audio if connected and shows the start icon again;
   * both the drawable and the binder are null-checked, so it also runs before any playback began.
   */
  private void closeAnimate() {
    if (null != animationDrawable) {
      animationDrawable.stop();
    }
    mAudioSwitch.setBackgroundResource(R.drawable.ico_audio_switch);
    if (mMyBinder != null) {
      mMyBinder.pauseAudio();
    }
    audioStatus.setImageResource(R.drawable.commonpage_audio_start);
    isRunning = false;
  }

  /**
   * On connect, keeps the binder and, when this item has audio, registers the progress listener
   * and plays the first track into mTXCloudVideoView; without audio the binder is kept but nothing
   * plays.
   */
  private ServiceConnection mServiceConnection = new ServiceConnection() {
    @Override
    public void onServiceConnected(ComponentName componentName, IBinder service) {
      mMyBinder = (MP3Service.AudioBinder) service;
      if (null != audios) {
        mMyBinder.setListener(listener);
        LogUtils.v("---lzq", "onServiceConnected:" + audios.get(0).getPath());
        mMyBinder.playAudio(audios.get(0).getPath(), mTXCloudVideoView);
      }

    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
    }
  };

  /**
   * Progress callback from MP3Service: fills the time labels as current and "/" plus total, and
   * end() returns the controls to their stopped state through closeAnimate.
   */
  private MP3Service.AudioListener listener = new MP3Service.AudioListener() {
    @Override
    public void updateVideoProgress(int currentPosition, int totalDuration) {
      mCurrentTime.setText(DateFormatUtils.formattedTime(currentPosition - 1));
      mTotalTime.setText("/" + DateFormatUtils.formattedTime(totalDuration));
    }

    @Override
    public void end() {
      closeAnimate();
    }
  };

  @Override
  public void onBackPressed() {
    // When CommonVideoView.backPress() reports true, the activity stays open and the default back
    // handling is skipped.
    if (CommonVideoView.backPress()) {
      return;
    }
    super.onBackPressed();
  }

  @Override
  protected void onPause() {
    // Ends the dwell-time event begun in onResume, with the same code and fields plus title, link,
    // the web view's page percent and elapsed time. Duration is whole seconds from time, e.g.
    // 125400 ms elapsed gives 125; title and link fall back to "" before the detail loads.
    super.onPause();
    webView.onPause();
    GsReportData entity = new GsReportData()
        .setEventCode("APS0010")
        .setEventName("页面停留时长")
        .setPageType("新闻详情页")
        .setEventChannelClassId(gsChannelId)
        .setEventChannelClassName(gsChannelName)
        .setSelfObjectId(newsId)
        .setEventObjectType("C01")
        .setEventObjectName(mNewDetail != null ? mNewDetail.getTitle() : "")
        .setEventLinkUrl(mNewDetail != null ? mNewDetail.getShareUrl() : "")
        .setEventPagePercent( webView!=null?webView.getGsPagePercent():0 )
        .setAction_type(TextUtils.equals("广告", gs_page_type) ? NewBlueReportActionType.BOOT_ADVERTISEMENT
        : NewBlueReportActionType.VIEW)
        .setExtraInfo(gsChannelName)
        .setAction_status("1")
        .setDuration((int) ((System.currentTimeMillis() - time) / 1000));
    GsManagerReportUtil.onEndEvent(entity);

  }

  /**
   * Set in onResume; onPause measures the duration from it.
   */
  private long time;

  @Override
  public void onResume() {
    super.onResume();
    webView.onResume();
    time = System.currentTimeMillis();
    // Action status "0" marks the begin event, and onPause sends "1" for the matching end.
    GsManagerReportUtil.onBeginEvent(new GsReportData()
        .setEventCode("APS0010")
        .setEventName("页面停留时长")
        .setPageType("新闻详情页")
        .setEventChannelClassId(gsChannelId)
        .setEventChannelClassName(gsChannelName)
        .setSelfObjectId(newsId)
        .setEventObjectType("C01")
        .setAction_type(TextUtils.equals("广告", gs_page_type) ? NewBlueReportActionType.BOOT_ADVERTISEMENT :
            NewBlueReportActionType.VIEW)
        .setExtraInfo(gsChannelName)
        .setAction_status("0")
    );
  }

  @Override
  protected void onDestroy() {
    webView.destroy();
    // Cleared after destroy; the later steps here do not read it.
    webView = null;
    super.onDestroy();
    // A set service intent means the service was bound; the binder exists only once connected.
    if (serviceIntent != null) {
      if (mMyBinder != null) {
        // Pauses and then closes the in-page audio before the binding is dropped.
        mMyBinder.pauseAudio();
        mMyBinder.closeAudio();
      }
      unbindService(mServiceConnection);
    }
    // Detaches from the shared global player so its callbacks no longer reach this activity's
    // views.
    if(iPlayerView != null){
      iPlayerView.removerPlayerListener(iPlayerListener);
      iPlayerView = null;
    }
  }
}
