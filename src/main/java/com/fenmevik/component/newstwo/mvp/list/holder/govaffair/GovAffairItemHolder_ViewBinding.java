/*
 * Stores one entry row's icon ImageView, name TextView and introduction TextView into
 * GovAffairItemHolder, looked up by iv_icon, tv_name and tv_introduce. unbind resets the three
 * fields to null and throws if called twice.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.govaffair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;

/**
 * Binds the views of GovAffairItemHolder by id; unbind() clears them again.
 */
public class GovAffairItemHolder_ViewBinding implements Unbinder {
  private GovAffairItemHolder target;

  @UiThread
  public GovAffairItemHolder_ViewBinding(GovAffairItemHolder target, View source) {
    this.target = target;

    // Lookups run in order, so when iv_icon is missing the later fields are never set.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'imageView'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.introduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'introduce'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GovAffairItemHolder target = this.target;
    // target is nulled before the fields, so any later unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.name = null;
    target.introduce = null;
  }
}
