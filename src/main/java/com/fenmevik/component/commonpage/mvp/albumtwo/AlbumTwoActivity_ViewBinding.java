/*
 * Binds six views found under a root view onto the activity's fields and routes clicks on the
 * comment icon to onViewClicked. The single-argument constructor uses the window's decor view as
 * that root. unbind clears the fields and the listener and may run only once per binding.
 */
package com.fenmevik.component.commonpage.mvp.albumtwo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class AlbumTwoActivity_ViewBinding implements Unbinder {
  private AlbumTwoActivity target;

  private View albumCommentView;

  @UiThread
  public AlbumTwoActivity_ViewBinding(AlbumTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlbumTwoActivity_ViewBinding(final AlbumTwoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The id and field name go into its error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_album, "field 'mViewPager'", ViewPager.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.gp_album, "field 'group'", Group.class);
    target.mPositionView = Utils.findRequiredViewAsType(source, R.id.tv_pic_position, "field 'mPositionView'", AppCompatTextView.class);
    target.mAlbumContentView = Utils.findRequiredViewAsType(source, R.id.tv_album_content, "field 'mAlbumContentView'", TextView.class);
    // The comment icon is looked up once and kept in albumCommentView, so unbind can detach its
    // listener later.
    view = Utils.findRequiredView(source, R.id.iv_album_comment, "field 'mAlbumComment' and method 'onViewClicked'");
    target.mAlbumComment = Utils.castView(view, R.id.iv_album_comment, "field 'mAlbumComment'", AppCompatImageView.class);
    albumCommentView = view;
    // The debouncing listener ignores clicks that come in quick succession, then passes the
    // clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumTwoActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mViewPager = null;
    target.group = null;
    target.mPositionView = null;
    target.mAlbumContentView = null;
    target.mAlbumComment = null;

    // Removing the listener stops later clicks from reaching an activity whose bindings are
    // cleared.
    albumCommentView.setOnClickListener(null);
    albumCommentView = null;
  }
}
