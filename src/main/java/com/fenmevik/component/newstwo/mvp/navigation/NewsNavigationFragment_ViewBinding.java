/*
 * Binds NewsNavigationFragment's view fields to the views of an inflated layout and routes clicks
 * on the add-tab view to the fragment's onClick. The constructor looks up each required view by id
 * and casts it to the field's type, and fails if a view is missing or has the wrong type. unbind
 * later nulls those same fields and detaches the listener. The constructor must run before unbind,
 * each one only once, on the UI thread.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.flyco.tablayout.SlidingTabLayout;

public class NewsNavigationFragment_ViewBinding implements Unbinder {
    private NewsNavigationFragment target;

    /**
     * Kept only so unbind can remove the click listener set in the constructor; no other view here
     * gets a listener.
     */
    private View view2131428442;

    @UiThread
    public NewsNavigationFragment_ViewBinding(final NewsNavigationFragment target, View source) {
        this.target = target;

        View view;
        target.tabLayoutWrap = Utils.findRequiredViewAsType(source, R.id.tab_layout_wrap, "field 'tabLayoutWrap'", RelativeLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
        // Fetched as a plain View because it is used twice: it is cast into the tabAdd field and
        // also given the click listener below.
        view = Utils.findRequiredView(source, R.id.tab_add_tvId, "field 'tabAdd' and method 'onClick'");
        target.tabAdd = Utils.castView(view, R.id.tab_add_tvId, "field 'tabAdd'", TextView.class);
        view2131428442 = view;
        // The debouncing listener filters out repeat clicks in quick succession, so a fast double
        // tap reaches target.onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tabContainer = Utils.findRequiredViewAsType(source, R.id.tab_container_id, "field 'tabContainer'", LinearLayout.class);
        target.rlSuspend = Utils.findRequiredViewAsType(source, R.id.rl_suspend, "field 'rlSuspend'", RelativeLayout.class);
        target.ivSuspend = Utils.findRequiredViewAsType(source, R.id.iv_suspend, "field 'ivSuspend'", ImageView.class);
        target.ivSuspendCloseBase = Utils.findRequiredViewAsType(source, R.id.iv_suspend_close_base, "field 'ivSuspendCloseBase'", ImageView.class);
        target.ivSuspendClose = Utils.findRequiredViewAsType(source, R.id.iv_suspend_close, "field 'ivSuspendClose'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsNavigationFragment target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of quietly
        // nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayoutWrap = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.loadingLayout = null;
        target.tabAdd = null;
        target.tabContainer = null;
        target.rlSuspend = null;
        target.ivSuspend = null;
        target.ivSuspendCloseBase = null;
        target.ivSuspendClose = null;

        // Removing the listener stops the anonymous listener, which holds the fragment, from being
        // reachable through the view after unbind.
        view2131428442.setOnClickListener(null);
        view2131428442 = null;
    }
}
