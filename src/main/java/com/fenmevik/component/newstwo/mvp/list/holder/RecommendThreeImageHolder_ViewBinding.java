/*
 * Connects a RecommendThreeImageHolder to the views of its item layout, on top of the bindings its
 * base class sets up, and releases them again. The constructor looks up three image views, three
 * card containers and a content layout by id in the source view and stores them in the holder's
 * fields. unbind clears those fields and then hands over to the base class.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseRecommendHolder_ViewBinding;

public class RecommendThreeImageHolder_ViewBinding extends BaseRecommendHolder_ViewBinding {
    private RecommendThreeImageHolder target;

    @UiThread
    public RecommendThreeImageHolder_ViewBinding(RecommendThreeImageHolder target, View source) {
        // The base class binds its own fields from the same source view before the subclass fields
        // are filled.
        super(target, source);

        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view has another type,
        // so layout and holder fields must stay in step.
        target.ivThreeImages1 = Utils.findRequiredViewAsType(source, R.id.ivThreeImages1, "field 'ivThreeImages1'", ImageView.class);
        target.ivThreeImages2 = Utils.findRequiredViewAsType(source, R.id.ivThreeImages2, "field 'ivThreeImages2'", ImageView.class);
        target.ivThreeImages3 = Utils.findRequiredViewAsType(source, R.id.ivThreeImages3, "field 'ivThreeImages3'", ImageView.class);
        target.cardOne = Utils.findRequiredViewAsType(source, R.id.cardOne, "field 'cardOne'", CardView.class);
        target.cardTwo = Utils.findRequiredViewAsType(source, R.id.cardTwo, "field 'cardTwo'", CardView.class);
        target.cardThree = Utils.findRequiredViewAsType(source, R.id.cardThree, "field 'cardThree'", CardView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RecommendThreeImageHolder target = this.target;
        // A second unbind throws instead of passing silently, because target is nulled just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivThreeImages1 = null;
        target.ivThreeImages2 = null;
        target.ivThreeImages3 = null;
        target.cardOne = null;
        target.cardTwo = null;
        target.cardThree = null;
        target.content = null;

        // Subclass fields are cleared first, then the base class clears its own, mirroring the
        // binding order.
        super.unbind();
    }
}
