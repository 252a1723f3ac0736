/*
 * Screen listing posts for the user id saved by UserConfigUtil: it sets the toolbar title and
 * places a dynamic-list fragment, obtained from the router, into the content container. The
 * fragment gets that user id, menu 1, and hide_send_post and gs_report_state both set to true.
 */
package com.fenmevik.component.community.mvp.personalhomepage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.community.R;
import com.fenmevik.component.community.R2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/community/community_myhome_activity")
public class CommunityMyHomeActivity extends BaseActivity{
    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Only router injection runs here; nothing else is taken from the app component.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_layout_community_my_home;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        publicToolbarTitle.setText("我的帖子");
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // UserConfigUtil.getUserId must return a decimal integer string, since Integer.parseInt
        // throws NumberFormatException otherwise, before any fragment is built.
        Fragment fragment = (Fragment)ARouter.getInstance().build("/community/dynamic_list_fragment").
                withInt("user_id", Integer.parseInt(UserConfigUtil.getUserId())).withInt("menu",1).
                withBoolean("hide_send_post",true).withBoolean("gs_report_state",true)
                .navigation();
        // replace removes whatever fragment already sits in the container, so the container ends
        // up holding only this list.
        fragmentTransaction.replace(R.id.fragment_content_root,fragment);
        fragmentTransaction.commit();
    }
}
