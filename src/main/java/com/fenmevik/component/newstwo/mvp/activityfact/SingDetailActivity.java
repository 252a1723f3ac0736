/*
 * Shows one item's detail: a video, its title, a comment list and a comment bar. Dagger supplies
 * the detail presenter, the comment presenter, the comment rows and their adapter, and ARouter
 * supplies id. initData shows the loading view, installs the comment-bar fragment and requests the
 * detail. setNewsView stores the detail, starts its first video if there is one and loads
 * comments, and setBottomStatus fills the bar and reveals the content. A posted comment clears the
 * rows and fetches them again.
 */
package com.fenmevik.component.newstwo.mvp.activityfact;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.fenmevik.component.commonpage.base.entity.BottomData;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewDetail;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewsBottomStatus;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewsDetail;
import com.fenmevik.component.commonsdk.utils.encrypt.MD5Util;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

@Route(name = "全球拉歌详情页", path = "/news/sing_detail_activity")
public class SingDetailActivity extends BaseActivity<NewsDetailPresenter>
        implements NewsDetailContract.View, CommentContract.View {

    @Autowired(name = "id")
    String id;

    @Inject
    ShareUtils shareUtils;
    @BindView(R2.id.empty_view)
    TextView emptyView;
    /**
     * Comment rows for the list; each change to it here is followed by notifyDataSetChanged on
     * mAdapter.
     */
    @Inject
    List<CommentEntity.ListDTO> mData;
    @Inject
    CommentPresenter mCommentPresenter;
    @Inject
    BaseRecyclerAdapter mAdapter;
    private NewsDetail newDetail;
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
        // The same activity serves as both the detail view and the comment view, so both
        // presenters call back into this class.
        DaggerSingDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .commentView(this)
                .build()
                .inject(this);
        // id must be set here before initData calls Integer.parseInt on it.
        ARouter.getInstance().inject(this);
    }

    @Override public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.newstwo_activity_sing_detail;
    }

    @Override public void initData(@Nullable Bundle savedInstanceState) {

        title.setText("全球拉歌");
        loadingLayout.setLoadingImage(com.fenmevik.component.commonpage.R.mipmap.loading_news_detail);
        loadingLayout.showLoading();
        RecyclerView comments = findViewById(R.id.activity_sing_detail_commentsId);
        comments.setLayoutManager(new LinearLayoutManager(this));
        comments.setAdapter(mAdapter);
        // Retry repeats the detail request with the same id.
        loadingLayout.setOnRetryClickListener(v -> {
            mPresenter.getNewsDetail(Integer.parseInt(id));
        });

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The comment bar comes from a route in another module, and the cast assumes that route
        // yields a CommitCommentFragment.
        commitCommentFragment = (CommitCommentFragment) ARouter.getInstance().build("/common_page/common_page_commit_comment_fragment").navigation();
        commitCommentFragment.setOnCommitComment(new CommitCommentFragment.CommitCommentCallBack() {
            @Override
            public void onSuccess() {
                // After a comment is posted, the old rows are dropped and the adapter is notified
                // before page 1 is fetched again, because loadComment only appends.
                mData.clear();
                mAdapter.notifyDataSetChanged();
                mCommentPresenter.getComments(commentParams());
            }

            @Override
            public void onFailed() {

            }
        });

        transaction.replace(com.fenmevik.component.commonpage.R.id.commit_comment_fragment_lay, commitCommentFragment);
        transaction.commit();
        // The loading view stays up until setBottomStatus calls showContent. A failed detail
        // leaves it showing.
        mPresenter.getNewsDetail(Integer.parseInt(id));
    }

    @Override
    public void loadComment(CommentEntity data) {
        // A null or empty page is handled like a failed load and shows the empty-state text. Rows
        // already in mData are kept.
        if (data.getList() == null || data.getList().size() == 0) {
            loadErrorComment();
        } else {
            emptyView.setVisibility(View.GONE);
            // Rows are appended, so a fresh load needs mData cleared first, as onSuccess does.
            mData.addAll(data.getList());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadErrorComment() {
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setText("暂无评论");
    }

    @Override
    public void setView(NewDetail entity) {
    }

    @Override
    public void setNewsView(NewsDetail detail) {
        // A null detail is ignored: newDetail, the title and the player stay as they were, and no
        // comments are fetched.
        if(detail==null) return;
        this.newDetail = detail;
        // The concatenation turns a null title into the text "null" rather than passing null to
        // setText.
        videoTitle.setText(""+detail.getTitle());
        // An allow_comment of 2 disables commenting.
        canComment = detail.getAllowComment() != 2;

        NewsListEntity.BlockBean.ItemsBean.VideoExtraBean videoExtra = detail.getVideoExtra();
        if (videoExtra != null && videoExtra.getVideoList() != null && !videoExtra.getVideoList().isEmpty()
                && videoExtra.getVideoList().get(0).getItemList() != null
                && !videoExtra.getVideoList().get(0).getItemList().isEmpty()) {
            // play the first video; vurl stays null when there is none.
            String videoUrl = videoExtra.getVideoList().get(0).getItemList().get(0).getPath();
            startPlay(videoUrl);
            vurl = videoUrl;
        }
        // Comments are requested only after newDetail is stored, so commentParams can use its
        // comment uuid.
        mCommentPresenter.getComments(commentParams());
    }

    /**
     * The bottom bar gets its state once the detail has arrived, so commitCommentFragment (made
     * in initData) and newDetail are both set here.
     */
    @Override
    public void setBottomStatus(NewsBottomStatus newsBottomStatus) {
        // Uses id and the stored detail for identity and sharing, and the status for the collect
        // and like flags. canComment was set by setNewsView.
        commitCommentFragment.setData(new BottomData()
                .setId(id)
                .setCommentUuid(newDetail.getCommentUuid())
                .setTitle(newDetail.getTitle())
                .setCanComment(canComment)
                .setCollect(newsBottomStatus.isFavorites())
                .setLike(newsBottomStatus.isLikes())
                .setShareUrl(newDetail.getWapUrl())
                .setShareTitle(newDetail.getTitle())
                .setShareContent(newDetail.getIntro())
                .setImgUrl(newDetail.getCover()));
        loadingLayout.showContent();
    }

    /**
     * First page of the item's comments, signed as the comment list signs it.
     */
    private Map<String, Object> commentParams() {
        // ts is in milliseconds. The signature uses only its first ten digits (for example
        // 1234567890123 becomes "1234567890"), while the map carries the full value.
        long ts = System.currentTimeMillis();
        // With no detail yet, an empty uuid is used for both dataId and the signature instead of
        // throwing.
        String commentUuid = newDetail == null ? "" : newDetail.getCommentUuid();
        Map<String, Object> map = new HashMap<>();
        map.put("mediaId", id);
        map.put("dataId", commentUuid);
        map.put("stationId", 1);
        map.put("centerId", 1);
        map.put("sourceId", 36);
        // The request always asks for the first page of up to 20 rows; nothing here asks for later
        // pages.
        map.put("pageNo", 1);
        map.put("pageSize", 20);
        map.put("ts", ts);
        // The signature is the MD5 of the key, the ten-digit time, the uuid and a fixed suffix,
        // concatenated in that order, so changing any part or its order changes the hash.
        map.put("md5", MD5Util.encodeByMD5("YOUR_COMMUNITY_MD5_KEY" + (ts + "").substring(0, 10) + commentUuid + "1136"));
        return map;
    }


    /**
     * Called from setNewsView only when a first video path exists. It marks playback as not live,
     * makes the player visible and starts url.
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
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void onBackPressed() {
        // Posts the played video path under the "singplay" tag before leaving. vurl is null if no
        // video was started.
        EventBus.getDefault().post(vurl, "singplay");
        super.onBackPressed();
    }

    @Override public Activity getActivity() {
        return this;
    }

}
