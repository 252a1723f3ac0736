/*
 * Looks up the six views of MatrixRecommendNewsItemHolder and assigns them to its fields, after
 * the parent binding has bound BaseRecommendHolder's fields from the same view. unbind works in
 * reverse order: it clears its own six fields first and then lets the parent binding clear the
 * inherited ones.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.matrix;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseRecommendHolder_ViewBinding;

public class MatrixRecommendNewsItemHolder_ViewBinding extends BaseRecommendHolder_ViewBinding {
    private MatrixRecommendNewsItemHolder target;

    @UiThread
    public MatrixRecommendNewsItemHolder_ViewBinding(MatrixRecommendNewsItemHolder target, View source) {
        // Java runs the parent constructor first, so the inherited views are bound before these
        // six.
        super(target, source);

        this.target = target;

        // Each lookup throws if source lacks a view with that id or it has another class, so the
        // row layout must contain every one of them.
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", AppCompatImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
        target.addMatrix = Utils.findRequiredViewAsType(source, R.id.addMatrix, "field 'addMatrix'", AppCompatImageView.class);
        target.ivLeftImage = Utils.findRequiredViewAsType(source, R.id.iv_left_image, "field 'ivLeftImage'", ImageView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", AppCompatTextView.class);
        target.duration = Utils.findRequiredViewAsType(source, R.id.video_time, "field 'duration'", TextView.class);
    }

    @Override
    public void unbind() {
        MatrixRecommendNewsItemHolder target = this.target;
        // A second unbind throws because target was nulled on the first call. It throws before
        // reaching super.unbind, so this path never asks the parent to unbind twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.logo = null;
        target.name = null;
        target.addMatrix = null;
        target.ivLeftImage = null;
        target.status = null;
        target.duration = null;

        super.unbind();
    }
}
