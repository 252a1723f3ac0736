/*
 * Shows a screen with a toolbar title and hosts one navigation fragment obtained by route.
 * setupActivityComponent fills title and id from the launching intent through ARouter. initView
 * supplies the layout. initData reads those two fields, so the injection must already have run
 * when initData is called. initData then sets the title, builds the fragment with the id and fixed
 * flags, swaps it into fragment_lay and hides the toolbar menu.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 导航页
 */
@Route(path = "/news_two/news_navigation_activity")
public class NewsNavigationActivity extends BaseActivity {

    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout menu;

    @Autowired(name = "title")
    String title;
    /**
     * Despite required, the injector shown falls back to the current value, so a missing extra
     * yields 0 rather than an error.
     */
    @Autowired(name = "id", required = true)
    int id;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.newstwo_activity_news_navigation;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        publicToolbarTitle.setText(title);

        FragmentTransaction fragmentTransaction =getSupportFragmentManager().beginTransaction();
        // The id is forwarded unchanged; "status_bar_status" true and "type" "m_level" are fixed
        // for every launch of this screen.
        Fragment fragment = (Fragment) ARouter.getInstance()
                .build("/news_two/news_navigation_fragment")
                .withInt("id", id)
                .withBoolean("status_bar_status", true)
                .withString("type", "m_level")
                .navigation();

        // replace removes any fragment already in fragment_lay, so a repeated initData leaves one
        // page, not a stack.
        fragmentTransaction.replace(R.id.fragment_lay, fragment);
        fragmentTransaction.commit();
        // Marks the fragment as shown to the user right away, for fragment code that waits on this
        // hint before loading.
        fragment.setUserVisibleHint(true);
        // INVISIBLE hides the menu but keeps its space in the toolbar layout, so the title does
        // not shift.
        menu.setVisibility(View.INVISIBLE);
    }
}
