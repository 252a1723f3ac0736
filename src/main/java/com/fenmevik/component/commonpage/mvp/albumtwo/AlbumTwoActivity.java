/*
 * Shows a news photo album as a swipeable pager with a page counter and caption, plus a comment
 * fragment at the bottom. setupActivityComponent fills the presenter, the image-view pool and the
 * routed fields. initData then builds the fragment and the pager and asks the presenter for the
 * detail. The presenter answers through setNewsView, which stores mNewDetail and refreshes the
 * pager. setBottomStatus then feeds bar data to the fragment built in initData. onResume and
 * onPause share the time field to report the start and end of a page-stay event.
 */
package com.fenmevik.component.commonpage.mvp.albumtwo;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.Group;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.base.BaseDeepLinkActivity;
import com.fenmevik.component.commonpage.base.entity.BottomData;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailContract;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailPresenter;
import com.fenmevik.component.commonpage.mvp.newsdetail.di.DaggerNewsDetailComponent;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewDetail;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewsBottomStatus;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewsDetail;
import com.fenmevik.component.commonres.dialog.EditCommentDialog;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import io.reactivex.annotations.Nullable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.panpf.sketch.SketchImageView;

@Route(path = "/common_page/common_page_album_two_activity")
public class AlbumTwoActivity extends BaseDeepLinkActivity<NewsDetailPresenter> implements NewsDetailContract.View, CommentContract.View {

    /**
     * Album id taken from the "id" extra or a deep-link parameter. initData parses it as an int,
     * so it must hold a decimal number by then.
     */
    @Autowired(name = "id")
    String primaryId;
    @Autowired(name = "gs_channel_id")
    String gsChannelId;
    @Autowired(name = "gs_channel_name")
    String gsChannelName;

    CommitCommentFragment commitCommentFragment;

    /**
     * Decides in onViewClicked between opening the comment list and showing the no-comment toast.
     */
    private boolean canComment = true;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    private EditCommentDialog mEditCommentDialog;

