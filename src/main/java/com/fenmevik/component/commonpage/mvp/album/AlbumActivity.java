/*
 * Shows a swipeable photo album with a caption, comment, favorite and share controls, opened by
 * route or deep link. setupActivityComponent injects the routed services and the Dagger
 * dependencies and obtains a Retrofit service. initData sets up the pager and the comment dialog,
 * then asks the presenter to fetch the album by primaryId. The presenter answers through
 * loadAlbumData, which stores the album, works out the favorite state, fills the caption and
 * comment count, and refreshes the pager. The click handler reads the shared album, isCollect and
 * canComment state, and the collect presenter reports back through isCollectSuccess and
 * isDeleteCollectSuccess.
 */
package com.fenmevik.component.commonpage.mvp.album;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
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
import com.fenmevik.component.commonpage.mvp.album.di.DaggerAlbumComponent;
import com.fenmevik.component.commonpage.mvp.album.entity.Album;
import com.fenmevik.component.commonpage.mvp.collection.CollectContract;
import com.fenmevik.component.commonpage.mvp.collection.CollectPresenter;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewDetail;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.dialog.EditCommentDialog;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.panpf.sketch.SketchImageView;

@Route(path = "/common_page/common_page_album_activity")
public class AlbumActivity extends BaseDeepLinkActivity<AlbumPresenter> implements AlbumContract.View, CollectContract.View {

    @BindView(R2.id.toolbar)
    Toolbar toolbar;

    @BindView(R2.id.vp_album)
    ViewPager mViewPager;

    @BindView(R2.id.tv_album_content)
    TextView mAlbumContentView;

    @BindView(R2.id.tv_position)
    AppCompatTextView mPositionView;

    @BindView(R2.id.tv_album_comment)
    AppCompatTextView mSendAlbumComment;

    @BindView(R2.id.iv_album_comment)
    AppCompatImageView mAlbumComment;

    @BindView(R2.id.iv_album_favority)
    AppCompatImageView mAlbumFavority;

    @BindView(R2.id.iv_album_share)
    AppCompatImageView mAlbumShare;

    @BindView(R2.id.tv_comment_num)
    AppCompatTextView mCommentNum;

    /**
     * Holds the captions and controls that a tap on a photo shows or hides together.
     */
    @BindView(R2.id.group)
    Group group;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    private Album album;

    @Inject
    List<SketchImageView> imageViews;

    @Autowired(name = "primary_id")
    int primaryId;

    @Inject
    CollectPresenter mCollectPresenter;

    CommonPageService newsService;

    private EditCommentDialog mEditCommentDialog;
    /**
     * Stays false until loadAlbumData or a collect callback resolves it.
     */
    private boolean isCollect = false;
    private boolean canComment = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
        DaggerAlbumComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .collectView(this)
                .commentView(new CommentContract.View() {
                    @Override
                    public void showMessage(@NonNull String message) {
                    }

                    @Override
                    public Activity getActivity() {
                        return null;
                    }

                    @Override
                    public void loadComment(CommentEntity config) {

                    }

                    @Override
                    public void loadErrorComment() {

                    }
                })
                .build()
                .inject(this);

        // Used only by loadAlbumData to look up the favorite state when the album itself reports
        // none.
        newsService = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(CommonPageService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_album;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        QMUIStatusBarHelper.translucent(this);

        initCommentDialog();

        setSupportActionBar(toolbar);

        mViewPager.setAdapter(adapter);

        // Keeps the position label and caption in step with the page being viewed.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Shows a one-based index; page index 2 of an album of 5 photos shows "3" here and
                // "/5  intro" in the caption, which read together as 3/5.
                mPositionView.setText((i + 1) + "");
                mAlbumContentView.setMovementMethod(new ScrollingMovementMethod());
                mAlbumContentView.setText("/" + album.getThumbs().size() + "  " + album.getThumbs().get(i).getIntro());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The pager stays empty until this fetch answers through loadAlbumData.
        mPresenter.fetch(primaryId);

    }


    @Override
    protected void managerParams(Map<String, String> params) {
        // A missing or non-numeric id throws inside parseInt, which is swallowed here, so
        // primaryId keeps its earlier value.
        try {
            primaryId = Integer.parseInt(params.get("id"));
        } catch (Exception e) {

        }
        Log.v("---wd", "---deepLink---" + params);
    }

    private void initCommentDialog() {
        mEditCommentDialog = new EditCommentDialog(this, R.style.public_CustomDialogNew);
        mEditCommentDialog.setSendListener(new EditCommentDialog.PostComment() {
            @Override
            public void onPost() {
                // The comment is posted against the album id with the dialog's text, passing 0 and
                // null for the other arguments.
                mPresenter.uploadComment(primaryId, mEditCommentDialog.getContent(), 0, null);
            }
        });
    }

