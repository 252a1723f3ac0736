/*
 * Hosts the all-sections screen. Setting up the activity component injects the classify_id route
 * argument, and initView returns the layout. initData builds the classify fragment through the
 * router, passes the same classify_id on, and puts it in the fragment_lay container. The toolbar
 * title is cleared and the toolbar menu hidden.
 */
package com.fenmevik.component.community.mvp.classify;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.community.R;
import com.fenmevik.component.community.R2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 全部版块
 */

@Route(path = "/community/classify_page_activity")
public class CommunityClassifyActivity extends BaseActivity {

    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout menu;

    @Autowired(name = "classify_id")
    protected int classifyId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Only here are the route arguments copied into classifyId; without this call the fragment
        // below would be built with the field's default of 0.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.community_activity_community_classify;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        publicToolbarTitle.setText("");
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        //加载版块分类页面
        Fragment fragment = (Fragment) ARouter.getInstance()
                .build("/community/classify_page_fragment")
                .withInt("classify_id", classifyId)
                .navigation();
        // replace removes any fragment the container already holds before adding the routed one.
        // commit is asynchronous, so the fragment is not yet attached when the following lines
        // run.
        ft.replace(R.id.fragment_lay, fragment);
        ft.commit();
        //添加后设置setUserVisibleHint为true,否则不会自动加载
        fragment.setUserVisibleHint(true);

        // INVISIBLE hides the menu but keeps its space in the toolbar, unlike GONE.
        menu.setVisibility(View.INVISIBLE);
    }

}
