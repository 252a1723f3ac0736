/*
 * Fills DefaultFavHolder's view fields from the row view and clears them again on unbind. Each
 * lookup is optional, so an id missing from the layout leaves its field null rather than throwing.
 * The constructor is annotated to run on the UI thread. unbind works once: it clears target before
 * nulling the fields, so a second call throws IllegalStateException. SYFavHolder_ViewBinding
 * builds on this by calling this constructor first and this unbind last.
 */
package com.fenmevik.component.mine.mvp.myFavorite.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.mvp.widget.slidemenu.SideSlipLayout;

public class DefaultFavHolder_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the holder; null after unbind.
     */
    private DefaultFavHolder target;

    @UiThread
    public DefaultFavHolder_ViewBinding(DefaultFavHolder target, View source) {
        this.target = target;

        // The description string is what the lookup reports if the view found has the wrong type.
        target.title = Utils.findOptionalViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
        target.time = Utils.findOptionalViewAsType(source, R.id.time, "field 'time'", AppCompatTextView.class);
        target.num = Utils.findOptionalViewAsType(source, R.id.num, "field 'num'", AppCompatTextView.class);
        target.thumb = Utils.findOptionalViewAsType(source, R.id.thumb, "field 'thumb'", AppCompatImageView.class);
        target.tvDel = Utils.findOptionalViewAsType(source, R.id.tvDel, "field 'tvDel'", TextView.class);
        target.sideSlipLayout = Utils.findOptionalViewAsType(source, R.id.sideSlipLayout, "field 'sideSlipLayout'", SideSlipLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DefaultFavHolder target = this.target;
        // Guards against a second unbind, which would find target already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.time = null;
        target.num = null;
        target.thumb = null;
        target.tvDel = null;
        target.sideSlipLayout = null;
    }
}
