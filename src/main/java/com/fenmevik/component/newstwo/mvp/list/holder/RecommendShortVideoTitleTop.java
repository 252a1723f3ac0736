/*
 * Binds one short-video news item to a list row. setData styles the row's views from a per-item
 * JSON template or a shared fallback, and fills in title, tag, source, time, counts and like
 * state. It also prepares the video player and wires the click handlers. The like state is drawn
 * twice per bind: first from the item's own fields, then again when the like-data request started
 * at the end of setData answers. The like tap, the share tap and that request go through
 * newsService, and the title tap goes through dispatchNewsDetailService; both are filled by the
 * ARouter injection in the two-argument constructor.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.graphics.drawable.Drawable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.OnMultiClickListener;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.LikeDataCallBack;
import com.fenmevik.component.commonservice.commonpage.NewsMediaService;
import com.fenmevik.component.commonservice.commonpage.OnNewsServiceCallBack;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.google.gson.Gson;

import java.util.Collections;

import me.bzcoder.easyglide.EasyGlide;

public class RecommendShortVideoTitleTop extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    ImageView coverImage;
    @BindView(R2.id.video_player)
    CommonVideoView videoPlayer;
    @BindView(R2.id.tv_item_title)
    TextView tvItemTitle;
    @BindView(R2.id.viewsFake)
    AppCompatTextView viewsFake;
    @BindView(R2.id.likeFake)
    AppCompatTextView likeFake;
    @BindView(R2.id.share)
    AppCompatImageView share;

    protected @BindView(R2.id.tv_tag_news)
    TextView tag;
    protected @BindView(R2.id.iv_time_news)
    TextView time;
    protected @BindView(R2.id.source)
    TextView source;

    protected @BindView(R2.id.content)
    LinearLayout content;
    /**
     * These route paths must match the ones looked up in
     * RecommendShortVideoTitleTop$$ARouter$$Autowired. That class assigns these fields directly,
     * so they must stay non-private.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    @Autowired(name = "/common_page/service/media_assets_like")
    NewsMediaService newsService;
    public static final String TAG = "RecommendShortVideoHolder";

    /**
     * Unlike the two-argument constructor, this one neither registers the adapter nor runs ARouter
     * injection, so the two service fields keep their default null unless set elsewhere.
     */
    public RecommendShortVideoTitleTop(View itemView) {
        super(itemView);
    }

    public RecommendShortVideoTitleTop(View itemView, BaseRecyclerAdapter adapter) {
        super(itemView);
        setRecyclerBaseAdapter(adapter);
        // Fills dispatchNewsDetailService and newsService by route path; the listeners set in
        // setData and requestLikeData rely on them.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        // The style comes from the item's own templateStyleJson parsed as a RecommendBean. If that
        // string is empty, or Gson throws while parsing it, the shared
        // ViewStyleUtil.getRecommend() style is used instead.
        LayoutConfigEntity2.NewsListBean.RecommendBean localTemplateStyle = null;
        if (!TextUtils.isEmpty(data.getTemplateStyleJson())) {
            try {
                localTemplateStyle = new Gson().fromJson(data.getTemplateStyleJson(), LayoutConfigEntity2.NewsListBean.RecommendBean.class);
            } catch (Exception e) {
                localTemplateStyle = ViewStyleUtil.getRecommend();
            }
        } else {
            localTemplateStyle = ViewStyleUtil.getRecommend();
        }

        // Styling is skipped when no style object resulted or it has no BigImagePlayerTitleTop
        // section. The views then keep whatever styling they already had, which carries over when
        // a recycled row is rebound.
        if (localTemplateStyle != null) {
            if (localTemplateStyle.getBigImagePlayerTitleTop() != null) {
                LayoutConfigEntity2.NewsListBean.RecommendBean.BigImagePlayerTitleTop localTemplateStyle1 = localTemplateStyle.getBigImagePlayerTitleTop();
                ViewStyleUtil.setContentView(content, localTemplateStyle1);
                ViewStyleUtil.setTextView(tvItemTitle, localTemplateStyle1.getTitle());
                ViewStyleUtil.setTextView(tag, localTemplateStyle1.getTag());
                ViewStyleUtil.setTextView(likeFake, localTemplateStyle1.getLike());
                ViewStyleUtil.setTextView(time, localTemplateStyle1.getLike());
                ViewStyleUtil.setTextView(viewsFake, localTemplateStyle1.getLike());
                ViewStyleUtil.setTextView(source, localTemplateStyle1.getReferer());
            }
        }

        tvItemTitle.setText(data.getTitle());

        // Shows likes_fake for now; requestLikeData below, and any like tap, replace this text
        // with the likes field.
        likeFake.setText(data.getLikes_fake() + "");
        // The tag is shown only when the first data tag has a non-empty name, and later tags are
        // ignored. A tag_type of 0 colors it public_color_9B9B9B; any other type uses
        // public_global_color.
        if (data.getData_tags() != null && data.getData_tags().size() > 0
                && StringUtils.isNotEmpty(data.getData_tags().get(0).getTag_name())) {
            tag.setVisibility(View.VISIBLE);
            tag.setText(data.getData_tags().get(0).getTag_name());
            tag.setTextColor(data.getData_tags().get(0).getTag_type() == 0 ? tag.getContext().getResources().getColor(R.color.public_color_9B9B9B) : tag.getContext().getResources().getColor(R.color.public_global_color));
        } else {
            tag.setVisibility(View.GONE);
        }

        source.setText(TextUtils.isEmpty(data.getSource()) ? "" : data.getSource());
        time.setText(DateFormatUtils.getNewsDateIndex20190610(data.getCreatedAt()));
        // An is_like of 0 selects the gray unlike icon; any other value, such as 1, selects the
        // highlighted like icon.
        if (data.getIs_like() == 0) {
            Drawable drawable = likeFake.getContext().getResources().getDrawable(R.drawable.newstwo_video_unlike);
            likeFake.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            likeFake.setTextColor(likeFake.getContext().getResources().getColor(R.color.public_txt_gray));
        } else {
            Drawable drawable = likeFake.getContext().getResources().getDrawable(R.drawable.newstwo_video_like);
            likeFake.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            likeFake.setTextColor(likeFake.getContext().getResources().getColor(R.color.public_global_color));
        }
        // Appends the fixed suffix 阅读 to hits_fake, so 1200 becomes "1200阅读".
        viewsFake.setText(data.getHits_fake() + "阅读");

        // The item list is sorted by its natural ordering so that index 0 is the entry played. A
        // missing videoExtra, or an empty video or item list, throws here and is swallowed. The
        // player is then set up with an empty url and its cover is cleared.
        try {
            Collections.sort(data.getVideoExtra().getVideoList().get(0).getItemList());

            setVideo(data.getVideoExtra().getVideoList().get(0).getItemList().get(0).getPath(),
                    data.getVideoExtra().getVideoList().get(0).getCover(), "");
        } catch (Exception e) {
            videoPlayer.setUp("", 0);
            videoPlayer.thumbImageView.setImageDrawable(null);
        }

        likeFake.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // A tap does nothing when newsService is null, and without a login it only shows a
                // login prompt toast.
                if (newsService != null) {
                    if (!UserInfoContainer.isIsLogin()) {
                        ToastUtils.showShort("请先登录");
                    } else {
                        // The action code sent is 2 when the item is currently liked (is_like 1)
                        // and 1 otherwise.
                        newsService.likeMediaAssets(data.getId(), data.getIs_like() == 1 ? 2 : 1,
                                new OnNewsServiceCallBack() {
                                    @Override
                                    public void likeMediaAssets(boolean islike) {
                                        // The callback result, not the tap, decides the new state.
                                        // True adds one to likes and sets is_like 1; false
                                        // subtracts one and sets is_like 0. For example, likes 10
                                        // with a false result shows 9. The count text switches to
                                        // likes, which requestLikeData set from the service.
                                        if (islike == true) {
                                            Drawable drawable = likeFake.getContext().getResources().getDrawable(R.drawable.newstwo_video_like);
                                            data.setLikes(data.getLikes() + 1);
                                            data.setIs_like(1);
                                            likeFake.setText(data.getLikes() + "");
                                            likeFake.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                                            likeFake.setTextColor(likeFake.getContext().getResources().getColor(R.color.public_global_color));
                                        } else {
                                            Drawable drawable = likeFake.getContext().getResources().getDrawable(R.drawable.newstwo_video_unlike);
                                            data.setLikes(data.getLikes() - 1);
                                            data.setIs_like(0);
                                            likeFake.setText(data.getLikes() + "");
                                            likeFake.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                                            likeFake.setTextColor(likeFake.getContext().getResources().getColor(R.color.public_txt_gray));
                                        }
                                    }
                                });
                    }
                }
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mContext must be an AppCompatActivity, since its support FragmentManager is
                // passed to share; any other context makes the cast throw ClassCastException. The
                // fifth argument is always null.
                newsService.share(((AppCompatActivity) mContext).getSupportFragmentManager(), data.getId(), data.getShareUrl(), data.getIntro(),
                        null, data.getSingleCover(), data.getTitle());
            }
        });

        tvItemTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the item's detail through NewsUtil using the injected dispatch service.
                NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, data);
            }
        });
        // Runs on every bind. Its answer overwrites the like icon, color and count drawn above
        // from the item's own is_like and likes_fake.
        requestLikeData(data);
    }

    /**
     * Asks newsService for the item's current like state and like count. The callback writes both
     * into the same data object that the like listener reads, so a later tap picks its action code
     * from this fresh is_like.
     */
    private void requestLikeData(NewsListEntity.BlockBean.ItemsBean data) {
        newsService.requestLikeData(data.getId(), new LikeDataCallBack() {
            @Override
            public void likeData(boolean islike, boolean iscollection, int likeCount) {
                data.setIs_like(islike == true ? 1 : 0);
                data.setLikes(likeCount);
                if (data.getIs_like() == 0) {
                    // Uses the same icon and color pairs as setData, taken from the commonpage
                    // module's resources.
                    Drawable drawable = likeFake.getContext().getResources().getDrawable(com.fenmevik.component.commonpage.R.drawable.newstwo_video_unlike);
                    likeFake.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    likeFake.setTextColor(likeFake.getContext().getResources().getColor(com.fenmevik.component.commonpage.R.color.public_txt_gray));
                } else {
                    Drawable drawable = likeFake.getContext().getResources().getDrawable(com.fenmevik.component.commonpage.R.drawable.newstwo_video_like);
                    likeFake.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    likeFake.setTextColor(likeFake.getContext().getResources().getColor(com.fenmevik.component.commonpage.R.color.public_global_color));
                }
                likeFake.setText(data.getLikes() + "");
            }
        });
    }

    /**
     * Points the player at url and loads the cover image at avatar into the player's thumbnail
     * view with EasyGlide.
     */
    private void setVideo(String url, String avatar, String title) {
        videoPlayer.setUp(url, 0);
        EasyGlide.loadImage(videoPlayer.getContext(), avatar, videoPlayer.thumbImageView);
    }
}