    /**
     * Pool of pager item views, indexed by page position. instantiateItem appends newly inflated
     * views and reuses stored ones.
     */
    @Inject
    List<SketchImageView> imageViews;
    /**
     * Stays null until setNewsView runs. While it is null, getCount returns 0 and the pager shows
     * no pages.
     */
    private NewsDetail mNewDetail;

    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.vp_album)
    ViewPager mViewPager;
    @BindView(R2.id.gp_album)
    Group group;
    @BindView(R2.id.tv_pic_position)
    AppCompatTextView mPositionView;
    @BindView(R2.id.tv_album_content)
    TextView mAlbumContentView;
    @BindView(R2.id.iv_album_comment)
    AppCompatImageView mAlbumComment;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewsDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .commentView(this)
                .build()
                .inject(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_album_two;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The base class runs its own setup before the status bar, dialog, toolbar and pager are
        // configured here.
        super.initData(savedInstanceState);
        QMUIStatusBarHelper.translucent(this);
        initCommentDialog();
        setSupportActionBar(toolbar);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The fragment gets the same id and channel values as this screen, plus a true flag. The
        // cast assumes the route yields a CommitCommentFragment.
        commitCommentFragment = (CommitCommentFragment) ARouter.getInstance()
                .build("/common_page/common_page_commit_comment_fragment")
                .withString("id", primaryId)
                .withBoolean("boolean_value", true)
                .withString("gs_channel_id", gsChannelId)
                .withString("gs_channel_name", gsChannelName)
                .navigation();
        commitCommentFragment.setOnCommitComment(new CommitCommentFragment.CommitCommentCallBack() {
            @Override
            public void onSuccess() {
                ToastUtils.showShort("评论成功");
            }

            @Override
            public void onFailed() {
            }
        });
        // replace swaps out anything already in the container instead of stacking another fragment
        // on top.
        fragmentTransaction.replace(R.id.commit_comment_fragment_lay, commitCommentFragment);
        fragmentTransaction.commit();
        // The adapter starts with zero pages, because mNewDetail is still null until the presenter
        // responds.
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based but shown one-based: selecting position 2 displays "3".
                mPositionView.setText(position + 1 + "");
                mAlbumContentView.setMovementMethod(new ScrollingMovementMethod());
                // The caption reads "/ total  intro". For a 5-image album on position 2, it shows
                // "/ 5  " followed by the third thumb's intro.
                mAlbumContentView.setText("/ " + mNewDetail.getThumbs().size() + "  " + mNewDetail.getThumbs().get(position).getIntro());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Starts the load whose result arrives in setNewsView. Integer.parseInt throws if
        // primaryId is null or not a decimal integer.
        mPresenter.getNewsDetail(Integer.parseInt(primaryId));
    }

    private void initCommentDialog() {
        // The dialog's send listener does nothing; the dialog is only used when onViewClicked
        // dismisses it.
        mEditCommentDialog = new EditCommentDialog(this, R.style.public_CustomDialogNew);
        mEditCommentDialog.setSendListener(new EditCommentDialog.PostComment() {
            @Override
            public void onPost() {

            }
        });
    }

    @Override
    public void setNewsView(NewsDetail newDetail) {
        this.mNewDetail = newDetail;
        // The counter and caption are set only when at least one thumb exists. Otherwise they keep
        // whatever text they already had.
        if (newDetail != null && newDetail.getThumbs() != null && newDetail.getThumbs().size() > 0) {
            mPositionView.setText("1");
            mAlbumContentView.setText("/" + newDetail.getThumbs().size() + "  " + newDetail.getThumbs().get(0).getIntro());
        }
        // A read is tracked only when the point service was routed and a detail arrived, using the
        // detail id as text.
        if (pointService != null && newDetail != null) {
            pointService.track(PointBehavior.ReadNews, "" + newDetail.getId());
        }
        // Runs after mNewDetail is stored, so getCount now returns the new thumb count.
        adapter.notifyDataSetChanged();
    }

    /**
     * Handles deep-link parameters by taking primaryId from the "id" entry, which is null if
     * absent. If params is null, the exception is swallowed, primaryId keeps its value and the map
     * is logged as null.
     */
    @Override
    protected void managerParams(Map<String, String> params) {
        try {
            primaryId = params.get("id");
        } catch (Exception e) {

        }
        LogUtils.v("---wd", "---deepLink---" + params);
    }

    private PagerAdapter adapter = new PagerAdapter() {
        @Override
        public int getCount() {
            // Zero pages while no detail or no thumb list is present; otherwise one page per
            // thumb.
            return mNewDetail != null && mNewDetail.getThumbs() != null ? mNewDetail.getThumbs().size() : 0;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // instantiateItem returns the view itself as the page key, so identity comparison is
            // enough.
            return view == o;
        }

        // Tapping an image toggles the overlay group
        private View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any state other than VISIBLE, including INVISIBLE, becomes VISIBLE, so the first
                // tap after GONE shows the group again.
                if (group.getVisibility() == View.VISIBLE) {
                    group.setVisibility(View.GONE);
                } else {
                    group.setVisibility(View.VISIBLE);
                }
            }
        };

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            SketchImageView imageView;
            // Reuses the pooled view when the pool already has this index. Otherwise it inflates a
            // zoomable view, adds it to the pool and attaches the toggle listener, which stays on
            // the view for later reuse.
            if (imageViews.size() > position) {
                imageView = imageViews.get(position);
            } else {
                //生成数据
                imageView = (SketchImageView) LayoutInflater.from(AlbumTwoActivity.this).inflate(R.layout.commonpage_item_album, container, false);
                imageView.setZoomEnabled(true);
                imageViews.add(imageView);
                imageView.setOnClickListener(listener);
            }
            // The image path is reloaded each time the page is instantiated, even for a reused
            // view.
            imageView.displayImage(mNewDetail.getThumbs().get(position).getPath());
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only detaches the view from the pager; it stays in imageViews for the next
            // instantiateItem at this position.
            container.removeView(imageViews.get(position));
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The toolbar's up button goes through onBackPressed, so the video back check applies.
            // super.onOptionsItemSelected still runs afterward.
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void loadComment(CommentEntity o) {

    }

    @Override
    public void showError() {

    }

    @Override
    public void loadErrorComment() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Builds the bottom-bar data from mNewDetail and the fetched status. Comments are allowed
     * unless allowComment equals 2, the comment count is fixed at 0, and live is shown only for
     * type "multilive". It needs setNewsView to have stored a detail and initData to have created
     * the fragment.
     */
    @Override
    public void setBottomStatus(NewsBottomStatus status) {
        hideLoading();
        BottomData bottomData = new BottomData();
        bottomData
                .setId(this.mNewDetail.getId() + "")
                .setCommentUuid(this.mNewDetail.getCommentUuid())
                .setTitle(this.mNewDetail.getTitle())
                .setCanComment(mNewDetail == null || mNewDetail.getAllowComment() != 2)
                .setCollect(status.isFavorites())
                .setCommentCounts(0)
                .setLike(status.isLikes())
                .setDate(this.mNewDetail.getCreatedAt() + "")
                .setDataType(this.mNewDetail.getType())
                .setShareUrl(mNewDetail.getShareUrl())
                .setShareTitle(this.mNewDetail.getTitle())
                .setShareContent(this.mNewDetail.getIntro())
                .setImgUrl(this.mNewDetail.getCover())
                .setSource(this.mNewDetail.getSource())
                .setShowLive(this.mNewDetail.getType().equals("multilive"))
                .setCommentUrl(this.mNewDetail.getCommentUrl());
        commitCommentFragment.setData(bottomData);
    }

    public String getSessionId() {
        // TextUtils.isEmpty is true for null or "", so a missing session id comes back as "".
        return TextUtils.isEmpty(UserConfigUtil.getSessionId()) ? "" : UserConfigUtil.getSessionId();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void setView(NewDetail newDetail) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public FragmentManager getNewsDetailFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick({R2.id.iv_album_comment})
    public void onViewClicked(View view) {
        // Only the comment icon is bound to this handler, so the id check passes for every click
        // it receives.
        if (view.getId() == R.id.iv_album_comment) {
            if (canComment) {
                ToastUtils.showShort("跳转评论页面");
                // Opens the comment list for this album id through the routed dispatch service.
                dispatchNewsDetailService.startCommentListActivity(primaryId);
            } else {
                ToastUtils.showShort("暂无评论");
                mEditCommentDialog.dismiss();
            }
        }


    }


    @Override
    public void onBackPressed() {
        // If the video player handles back, for example by leaving fullscreen, the activity stays
        // open.
        if (CommonVideoView.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Start time in milliseconds, set in onResume and read in onPause to compute the stay
     * duration.
     */
    private long time;

    @Override
    protected void onResume() {
        super.onResume();
        time = System.currentTimeMillis();
        // Opens the stay event with action_status "0". onPause closes the same event code with
        // "1".
        GsManagerReportUtil.onBeginEvent(new GsReportData()
                .setEventCode("APS0010")
                .setEventName("页面停留时长")
                .setPageType("新闻详情页")
                .setEventChannelClassId(gsChannelId)
                .setEventChannelClassName(gsChannelName)
                .setSelfObjectId(primaryId + "")
                .setEventPagePercent(1.0)
                .setEventObjectType("C01")
                .setAction_type(NewBlueReportActionType.VIEW)
                .setExtraInfo(gsChannelName)
                .setAction_status("0"));

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The title and link stay null when the detail has not loaded yet.
        String eventObjName = null;
        String eventObjUrl = null;
        if(mNewDetail!=null){
            eventObjName = mNewDetail.getTitle();
            eventObjUrl = mNewDetail.getShareUrl();
        }
        // Duration is in whole seconds and truncated: a 2,750 ms stay reports 2.
        GsManagerReportUtil.onEndEvent(new GsReportData()
                .setEventCode("APS0010")
                .setEventName("页面停留时长")
                .setPageType("新闻详情页")
                .setEventChannelClassId(gsChannelId)
                .setEventChannelClassName(gsChannelName)
                .setEventObjectName(eventObjName)
                .setEventLinkUrl(eventObjUrl)
                .setSelfObjectId(primaryId + "")
                .setEventPagePercent(1.0)
                .setEventObjectType("C01")
                .setAction_type(NewBlueReportActionType.VIEW)
                .setExtraInfo(gsChannelName)
                .setAction_status("1")
                .setDuration((int)((System.currentTimeMillis()-time)/1000)));
    }
}
