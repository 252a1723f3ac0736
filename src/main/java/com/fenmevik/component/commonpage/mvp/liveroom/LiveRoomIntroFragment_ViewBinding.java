/*
 * Binds the intro fragment's four text views and its scroll view by id when the binding is
 * created. unbind nulls all five fields, so the fragment drops its view references; unbind may
 * only be called once.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ScrollView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.commonpage.R;

public class LiveRoomIntroFragment_ViewBinding implements Unbinder {
  private LiveRoomIntroFragment target;

  @UiThread
  public LiveRoomIntroFragment_ViewBinding(final LiveRoomIntroFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view has another type, and the
    // message names the field.
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", AppCompatTextView.class);
    target.authorTv = Utils.findRequiredViewAsType(source, R.id.author_tv, "field 'authorTv'", AppCompatTextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", AppCompatTextView.class);
    target.introTv = Utils.findRequiredViewAsType(source, R.id.intro_tv, "field 'introTv'", AppCompatTextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRoomIntroFragment target = this.target;
    // After the first unbind, target is null, so another call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is cleared here; a new binding must be cleared here as
    // well.
    target.startTimeTv = null;
    target.authorTv = null;
    target.titleTv = null;
    target.introTv = null;
    target.scrollView = null;

  }
}
