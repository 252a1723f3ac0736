/*
 * Entry screen of the search module that only shows its layout and opens the search activity
 * through ARouter when the search view is clicked.
 */
package com.fenmevik.modulesearch.mvp;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.modulesearch.R;
import com.fenmevik.component.modulesearch.R2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class MainActivity extends BaseActivity{
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Supplies the layout resource; this screen has no data loading or injection, so the next
        // two overrides are empty.
        return R.layout.search_activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * R2 ids are needed in the annotation, while the runtime check below compares against R ids.
     */
    @OnClick({R2.id.search_main_activity_searcgId})
    public void onClick(View v){
        if (v.getId() == R.id.search_main_activity_searcgId) {
            // Navigates by route path, so the target activity must be registered under exactly
            // this path.
            ARouter.getInstance().build("/search/search_activity").navigation();
        }
    }
}
