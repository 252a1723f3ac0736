/*
 * Binds VideoNavigationFragment's tab strip, pager, loading layout and add-tab view from the
 * inflated layout, and routes clicks on the add-tab view to the fragment's onClick. The
 * constructor finds each required view by id and type and fails if one is missing. unbind, which
 * may run only once, clears those fields and detaches the listener.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.flyco.tablayout.SlidingTabLayout;

public class VideoNavigationFragment_ViewBinding implements Unbinder {
    private VideoNavigationFragment target;

    /**
     * Retained only so unbind can clear the click listener that the constructor sets on this view.
     */
    private View view2131428442;

    @UiThread
    public VideoNavigationFragment_ViewBinding(final VideoNavigationFragment target, View source) {
        this.target = target;

        View view;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        // Uses the base_loading_view id, not the loading id used by NewsNavigationFragment's
        // binding.
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.base_loading_view, "field 'loadingLayout'", LoadingLayout.class);
        view = Utils.findRequiredView(source, R.id.tab_add_tvId, "field 'addTab' and method 'onClick'");
        target.addTab = Utils.castView(view, R.id.tab_add_tvId, "field 'addTab'", TextView.class);
        view2131428442 = view;
        // Clicks pass through the debouncing listener to target.onClick, which receives the
        // clicked view itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoNavigationFragment target = this.target;
        // target is cleared on the first call, so a repeated unbind fails here with this
        // exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.loadingLayout = null;
        target.addTab = null;

        view2131428442.setOnClickListener(null);
        view2131428442 = null;
    }
}
