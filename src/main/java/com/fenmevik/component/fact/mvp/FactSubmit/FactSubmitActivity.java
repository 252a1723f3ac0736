/*
 * Hosts the tip submission screen. It sets the title and fills its container with a fragment
 * resolved by route path. It also passes the toolbar send button and the photo preview result to
 * whatever fragment sits in that container. The activity holds no form state itself; the fragment
 * in R.id.containerId does the work.
 */
package com.fenmevik.component.fact.mvp.FactSubmit;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.R2;
import com.fenmevik.component.fact.mvp2.submitFact.FactSubmitTwoFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 爆料提交界面
 */
@Route(path = "/report/report_submit_activity")
public class FactSubmitActivity extends BaseActivity {



    @BindView(R2.id.titleId)
    TextView title;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout must contain containerId, titleId and the toolbar menu text view bound below.
        return R.layout.fact_activity_submit_fact;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("我要爆料");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment comes from the router rather than a constructor, so the container holds
        // whatever class is registered for that path.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/report/report_submit_fragment").navigation();
        transaction.replace(R.id.containerId, fragment);
        transaction.commit();
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * The toolbar's send button sends what the embedded form holds.
     */
    @OnClick(R2.id.public_toolbar_menu_textId)
    public void onClick(View view) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.containerId);
        // If the container holds any other fragment, or none, the click does nothing.
        if (fragment instanceof FactSubmitTwoFragment) {
            ((FactSubmitTwoFragment) fragment).send();
        }
    }

    /**
     * The photo preview answers to this activity; the form that opened it reads the result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes get only the base handling, and the base call runs first for every
        // code.
        if (requestCode == FactSubmitTwoFragment.REQUEST_PREVIEW_CODE) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.containerId);
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
