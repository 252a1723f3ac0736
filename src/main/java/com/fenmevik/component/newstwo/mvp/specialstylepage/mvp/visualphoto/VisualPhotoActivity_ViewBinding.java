/*
 * Binds the activity's title text, looked up either in the window's decor view or in a given root,
 * and sets it back to null in unbind.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.visualphoto;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;

/**
 * Binds views by id to VisualPhotoActivity fields. Each lookup throws if the view is missing or has another type.
 */
public class VisualPhotoActivity_ViewBinding implements Unbinder {
  private VisualPhotoActivity target;

  @UiThread
  public VisualPhotoActivity_ViewBinding(VisualPhotoActivity target) {
    // This searches the window's whole decor view, so the content view must already be set or the
    // title lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisualPhotoActivity_ViewBinding(VisualPhotoActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the message of the exception thrown when the title id is
    // missing or is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisualPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is nulled here, a second unbind throws at the check above.
    this.target = null;

    target.title = null;
  }
}
