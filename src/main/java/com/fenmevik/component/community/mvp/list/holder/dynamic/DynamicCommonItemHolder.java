/*
 * Binds one post in the dynamic list. It shows the avatar, nickname, time, location, counts,
 * follow and like state, text with clickable topic tags, and either one video or up to three
 * images. setData writes the views from the item and replaces the click listeners. Those listeners
 * hand ids to the injected DynamicSkipService to open the author's homepage, the post detail or a
 * topic page. addClickablePart builds the content text, and setVideo prepares the player when the
 * post has a video. Several views are set in both branches of a check because a recycled holder
 * keeps the previous item's state.
 */
package com.fenmevik.component.community.mvp.list.holder.dynamic;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.commonservice.commonpage.DynamicSkipService;
import com.fenmevik.component.commonservice.commonpage.SkipType;
import com.fenmevik.component.commonservice.community.CommunityUserService;
import com.fenmevik.component.community.R;
import com.fenmevik.component.community.R2;
import com.fenmevik.component.community.mvp.list.entity.DynamicList;
import com.fenmevik.component.community.mvp.utils.CommonUtils;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;

import java.util.List;

import me.bzcoder.easyglide.EasyGlide;

/**
 * The public view fields can be reached from outside the holder. The two service fields are filled
 * by the ARouter injector, not by view binding.
 */
public class DynamicCommonItemHolder extends BaseViewHolder<DynamicList.PostDataBean.ItemsBean> {

    @BindView(R2.id.iv_head)
    AppCompatImageView head;
    @BindView(R2.id.tv_nickname)
    AppCompatTextView name;
    @BindView(R2.id.tv_time)
    AppCompatTextView time;
    @BindView(R2.id.tv_focusOn)
    public AppCompatTextView focusOn;

    @BindView(R2.id.tv_content)
    AppCompatTextView content;
    @BindView(R2.id.iv_imgOne)
    AppCompatImageView one;
    @BindView(R2.id.iv_imgTwo)
    AppCompatImageView two;
    @BindView(R2.id.iv_imgThree)
    AppCompatImageView three;
    @BindView(R2.id.tv_location)
    AppCompatTextView location;
    @BindView(R2.id.size)
    AppCompatTextView size;
    @BindView(R2.id.img_layout)
    LinearLayout imgLayout;
    @BindView(R2.id.rl_video_player)
    RelativeLayout videoLayout;
    @BindView(R2.id.video_player)
    CommonVideoView videoPlayer;


    @BindView(R2.id.tv_share)
    public AppCompatTextView tvShare;
    @BindView(R2.id.tv_comment)
    AppCompatTextView tvComment;
    @BindView(R2.id.tv_like)
    public AppCompatTextView tvLike;
    @BindView(R2.id.tv_share_layout)
    public RelativeLayout shareLayout;
    @BindView(R2.id.tv_comment_layout)
    public RelativeLayout commentLayout;
    @BindView(R2.id.tv_like_layout)
    public RelativeLayout likeLayout;

    /**
     * Every click handler in setData calls this service, so injection must happen before the first
     * click.
     */
    @Autowired(name = "/community/service/dynamic_skip")
    DynamicSkipService service;
    @Autowired(name = "/community/service/community_user_behavior")
    CommunityUserService userService;

