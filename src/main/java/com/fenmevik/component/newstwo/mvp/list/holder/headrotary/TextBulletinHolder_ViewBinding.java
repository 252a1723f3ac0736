/*
 * Binds a TextBulletinHolder's root layout and bulletin view from its item view, after the base
 * class has bound the shared head views. unbind clears these two fields and then hands off to the
 * base unbind, so both levels release their views; calling unbind a second time throws
 * IllegalStateException.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.headrotary;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;
import com.fenmevik.component.newstwo.view.bulletinview.BulletinView;

public class TextBulletinHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
    private TextBulletinHolder target;

    @UiThread
    public TextBulletinHolder_ViewBinding(TextBulletinHolder target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup fails at bind time if the id is missing from the layout or the view found is
        // not of the requested class.
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
        target.bulletinView = Utils.findRequiredViewAsType(source, R.id.bulletinView, "field 'bulletinView'", BulletinView.class);
    }

    @Override
    public void unbind() {
        TextBulletinHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
        target.bulletinView = null;

        super.unbind();
    }
}
