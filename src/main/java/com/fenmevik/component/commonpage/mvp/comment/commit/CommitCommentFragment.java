/*
 * Drives the bottom bar of a news page: comment entry, comment-count badge, like, collect, share
 * and back. The host first calls a setData overload to supply the item id, comment link and share
 * fields. onViewClicked then turns taps into presenter calls:
 * CollectPresenter.updateNewsBottomStatus for like and collect, and
 * CommentPresenter.uploadComment2 through the edit dialog. Each of these calls, and the dialog's
 * display, is handed to LoginAspect.beforePlay inside an AjcClosure whose run method reaches a
 * static *_aroundBody method that makes the real call. Results come back through the View
 * callbacks, which select icons, send GsManagerReportUtil events and track points, all sharing
 * NewsID, fatherId and the share fields.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.base.entity.BottomData;
import com.fenmevik.component.commonpage.mvp.collection.CollectContract;
import com.fenmevik.component.commonpage.mvp.collection.CollectPresenter;
import com.fenmevik.component.commonpage.mvp.collection.entity.MediaAssetsLikeBean;
import com.fenmevik.component.commonpage.mvp.comment.commit.di.DaggerCommitCommentComponent;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.dialog.EditCommentDialog;
import com.fenmevik.component.commonsdk.interceptor.LoginAspect;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.commonsdk.user.LoginUtil;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.NewsMediaService;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import javax.inject.Inject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.simple.eventbus.Subscriber;

import q.rorbin.badgeview.QBadgeView;

/**
 * 底部评论栏Fragment
 */
@Route(
        path = "/common_page/common_page_commit_comment_fragment",
        name = "底部评论栏"
)
public class CommitCommentFragment extends BaseLazyLoadFragment<CommitCommentPresenter> implements CommitCommentContract.View, CommentContract.View, CollectContract.View {
    // Join point descriptions for the calls routed through LoginAspect
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;

    static {
        ajc$preClinit();
    }

    /**
     * Builds one static join-point description per intercepted call site: four for
     * updateNewsBottomStatus (like and collect, each in set and unset form), one for
     * showEditCommentDialog and one for uploadComment2. Factory.makeJP later pairs each
     * description with the runtime arguments.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("CommitCommentFragment.java", CommitCommentFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "updateNewsBottomStatus",
                        "com.fenmevik.component.commonpage.mvp.collection.CollectPresenter", "int:int:int", "id:likes:favorites",
                        "", "void"), 310);
        ajc$tjp_1 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "updateNewsBottomStatus",
                        "com.fenmevik.component.commonpage.mvp.collection.CollectPresenter", "int:int:int", "id:likes:favorites",
                        "", "void"), 312);
        ajc$tjp_2 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "updateNewsBottomStatus",
                        "com.fenmevik.component.commonpage.mvp.collection.CollectPresenter", "int:int:int", "id:likes:favorites",
                        "", "void"), 324);
        ajc$tjp_3 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "updateNewsBottomStatus",
                        "com.fenmevik.component.commonpage.mvp.collection.CollectPresenter", "int:int:int", "id:likes:favorites",
                        "", "void"), 326);
        // Modifier "9" marks a public static method, unlike the "1" used for the others, which is
        // why the matching makeJP call in showEditComment passes null as the target.
        ajc$tjp_4 = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "showEditCommentDialog",
                        "com.fenmevik.component.commonres.dialog.EditCommentDialog",
                        "com.fenmevik.component.commonres.dialog.EditCommentDialog:android.content.Context",
                        "editCommentDialog:activity", "", "void"), 489);
        // The parameter names listed here follow the order in which the send listener in initData
        // packs its values into the argument array.
        ajc$tjp_5 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "uploadComment2",
                        "com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter",
                        "java.lang.String:java.lang.String:int:java.lang.String:java.lang.String:java.lang.String:int:int",
                        "mediaId:dataId:fatherId:dataTitle:dataType:content:function:userId", "", "void"), 177);
    }

    @Autowired(name = "id")
    String NewsID;

    @Autowired(name = "boolean_value")
    boolean isBlackBg;

    @Autowired(name = "can_comment")
    boolean canComment;

    /**
     * Only setData(BottomData) sets these two fields, and each comment sends them as dataId and
     * dataTitle.
     */
    String commentUuid;
    String title;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    @Autowired(name = "/common_page/service/media_assets_like")
    NewsMediaService newsService;

