/*
 * Hosts one fragment fetched by route path and lets the video player handle a back press first. No
 * Dagger graph is set up, since setupActivityComponent is left empty.
 */
package com.fenmevik.moduletv.mvp.tv;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.moduletv.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Host of the TV page (/tv/tv_fragment: 直播 / 点播), opened by the TV station block and the
 * dispatcher's "tv" links.
 */
@Route(name = "电视台", path = "/tv/tv_activity")
public class TvActivity extends BaseActivity {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.tv_activity_broadcast_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The fragment is looked up by route path rather than by class and placed into
        // containerId, so the layout returned by initView must contain that id.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/tv/tv_fragment").navigation();
        getSupportFragmentManager().beginTransaction().replace(R.id.containerId, fragment).commit();
    }

    @Override
    public void onBackPressed() {
        // When the shared player reports the press as handled, the activity stays open.
        if (CommonVideoView.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
