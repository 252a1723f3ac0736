/*
 * Hosts a single routed fragment under a toolbar whose text is the routed title. initView injects
 * the routed extras, clears the full-screen window flags and locks the screen to portrait before
 * returning the layout. initData then sets the title, forwards type, title, id and unhide to the
 * fragment, and places it in the container.
 */
package com.fenmevik.component.newstwo.mvp.activityfact;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonservice.commonpage.LinkNewsViews;
import com.fenmevik.component.newstwo.R2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/news/sing_activity")
public class SingActivity extends BaseActivity {
    @Autowired(name = "title", required = true)
    String title;
    @Autowired(name = "id")
    String id;
    @Autowired(name = "type")
    String type;
    @Autowired(name = "unhide")
    boolean unHide;

    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    private ShareUtils shareUtils;
    public static final String DATA = "确定退出当前页面吗？";
    public static String privacy="PRIVACY";

    @Override public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Autowired(name = "/common_page/service/news_views")
    LinkNewsViews linkNewsViews;

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public int initView(@Nullable Bundle savedInstanceState) {
        // Injection must come first, because initData reads title, type, id and unHide, which keep
        // their defaults without it.
        ARouter.getInstance().inject(this);
        full(false);
        //设置竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The layout comes from the commonpage module, so the view ids used below must exist in
        // that layout.
        return R.layout.commonpage_activity_webview;
    }

    @Override public void initData(@Nullable Bundle savedInstanceState) {

        // If the binding did not fill the field, the toolbar title is looked up directly, since
        // setText below needs it non-null.
        if (publicToolbarTitle == null) {
            publicToolbarTitle = findViewById(R.id.public_toolbar_title);
        }

        publicToolbarTitle.setText(title);
        shareUtils = new ShareUtils(this, getSupportFragmentManager());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Building the fragment through the router gives its arguments the same four extras this
        // activity received. The cast assumes the route resolves to a support Fragment.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/news/sing_fragment")
                .withString("type", type)
                .withString("title", title)
                .withString("id", id)
                .withBoolean("unhide", unHide)
                .navigation();
        // replace drops any fragment already in the container before adding this one.
        transaction.replace(R.id.containerId, fragment);
        transaction.commit();
    }



    private long exitTime = 0;

    /**
     * With enable true this sets the full-screen and no-limits window flags; with false it clears
     * both. initView calls it with false, so both flags end up cleared.
     */
    private void full(boolean enable) {
        if (enable) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(lp);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attr);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

}