    /**
     * The click handler decides between like and unlike from this view's selected state, so the
     * icon, not isLike, is what drives the next request.
     */
    @BindView(R2.id.do_like)
    ImageView do_like;
    /**
     * setData and syncLikes write this field; onViewClicked never reads it.
     */
    private boolean isLike = false;

    @BindView(R2.id.do_collect)
    ImageView doCollect;
    @BindView(R2.id.show_comment)
    TextView showComment;
    @BindView(R2.id.rl_comment)
    RelativeLayout rl_comment;
    @BindView(R2.id.backimgId)
    ImageView backImageView;

    @Inject
    CollectPresenter mCollectPresenter;

    @Inject
    CommentPresenter mCommentPresenter;

    /**
     * The value may arrive negative from BottomData; setCommentCounts clamps it before showing it.
     */
    int commentCounts;

    String dataType;
    String date;
    String mShareUrl;
    String mShareTitle;
    String mShareContent;
    String mImageUrl;
    String source;
    boolean isShowLive;

    @Inject
    EditCommentDialog mEditCommentDialog;

    /**
     * afterCommitComment calls this without a null check, so setOnCommitComment must run before
     * any comment result arrives.
     */
    CommitCommentCallBack onCommitComment;

    /**
     * function and userId come from BottomData and are passed unchanged to uploadComment2.
     */
    int function;
    int userId;
    String commentUrl;

    /**
     * 0 means a top-level comment on the article and any other value a reply. The value changes
     * the event name reported in afterCommitComment, and a tap on go_edit_comment resets it to 0.
     */
    private int fatherId = 0;
    @Inject
    ShareUtils shareUtils;

    @Autowired(name = "gs_channel_id")
    String gsChannelId;

    @Autowired(name = "gs_channel_name")
    String gsChannelName;

    @Autowired(name = "like_icon_type")
    String like_icon_type;

    @BindView(R2.id.likeEffect)
    TextView likeEffect;

    /**
     * To reply, call this before showEditComment; showEditComment itself keeps whatever value is
     * set here.
     */
    public void setFatherId(int i) {
        fatherId = i;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCommitCommentComponent.builder()
                .appComponent(appComponent)
                .collectView(this)
                .commentView(this)
                .view(this)
                .build().inject(this);
        ARouter.getInstance().inject(this);
    }

    @Autowired(name = "un_comment_visible")
    boolean unCommentVisible;
    @Autowired(name = "un_collect_visible")
    boolean unCollectVisible;

    @Override
    protected int getLayoutId() {
        // isBlackBg comes from the "boolean_value" argument; when that key is absent it is false
        // and the plain layout is chosen.
        return isBlackBg ? R.layout.commonpage_fragment_commit_comment_two : R.layout.commonpage_fragment_commit_comment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Each send packs the current field values at that moment, so changes made through setData
        // or setFatherId after the dialog opens are still included. The dialog is dismissed and
        // cleared as soon as beforePlay returns; the outcome is reported separately through
        // afterCommitComment.
        mEditCommentDialog.setSendListener(() -> {
            try {
                String content = mEditCommentDialog.getContent();
                // uploadComment2 is routed through LoginAspect
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, mCommentPresenter,
                        new Object[]{NewsID, commentUuid, Conversions.intObject(fatherId), title, dataType, content,
                                Conversions.intObject(function), Conversions.intObject(userId)});
                // The state array must keep the index order AjcClosure11 unpacks: 0 fragment, 1
                // presenter, 2 NewsID, 3 commentUuid, 4 fatherId, 5 title, 6 dataType, 7 content,
                // 8 function, 9 userId, 10 join point. The int values are boxed with
                // Conversions.intObject because the array holds Objects.
                LoginAspect.aspectOf().beforePlay(new AjcClosure11(
                        new Object[]{this, mCommentPresenter, NewsID, commentUuid, Conversions.intObject(fatherId), title,
                                dataType, content, Conversions.intObject(function), Conversions.intObject(userId), joinPoint})
                        .linkClosureAndJoinPoint(4112));
                mEditCommentDialog.dismiss();
                mEditCommentDialog.clearContent();
            } catch (Throwable throwable) {
                // The lambda cannot declare a checked Throwable, so rethrow$ lets it propagate
                // unchanged.
                throw rethrow$(throwable);
            }
        });

