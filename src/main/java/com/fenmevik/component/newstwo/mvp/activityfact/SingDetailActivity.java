package com.fenmevik.component.newstwo.mvp.activityfact;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailContract;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailPresenter;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewDetail;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.activityfact.di.DaggerSingDetailComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * Plays the first mp4 of a news item and lists its comments. The id comes from the route and must
 * parse as an int.
 */
@Route(name = "全球拉歌详情页", path = "/news/sing_detail_activity")
public class SingDetailActivity extends BaseActivity<NewsDetailPresenter>
        implements NewsDetailContract.View, CommentContract.View {

    @Autowired(name = "id")
    String id;

    @Inject
    ShareUtils shareUtils;
    @BindView(R2.id.empty_view)
    TextView emptyView;
    @Inject
    List<CommentEntity> mData;
    @Inject
    CommentPresenter mCommentPresenter;
    @Inject
    BaseRecyclerAdapter mAdapter;
    private NewDetail newDetail;
    CommitCommentFragment commitCommentFragment;
    @BindView(R2.id.public_toolbar_title)
    TextView title;
    private boolean canComment;
    @BindView(R2.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R2.id.playerViewId)
    CommonVideoView videoPlayer;
    @BindView(R2.id.activity_sing_detail_titleId)
    TextView videoTitle;
    String vurl;

    @Override public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSingDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .commentView(this)
                .build()
                .inject(this);
        // Route injection runs after Dagger. id is set here, before initData requests the detail.
        ARouter.getInstance().inject(this);
    }

    @Override public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.newstwo_activity_sing_detail;
    }

    @Override public void initData(@Nullable Bundle savedInstanceState) {

        title.setText("全球拉歌");
        loadingLayout.setLoadingImage(com.fenmevik.component.commonpage.R.mipmap.loading_news_detail);
        loadingLayout.showLoading();
        // Retry repeats the detail request. Content appears only when setView succeeds.
        loadingLayout.setOnRetryClickListener(v -> {
            mPresenter.requestNewsDetail(id);
        });

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        commitCommentFragment = (CommitCommentFragment) ARouter.getInstance().build("/common_page/common_page_commit_comment_fragment").navigation();
        // After a successful comment the list is emptied and reloaded from page 1, because
        // loadComment appends.
        commitCommentFragment.setOnCommitComment(new CommitCommentFragment.CommitCommentCallBack() {
            @Override
            public void onSuccess() {
                mData.clear();
                // Throws NumberFormatException if id is null or not an integer.
                mCommentPresenter.getComments(Integer.parseInt(id), 1);
            }

            @Override
            public void onFailed() {

            }
        });

        transaction.replace(com.fenmevik.component.commonpage.R.id.commit_comment_fragment_lay, commitCommentFragment);
        transaction.commit();
        // The loading view stays up until setView calls showContent. A null detail leaves it
        // showing.
        mPresenter.requestNewsDetail(id);
    }

    @Override
    public void loadComment(LinkedList<CommentEntity> data) {
        // An empty page shows the placeholder text and leaves the existing data and adapter
        // untouched.
        if (data.size() == 0) {
            loadErrorComment();
        } else {
            emptyView.setVisibility(View.GONE);
            mData.addAll(data);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadErrorComment() {
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setText("暂无评论");
    }

    @Override
    public void setView(NewDetail detail) {
        if(detail==null) return;
        this.newDetail = detail;
        videoTitle.setText(""+detail.getTitle());
        // Any nonzero no_comment value disables commenting.
        if (detail.getNo_comment() == 0) {
            canComment = true;
        } else {
            canComment = false;
        }

        if(detail.getVideos()!=null){
            // play the first mp4 entry
            for (NewDetail.VideosBean videosBean :detail.getVideos()) {

                if (videosBean.getFormat().equals("mp4")){
                    String videoUrl ="";
                    // A path containing "http" is used as is. Any other path gets video_cdn
                    // prepended, so "v/1.mp4" becomes the cdn base followed by "v/1.mp4".
                    if(videosBean.getPath().contains("http")) {
                        videoUrl =  videosBean.getPath();
                    }else {
                        videoUrl =  detail.getVideo_cdn() + videosBean.getPath();
                    }
                    startPlay(videoUrl);
                    vurl = videoUrl;
                    // Only the first mp4 plays. vurl stays null when none is found.
                    break;
                }
            }
        }
        mCommentPresenter.getComments(Integer.parseInt(id), 1);
        // commitCommentFragment is created in initData, so initData must run before setView.
        commitCommentFragment.setData(id, canComment, detail.isFavourite());
        commitCommentFragment.setData(detail.getWap_url(), detail.getTitle(), detail.getIntro(), detail.getThumb());
        loadingLayout.showContent();
    }


    /**
     * Marks the player as not live and makes it visible before starting playback of url.
     */
    public void startPlay(String url){
        videoPlayer.setLive(false);
        videoPlayer.setVisibility(View.VISIBLE);
        videoPlayer.setUp(url, 0);
        videoPlayer.startVideo();
    }

    @Override
    public FragmentManager getNewsDetailFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void onBackPressed() {
        // Posts the played url under the tag "singplay" before leaving. The value is null if
        // nothing was played.
        EventBus.getDefault().post(vurl, "singplay");
        super.onBackPressed();
    }

    @Override public Activity getActivity() {
        return this;
    }

}
