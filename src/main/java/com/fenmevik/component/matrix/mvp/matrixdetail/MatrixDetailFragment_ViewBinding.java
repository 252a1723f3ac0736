/*
 * Points MatrixDetailFragment's seven view fields at views found by id in the source view. unbind
 * nulls all seven and the target, and it can run only once.
 */
package com.fenmevik.component.matrix.mvp.matrixdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.matrix.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MatrixDetailFragment_ViewBinding implements Unbinder
{
    private MatrixDetailFragment target;

    @UiThread
    public MatrixDetailFragment_ViewBinding(MatrixDetailFragment target, View source)
    {
        this.target = target;

        // Each lookup fails at once if the id is missing from the source or the view has a
        // different type, so the layout must contain all seven ids.
        target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", AppCompatImageView.class);
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        // The field appBarLayout is bound to the view with id abl, not to an id of the same name.
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.abl, "field 'appBarLayout'", AppBarLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager.class);
        target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", LoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        MatrixDetailFragment target = this.target;
        // target is nulled on the first unbind, so a second call throws instead of nulling the
        // fields again.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, so code that runs later must not touch
        // them.
        target.bg = null;
        target.logo = null;
        target.name = null;
        target.tabLayout = null;
        target.appBarLayout = null;
        target.viewPager = null;
        target.statusView = null;
    }
}
