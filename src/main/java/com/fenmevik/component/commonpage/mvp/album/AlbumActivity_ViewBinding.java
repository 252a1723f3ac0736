/*
 * Looks up the album screen's views by id under a given root, casts each to its field's type and
 * stores it on the activity. The four clickable views are also kept here so unbind can detach
 * their listeners. A missing view or a view of the wrong type makes the binding throw at once,
 * with a message naming the field. The binding must be made after the layout is set and unbound
 * only once.
 */
package com.fenmevik.component.commonpage.mvp.album;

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

/**
 * Binds layout views to the activity's fields and routes the comment, favourite, share and
 * write-comment clicks to onViewClicked. unbind clears all of them.
 */
public class AlbumActivity_ViewBinding implements Unbinder {
  private AlbumActivity target;

  private View albumCommentView;

  private View albumFavorityView;

  private View albumShareView;

  private View sendAlbumCommentView;

  /**
   * With no root given, the search starts at the window's decor view, so the activity's content
   * view must already be set or every required lookup throws.
   */
  @UiThread
  public AlbumActivity_ViewBinding(AlbumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlbumActivity_ViewBinding(final AlbumActivity target, View source) {
    this.target = target;

    // Scratch slot: each clickable view is found once as a plain View, cast for the activity's
    // field, kept for unbind, and then the slot is reused for the next one.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_album, "field 'mViewPager'", ViewPager.class);
    target.mAlbumContentView = Utils.findRequiredViewAsType(source, R.id.tv_album_content, "field 'mAlbumContentView'", TextView.class);
    target.mPositionView = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mPositionView'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_album_comment, "field 'mSendAlbumComment' and method 'onViewClicked'");
    target.mSendAlbumComment = Utils.castView(view, R.id.tv_album_comment, "field 'mSendAlbumComment'", AppCompatTextView.class);
    sendAlbumCommentView = view;
    // All four listeners pass the clicked view to the same onViewClicked, which must tell them
    // apart by id; the debouncing listener ignores repeat clicks in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_album_comment, "field 'mAlbumComment' and method 'onViewClicked'");
    target.mAlbumComment = Utils.castView(view, R.id.iv_album_comment, "field 'mAlbumComment'", AppCompatImageView.class);
    albumCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_album_favority, "field 'mAlbumFavority' and method 'onViewClicked'");
    target.mAlbumFavority = Utils.castView(view, R.id.iv_album_favority, "field 'mAlbumFavority'", AppCompatImageView.class);
    albumFavorityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_album_share, "field 'mAlbumShare' and method 'onViewClicked'");
    target.mAlbumShare = Utils.castView(view, R.id.iv_album_share, "field 'mAlbumShare'", AppCompatImageView.class);
    albumShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'mCommentNum'", AppCompatTextView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumActivity target = this.target;
    // Clearing target before anything else means a second unbind throws here instead of running
    // the nulling and listener removal again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mViewPager = null;
    target.mAlbumContentView = null;
    target.mPositionView = null;
    target.mSendAlbumComment = null;
    target.mAlbumComment = null;
    target.mAlbumFavority = null;
    target.mAlbumShare = null;
    target.mCommentNum = null;
    target.group = null;

    // Each listener captures the activity, so detaching it from the kept views stops the views
    // from referencing the activity after unbind.
    sendAlbumCommentView.setOnClickListener(null);
    sendAlbumCommentView = null;
    albumCommentView.setOnClickListener(null);
    albumCommentView = null;
    albumFavorityView.setOnClickListener(null);
    albumFavorityView = null;
    albumShareView.setOnClickListener(null);
    albumShareView = null;
  }
}
