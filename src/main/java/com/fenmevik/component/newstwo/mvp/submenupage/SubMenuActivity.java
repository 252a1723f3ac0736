package com.fenmevik.component.newstwo.mvp.submenupage;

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

/**
 * Hosts a sub-menu page. It sets the toolbar title and places the
 * "/news_two/news_sub_menu_fragment_matrix_two" page, passing the id on.
 */
@Route(path = "/news_two/news_sub_menu_activity")
public class SubMenuActivity extends BaseActivity {
    @Autowired(name = "title")
    String title;
    @Autowired(name = "id")
    String id;
    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.newstwo_activity_sub_menu;
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // initData reads title and id, so this injection has to run before it.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        publicToolbarTitle.setText(title);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The cast assumes navigation returns a support Fragment for this path. The page loads the
        // sub menu by its String id (menu/{id}).
        Fragment fragment = (Fragment) ARouter.getInstance().build("/news_two/news_sub_menu_fragment_matrix_two").withString("id", id).navigation();
        transaction.replace(R.id.fragment_lay, fragment);
        // commit is asynchronous, so the fragment attaches after initData returns.
        transaction.commit();
    }
}
