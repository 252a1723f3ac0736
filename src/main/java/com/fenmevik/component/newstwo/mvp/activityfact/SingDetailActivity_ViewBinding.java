/*
 * Binds the five views SingDetailActivity reads (toolbar title, empty-comment text, loading
 * layout, video title and player) from fixed ids under a root view, and nulls them on unbind.
 * Every lookup is required, so the layout must hold all five ids with matching types.
 */
package com.fenmevik.component.newstwo.mvp.activityfact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.newstwo.R;

public class SingDetailActivity_ViewBinding implements Unbinder {
  private SingDetailActivity target;

  @UiThread
  public SingDetailActivity_ViewBinding(SingDetailActivity target) {
    // The single-argument form searches the activity's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingDetailActivity_ViewBinding(SingDetailActivity target, View source) {
    this.target = target;

    // A missing or mistyped view throws here and stops binding, leaving the later fields null.
    target.title = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'title'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.activity_sing_detail_titleId, "field 'videoTitle'", TextView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.playerViewId, "field 'videoPlayer'", CommonVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingDetailActivity target = this.target;
    // Clearing target first makes any later unbind throw rather than act on a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.emptyView = null;
    target.loadingLayout = null;
    target.videoTitle = null;
    target.videoPlayer = null;
  }
}
