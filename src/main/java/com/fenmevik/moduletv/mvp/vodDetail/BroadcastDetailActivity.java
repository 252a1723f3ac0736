/*
 * Hosts the on-demand detail screen. It takes the video id and title passed in by the router, then
 * looks up the detail fragment by route path, hands it the same id and title, and places it in the
 * layout's container. Back presses go first to the shared video player.
 */
package com.fenmevik.moduletv.mvp.vodDetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.moduletv.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(name = "点播详情", path = "/tv/tv_detail_broadcast_activity")
public class BroadcastDetailActivity extends BaseActivity {

    @Autowired(name = "id")
    int id;//视频id

    @Autowired(name = "title")
    String title;//标题

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // ARouter fills id and title here, and initData later reads them to build the fragment, so
        // this injection has to come first.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.tv_activity_broadcast_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        FragmentManager fm = getSupportFragmentManager();

        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // This path is the route of BroadcastDetailFragment; navigation() returns the fragment
        // instance rather than opening a screen, and the cast relies on that route mapping to a
        // support Fragment.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/tv/tv_detail_broadcast_fragment")
                .withInt("id", id)
                .withString("title", title)
                .navigation();
        // replace rather than add, so a container that already holds a fragment ends up holding
        // only this one.
        fragmentTransaction.replace(R.id.containerId, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        // When CommonVideoView.backPress() returns true the press is consumed and the activity
        // stays open.
        if (CommonVideoView.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
