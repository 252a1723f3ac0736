/*
 * Shows a screen with a toolbar above a single child fragment reached through the
 * MATRIX_SUB_FRAGMENT route. setupActivityComponent has ARouter inject the "id" intent extra into
 * the id field. initData then builds the fragment with that id and town mode switched on, and
 * replaces the contents of the container with it. The toolbar title is a fixed string.
 */
package com.fenmevik.component.newstwo.mvp.menusub;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/news/MATRIX_SUB_ACTIVITY")
public class MenuSubActivity extends BaseActivity {


    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @Autowired(name = "id")
    String id;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // initData forwards id to the fragment, so id has to be filled here before initData runs.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_matrix_sub;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        publicToolbarTitle.setText("庆元号");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // townMode true makes the child give each type-77 tab the fixed title "部门" instead of the
        // server-supplied name.
        Fragment fragment = (Fragment) ARouter.getInstance()
                .build("/news/MATRIX_SUB_FRAGMENT")
                .withString("id", id)
                .withBoolean("townMode", true)
                .navigation();
        // replace rather than add, so the container holds only this one fragment.
        transaction.replace(R.id.containerId, fragment);
        transaction.commit();
    }
}
