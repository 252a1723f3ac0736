/*
 * Profile screen for one user. On start it requests that user's info from the Retrofit
 * CommunityService and fills the avatar, nickname, counts and follow button, while a router-built
 * dynamic-list fragment below shows the user's posts. The user id and CommunityUserService come
 * from router injection in setupActivityComponent, which must run before initData, because
 * getData, the fragment and both click handlers read them. Follow, unfollow and block requests go
 * through CommunityUserService; the follow button's label picks which request is sent, and a
 * successful block closes the screen. LoadingLayout switches between loading, content, empty and
 * error states.
 */
package com.fenmevik.component.community.mvp.personalhomepage;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonres.utils.AppBarLayoutStateChangeListener;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.community.CommunityUserService;
import com.fenmevik.component.commonservice.community.OnResponseCallBack;
import com.fenmevik.component.community.R;
import com.fenmevik.component.community.R2;
import com.fenmevik.component.community.app.CommunityService;
import com.fenmevik.component.community.mvp.list.DynamicListFragment;
import com.fenmevik.component.community.mvp.personalhomepage.entity.PersonalHomepageInfo;
import com.fenmevik.component.community.mvp.utils.CommonUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.bzcoder.easyglide.EasyGlide;

@Route(path = "/community/personal_home_page_activity")
public class PersonalHomePageActivity extends BaseActivity {

