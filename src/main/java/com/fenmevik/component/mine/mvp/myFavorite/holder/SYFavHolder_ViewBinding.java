/*
 * Binds SYFavHolder's own views on top of the base bindings. The constructor calls the parent
 * first so the inherited optional fields are filled, then looks up the subclass views with
 * required lookups, which throw if an id is missing or has the wrong type. unbind clears the
 * subclass fields, then calls the parent to clear the base ones. It keeps its own target reference
 * because the parent's is private.
 */
package com.fenmevik.component.mine.mvp.myFavorite.holder;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class SYFavHolder_ViewBinding extends DefaultFavHolder_ViewBinding {
    private SYFavHolder target;

    @UiThread
    public SYFavHolder_ViewBinding(SYFavHolder target, View source) {
        // Must come first: the parent binds title, time, num, thumb, tvDel and sideSlipLayout
        // before the required views are looked up.
        super(target, source);
        this.target = target;

        // Required lookups fail at construction if the layout lacks the id, unlike the parent's
        // optional ones.
        target.ivLeftImage = Utils.findRequiredViewAsType(source, R.id.iv_left_image, "field 'ivLeftImage'", ImageView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cardView'", CardView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
        target.duration = Utils.findRequiredViewAsType(source, R.id.video_time, "field 'duration'", TextView.class);
        target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
        target.tvItemClicked = Utils.findRequiredViewAsType(source, R.id.tv_item_clicked, "field 'tvItemClicked'", TextView.class);
        target.tag = Utils.findRequiredViewAsType(source, R.id.tv_tag_news, "field 'tag'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.iv_time_news, "field 'tvTime'", TextView.class);
        target.source = Utils.findRequiredViewAsType(source, R.id.source, "field 'source'", AppCompatTextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    }

    @Override
    public void unbind() {
        SYFavHolder target = this.target;
        // A second unbind throws here, before the parent's own check is reached.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeftImage = null;
        target.cardView = null;
        target.content = null;
        target.duration = null;
        target.tvItemTitle = null;
        target.tvItemClicked = null;
        target.tag = null;
        target.tvTime = null;
        target.source = null;
        target.status = null;

        // Called last so the base fields are cleared after the subclass ones; it also clears the
        // parent's target.
        super.unbind();
    }
}
