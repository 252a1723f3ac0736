/*
 * Connects a VodHolder to the views in its row layout. The constructor looks up four views by id
 * and stores them in the holder's fields, and unbind clears them again. Each instance serves one
 * holder and can be unbound only once.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.vod;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class VodHolder_ViewBinding implements Unbinder {
    private VodHolder target;

    @UiThread
    public VodHolder_ViewBinding(VodHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type, and names the field in its message. A layout change therefore fails here, not
        // later in setData.
        target.cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'cover'", ImageView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'date'", AppCompatTextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", AppCompatTextView.class);
        target.share = Utils.findRequiredViewAsType(source, R.id.shareId, "field 'share'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        VodHolder target = this.target;
        // A second unbind call ends here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cover = null;
        target.date = null;
        target.title = null;
        target.share = null;
    }
}
