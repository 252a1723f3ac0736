/*
 * Fills one news-list row from an ItemsBean with its thumbnail, title, author, date, view, like
 * and comment counts. The like icon shows whether the item is liked, and a highlight colour marks
 * a selected item. The binding class looks up the views by id. like, comment, share and goDetail
 * are public, so code outside the holder can reach them.
 */
package com.fenmevik.component.newstwo.mvp.activityfact.holder;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

public class SingListHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    @BindView(R2.id.imageId)
    AppCompatImageView imageView;
    @BindView(R2.id.titleId)
    TextView title;
    @BindView(R2.id.nameId)
    TextView name;
    @BindView(R2.id.timeId)
    TextView time;
    @BindView(R2.id.hit_fakeId)
    TextView hitFake;
    @BindView(R2.id.likeId)
    public TextView like;
    @BindView(R2.id.commentId)
    public TextView comment;
    @BindView(R2.id.shareId)
    public ImageView share;
    @BindView(R2.id.go_detailId)
    public LinearLayout
            goDetail;

    public SingListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        EasyGlide.loadImage(mContext, data.getThumb(),  imageView);
        // Appending "" turns a null title into the text "null" instead of passing null to setText.
        title.setText(data.getTitle() + "");
        // Falls back to an empty string whenever StringUtils.isNotEmpty rejects the author.
        name.setText((StringUtils.isNotEmpty(data.getReferer_author()) ? data.getReferer_author() : "") + "");
        time.setText(DateFormatUtils.getNewsDateIndex20190610(data.getCreate_at()));
        hitFake.setText(data.getHits_fake() + "");
        like.setText(data.getLikes_fake() + "");
        comment.setText(data.getComments() + "");

        // Only 0 counts as not liked; any other value shows the selected icon, placed left of the
        // text with a 4 dp value converted to pixels.
        if (data.getIs_like() == 0) {
            ViewUtil.setTextViewDrawPos(like.getContext(), like,
                    R.drawable.like_unselect, "left", DisplayUtil.dp2px(like.getContext(), 4));
        } else {
            ViewUtil.setTextViewDrawPos(like.getContext(), like,
                    R.drawable.like_select, "left", DisplayUtil.dp2px(like.getContext(), 4));
        }
        // Both branches set all three colours; rows are reused, so without the else branch an
        // earlier item's highlight would stay on an unselected item.
        if (data.isSelect()){
            name.setTextColor(mContext.getResources().getColor(R.color.public_global_color));
            title.setTextColor(mContext.getResources().getColor(R.color.public_global_color));
            time.setTextColor(mContext.getResources().getColor(R.color.public_global_color));
        }else {
            name.setTextColor(mContext.getResources().getColor(R.color.public_txt_black));
            title.setTextColor(mContext.getResources().getColor(R.color.public_txt_black));
            time.setTextColor(mContext.getResources().getColor(R.color.public_global_color2));
        }
    }
}
