/*
 * Hosts the matrix news list. It takes title, name and id from the route that launched it, shows
 * name in the toolbar title, and puts the fragment routed at /news/matrix_news_list_fragment,
 * built with the same id and name, into R.id.fragment_lay. initData relies on the fields having
 * been filled by the injection call in setupActivityComponent.
 */
package com.fenmevik.component.newstwo.mvp.matrix;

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

@Route(path = "/news/matrix_news_list_activity")
public class MatrixNewsListActivity extends BaseActivity {

    @BindView(R2.id.public_toolbar_title)
    TextView titleView;

    @Autowired(name = "title")
    String title;
    @Autowired(name = "name")
    String name;
    @Autowired(name = "id", required = true)
    String id;




    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The returned layout must contain both the public_toolbar_title view, which the binding
        // requires, and the fragment_lay container used below.
        return R.layout.news_activity_new_matrix;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The toolbar shows the name extra rather than title.
        titleView.setText(name);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Navigating to a fragment route returns a new fragment instance with id and name placed
        // in its arguments, which the fragment's own injector reads later.
        Fragment fragment = (Fragment) ARouter.getInstance()
                .build("/news/matrix_news_list_fragment")
                .withString("id", id)
                .withString("name", name)
                .navigation();
        transaction.replace(R.id.fragment_lay, fragment);
        transaction.commit();

        fragment.setUserVisibleHint(true);
    }
}