    /**
     * Filled from the user_id intent extra and stays 0 when the extra is absent; it is sent as the
     * user id in the profile, follow and block requests and passed to the posts fragment.
     */
    @Autowired(name = "user_id")
    protected int userId;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R2.id.head)
    AppCompatImageView head;
    @BindView(R2.id.more)
    AppCompatImageView more;
    @BindView(R2.id.nickname)
    AppCompatTextView nickname;
    @BindView(R2.id.post_num)
    AppCompatTextView postNum;
    @BindView(R2.id.like_num)
    AppCompatTextView likeNum;
    @BindView(R2.id.fans_num)
    AppCompatTextView fansNum;
    @BindView(R2.id.follow)
    AppCompatTextView follow;
    @BindView(R2.id.loading_layout)
    LoadingLayout loadingLayout;
    /**
     * Kept so a successful follow change can refresh the posts list; assigned in initData.
     */
    DynamicListFragment dynamicListFragment;
    /**
     * Retrofit service used only for getUserInfo; created in setupActivityComponent after
     * injection.
     */
    CommunityService service;

    @Autowired(name = "/community/service/community_user_behavior")
    CommunityUserService userService;
    /**
     * Holds the most recent popup so its block option can dismiss it; null until the more button
     * is first tapped.
     */
    private CustomPopWindow customPopWindow;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
        service = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(CommunityService.class);
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.community_activity_personal_home_page;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {

        // Clears the title before the toolbar becomes the action bar, so no label text shows over
        // the header.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // Swaps icons as the header moves: the white back and more icons while fully expanded, and
        // the non-white ones when collapsed or anywhere in between.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayoutStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                switch (state) {
                    case EXPANDED:
                        toolbar.setNavigationIcon(R.drawable.matrix_ico_back_white);
                        more.setBackgroundResource(R.drawable.public_ic_more_white);
                        break;
                    case COLLAPSED:
                        toolbar.setNavigationIcon(R.drawable.matrix_ico_back);
                        more.setBackgroundResource(R.drawable.public_ic_more);
                        break;
                    case INTERMEDIATE:
                         toolbar.setNavigationIcon(R.drawable.matrix_ico_back);
                        more.setBackgroundResource(R.drawable.public_ic_more);
                        break;
                }
            }
        });

        getData();
       FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The cast requires the route to resolve to a DynamicListFragment; unlike
        // CommunityMyHomeActivity, this passes no hide_send_post or gs_report_state flags.
        dynamicListFragment = (DynamicListFragment) ARouter.getInstance().build("/community/dynamic_list_fragment").withInt("user_id", userId).withInt("menu", 1).navigation();
        fragmentTransaction.replace(R.id.fragment_lay, dynamicListFragment);
        fragmentTransaction.commit();
        // commit only schedules the transaction, so this hint is set on the fragment before it is
        // attached.
        dynamicListFragment.setUserVisibleHint(true);
        // Retry reruns the whole profile request, which shows the loading state again first.
        loadingLayout.setOnRetryClickListener(v -> getData());
        follow.setOnClickListener(v->{
            int followStatus;
            Map<String, Object> map = new HashMap<>();
            map.put("userId", userId);
            map.put("sourceId",36);
            // The button's current label picks the request: "已关注" sends type 2, and any other
            // label sends type 1. With the labels set in getData, type 2 is sent from the isFollow
            // 1 state and type 1 from the isFollow 2 state.
            if (TextUtils.equals("已关注", follow.getText().toString())){
                followStatus = 2;
            }else {
                followStatus = 1;
            }
            map.put("type",followStatus);
            userService.updateFollow(map, new OnResponseCallBack() {
                @Override
                public void success() {
                    // followStatus is effectively final, so the callback sees the type that was
                    // sent and flips the button to the other state: after type 1 it shows "已关注",
                    // after type 2 it shows "关注 +", using the same colors getData uses for
                    // isFollow 1 and 2.
                    if (followStatus == 1){
                        more.setVisibility(View.VISIBLE);
                        follow.setVisibility(View.VISIBLE);
                        follow.setText("已关注");
                        follow.setBackgroundColor(Color.parseColor("#F4F6F8"));
                        follow.setTextColor(Color.parseColor("#898F9B"));
                    }else if (followStatus == 2){
                        more.setVisibility(View.VISIBLE);
                        follow.setVisibility(View.VISIBLE);
                        follow.setText("关注 +");
                        follow.setBackgroundColor(Color.parseColor("#1772F1"));
                        follow.setTextColor(Color.parseColor("#ffffff"));
                    }
                    // The null check covers the case where the field was never assigned, so the
                    // refresh runs only when a posts fragment exists.
                    if (dynamicListFragment!=null){
                        dynamicListFragment.refreshFragment();
                    }
                }

                @Override
                public void failure(String errMsg) {
                    // Prefixing "" turns a null message into the text "null" instead of passing
                    // null to the toast.
                    ToastUtils.showShort("" + errMsg);
                }
            });
        });
        more.setOnClickListener(v -> showPopBottom());
    }

    /**
     * Inflates a fresh popup view on each tap, wires its block option, and then shows it under the
     * more button; customPopWindow is overwritten each time.
     */
    private void showPopBottom() {
        View viewContent = LayoutInflater.from(this).inflate(R.layout.community_layout_dialog, null);
        handleLogic(viewContent);
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(viewContent)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create();
        // An x offset of the button's width minus the popup's width lines up the right edges of
        // the popup and the button; for a 300 px popup and a 40 px button, x is -260. The y offset
        // puts the popup 20 px below the button.
        customPopWindow.showAsDropDown(more,-customPopWindow.getWidth()+more.getWidth(),20);

    }

    private void handleLogic(View viewContent) {
        // Dismisses the popup before the block request is sent, so it is gone whether the request
        // succeeds or fails.
        viewContent.findViewById(R.id.shielding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                }
                Map<String, Object> map = new HashMap<>();
                map.put("blackUserId", userId);
                map.put("sourceId", 36);
                userService.addUserBlack(map, new OnResponseCallBack() {
                    @Override
                    public void success() {
                        ToastUtils.showShort("拉黑成功");
                        // After a successful block the toast shows and the activity finishes,
                        // leaving the blocked user's profile.
                        finish();
                    }

                    @Override
                    public void failure(String errMsg) {
                        ToastUtils.showShort("" + errMsg);
                    }
                });
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's back arrow arrives as android.R.id.home; the method still falls through to
        // super instead of returning true.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Loads the profile header. It shows the loading state, sends sourceId and userId on an IO
     * thread and handles the result on the main thread. A successful response with data fills the
     * header, a successful response without data still shows content, a non-success response shows
     * empty, and any failure shows error, where retry calls this method again.
     */
    public void getData() {
        loadingLayout.showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("sourceId",36);
        map.put("userId", userId);
        service.getUserInfo(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<PersonalHomepageInfo>>() {
                    @Override
                    public void onSuccess(BaseEntity<PersonalHomepageInfo> resp) {
                        if (resp.isSuccess()) {
                            PersonalHomepageInfo userInfo = resp.getData();
                            if (userInfo != null) {
                                // 43 dp is converted to pixels for the round-corner call, so the
                                // on-screen result stays the same across screen densities.
                                EasyGlide.loadRoundCornerImage(PersonalHomePageActivity.this, userInfo.getAvatar(), DisplayUtil.dp2px(PersonalHomePageActivity.this, 43), 0, head, R.drawable.mine_ico_head);
                                nickname.setText(userInfo.getNickName());
                                postNum.setText(CommonUtils.getSum(userInfo.getPostsSum()));
                                likeNum.setText(CommonUtils.getSum(userInfo.getLikesSum()));
                                fansNum.setText(CommonUtils.getSum(userInfo.getFansSum()));
                                //是否关注状态　0:不显示关注按钮　１：显示已关注按钮 ２：显示关注按钮
                                if (userInfo.getIsFollow() == 0){
                                    follow.setVisibility(View.GONE);
                                    more.setVisibility(View.GONE);
                                }else if(userInfo.getIsFollow()==1){
                                    more.setVisibility(View.VISIBLE);
                                    follow.setVisibility(View.VISIBLE);
                                    follow.setText("已关注");
                                    follow.setBackgroundColor(Color.parseColor("#F4F6F8"));
                                    follow.setTextColor(Color.parseColor("#898F9B"));
                                }else if(userInfo.getIsFollow()==2){
                                    more.setVisibility(View.VISIBLE);
                                    follow.setVisibility(View.VISIBLE);
                                    follow.setText("关注 +");
                                    follow.setBackgroundColor(Color.parseColor("#1772F1"));
                                    follow.setTextColor(Color.parseColor("#ffffff"));
                                }

                            }

                            loadingLayout.showContent();
                        } else {
                            loadingLayout.showEmpty();
                        }
                    }

                    @Override
                    public void onFail(Throwable t) {
                        loadingLayout.showError();
                    }
                });
    }
}