        // Both "un" flags are inverted, so true hides the control; a missing argument gives false,
        // which shows it.
        if(!unCollectVisible) {
            doCollect.setVisibility(View.VISIBLE);
        } else {
            doCollect.setVisibility(View.GONE);
        }
        if(!unCommentVisible) {
            rl_comment.setVisibility(View.VISIBLE);
        } else {
            rl_comment.setVisibility(View.GONE);
        }
        // TextUtils.equals accepts null, so a missing like_icon_type simply keeps the layout's
        // default drawable; only the exact string "1" swaps it.
        if(TextUtils.equals("1", like_icon_type)){
            do_like.setImageDrawable(getResources().getDrawable(R.drawable.news_detail_like_icon2));
        }
    }

    /**
     * Holds the real uploadComment2 call; AjcClosure11.run is its only caller.
     */
    static final void uploadComment2_aroundBody10(CommitCommentFragment fragment, CommentPresenter presenter, String mediaId,
            String dataId, int fatherId, String dataTitle, String dataType, String content, int function, int userId,
            JoinPoint joinPoint) {
        presenter.uploadComment2(mediaId, dataId, fatherId, dataTitle, dataType, content, function, userId);
    }

    /**
     * A bean of type 1 marks the item liked and replays the effect every time such a bean arrives,
     * even when the icon is already selected. Any other type deselects the icon.
     */
    @Subscriber(tag = "event_sync_like_status")
    void syncLikes(MediaAssetsLikeBean bean) {
        isLike = bean.getType() == 1;
        if(isLike){
            playLikeEffect(likeEffect, 6, 1);
        }
        do_like.setSelected(isLike);
    }

    public void setData(BottomData data) {
        // Empty ids become "0" so that the later Integer.parseInt in the like and collect branches
        // succeeds. For example, an id of "" makes a like tap send updateNewsBottomStatus(0, 1,
        // 0).
        NewsID = TextUtils.isEmpty(data.getId()) ? "0" : data.getId();
        commentUuid = TextUtils.isEmpty(data.getCommentUuid()) ? "" : data.getCommentUuid();
        title = data.getTitle();
        canComment = data.isCanComment();
        doCollect.setSelected(data.isCollect());

        isLike = data.isLike();
        do_like.setSelected(isLike);

        // The badge is rebuilt immediately so that the count shown matches the new data.
        commentCounts = data.getCommentCounts();
        setCommentCounts();
        date = data.getDate();
        dataType = data.getDataType();
        mShareUrl = data.getShareUrl();
        mShareTitle = data.getShareTitle();
        mShareContent = data.getShareContent();
        mImageUrl = data.getImgUrl();
        source = data.getSource();
        function = data.getFunction();
        userId = data.getUserId();
        commentUrl = data.getCommentUrl();
        isShowLive = data.isShowLive();
    }

    /**
     * Replaces only the id, the comment permission and the collect icon. Share fields, commentUrl
     * and the comment metadata keep their previous values, and a null or non-numeric id makes the
     * next like or collect tap end in the id-error toast.
     */
    public void setData(String id, boolean canComment, boolean isCollect) {
        NewsID = id;
        this.canComment = canComment;
        doCollect.setSelected(isCollect);
    }

    /**
     * Updates only the fields that share and the event reports read.
     */
    public void setData(String shareUrl, String shareTitle, String shareContent, String imageUrl) {
        mShareUrl = shareUrl;
        mShareTitle = shareTitle;
        mShareContent = shareContent;
        mImageUrl = imageUrl;
    }

    /**
     * Overrides the visibility that initData chose from un_comment_visible.
     */
    public void setVisibilityComment(boolean isHide){
        if(isHide){
            rl_comment.setVisibility(View.GONE);
        }else {
            rl_comment.setVisibility(View.VISIBLE);
        }
    }

    public void setCommentCounts() {
        // Negative counts clamp to 0: -3 shows 0, while 15 shows 15.
        int num = commentCounts <= 0 ? 0 : commentCounts;
        // A new badge is created and bound to showComment on every call.
        QBadgeView qBadgeView = new QBadgeView(mContext);
        qBadgeView.setBadgeGravity(Gravity.END | Gravity.TOP);
        qBadgeView.setExactMode(false);
        qBadgeView.bindTarget(showComment).setBadgeNumber(num);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    /**
     * Integer.parseInt in the collect and like branches throws NumberFormatException for a null or
     * non-numeric NewsID, which the outer catch turns into a short toast. Every other Throwable is
     * rethrown unchanged.
     */
    @OnClick({R2.id.go_edit_comment, R2.id.rl_comment, R2.id.do_collect, R2.id.do_like, R2.id.do_share, R2.id.backimgId})
    public void onViewClicked(View view) {
        try {
            int id = view.getId();
            if (id == R.id.go_edit_comment) {
                // Starting from the edit entry always makes a top-level comment, whatever
                // setFatherId set before.
                fatherId = 0;
                showEditComment();

            } else if (id == R.id.rl_comment) {
                // A parse failure here is caught locally: the toast shows, id1 stays 0, and the
                // link activity still opens with id 0.
                int id1 = 0;
                try {
                    id1 = Integer.parseInt(NewsID);
                } catch (Exception e) {
                    ToastUtils.showShort("页面id错误");
                }
                // The session id is appended with "&", so commentUrl is expected to already carry
                // a query string.
                String s = commentUrl + "&sessionid=" + UserConfigUtil.getSessionId();
                dispatchNewsDetailService.startLinkActivity(id1, s);

            } else if (id == R.id.do_collect) {
                // updateNewsBottomStatus is routed through LoginAspect
                if (doCollect.isSelected()) {
                    // A selected icon sends favorites 2 and an unselected one favorites 1, with
                    // likes always 0. For example, NewsID "42" while not collected gives
                    // updateNewsBottomStatus(42, 0, 1). The icon changes only later, in the
                    // success callbacks.
                    int newsId = Integer.parseInt(NewsID);
                    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, mCollectPresenter,
                            new Object[]{Conversions.intObject(newsId), Conversions.intObject(0), Conversions.intObject(2)});
                    LoginAspect.aspectOf().beforePlay(new AjcClosure1(
                            new Object[]{this, mCollectPresenter, Conversions.intObject(newsId), Conversions.intObject(0),
                                    Conversions.intObject(2), joinPoint})
                            .linkClosureAndJoinPoint(4112));
                } else {
                    int newsId = Integer.parseInt(NewsID);
                    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, mCollectPresenter,
                            new Object[]{Conversions.intObject(newsId), Conversions.intObject(0), Conversions.intObject(1)});
                    LoginAspect.aspectOf().beforePlay(new AjcClosure3(
                            new Object[]{this, mCollectPresenter, Conversions.intObject(newsId), Conversions.intObject(0),
                                    Conversions.intObject(1), joinPoint})
                            .linkClosureAndJoinPoint(4112));
                }

            } else if (id == R.id.do_share) {
                // Share uses whatever the setData overloads stored; fields never set are passed as
                // null.
                shareUtils.doShare(PointBehavior.Share, NewsID, mShareUrl, mShareContent, null, mImageUrl,
                        mShareTitle, date, source, isShowLive, gsChannelId, gsChannelName);

            } else if (id == R.id.backimgId) {
                getActivity().finish();
            } else if (id == R.id.do_like) {
                //去登陆
                if (TextUtils.isEmpty(UserConfigUtil.getSessionId())) {
                    // Like requires a non-empty session id: without one, login starts and no
                    // request is sent. The collect branch has no such check here.
                    LoginUtil.login();
                    return;
                }

                // This mirrors the collect branch with the roles swapped: selected sends likes 2
                // and unselected sends likes 1, with favorites always 0. For example, "42" while
                // not liked gives updateNewsBottomStatus(42, 1, 0).
                if (do_like.isSelected()) {
                    int newsId = Integer.parseInt(NewsID);
                    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, mCollectPresenter,
                            new Object[]{Conversions.intObject(newsId), Conversions.intObject(2), Conversions.intObject(0)});
                    LoginAspect.aspectOf().beforePlay(new AjcClosure5(
                            new Object[]{this, mCollectPresenter, Conversions.intObject(newsId), Conversions.intObject(2),
                                    Conversions.intObject(0), joinPoint})
                            .linkClosureAndJoinPoint(4112));
                } else {
                    int newsId = Integer.parseInt(NewsID);
                    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, mCollectPresenter,
                            new Object[]{Conversions.intObject(newsId), Conversions.intObject(1), Conversions.intObject(0)});
                    LoginAspect.aspectOf().beforePlay(new AjcClosure7(
                            new Object[]{this, mCollectPresenter, Conversions.intObject(newsId), Conversions.intObject(1),
                                    Conversions.intObject(0), joinPoint})
                            .linkClosureAndJoinPoint(4112));
                }
            }
        } catch (NumberFormatException e) {
            ToastUtils.showShort("页面id错误");
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The four bodies are identical. AjcClosure1, 3, 5 and 7 each call one of them, pairing it
     * with the join point of the matching branch.
     */
    static final void updateNewsBottomStatus_aroundBody0(CommitCommentFragment fragment, CollectPresenter presenter,
            int id, int likes, int favorites, JoinPoint joinPoint) {
        presenter.updateNewsBottomStatus(id, likes, favorites);
    }

    static final void updateNewsBottomStatus_aroundBody2(CommitCommentFragment fragment, CollectPresenter presenter,
            int id, int likes, int favorites, JoinPoint joinPoint) {
        presenter.updateNewsBottomStatus(id, likes, favorites);
    }

    static final void updateNewsBottomStatus_aroundBody4(CommitCommentFragment fragment, CollectPresenter presenter,
            int id, int likes, int favorites, JoinPoint joinPoint) {
        presenter.updateNewsBottomStatus(id, likes, favorites);
    }

    static final void updateNewsBottomStatus_aroundBody6(CommitCommentFragment fragment, CollectPresenter presenter,
            int id, int likes, int favorites, JoinPoint joinPoint) {
        presenter.updateNewsBottomStatus(id, likes, favorites);
    }

    /**
     * Makes the view visible, then over 1500 ms moves it up by offsetDp and back while scaling it
     * from 0 to scale and back to 0, and finally hides it. With offsetDp 6 and scale 1, the like
     * effect rises 6 dp at full size and shrinks away.
     */
    public static void playLikeEffect(View view, int offsetDp, float scale) {
        view.setVisibility(View.VISIBLE);
        // The value is negated because negative translationY moves a view upward.
        float y = -1 * DisplayUtil.dp2px(view.getContext(), offsetDp);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationY", 0,
                y, 0);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0, scale, 0);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0, scale, 0);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1500);
        animatorSet.play(objectAnimator).with(scaleX).with(scaleY);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Restores GONE so that the effect view stays hidden between plays.
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    @Override
    public void lazyLoadData() {

    }

    /**
     * The caller passes a View visibility constant, such as View.GONE, straight through.
     */
    public void setIcoBackVisible(int visibility) {
        backImageView.setVisibility(visibility);
    }

    /**
     * Points are tracked only when the route lookup returned a service. isShowLive chooses whether
     * the live or the news behaviour is tracked.
     */
    @Override
    public void isCollectSuccess() {
        doCollect.setSelected(true);
        if (pointService != null) {
            if (isShowLive) {
                pointService.track(PointBehavior.CollectionLive, NewsID);
            } else {
                pointService.track(PointBehavior.CollectionNews, NewsID);
            }
        }
    }

    @Override
    public void isDeleteCollectSuccess() {
        doCollect.setSelected(false);
    }

    /**
     * type carries the like result and value the collect result; 0 or less leaves that control
     * untouched. A result of 1 means set and any other positive value unset. For example, (1, 0)
     * plays the effect, selects the like icon and reports a like, while (0, 2) deselects collect
     * and reports an uncollect.
     */
    @Override
    public void isLikesFavoritesSuccess(int type, int value) {
        if (type > 0) {
            if(type == 1){
                playLikeEffect(likeEffect, 6, 1);
                do_like.setSelected(true);
            }else {
                do_like.setSelected(false);
            }
            sendLikeGS(type == 1);
        }

        if (value > 0) {
            sendFavorityGS(value == 1);
            doCollect.setSelected(value == 1);
        }
    }

    /**
     * isSelected chooses both the event code and the event name.
     */
    private void sendFavorityGS(boolean isSelected) {
        GsManagerReportUtil.
                onEvent(new GsReportData()
                        .setEventCode(isSelected ? "A0024" : "A0124")
                        .setEventName(isSelected ? "点击收藏" : "取消收藏")
                        .setPageType("新闻详情页")
                        .setEventChannelClassId(gsChannelId)
                        .setEventChannelClassName(gsChannelName)
                        .setSelfObjectId(NewsID)
                        .setEventObjectName(mShareTitle)
                        .setEventLinkUrl(mShareUrl)
                        .setEventObjectType("C01")
                        .setAction_type(NewBlueReportActionType.COLLECTION)
                        .setAction_status(isSelected ? "1" : "0"));
    }

    /**
     * Like and unlike share one event code; only the name, the status and the setOnlyNewBlueEvent
     * flag differ.
     */
    private void sendLikeGS(boolean isSelected) {
        GsManagerReportUtil.
                onEvent(new GsReportData()
                        .setEventCode("A0021")
                        .setEventName(isSelected ? "点击点赞" : "取消点赞")
                        .setPageType("新闻详情页")
                        .setEventChannelClassId(gsChannelId)
                        .setEventChannelClassName(gsChannelName)
                        .setSelfObjectId(NewsID)
                        .setEventObjectName(mShareTitle)
                        .setEventLinkUrl(mShareUrl)
                        .setOnlyNewBlueEvent(!isSelected)
                        .setEventObjectType("C01")
                        .setAction_status(isSelected ? "1" : "0")
                        .setAction_type(NewBlueReportActionType.LIKE));

    }

    @Override
    public void loadComment(CommentEntity entity) {
    }

    @Override
    public void loadErrorComment() {

    }

    /**
     * fatherId is read when the result arrives, not when the comment was sent, so it picks between
     * the article-comment and reply event names. onSuccess or onFailed is called in either case,
     * and points are tracked only on success.
     */
    @Override
    public void afterCommitComment(BaseEntity entity) {
        if (entity.isSuccess()) {
            GsManagerReportUtil.
                    onEvent(new GsReportData()
                            .setEventCode("A0023")
                            .setEventName(fatherId == 0 ? "文章评论成功" : "发表评论成功")
                            .setPageType("新闻详情页")
                            .setEventChannelClassId(gsChannelId)
                            .setEventChannelClassName(gsChannelName)
                            .setSelfObjectId(NewsID)
                            .setEventObjectName(mShareTitle)
                            .setEventLinkUrl(mShareUrl)
                            .setEventObjectType("C01")
                            .setAction_type(NewBlueReportActionType.COMMENT));

            onCommitComment.onSuccess();
            if (pointService != null) {
                if (isShowLive) {
                    pointService.track(PointBehavior.CommentLive, NewsID);
                } else {
                    // 点评
                    pointService.track(PointBehavior.Comment, NewsID);
                }
            }
        } else {
            onCommitComment.onFailed();
        }
    }


    public void showEditComment() {
        try {
            // Both the per-item canComment flag and the global setting must allow commenting; any
            // global value other than 2 permits it. Otherwise only a toast appears.
            if (canComment && UserConfigUtil.getGlobalAllowComment() != 2) {
                // showEditCommentDialog is routed through LoginAspect
                FragmentActivity activity = getActivity();
                // showEditCommentDialog is static, so the join point has no target and passes
                // null.
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, null, mEditCommentDialog, activity);
                LoginAspect.aspectOf().beforePlay(new AjcClosure9(
                        new Object[]{this, mEditCommentDialog, activity, joinPoint})
                        .linkClosureAndJoinPoint(4096));
            } else {
                ToastUtils.showShort("暂不支持评论");
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Holds the real dialog display; AjcClosure9.run is its only caller.
     */
    static final void showEditCommentDialog_aroundBody8(CommitCommentFragment fragment, EditCommentDialog dialog,
            Context activity, JoinPoint joinPoint) {
        EditCommentDialog.showEditCommentDialog(dialog, activity);
    }

    @Override
    public FragmentManager getCommitCommentFragmentManager() {
        // Returns this fragment's child manager, not the activity's.
        return getChildFragmentManager();
    }

    public void setDate(Long valueOf) {
        // String concatenation turns 12345L into "12345", and a null Long into "null".
        this.date = valueOf + "";
    }

    public void setOnCommitComment(CommitCommentCallBack onCommitComment) {
        this.onCommitComment = onCommitComment;
    }

    /**
     * Lets the host learn whether a comment upload succeeded; afterCommitComment calls exactly one
     * method per result.
     */
    public interface CommitCommentCallBack {
        void onSuccess();

        void onFailed();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public boolean useEventBus() {
        // syncLikes only receives "event_sync_like_status" events through the event bus, which
        // this return value enables.
        return true;
    }

    // Rethrows a checked Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is unchecked, so no ClassCastException occurs and the original Throwable
        // propagates. T is inferred as RuntimeException at each call site, so callers need no
        // throws clause.
        throw (T) thrown;
    }

    /**
     * run ignores its args and replays the state captured in onViewClicked: fragment, presenter,
     * id, likes, favorites and join point, at indices 0 to 5. AjcClosure3, 5 and 7 use the same
     * layout.
     */
    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            CommitCommentFragment.updateNewsBottomStatus_aroundBody0((CommitCommentFragment) state[0],
                    (CollectPresenter) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]),
                    Conversions.intValue(state[4]), (JoinPoint) state[5]);
            return null;
        }
    }

    public static class AjcClosure3 extends AroundClosure {
        public AjcClosure3(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            CommitCommentFragment.updateNewsBottomStatus_aroundBody2((CommitCommentFragment) state[0],
                    (CollectPresenter) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]),
                    Conversions.intValue(state[4]), (JoinPoint) state[5]);
            return null;
        }
    }

    public static class AjcClosure5 extends AroundClosure {
        public AjcClosure5(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            CommitCommentFragment.updateNewsBottomStatus_aroundBody4((CommitCommentFragment) state[0],
                    (CollectPresenter) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]),
                    Conversions.intValue(state[4]), (JoinPoint) state[5]);
            return null;
        }
    }

    public static class AjcClosure7 extends AroundClosure {
        public AjcClosure7(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            CommitCommentFragment.updateNewsBottomStatus_aroundBody6((CommitCommentFragment) state[0],
                    (CollectPresenter) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]),
                    Conversions.intValue(state[4]), (JoinPoint) state[5]);
            return null;
        }
    }

    /**
     * The state layout is fragment, dialog, activity and join point, matching the array built in
     * showEditComment.
     */
    public static class AjcClosure9 extends AroundClosure {
        public AjcClosure9(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            CommitCommentFragment.showEditCommentDialog_aroundBody8((CommitCommentFragment) state[0],
                    (EditCommentDialog) state[1], (Context) state[2], (JoinPoint) state[3]);
            return null;
        }
    }

    public static class AjcClosure11 extends AroundClosure {
        public AjcClosure11(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            // The indices must match the array built by the send listener in initData; a mismatch
            // there would fail the casts at run time.
            CommitCommentFragment.uploadComment2_aroundBody10((CommitCommentFragment) state[0], (CommentPresenter) state[1],
                    (String) state[2], (String) state[3], Conversions.intValue(state[4]), (String) state[5],
                    (String) state[6], (String) state[7], Conversions.intValue(state[8]), Conversions.intValue(state[9]),
                    (JoinPoint) state[10]);
            return null;
        }
    }
}