    public DynamicCommonItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(DynamicList.PostDataBean.ItemsBean data, int position) {
        // The listeners set below read ids from this reference when clicked. Each setData replaces
        // them, so they always refer to the item bound last.
        final DynamicList.PostDataBean.ItemsBean finalPostDataBean=data;
        // Avatar corners are rounded at 21 dp, with the default head drawable as placeholder.
        EasyGlide.loadRoundCornerImage(mContext, data.getAvatar(), DisplayUtil.dp2px(mContext, 21), 0, head, R.drawable.mine_ico_head);

        // A null nickname shows as "null" because of the concatenation.
        name.setText(data.getNickName()+"");
        time.setText(DateFormatUtils.getNewsDateIndex20190610(data.getCreatedTime()));

        // A null or empty location hides the view. The else branch makes it visible again, since a
        // recycled holder may have hidden it.
        if (TextUtils.isEmpty(data.getPosition())) {
            location.setVisibility(View.GONE);
        } else {
            location.setText(data.getPosition());
            location.setVisibility(View.VISIBLE);
        }

        // A zero count shows the label instead of a number, so 0 comments shows "评论". Any other
        // count is formatted by CommonUtils.getSum.
        tvComment.setText(data.getComments() == 0 ? "评论" : ("" + CommonUtils.getSum(data.getComments())));
        tvLike.setText(data.getLikes() == 0 ? "点赞" : ("" + CommonUtils.getSum(data.getLikes())));
        tvShare.setText(data.getShows() == 0 ? "分享" : ("" + CommonUtils.getSum(data.getShows())));


        // Values 0 and 2 both show the blue follow prompt, and 1 shows the grey followed text. Any
        // other value leaves the text and colour from the item bound before.
        if (data.getIsFollow() == 0) {
            focusOn.setText("关注 +");
            focusOn.setTextColor(Color.parseColor("#1772F1"));
        } else if (data.getIsFollow() == 1) {
            focusOn.setText("已关注");
            focusOn.setTextColor(Color.parseColor("#898F9B"));
        } else if (data.getIsFollow() == 2) {
            focusOn.setText("关注 +");
            focusOn.setTextColor(Color.parseColor("#1772F1"));
        }

        // 1 shows the like icon in blue and 2 the unlike icon in grey; any other value keeps the
        // previous icon and colour.
        if (data.getIsLike() == 1) {
            Drawable like = tvLike.getContext().getResources().getDrawable(R.drawable.community_ico_like);
            tvLike.setCompoundDrawablesWithIntrinsicBounds(like, null, null, null);
            tvLike.setTextColor(Color.parseColor("#1772F1"));
        } else if (data.getIsLike() == 2) {
            Drawable dislike = tvLike.getContext().getResources().getDrawable(R.drawable.community_ico_unlike);
            tvLike.setCompoundDrawablesWithIntrinsicBounds(dislike, null, null, null);
            tvLike.setTextColor(Color.parseColor("#5F6266"));
        }

        //设置内容、话题
        StringBuilder stringBuilder = new StringBuilder();
        final List<DynamicList.PostDataBean.ItemsBean.TopicInfoBean> infoBeans = data.getTopicInfo();
        if (infoBeans != null && infoBeans.size() > 0) {
            // Names are joined with a "#" before each and no separator, so topics a and b give
            // "#a#b".
            for (DynamicList.PostDataBean.ItemsBean.TopicInfoBean infoBean : infoBeans) {
                stringBuilder.append("#" + infoBean.getTopicName());
            }
            // ClickableSpan clicks only fire when the TextView has a link movement method.
            content.setMovementMethod(LinkMovementMethod.getInstance());
            // The content follows the topic text directly: "#a#b" plus "hi" gives "#a#bhi", with
            // only "#a" and "#b" clickable.
            content.setText(addClickablePart(stringBuilder.toString(), data.getContent(), infoBeans), TextView.BufferType.SPANNABLE);

        } else {
            content.setText(data.getContent());
        }

        //设置videos、imgs
        List<DynamicList.PostDataBean.ItemsBean.VideosBean> videos = data.getVideos();
        // A video wins over images. Only the first video is played, and the first image becomes
        // its cover when present; otherwise the cover path is empty.
        if (videos != null && videos.size() > 0) {
            //有视频
            videoLayout.setVisibility(View.VISIBLE);
            imgLayout.setVisibility(View.GONE);
            setVideo(videos.get(0).getPath(), data.getContent(), (data.getImages() != null && data.getImages().size() > 0) ? data.getImages().get(0).getPath() : "");

        } else {
            {
                videoLayout.setVisibility(View.GONE);
                final List<DynamicList.PostDataBean.ItemsBean.ImagesBean> images = data.getImages();
                if (images != null && images.size() > 0) {
                    if (images.size() >= 1) {
                        EasyGlide.loadImage(mContext, images.get(0).getPath(), one, R.drawable.loading);
                    }

                    // Unused slots turn INVISIBLE rather than GONE, so they keep their space in
                    // the row.
                    if (images.size() >= 2) {
                        two.setVisibility(View.VISIBLE);
                        EasyGlide.loadImage(mContext, images.get(1).getPath(), two, R.drawable.loading);
                    } else {
                        two.setVisibility(View.INVISIBLE);
                    }

                    if (images.size() >= 3) {
                        three.setVisibility(View.VISIBLE);
                        EasyGlide.loadImage(mContext, images.get(2).getPath(), three, R.drawable.loading);
                        // The badge counts images beyond the third: 5 images show "+2", and
                        // exactly 3 hide it.
                        if (images.size() - 3 > 0) {
                            size.setVisibility(View.VISIBLE);
                            size.setText("+" + (images.size() - 3));
                        } else {
                            size.setVisibility(View.GONE);
                        }
                    } else {
                        three.setVisibility(View.INVISIBLE);
                        size.setVisibility(View.GONE);
                    }

                    imgLayout.setVisibility(View.VISIBLE);

                } else {
                    // With neither videos nor images, both media areas are hidden.
                    imgLayout.setVisibility(View.GONE);
                }
            }
        }
        //设置事件
        head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the avatar opens the author's homepage by userId.
                service.dynamicSkip(finalPostDataBean.getUserId(), SkipType.HOMEPAGE, "", "", "", "");
            }
        });
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the content and on the comment count both open the post detail by post
                // id.
                service.dynamicSkip(finalPostDataBean.getId(), SkipType.DYNAMIC_DETAIL, "", "", "", "");
            }
        });
        tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                service.dynamicSkip(finalPostDataBean.getId(), SkipType.DYNAMIC_DETAIL, "", "", "", "");
            }
        });
    }

    //设置视频及封面
    private void setVideo(String videoUrl, String url, String firstFrame) {
        //视频播放
        videoPlayer.setUp(videoUrl, JZVideoPlayer.SCREEN_WINDOW_NORMAL);
        // The cover comes from firstFrame, which setData passes as the first image path, or as an
        // empty string when the post has no images.
        EasyGlide.loadImage(videoPlayer.getContext(), firstFrame, videoPlayer.thumbImageView);
    }

    /**
     * Turns each "#name" in topicText into a clickable topic link, then appends content without styling.
     * For "#a#b", split gives "", "a" and "b". Span "a" covers 0 to 2 and span "b" covers 2 to 4,
     * each including its "#", and part i opens topic i - 1.
     */
    private SpannableStringBuilder addClickablePart(String topicText, String content, final List<DynamicList.PostDataBean.ItemsBean.TopicInfoBean> infoBeans) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(topicText);
        // String.split drops trailing empty parts but keeps the leading one. Part i lines up with
        // topic i - 1 only as long as no topic name itself contains "#".
        String[] split = topicText.split("#");
        int searchFrom = 0;
        // This check matters when topicText is just "#", from one empty topic name. In that case
        // split returns an empty array and no span is added.
        if (split.length > 0) {

            for (int i = 0; i < split.length; i++) {
                final int partIndex = i;
                String topicName = split[i];
                // Skips the leading empty part and any empty part left by an empty topic name, as
                // in "#a##b". The indexes still count it, so b at part 3 still maps to topic 2.
                if (TextUtils.isEmpty(topicName)) {
                    continue;
                }

                // indexOf takes the first occurrence of "#" plus the name after the previous topic.
                int topicStart = topicText.indexOf("#" + topicName, searchFrom);
                ssb.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // partIndex is fixed for each span, so each span opens its own topic
                        // whatever later loop steps do.
                        if (infoBeans != null) {
                            // split 结果首项为空串，故话题下标需减一
                            DynamicList.PostDataBean.ItemsBean.TopicInfoBean itemsBean = infoBeans.get(partIndex - 1);
                            service.dynamicSkip(itemsBean.getTopicId(), SkipType.TOPIC_PAGE, "", "", "", "");
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Topic links are drawn in #638EC2 without the default underline.
                        ds.setColor(Color.parseColor("#638EC2"));
                        ds.setUnderlineText(false);
                    }
                }, topicStart, topicStart + topicName.length() + 1, 0);
                // Moving past this topic makes a repeated name match its next copy. For "#a#a" the
                // first span covers 0 to 2 and the second 2 to 4.
                searchFrom = topicStart + topicName.length() + 1;
            }
        }

        // A null content leaves only the topic text. Content is appended after the spans are
        // placed, so its characters lie after every span.
        if (content != null) {
            ssb.append(content);
        }
        return ssb;
    }

}
