/*
 * Hosts the message screen, with two tabs for interaction messages and system notices, each a
 * fragment obtained from ARouter by route path. setupActivityComponent injects the "type" extra.
 * initData later uses it to choose the opening tab, after the pager adapter is built and the tab
 * layout is linked to the pager.
 */
package com.fenmevik.component.commonpage.mvp.message;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.LinkedList;
import java.util.List;

@Route(path = "/common_page/message_activity")
public class MessageActivity extends BaseActivity {

    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout menu;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;
    @BindView(R2.id.tab_layout)
    SlidingTabLayout tabLayout;

    MessageNavigationAdapter mAdapter;

    List<String> menus = new LinkedList<>();
    List<Fragment> fragments = new LinkedList<>();
    @Autowired(name = "type")
    String type;//1-互动消息,2-系统通知

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_message;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        publicToolbarTitle.setText("消息");
        // INVISIBLE hides the toolbar menu but keeps its space in the layout.
        menu.setVisibility(View.INVISIBLE);
        // Titles and fragments are added in matching order, because the adapter reads both lists
        // with the same position: 0 is interaction messages and 1 is system notices.
        menus.add("互动消息");
        menus.add("系统通知");
        fragments.add((Fragment) ARouter.getInstance().build("/common_page/interact_message_fragment").navigation());
        fragments.add((Fragment) ARouter.getInstance().build("/common_page/system_message_fragment").navigation());

        mAdapter = new MessageNavigationAdapter(getSupportFragmentManager(),menus,fragments);
        viewPager.setAdapter(mAdapter);
        // With only two pages, a limit of 2 keeps both fragments attached while the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setViewPager(viewPager);
        // A type of "1" opens page 0 and "2" opens page 1. Null or any other value leaves the
        // pager on page 0.
        if(TextUtils.equals(type,"1")){
            viewPager.setCurrentItem(0);
        }else if(TextUtils.equals(type,"2")){
            viewPager.setCurrentItem(1);
        }
    }
}