    @OnClick({R2.id.iv_album_comment, R2.id.iv_album_favority, R2.id.iv_album_share, R2.id.tv_album_comment})
    public void onViewClicked(View view) {
        // The id decides the action: the comment icon opens the comment list, the favorite icon
        // toggles through the collect presenter, share needs a loaded album, and the comment text
        // opens the editor.
        int id = view.getId();
        if (id == R.id.iv_album_comment) {
            if (canComment) {
                ToastUtils.showShort("跳转评论页面");
                dispatchNewsDetailService.startCommentListActivity(primaryId + "");
            } else {
                ToastUtils.showShort("暂无评论");
                mEditCommentDialog.dismiss();
            }
        } else if (id == R.id.iv_album_favority) {
            // The toggle direction comes from isCollect, and the new icon is only set once the
            // presenter reports success.
            if (isCollect) {
                mCollectPresenter.deleteFavorite(primaryId);
            } else {
                mCollectPresenter.favorite(primaryId);
            }
        } else if (id == R.id.iv_album_share) {
            if (album == null) return;
            ShareUtils shareUtils = new ShareUtils(this, getSupportFragmentManager(), R.mipmap.app_ic_launcher);
            shareUtils.doShare(PointBehavior.Share, album.getId() + "", album.getWap_url(), album.getIntro(), null, "", album.getName(), "", "");
        } else if (id == R.id.tv_album_comment) {
            showEditComment();
        }
    }

    private void showEditComment() {
        // Albums with comments disabled get a toast instead of the editor.
        if (canComment) {
            EditCommentDialog.showEditCommentDialog(mEditCommentDialog, this);
        } else {
            ToastUtils.showShort("该新闻暂不支持评论");
        }
    }


    @Override
    public void showMessage(@NonNull String message) {

    }


    @Override
    public void loadAlbumData(Album album) {
        this.album = album;

        // A zero flag does not settle the question, so the news detail endpoint is asked. The call
        // is bound to DESTROY so no update lands after the activity is gone, and a failure leaves
        // isCollect as it was.
        if (album.getIs_favorite() == 0) {
            newsService.newDetail(album.getId() + "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new BaseObserver<BaseEntity<NewDetail>>() {
                        @Override
                        public void onSuccess(BaseEntity<NewDetail> newDetailBaseEntity) {
                            if (newDetailBaseEntity.getData().isFavourite()) {
                                isCollect = true;
                                mAlbumFavority.setImageResource(R.drawable.commonpage_newsbody_collect_select);
                            } else {
                                isCollect = false;
                                mAlbumFavority.setImageResource(R.drawable.commonpage_album_collect);
                            }
                        }

                        @Override
                        public void onFail(Throwable e) {

                        }
                    });
        }else {
            isCollect = true;
            mAlbumFavority.setImageResource(R.drawable.commonpage_newsbody_collect_select);
        }

        // With at least one photo, the label and caption start at the first page, because
        // onPageSelected only fires on later swipes.
        if (album != null && album.getThumbs() != null && album.getThumbs().size() > 0) {
            mPositionView.setText("1");
            mAlbumContentView.setText("/" + album.getThumbs().size() + "  " + album.getThumbs().get(0).getIntro());
        }

        if (pointService != null) {
            pointService.track(PointBehavior.ReadNews, album.getId() + "");
        }

        // getCount reads the new album, so this makes the pager create its pages.
        adapter.notifyDataSetChanged();

        // A no_comment value of 0 allows comments; any other value disables both the list and the
        // editor.
        if (album.getNo_comment() == 0) {
            canComment = true;
        } else {
            canComment = false;
        }

        mCommentNum.setText(album.getComment() + "");

    }


    private PagerAdapter adapter = new PagerAdapter() {

        @Override
        public int getCount() {
            // Returns 0 until an album with photos has been loaded.
            if (album != null && album.getThumbs() != null) {
                return album.getThumbs().size();
            }
            return 0;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            SketchImageView imageView;
            // Reuses the view cached at this position; otherwise it inflates a zoomable view,
            // caches it and attaches the tap toggle.
            if (imageViews.size() > position) {
                imageView = imageViews.get(position);
            } else {
                imageView = (SketchImageView) LayoutInflater.from(AlbumActivity.this).inflate(R.layout.commonpage_item_album, container, false);
                imageView.setZoomEnabled(true);
                imageViews.add(imageView);
                imageView.setOnClickListener(listener);
            }
            imageView.displayImage(album.getThumbs().get(position).getThumb());
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The view is detached from the pager but kept in the cache for when the page comes
            // back.
            container.removeView(imageViews.get(position));
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // instantiateItem returns the view itself as the page key, so identity is the test.
            return view == o;
        }
    };


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's home arrow acts as back, and the call still falls through to the
            // superclass.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Tapping a photo toggles all the controls in the group at once.
            if (group.getVisibility() == View.VISIBLE) {
                group.setVisibility(View.GONE);
            } else {
                group.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public void isCollectSuccess() {
        isCollect = true;
        mAlbumFavority.setImageResource(R.drawable.news_detail_collect_icon_s);
    }

    @Override
    public void isLikesFavoritesSuccess(int likes, int favorites) {
    }

    @Override
    public void isDeleteCollectSuccess() {
        isCollect = false;
        mAlbumFavority.setImageResource(R.drawable.commonpage_album_collect);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
