/*
 * Hosts the video list screen. ARouter fills the title, id, type and share fields from the
 * launching intent. initData shows the title and places the list fragment, built through ARouter
 * with id, name and type, into the fragment container. The toolbar menu opens a share sheet for
 * shareUrl with thumb as its picture, and the menu only becomes visible when shareUrl is
 * non-empty.
 */
package com.fenmevik.component.newstwo.mvp.list.vodlist;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/news_two/vod_list_activity")
public class VodListActivity extends BaseActivity {

    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;

    @Autowired(name = "id")
    protected int id;
    @Autowired(name = "title")
    protected String name;
    @Autowired(name = "type")
    public String type;
    @Autowired(name = "source")
    public String source;
    @Autowired(name = "share_url")
    public String shareUrl;
    @Autowired(name = "picture", required = true)
    public String thumb;

    private ShareUtils shareUtils;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills the Autowired fields from the intent; initData relies on name, id, type and
        // shareUrl having been set by this call.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.newstwo_activity_vod_list;
    }

    @Override
    public void initData(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        publicToolbarTitle.setText(name);

        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        // navigation() on a fragment route returns a new fragment instance that carries the with*
        // values as its arguments; the cast assumes this route resolves to a Fragment.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/news_two/vod_list_fragment")
                .withInt("id", id)
                .withString("name", name)
                .withString("type", type)
                .navigation();
        transaction.replace(R.id.fragment_lay, fragment);
        transaction.commit();

        // commit() is asynchronous, so this hint is set on the fragment before it is attached.
        fragment.setUserVisibleHint(true);
        if (!TextUtils.isEmpty(shareUrl)) {
            // Nothing here hides the menu, so with an empty or null shareUrl it keeps whatever
            // visibility it already had.
            menu.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R2.id.public_toolbar_menu)
    public void onViewClicked(View view) {
        // The ShareUtils is created on the first click and reused on every later click.
        if (shareUtils == null) {
            shareUtils = new ShareUtils(VodListActivity.this, getSupportFragmentManager());
        }

        shareUtils.doShare(
                PointBehavior.Share,
                "",
                shareUrl,
                name,
                "",
                thumb,
                name,
                "",
                ""
        );
    }

    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout menu;
}
