/*
 * Binds the three views of TownMenuButtonItemHolder and releases them. The constructor looks up
 * each id in the source view and stores the typed view in the holder's fields. unbind clears those
 * fields and the stored target, and it may be called only once.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.subject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class TownMenuButtonItemHolder_ViewBinding implements Unbinder {
  private TownMenuButtonItemHolder target;

  @UiThread
  public TownMenuButtonItemHolder_ViewBinding(TownMenuButtonItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
    // another type, and it names the field in the message.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.Icon = Utils.findRequiredViewAsType(source, R.id.ico_town, "field 'Icon'", AppCompatImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_town, "field 'title'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TownMenuButtonItemHolder target = this.target;
    // target is cleared before the fields, so a repeat call fails here instead of silently nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.Icon = null;
    target.title = null;
  }
}
