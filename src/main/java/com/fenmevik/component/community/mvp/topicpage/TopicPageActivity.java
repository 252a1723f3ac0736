/*
 * Shows one topic's header, with a background image, name and intro, above a dynamic list fragment
 * for the same topic. setupActivityComponent injects topicId and resolves the service, and
 * initData needs both of them. initData wires the collapsing app bar to swap the toolbar's back
 * icon, starts getData, and mounts the list fragment. LoadingLayout shows the state of the header
 * request.
 */
package com.fenmevik.component.community.mvp.topicpage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonres.utils.AppBarLayoutStateChangeListener;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.community.R;
import com.fenmevik.component.community.R2;
import com.fenmevik.component.community.app.CommunityService;
import com.fenmevik.component.community.mvp.topicpage.entity.TopicDetail;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.bzcoder.easyglide.EasyGlide;

import org.jetbrains.annotations.NotNull;

@Route(path = "/community/topic_page_activity")
public class TopicPageActivity extends BaseActivity {

    /**
     * ARouter.inject fills this from the "topic_id" intent extra. When the extra is absent, the
     * field keeps its current value, 0 by default.
     */
    @Autowired(name = "topic_id")
    protected int topicId;

    @BindView(R2.id.abl)
    AppBarLayout appBarLayout;

    @BindView(R2.id.loading_layout)
    LoadingLayout loadingLayout;

    @BindView(R2.id.toolbar)
    Toolbar toolbar;

    @BindView(R2.id.iv_bg)
    AppCompatImageView bg;

    @BindView(R2.id.tv_topicName)
    AppCompatTextView topicName;

    @BindView(R2.id.tv_topicIntro)
    AppCompatTextView topicIntro;

    /**
     * Null until setupActivityComponent runs, so getData must not be called earlier.
     */
    CommunityService service;

    @Override
    public void setupActivityComponent(@NonNull @NotNull AppComponent appComponent) {
        // Must run before initData, because both the header request and the fragment arguments
        // read topicId.
        ARouter.getInstance().inject(this);
        service = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(CommunityService.class);
    }

    @Override
    public int initView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        return R.layout.community_activity_topic_page;
    }

    @Override
    public void initData(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // The title is emptied before the toolbar becomes the action bar, so no title text is
        // drawn on it.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayoutStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Only the fully expanded state uses the white back icon. Collapsed and
                // intermediate both switch to the normal one, so any scroll away from full
                // expansion changes the icon.
                switch (state) {
                    case EXPANDED:
                        toolbar.setNavigationIcon(R.drawable.matrix_ico_back_white);
                        break;
                    case COLLAPSED:
                        toolbar.setNavigationIcon(R.drawable.matrix_ico_back);
                        break;
                    case INTERMEDIATE:
                        toolbar.setNavigationIcon(R.drawable.matrix_ico_back);
                        break;
                    default:
                        break;
                }
            }
        });

        // getData only starts the request and returns. The list fragment below is set up without
        // waiting for the header to load.
        getData();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // navigation() on a fragment route returns a new instance rather than opening a screen.
        // The menu value 1 and the same topicId are passed to it as extras.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/community/dynamic_list_fragment")
                .withInt("menu", 1)
                .withInt("topic_id", topicId)
                .navigation();
        transaction.replace(R.id.fragment_lay, fragment);
        // commit is asynchronous, so the fragment is not yet attached when setUserVisibleHint is
        // called on the next line.
        transaction.commit();
        fragment.setUserVisibleHint(true);
    }

    //处理标题按钮点击事件
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's home button is handled, and it acts like the back key. super is still
        // called for every item.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public void getData(){
        // Set before the request starts. Each outcome below replaces it with exactly one of
        // content, empty or error. Because getData is public and resets to loading first, calling
        // it again acts as a retry.
        loadingLayout.showLoading();
        Map<String, Object> params = new HashMap<>();
        // appId 1036 and the injected topicId are the request parameters. With topicId left at 0,
        // the request is still sent.
        params.put("appId", 1036);
        params.put("id", topicId);
        service.getTopicInfo(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseEntity<TopicDetail>>() {
            @Override
            public void onSuccess(BaseEntity<TopicDetail> dataBaseEntity) {
                // A success with null data still shows content and leaves the header views as the
                // layout defines them. isSuccess false shows the empty view instead.
                if (dataBaseEntity.isSuccess()) {
                    TopicDetail data = dataBaseEntity.getData();
                    if(data != null){
                        //load image
                        EasyGlide.loadImage(TopicPageActivity.this, data.getLogo(), bg, R.drawable.community_topic_bg);
                        // The name is prefixed with a hash, so a topic named "travel" shows as
                        // "#travel".
                        topicName.setText("#"+data.getName());
                        topicIntro.setText(data.getIntro());
                    }
                    loadingLayout.showContent();
                } else {
                    loadingLayout.showEmpty();
                }
            }

            @Override
            public void onFail(Throwable e) {
                // Any error ends in the error state, with no automatic retry here.
                loadingLayout.showError();
            }
        });
    }
}
