/*
 * Reads a column id and title from the activity's route and hands them to the episode-list
 * fragment it places in its container. initData forwards both fields, which are set only by the
 * injection in setupActivityComponent. Back presses go to the video player first.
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

/**
 * Host of the on-demand episode list and its player (/tv/tv_detail_vod_fragment), opened from
 * the on-demand grid with the column's id and title.
 */
@Route(name = "点播详情", path = "/tv/tv_detail_vod_activity")
public class VodDetailActivity extends BaseActivity {

    /**
     * Filled from the intent extra "id" as a String, while the contract's model calls take an int
     * id.
     */
    @Autowired(name = "id")
    String id;//栏目id

    @Autowired(name = "title")
    String title;//标题

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // This is the only place id and title get set; if initData ran before it, the fragment
        // would receive null for both.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout must contain a view with id containerId for the transaction in initData.
        return R.layout.tv_activity_broadcast_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // The fragment is looked up by route path and receives id and title as string arguments;
        // the cast assumes that route yields a support Fragment.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/tv/tv_detail_vod_fragment")
                .withString("id", id)
                .withString("title", title)
                .navigation();
        // replace removes any fragment already in containerId before adding this one.
        fragmentTransaction.replace(R.id.containerId, fragment);
        // commit schedules the change, so it is not yet applied when initData returns.
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        // When CommonVideoView.backPress returns true the press is consumed and the activity
        // stays; only when it returns false does normal back handling run.
        if (CommonVideoView.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
