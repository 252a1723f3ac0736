/*
 * Hosts the tip list fragment in a container and opens the submit screen when a text view is
 * tapped. No dependencies are injected. Both the fragment and the submit screen are reached
 * through router paths, not class references.
 */
package com.fenmevik.component.fact.mvp;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.R2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class MainActivity extends BaseActivity {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {}

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.fact_activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The router builds the fragment from its route path, and the result is cast to a support
        // Fragment.
        Fragment factListFragment = (Fragment) ARouter.getInstance().build("/report/report_list_fragment").navigation();
        FragmentTransaction ftr = getSupportFragmentManager().beginTransaction();

        // replace takes out any fragment already in the container before the list is added.
        ftr.replace(R.id.fact_activity_main_containId, factListFragment);
        ftr.commit();
    }

    @OnClick(R2.id.fact_activity_main_textviewId)
    public void onClick(View view) {
        if (view.getId() == R.id.fact_activity_main_textviewId) {
            ARouter.getInstance().build("/report/report_submit_activity").navigation();
        }
    }
}
