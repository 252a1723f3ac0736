/*
 * Screen reached by the route /tv/tv_broadcast_activity. It sets a fixed title and shows the
 * fragment found at /tv/tv_broadcast_fragment_week inside its container.
 */
package com.fenmevik.moduletv.mvp.broadcast;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/tv/tv_broadcast_activity")
public class BroadcastActivity extends BaseActivity {

    @BindView(R2.id.title)
    TextView title;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout must hold the views with ids title and containerId, because initData uses
        // both.
        return R.layout.broadcast_activity;
    }

    /**
     * Left empty, so no dependency injection runs for this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("听广播");
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // navigation() returns Object for a fragment route, hence the cast; a new fragment
        // instance is built on each call to initData.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/tv/tv_broadcast_fragment_week").navigation();
        transaction.replace(R.id.containerId, fragment);
        // commit only schedules the replace, which runs later on the main thread.
        transaction.commit();
    }
}
