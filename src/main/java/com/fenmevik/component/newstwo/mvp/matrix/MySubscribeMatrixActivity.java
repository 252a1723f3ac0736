/*
 * Hosts one list fragment for the subscription matrix screen and picks it from the type extra.
 * setupActivityComponent injects the Intent extras through ARouter, and initData then reads type
 * and builds either the my-subscribe fragment or the all-matrix fragment by route path. It passes
 * id and name along, adds the start position for the all variant, and puts the fragment into
 * fragment_lay.
 */
package com.fenmevik.component.newstwo.mvp.matrix;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.newstwo.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * @Title: MySubscribeMatrixActivity
 * @Description: 我的订阅--订阅矩阵列表入口
 */
@Route(path = "/news/my_subscribe_matrix_activity")
public class MySubscribeMatrixActivity extends BaseActivity {
    @Autowired(name = "type",required = true)
    String type;

    /**
     * These are the values initData compares type against; any other type, including null, leaves
     * fragment_lay empty.
     */
    public static String MY = "my";
    public static String ALL = "all";

    @Autowired(name = "title")
    String title;

    @Autowired(name = "name")
    String name;

    @Autowired(name = "id",required = true)
    String id;

    @Autowired(name = "position")
    int startPosition = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // This must run before initData so that type, id, name and startPosition hold the Intent's
        // extras when the fragment is chosen.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.news_activity_my_subscribe_matrix;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        FragmentTransaction fragment_transaction = getSupportFragmentManager().beginTransaction();
        if(TextUtils.equals(this.type,MY)){
            Fragment fragment  = (Fragment) ARouter.getInstance().build("/news/my_subscribe_matrix_fragment")
                    .withString("id",this.id).withString("name",this.name)
                    .navigation();
            fragment_transaction.replace(R.id.fragment_lay,fragment);
            fragment_transaction.commit();
            // The visible hint is set right after commit, and commit is asynchronous, so the
            // fragment may not be attached yet when this call runs.
            fragment.setUserVisibleHint(true);
        }else if(TextUtils.equals(this.type,ALL)){
            Fragment fragment  = (Fragment) ARouter.getInstance().build("/news/all_matrix_fragment")
                    .withString("id",this.id).withString("name",this.name).withInt("position",startPosition)
                    .navigation();
            fragment_transaction.replace(R.id.fragment_lay,fragment);
            fragment_transaction.commit();
            fragment.setUserVisibleHint(true);
        }
    }
}
