/*
 * Writes a TipDetail into the views of the detail layout. setData does this for a RecyclerView
 * row, and the static show() does it for FactDetailTwoActivity's own bound views, so both screens
 * share one way of filling them.
 */
package com.fenmevik.component.commonpage.mvp.factdetail.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.factdetail.banner.TipBannerLoopAdapter;
import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.jude.rollviewpager.RollPagerView;

import java.util.ArrayList;

import me.bzcoder.easyglide.EasyGlide;

/**
 * A row of the tip detail list, laid out as the detail page itself.
 */
public class FactDetailHolder extends BaseViewHolder<TipDetail> {

    public FactDetailHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(TipDetail data, int position) {
        // Looks views up by the same ids that FactDetailTwoActivity binds; the position is not
        // needed because each row shows a whole tip.
        show(data, getView(R.id.title), getView(R.id.content), getView(R.id.public_toolbar_menu_textId),
                getView(R.id.author), getView(R.id.head), getView(R.id.banner_view));
    }

    /**
     * Fills the views of the detail layout; the banner shows only when the tip has pictures or videos.
     */
    public static void show(TipDetail detail, TextView title, TextView content, TextView time, TextView author,
                            ImageView head, RollPagerView banner) {
        title.setText(detail.getTitle());
        content.setText(detail.getContent());
        time.setText(detail.getCreatedAt());
        author.setText(detail.getUserName());
        // Loads the avatar as a circle into head, with default_avatar_small passed as the fallback
        // drawable.
        EasyGlide.loadCircleImage(head.getContext(), detail.getUseravatar(), head, R.drawable.default_avatar_small);
        // A null file list and an empty one both count as no files.
        boolean hasFiles = detail.getFiles() != null && !detail.getFiles().isEmpty();
        banner.setVisibility(hasFiles ? View.VISIBLE : View.GONE);
        // An adapter is set even when the banner is hidden, with an empty list in that case, so a
        // reused row never keeps the previous tip's pages. For example, files == null gives GONE
        // and an empty adapter.
        banner.setAdapter(new TipBannerLoopAdapter(banner, hasFiles ? detail.getFiles() : new ArrayList<>()));
    }
}
