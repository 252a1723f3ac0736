/*
 * Hosts the town detail screen. It shows the routed name as the title and places the fragment
 * routed at "/news_two/news_town_index_detail_fragment" into the container, passing id and name to
 * it as string arguments. Injection happens at the start of initData, so id and name are set
 * before anything reads them.
 */
package com.fenmevik.component.newstwo.mvp.towncomplexdetailpage;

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

@Route(
        name = "镇街详情页",
        path = "/news_two/news_town_index_detail_activity"
)
public class TownIndexDetailActivity extends BaseActivity{

    @Autowired(name = "id")
    String id;

    @Autowired(name = "name")
    String name;

    @BindView(R2.id.title)
    TextView title;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.newstwo_activity_town_index_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must come before the lines below, which read name and id.
        ARouter.getInstance().inject(this);
        title.setText(name);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // For a fragment route, navigation() returns a new instance with these arguments; the cast
        // expects that route to resolve to a support Fragment.
        Fragment fragment = (Fragment) ARouter.getInstance()
                .build("/news_two/news_town_index_detail_fragment")
                .withString("id", id)
                .withString("name", name)
                .navigation();
        // replace swaps out whatever fragment the container already holds.
        ft.replace(R.id.containerId, fragment);
        ft.commit();
    }

    /**
     * This activity needs no injected dependencies, so nothing is set up here.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
