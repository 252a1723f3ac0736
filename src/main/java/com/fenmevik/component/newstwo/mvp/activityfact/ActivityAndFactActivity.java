/*
 * Hosts the single-tab report form fragment in a container. It forwards photo-preview results down
 * to the form inside that host, and it guards leaving with a confirmation dialog.
 */
package com.fenmevik.component.newstwo.mvp.activityfact;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.dialog.NormalFullDialog;
import com.fenmevik.component.fact.mvp2.submitFact.FactSubmitTwoFragment;
import com.fenmevik.component.newstwo.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/news_two/news_activity_and_fact_activity")
public class ActivityAndFactActivity extends BaseActivity {
    /**
     * Created on the first back press and reused afterwards, so its listener is attached only
     * once.
     */
    private FactTipsDialog factTipsDialog;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return  R.layout.activity_activity_and_fact;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The cast assumes the route resolves to a support Fragment; onActivityResult later finds
        // this instance by the same container id.
        Fragment fragment = (Fragment)ARouter.getInstance().build("/news_two/news_activity_and_fact_fragment").navigation();
        transaction.replace(R.id.activity_fact_activity_containerId, fragment);
        transaction.commit();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * The photo preview answers to this activity; the form in the tab host reads the result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The form is a page inside the host's ViewPager, so it lives in the host's child fragment
        // manager, not in this activity's.
        Fragment host = getSupportFragmentManager().findFragmentById(R.id.activity_fact_activity_containerId);
        // Other request codes stop at super; a null host means the container is empty, so there is
        // nothing to forward to.
        if (requestCode == FactSubmitTwoFragment.REQUEST_PREVIEW_CODE && host != null) {
            // Every child fragment of the host receives the result, so each must ignore codes it
            // does not expect.
            for (Fragment form : host.getChildFragmentManager().getFragments()) {
                form.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onBackPressed() {

        // Cancel only dismisses the dialog; affirm calls finish(), which is the way this handler
        // ends the activity.
        if(factTipsDialog == null)
        {
            factTipsDialog = new FactTipsDialog(this);
            factTipsDialog.setOnClickListener(new NormalFullDialog.NormalFullDialogOnClickListener() {
                @Override
                public void cancle(View view) {
                    factTipsDialog.dismiss();
                }

                @Override
                public void affirm(View view) {
                    finish();
                }
            });

        }

        // While the dialog is up, a back press does nothing here; otherwise it shows the dialog
        // instead of leaving.
        if(factTipsDialog.isShowing())
        {
            return;

        }
        else if(!factTipsDialog.isShowing())
        {
            factTipsDialog.show();
        }
        else
        {
            super.onBackPressed();
        }
    }
}
