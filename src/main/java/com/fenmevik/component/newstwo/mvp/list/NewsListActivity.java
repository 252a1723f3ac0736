/*
 * Shows one column's news list. Fields are filled from routing extras, and managerParams can
 * overwrite id and title from a deep-link parameter map. initData puts those fields in the toolbar
 * and builds the list fragment through ARouter, passing them on. It shows the toolbar share menu
 * only when a share URL exists. Tapping the menu creates a ShareUtils the first time and reuses it
 * afterwards.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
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
import com.fenmevik.component.commonpage.base.BaseDeepLinkActivity;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.jess.arms.di.component.AppComponent;

import java.net.URLDecoder;
import java.util.Map;

/**
 * 栏目列表页Activity
 */
@Route(path = "/news_two/news_list_activity")
public class NewsListActivity extends BaseDeepLinkActivity {
    /**
     * The generated NewsListActivity$$ARouter$$Autowired fills these fields from intent extras
     * with the given names. For the required ones it logs a missing value but does not stop the
     * activity.
     */
    @Autowired(name = "title")
    String title;
    @Autowired(name = "id", required = true)
    String id;
    @Autowired(name = "picture", required = true)
    String imageUrl;
    @Autowired(name = "type", required = true)
    String type;
    @Autowired(name = "category_town_id")
    String categoryTownId;
    @Autowired(name = "share_url")
    String shareUrl;
    @Autowired(name = "gs_channel_id")
    String gsChannelId;
    @Autowired(name = "gs_channel_name")
    String gsChannelName;
    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout menu;

    /**
     * Created on the first menu tap and reused for later shares.
     */
    private ShareUtils shareUtils;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Copies the intent extras into the @Autowired fields through the generated injector.
        ARouter.getInstance().inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.newstwo_activity_news;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        publicToolbarTitle.setText(title);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // id must be a decimal integer string, because Integer.valueOf throws on null or
        // non-numeric text; for example "42" becomes the int 42 that the fragment reads with
        // getInt. Every list opened from this activity gets only_newblue_report_state set to true.
        Fragment newsListFragment = (Fragment) ARouter.getInstance().build("/news_two/news_list_fragment")
                .withInt("id", Integer.valueOf(id))
                .withString("type", type)
                .withString("category_town_id", categoryTownId)
                .withString("gs_channel_id", gsChannelId)
                .withString("gs_channel_name", gsChannelName)
                .withBoolean("only_newblue_report_state", true)
                .navigation();
        // Places the routed fragment into the fragment_lay container; commit is asynchronous, so
        // the swap happens on a later frame.
        fragmentTransaction.replace(R.id.fragment_lay, newsListFragment);
        fragmentTransaction.commit();
        // Marks the fragment visible right away, which makes it post its visibility event on the
        // EventBus.
        newsListFragment.setUserVisibleHint(true);

        // Both a null and an empty shareUrl hide the menu. INVISIBLE keeps the toolbar layout the
        // same size in both cases.
        if (TextUtils.isEmpty(shareUrl)) {
            menu.setVisibility(View.INVISIBLE);
        } else {
            menu.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void managerParams(Map params) {
        // The id comes from the deep-link map as a string and replaces any id taken from extras.
        id = (String) params.get("id");
        try {
            // The title arrives URL-encoded, so "a+b" decodes to "a b". If decoding fails, for
            // example on a null title, the stack trace is printed and title keeps its previous
            // value.
            title = URLDecoder.decode((String) params.get("title"), "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        LogUtils.v("---wd", "---deepLink---" + params);

    }


    @OnClick(R2.id.public_toolbar_menu)
    public void onViewClicked(View view) {
        if (null == shareUtils) {
            shareUtils = new ShareUtils(this, getSupportFragmentManager());
        }
        // Shares using the news id, share URL, image URL and title. The two empty strings fill
        // ShareUtils arguments that this screen has no value for.
        shareUtils.doShare(PointBehavior.Share, id, shareUrl, "", "", imageUrl, title, gsChannelId, gsChannelName);
    }
}
