/*
 * Binds the holder's bulletin view by id on top of the base head bindings. unbind nulls that field
 * before the base unbind runs, and it throws IllegalStateException if called a second time.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.headrotary;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;
import com.fenmevik.component.newstwo.view.bulletinview.BulletinView;

public class VideoLiveRotaryByKaiHuaHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
    private VideoLiveRotaryByKaiHuaHolder target;

    @UiThread
    public VideoLiveRotaryByKaiHuaHolder_ViewBinding(VideoLiveRotaryByKaiHuaHolder target, View source) {
        super(target, source);
        this.target = target;

        // The lookup fails at bind time if the layout lacks this id or the view found is not a
        // BulletinView.
        target.bulletinView = Utils.findRequiredViewAsType(source, R.id.bulletinviewId, "field 'bulletinView'", BulletinView.class);
    }

    @Override
    public void unbind() {
        VideoLiveRotaryByKaiHuaHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bulletinView = null;

        super.unbind();
    }
}
