/*
 * Shows a favorite as a left-image news row with title, read count, source, date, tag, live-status
 * icon and video length. setData first applies styling from ViewStyleUtil.getRecommend() when
 * present, then writes the item's values into the same views. It overrides setData without calling
 * super, so the inherited title, thumb, num and time fields are not filled here. All of its own
 * views are required bindings in SYFavHolder_ViewBinding, so the layout must contain every one of
 * those ids.
 */
package com.fenmevik.component.mine.mvp.myFavorite.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.mvp.myFavorite.entity.IndexSinglePicNews;

import me.bzcoder.easyglide.EasyGlide;

public class SYFavHolder extends DefaultFavHolder {

    @BindView(R2.id.iv_left_image)
    ImageView ivLeftImage;
    @BindView(R2.id.cl)
    CardView cardView;
    @BindView(R2.id.content)
    RelativeLayout content;
    @BindView(R2.id.video_time)
    TextView duration;
    @BindView(R2.id.tv_item_title)
    protected TextView tvItemTitle;
    @BindView(R2.id.tv_item_clicked)
    protected TextView tvItemClicked;
    @BindView(R2.id.tv_tag_news)
    protected TextView tag;
    @BindView(R2.id.iv_time_news)
    protected TextView tvTime;
    @BindView(R2.id.source)
    protected AppCompatTextView source;

    /* ********状态 (0不显示、1预告、2直播、3结束)******** */
    @BindView(R2.id.status)
    TextView status;

    public SYFavHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(IndexSinglePicNews item, int position) {
        // A null recommend, or one without a left-image section, skips all styling; the data below
        // is set either way.
        LayoutConfigEntity2.NewsListBean.RecommendBean recommend = ViewStyleUtil.getRecommend();
        if (recommend != null) {
            if (recommend.getLeftImage() != null) {
                LayoutConfigEntity2.NewsListBean.RecommendBean.LeftImage leftImage = recommend.getLeftImage();
                ViewStyleUtil.setTextView(tvItemTitle, leftImage.getTitle());
                ViewStyleUtil.setTextView(tvItemClicked, leftImage.getRead());
                ViewStyleUtil.setTextView(source, leftImage.getReferer());
                // When the tag view is already visible, the tag style's visible flag is set to 1
                // before setTextView applies that style.
                if (tag.getVisibility() == View.VISIBLE) {
                    leftImage.getTag().getStyle().setVisible(1);
                }
                ViewStyleUtil.setTextView(tag, leftImage.getTag());
                ViewStyleUtil.setTextView(tvTime, leftImage.getTime());
                ViewStyleUtil.setImageView(ivLeftImage, leftImage.getImg());
                // The corner radius comes from the image config's child, in dp, and is converted
                // to pixels for the CardView.
                if (leftImage.getImg() != null && leftImage.getImg().getChild() != null) {
                    int radius = leftImage.getImg().getChild().getRadius();
                    cardView.setRadius(DisplayUtil.dp2px(ivLeftImage.getContext(), radius));
                }
            }
        }

        // The image is loaded after the style so it lands in the already styled view.
        EasyGlide.loadImage(mContext, item.getImg(), ivLeftImage);
        // The live value must be numeric text; null arrives as "0" and hides the status icon.
        setLive(Integer.parseInt(item.getLive()));


        tvItemTitle.setText(item.getTitle());

        // The count gets the suffix 阅读, so 120 shows as "120阅读".
        tvItemClicked.setText(item.getBrowse() + "阅读");

        source.setText(TextUtils.isEmpty(item.getSource()) ? "" : item.getSource());

        tvTime.setText(DateFormatUtils.getNewsDateIndex20190610(item.getTime()));
        // The label text has a trailing space, but visibility checks the string without it, so a
        // zero duration hides the label while 75 seconds shows "01:15 ".
        duration.setText(item.getDurationString() + " ");
        duration.setVisibility(TextUtils.isEmpty(item.getDurationString()) ? View.GONE : View.VISIBLE);


    }


    /**
     * Maps the live code to an icon on the status view: 2 live, 3 ended, 1 preview, any other
     * value hides the view. For 2 the existing text is kept, while 1 and 3 clear it.
     */
    private void setLive(int live) {//直播
        // Shown first so each icon branch is visible; only the final branch hides it again.
        status.setVisibility(View.VISIBLE);
        if (live == 2) {//直播中
            setTextViewDrawPos(status.getContext(), status, R.drawable.newstwo_newversion_live, "left", 0);
        } else if (live == 3) {//回顾
            status.setText("");
            setTextViewDrawPos(status.getContext(), status, R.drawable.newstwo_newversion_end, "left", 0);
        } else if (live == 1) {//预告
            status.setText("");
            setTextViewDrawPos(status.getContext(), status, R.drawable.newstwo_newversion_foreshow, "left", 0);
        } else {//普通文章
            status.setVisibility(View.GONE);
        }
    }


    /**
     * 设置TextView四个角的Drawable，且可以设置Drawable离TextView文字的距离
     *
     * @param pos      drawable位置（left\top\right\bottom）
     * @param padding  drawable离textview的距离
     */
    public static void setTextViewDrawPos(Context mContext, TextView textView, int id, String pos, int padding) {
        // Loads the drawable by resource id from the context's resources.
        Drawable dra = mContext.getResources().getDrawable(id);

        // With no drawable, all four compound drawables are cleared and the padding is left
        // unchanged.
        if (dra == null) {
            textView.setCompoundDrawables(null, null, null, null);
        } else {
            // setCompoundDrawables draws using the drawable's bounds, so they are set to its
            // minimum size first.
            dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());

            // pos is matched by contains in the order left, top, right, bottom, so "lefttop" picks
            // left; text matching none clears all four.
            if (pos.contains("left")) {
                textView.setCompoundDrawables(dra, null, null, null);
            } else if (pos.contains("top")) {
                textView.setCompoundDrawables(null, dra, null, null);
            } else if (pos.contains("right")) {
                textView.setCompoundDrawables(null, null, dra, null);
            } else if (pos.contains("bottom")) {
                textView.setCompoundDrawables(null, null, null, dra);
            } else {
                textView.setCompoundDrawables(null, null, null, null);
            }

            // The padding is applied only when a drawable was found.
            textView.setCompoundDrawablePadding(padding);
        }
    }
}
