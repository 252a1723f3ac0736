/*
 * Binds the three views of a FusionImageLiveFragment: the constructor looks up each id in the
 * inflated source view and assigns the matching field, so a missing id or a view of another type
 * fails there with an exception naming the field. unbind nulls those fields and drops the target
 * reference, so the bound views are no longer held after it runs.
 */
package com.fenmevik.component.commonpage.mvp.imagelive;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FusionImageLiveFragment_ViewBinding implements Unbinder {

    private FusionImageLiveFragment target;

    @UiThread
    public FusionImageLiveFragment_ViewBinding(FusionImageLiveFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FusionImageLiveFragment target = this.target;
        // unbind works once; a second call finds target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.loadingLayout = null;
    }
}
