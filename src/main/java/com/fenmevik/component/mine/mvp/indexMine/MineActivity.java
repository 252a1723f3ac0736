/*
 * MineActivity is a routed screen that shows the fragment registered at "/mine/mine_fragment"
 * inside its layout and plays an Explode transition on entry and exit. The window feature is
 * requested in onCreate before the base class runs. initView supplies the layout, and initData
 * then places the fragment in the layout's container.
 */
package com.fenmevik.component.mine.mvp.indexMine;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.transition.Explode;
import android.view.Window;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.mine.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/mine/mine_activity")
public class MineActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Content transitions and Explode exist only from Lollipop on, so older devices skip this
        // block and open with no transition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 允许使用transitions
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            getWindow().setEnterTransition(new Explode());
            getWindow().setExitTransition(new Explode());
        }
        // The window feature is requested before super.onCreate because a window feature must be
        // requested before content is set on the window.
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout must contain the container R.id.mine_rootId, because initData places the
        // fragment into it.
        return R.layout.mine_activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // The fragment is found by route path rather than constructed here, and the result is cast
        // to the support Fragment type that the transaction expects.
        Fragment fragment = (Fragment) ARouter.getInstance()
                .build("/mine/mine_fragment")
                .navigation();

        transaction.replace(R.id.mine_rootId, fragment);
        // Because this transaction is on the back stack, the first back press in onBackPressed
        // pops it before the activity finishes.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void onBackPressed() {
        // super handles the press first, popping the fragment transaction if there is one, and
        // finish then closes the activity on the same press.
        super.onBackPressed();
        this.finish();
    }
}
