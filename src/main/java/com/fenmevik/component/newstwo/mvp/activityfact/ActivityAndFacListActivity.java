/*
 * Full-screen host that places the fragment registered at
 * /news_two/news_activity_and_factlist_fragment into its layout's container once, during initData,
 * with a single replace transaction.
 */
package com.fenmevik.component.newstwo.mvp.activityfact;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.newstwo.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/news_two/news_activity_and_factlist_activity")
public class ActivityAndFacListActivity extends BaseActivity {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout must contain R.id.containerId, or the replace in initData has no container to
        // attach to.
        return R.layout.activity_activity_fact_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The cast assumes the route resolves to a support Fragment instance.
        Fragment fragment =
                (Fragment) ARouter.getInstance().build("/news_two/news_activity_and_factlist_fragment").navigation();
        transaction.replace(R.id.containerId, fragment);
        transaction.commit();
    }

    /**
     * Left empty: this screen injects nothing through the app component.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
