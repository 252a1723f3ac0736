/*
 * Binds and releases the six view fields of RecommendOneLargeImageOnlyItemHolder, and it has no
 * parent binding to call. The constructor finds each field by id inside the given item view.
 * unbind detaches the holder and sets every field back to null.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class RecommendOneLargeImageOnlyItemHolder_ViewBinding implements Unbinder {
  private RecommendOneLargeImageOnlyItemHolder target;

  @UiThread
  public RecommendOneLargeImageOnlyItemHolder_ViewBinding(RecommendOneLargeImageOnlyItemHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is absent or of another class, so the layout must
    // contain all six ids with matching types.
    target.ivRecommendOneLarge = Utils.findRequiredViewAsType(source, R.id.iv_recommend_one_large, "field 'ivRecommendOneLarge'", ImageView.class);
    target.icoVaideoStart = Utils.findRequiredViewAsType(source, R.id.iv_radio_news, "field 'icoVaideoStart'", ImageView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", AppCompatTextView.class);
    target.imgCard = Utils.findRequiredViewAsType(source, R.id.imgCard, "field 'imgCard'", CardView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendOneLargeImageOnlyItemHolder target = this.target;
    // A second unbind on the same object throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRecommendOneLarge = null;
    target.icoVaideoStart = null;
    target.status = null;
    target.imgCard = null;
    target.title = null;
    target.content = null;
  }
}
