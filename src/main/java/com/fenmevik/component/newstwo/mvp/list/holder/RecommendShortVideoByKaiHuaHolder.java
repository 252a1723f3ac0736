/*
 * Binds one news item to a recommended short-video card. It picks a style from the item's own
 * template JSON or a shared default, then fills the title, intro and view count. It sets up the
 * player with the first clip and wires the like, share and title-tap actions. Like state is then
 * fetched from the media service. Both that callback and the like click write the result back into
 * the item and redraw the like view. The two services are only filled when the two-argument
 * constructor runs ARouter injection.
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
import com.fenmevik.component.commonsdk.utils.ToastUtils;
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

public class RecommendShortVideoByKaiHuaHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {


  public static final String TAG = "RecommendShortVideoHolder";
  @BindView(R2.id.video_player)
  CommonVideoView videoPlayer;
  ImageView coverImage;
  @BindView(R2.id.tv_item_title)
  TextView title;
  @BindView(R2.id.tv_item_tag)
  TextView tag;
  @BindView(R2.id.likeFake)
  AppCompatTextView likeFake;
  @BindView(R2.id.share)
  AppCompatImageView share;
  @BindView(R2.id.viewsFake)
  AppCompatTextView viewsFake;
  @BindView(R2.id.content)
  LinearLayout content;

  /**
   * Stays null unless the two-argument constructor ran; the like click checks for null, but share
   * and requestLikeData call it directly.
   */
  @Autowired(name = "/common_page/service/media_assets_like")
  NewsMediaService newsService;
  @Autowired(name = "/common_page/service/dispatch_page")
  DispatchCommonPageService dispatchNewsDetailService;

  /**
   * This constructor skips injection, so both service fields stay null.
   */
  public RecommendShortVideoByKaiHuaHolder(View itemView) {
    super(itemView);
  }

  public RecommendShortVideoByKaiHuaHolder(View itemView, BaseRecyclerAdapter adapter) {
    super(itemView);
    setRecyclerBaseAdapter(adapter);
    // Must run after the adapter is set. Without it both @Autowired fields stay null and setData
    // fails on its closing requestLikeData call.
    ARouter.getInstance().inject(this);
  }

  @Override
  public void setData(final NewsListEntity.BlockBean.ItemsBean data, int position) {
    // Style comes from the item's JSON when present. Malformed JSON or an empty string both fall
    // back to the shared default from ViewStyleUtil.getRecommend().
    LayoutConfigEntity2.NewsListBean.RecommendBean recommend = null;//从json中获取的bean对象
    if (!TextUtils.isEmpty(data.getTemplateStyleJson())) {
      try {
        recommend = new Gson().fromJson(data.getTemplateStyleJson(), LayoutConfigEntity2.NewsListBean.RecommendBean.class);
      } catch (Exception e) {
        recommend = ViewStyleUtil.getRecommend();
      }
    } else {
      recommend = ViewStyleUtil.getRecommend();
    }
    // With no resolved style or no big-image-player section, styling is skipped but the texts
    // below are still set.
    if (recommend != null && recommend.getBigImagePlayerTitleBottom() != null) {
      LayoutConfigEntity2.NewsListBean.RecommendBean.BigImagePlayerTitleBottom scrollBottomStyle = recommend.getBigImagePlayerTitleBottom();
      ViewStyleUtil.setContentView(content, scrollBottomStyle);

      ViewStyleUtil.setTextView(title, scrollBottomStyle.getTitle());
      ViewStyleUtil.setTextView(tag, scrollBottomStyle.getIntro());
      ViewStyleUtil.setTextView(likeFake, scrollBottomStyle.getLike());
    }
    title.setText(data.getTitle());
    tag.setText(data.getIntro());
    // An empty or null intro hides the tag view with GONE, so it takes no space.
    tag.setVisibility(TextUtils.isEmpty(data.getIntro()) ? View.GONE : View.VISIBLE);
    // String.valueOf turns the count into text, so setText gets a string and not a number.
    viewsFake.setText(String.valueOf(data.getHits_fake()));
    try {
      // Sorts the first video's item list in place by its natural order and plays the entry that
      // sorts first. A missing level or an empty list throws, and the player is then set up with
      // an empty path and no cover.
      Collections.sort(data.getVideoExtra().getVideoList().get(0).getItemList());
      // The cover is read from the first video entry itself, while the path comes from the first
      // entry of its sorted item list.
      setVideo(data.getVideoExtra().getVideoList().get(0).getItemList().get(0).getPath(), data.getVideoExtra().getVideoList().get(0).getCover(), "");
    } catch (Exception ignored) {
      setVideo("", null, "");
    }
    likeFake.setOnClickListener(new OnMultiClickListener() {
      @Override
      public void onMultiClick(View v) {
        // A missing service makes the tap do nothing; without login it only shows a toast.
        if (newsService != null) {
          if (UserInfoContainer.isIsLogin()) { //用户登录后才可进行点赞跟收藏操作
            // Sends 2 when the item is already liked and 1 otherwise. For example, is_like 1 sends
            // 2 and is_like 0 sends 1.
            newsService.likeMediaAssets(data.getId(), data.getIs_like() == 1 ? 2 : 1, new OnNewsServiceCallBack() {
              @Override
              public void likeMediaAssets(boolean result) {
                // On a true result the item is marked liked, its count rises by one, and the icon
                // and colour switch to the liked look. A false result marks it not liked, lowers
                // the count by one and switches to the gray unliked look.
                if (result) {
                  Drawable img_off = likeFake.getContext().getResources().getDrawable(R.drawable.newstwo_video_like);
                  data.setLikes(data.getLikes() + 1);
                  data.setIs_like(1);
                  likeFake.setText("" + data.getLikes());
                  likeFake.setCompoundDrawablesWithIntrinsicBounds(img_off, null, null, null);
                  likeFake.setTextColor(likeFake.getContext().getResources().getColor(R.color.public_global_color));
                } else {
                  Drawable img_off = likeFake.getContext().getResources().getDrawable(R.drawable.newstwo_video_unlike);
                  data.setLikes(data.getLikes() - 1);
                  data.setIs_like(0);
                  likeFake.setText("" + data.getLikes());
                  likeFake.setCompoundDrawablesWithIntrinsicBounds(img_off, null, null, null);
                  likeFake.setTextColor(likeFake.getContext().getResources().getColor(R.color.public_txt_gray));
                }
              }
            });
          } else {
            ToastUtils.showShort("请先登录");
            return;
          }

        }
      }
    });
    share.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Casts mContext to AppCompatActivity to get its fragment manager, so the holder must sit
        // in such an activity or this throws ClassCastException.
        newsService.share(((AppCompatActivity) mContext).getSupportFragmentManager(), data.getId(), data.getShareUrl(), data.getIntro(), null, data.getSingleCover(), data.getTitle());
      }
    });

    title.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Opening the detail page is delegated to NewsUtil, using the injected dispatch service
        // and the whole item.
        NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, data);
      }
    });

    //点赞  收藏，获取状态
    requestLikeData(data);
  }

  /**
   * Replaces the item's is_like and likes with the values the service returns. It then redraws the
   * icon, text colour and count from those values. For example, isLike false with likeCount 7
   * gives is_like 0, the gray unliked icon and the text 7.
   */
  private void requestLikeData(NewsListEntity.BlockBean.ItemsBean data) {
    newsService.requestLikeData(data.getId(), new LikeDataCallBack() {
      @Override
      public void likeData(boolean isLike, boolean isCollect, int likeCount) {
        data.setIs_like(isLike ? 1 : 0);
        data.setLikes(likeCount);
        if (data.getIs_like() == 0) {
          Drawable img_off = likeFake.getContext().getResources().getDrawable(com.fenmevik.component.commonpage.R.drawable.newstwo_video_unlike);
          likeFake.setCompoundDrawablesWithIntrinsicBounds(img_off, null, null, null);
          likeFake.setTextColor(likeFake.getContext().getResources().getColor(com.fenmevik.component.commonpage.R.color.public_txt_gray));
        } else {
          Drawable img_off = likeFake.getContext().getResources().getDrawable(com.fenmevik.component.commonpage.R.drawable.newstwo_video_like);
          likeFake.setCompoundDrawablesWithIntrinsicBounds(img_off, null, null, null);
          likeFake.setTextColor(likeFake.getContext().getResources().getColor(com.fenmevik.component.commonpage.R.color.public_global_color));
        }
        likeFake.setText("" + data.getLikes());
      }
    });
  }

  /**
   * Points the player at the path and loads the cover into the player's own thumbnail view through
   * EasyGlide. The title argument is not read.
   */
  private void setVideo(String path, String cover, String title) {
    videoPlayer.setUp(path, 0);
    EasyGlide.loadImage(videoPlayer.getContext(), cover, videoPlayer.thumbImageView);
  }
}
