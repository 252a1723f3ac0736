/*
 * Drives the personal-center screen. It picks one of two layouts from a config flag, and for the
 * newer layout it fetches a server-defined menu and builds up to three RecyclerViews whose taps
 * all go through dispatchRoute. The user header, points and fan/follow counts are refreshed at
 * init, on visibility changes and on event-bus tags. Retrofit requests run on the IO scheduler and
 * deliver on the main thread, where they write into views that may be null. Fixed rows go through
 * onViewClicked. The invite-code check reaches its body only through LoginAspect.beforePlay and
 * the closure classes.
 */
package com.fenmevik.component.mine.mvp.indexMine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.scan.MyCaptureActivity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonsdk.annotation.LoginCheck;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.interceptor.LoginAspect;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.commonsdk.utils.PermissionsTipUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.fansfollowblack.CommunityUserData;
import com.fenmevik.component.commonservice.fansfollowblack.FansFollowBlackCallBack;
import com.fenmevik.component.commonservice.fansfollowblack.FansFollowBlackService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.base.SettingContainer;
import com.fenmevik.component.mine.mvp.indexMine.bean.MineUiDataBean;
import com.fenmevik.component.mine.mvp.indexMine.holder.MineReyclerItemHolder;
import com.fenmevik.component.mine.mvp.indexMine.holder.MoreRecyclerItemHolder;
import com.fenmevik.component.mine.mvp.point.entity.UserPointBean;
import com.fenmevik.res.AppConfig;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.skateboard.zxinglib.CaptureActivity;
import com.skateboard.zxinglib.help.Constant;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.bzcoder.easyglide.EasyGlide;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.simple.eventbus.Subscriber;

/**
 * Registered under this ARouter path so other modules can obtain the fragment by route.
 */
@Route(path = "/mine/mine_fragment")
public class MineFragment extends BaseLazyLoadFragment {

    // AspectJ join points for the login check around checkInviteCode
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;

    /**
     * Set by the ARouter injector when getLayoutId calls inject. onActivityResult uses it to open
     * scanned content.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    /**
     * dealWithMineUiData uses the three menu roots without null checks. It must therefore run only
     * with a layout that has them, and getLayoutId starts that request only for the style 3
     * layout.
     */
    @Nullable
    @BindView(R.id.major_root)
    LinearLayout major_root;
    @Nullable
    @BindView(R.id.minor_root)
    LinearLayout minor_root;
    @Nullable
    @BindView(R.id.more_root)
    LinearLayout more_root;
    @BindView(R.id.message)
    ImageView message;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * The report-phone row dials whatever text this view shows.
     */
    @BindView(R.id.tv_tel)
    AppCompatTextView reportTel;
    @BindView(R.id.iv_head)
    AppCompatImageView ivHead;
    @BindView(R.id.tv_nickname)
    AppCompatTextView tvNickname;

    @BindView(R.id.tv_mail)
    AppCompatTextView reportMail;
    /**
     * refreshUser uses this as its sign that views are bound. While it is null, the header is left
     * untouched.
     */
    @BindView(R.id.root)
    ScrollView mRoot;

    /**
     * Shows the points total. Every points callback checks it for null because it is marked
     * Nullable.
     */
    @Nullable
    @BindView(R.id.score)
    AppCompatTextView score;

    /**
     * Hidden by siteInfo when data is lazily loaded. Its text is dialled when the row is tapped.
     */
    @Nullable
    @BindView(R.id.rl_support_mail)
    RelativeLayout rl_support_mail;

    @Nullable
    @BindView(R.id.support_mail)
    AppCompatTextView support_mail;

    /**
     * Made visible by dealWithMineUiData when the server menu contains the invite entry, which
     * then replaces that entry in the main grid.
     */
    @Nullable
    @BindView(R.id.ll_mine_invite_text)
    AppCompatTextView ll_mine_invite_text;

    /**
     * Text is set by getFansData. The view is hidden when the menu data has community disabled.
     */
    @Nullable
    @BindView(R.id.fans)
    AppCompatTextView fans;

    @Nullable
    @BindView(R.id.follow)
    AppCompatTextView follow;

    @Nullable
    @BindView(R.id.mine_more_tip)
    AppCompatTextView mine_more_tip;

    @Nullable
    @BindView(R.id.mine_function_tip)
    AppCompatTextView mine_function_tip;


    /**
     * getFansData calls this without a null check, so ARouter injection must have run before the
     * counts are requested.
     */
    @Autowired(name = "/community/fans_follow_black_service")
    FansFollowBlackService fansFollowBlackService;

    /**
     * Retrofit service created in setupFragmentComponent. Every network request in this class goes
     * through it, so it must be set before any of them starts.
     */
    DataService service;

    static {
        ajc$preClinit();
    }

    /**
     * Builds the static join-point descriptions for the three checkInviteCode interception points:
     * two call sites (dispatchRoute and onViewClicked) and the method's own execution.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("MineFragment.java", MineFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-call",
                factory.makeMethodSig("4", "checkInviteCode", "com.fenmevik.component.mine.mvp.indexMine.MineFragment", "",
                        "", "", "void"), 433);
        ajc$tjp_1 = factory.makeSJP("method-call",
                factory.makeMethodSig("4", "checkInviteCode", "com.fenmevik.component.mine.mvp.indexMine.MineFragment", "",
                        "", "", "void"), 659);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "checkInviteCode", "com.fenmevik.component.mine.mvp.indexMine.MineFragment", "",
                        "", "", "void"), 713);
    }

    /**
     * The lazy-load hook only adjusts the support-mail row; user and count data are loaded
     * elsewhere.
     */
    @Override
    public void lazyLoadData() {
        siteInfo();
    }


    private void siteInfo() {
        rl_support_mail.setVisibility(View.GONE);
    }

    /**
     * Event-bus handler for the points tag. It queries points and writes the integration value
     * into score. A failed or unsuccessful response leaves the old text in place.
     */
    @Subscriber(tag = "event_refresh_point")
    public void refreshPoints(Object msg) {
        service.queryMyPoints()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<UserPointBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<UserPointBean> userPointBeanBaseEntity) {
                        if (userPointBeanBaseEntity.isSuccess()) {
                            UserPointBean data = userPointBeanBaseEntity.getData();
                            // score is Nullable, so the text is only written when the current
                            // layout has it.
                            if (score != null) {
                                score.setText("" + data.getIntegration());
                            }
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }

    /**
     * On a login-state change, refreshes the header and points, then the fan and follow counts.
     */
    @Subscriber(tag = "event_refresh_login_status")
    public void updateUserStatus(Object msg) {
        refreshUser();
        getFansData();
    }

    /**
     * Also runs ARouter injection as a side effect, filling both Autowired service fields.
     */
    @Override
    protected int getLayoutId() {
        ARouter.getInstance().inject(this);
        if (AppConfig.userCenterNewVersion) {
            // Only the style 3 layout gets the server-driven menu. The result arrives
            // asynchronously in dealWithMineUiData.
            getMineData();
            return R.layout.mine_fragment_style_3;
        } else {
            return R.layout.mine_fragment_by_yuhang2;
        }
    }

    private void getMineData() {
        service.getMineUIData(1036)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<MineUiDataBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<MineUiDataBean> mineUiDataBeanBaseEntity) {
                        // Unsuccessful responses are dropped silently, which leaves the menu areas
                        // as they were inflated.
                        if (mineUiDataBeanBaseEntity.isSuccess()) {
                            dealWithMineUiData(mineUiDataBeanBaseEntity);
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }

    /**
     * Asks the community service for counts and writes the fans and follow labels. Both labels are
     * null-checked because the views are Nullable.
     */
    private void getFansData() {
        fansFollowBlackService.getFansFollowBlackData(new FansFollowBlackCallBack() {
            @Override
            public void loadFansFollowBlackData(CommunityUserData data) {

                // Null data is handled like a failure: both labels reset to zero, that is 粉丝0 and
                // 关注0.
                if (data == null) {
                    if (null != fans) {
                        fans.setText("粉丝0");
                    }

                    if (null != follow) {
                        follow.setText("关注0");
                    }

                    return;
                }

                if (null != fans) {
                    // The count is appended to the label. For example, fansSum 12 gives 粉丝12, and
                    // followsSum 3 gives 关注3.
                    fans.setText("粉丝" + data.fansSum);
                }

                if (null != follow) {
                    follow.setText("关注" + data.followsSum);
                }
            }

            @Override
            public void loadFail() {
                if (null != fans) {
                    fans.setText("粉丝0");
                }

                if (null != follow) {
                    follow.setText("关注0");
                }
            }
        });
    }

    /**
     * Reloads only the counts, not the header or the points.
     */
    @Subscriber(tag = "update_fans_follow_black_data")
    public void updateNotifications(Object msg) {
        getFansData();
    }

    /**
     * Rebuilds the menu from the response: main items in a one-row grid, frequent items in a
     * four-column grid, and optional more items in a vertical list. A tap on any item is passed to
     * dispatchRoute.
     */
    private void dealWithMineUiData(BaseEntity<MineUiDataBean> mineUiDataBeanBaseEntity) {
        if (mineUiDataBeanBaseEntity == null) return;

        MineUiDataBean data = mineUiDataBeanBaseEntity.getData();

        // Any value other than "1", including null, hides both counts. This method never shows
        // them again.
        if (!TextUtils.equals(data.enableCommunity, "1")) {
            if (null != fans) {
                fans.setVisibility(View.GONE);
            }

            if (null != follow) {
                follow.setVisibility(View.GONE);
            }
        }

        // Both lists are required. If either one is null or empty, the method returns before
        // touching any root, so the previous menu stays but the count visibility above has already
        // been applied.
        if (data.frequent == null || data.main == null) {
            return;
        }

        if (data.frequent.size() == 0 || data.main.size() == 0) {
            return;
        }
        // Takes the invite entry (type app_redirect, link 7) out of the main list and shows the
        // separate invite text instead. Breaking right after remove keeps the for-each iterator
        // from stepping over the changed list.
        for (MineUiDataBean.DataBean mainInviteDataBean : data.main) {
            if (TextUtils.equals("app_redirect", mainInviteDataBean.type) && TextUtils.equals("7", mainInviteDataBean.link)) {
                ll_mine_invite_text.setVisibility(View.VISIBLE);
                data.main.remove(mainInviteDataBean);
                break;
            }

        }
        // If the invite entry was the only main item, the list is now empty. The method stops
        // here, leaving the invite text visible and the frequent and more areas unbuilt.
        if (data.main.size() == 0) {
            return;
        }
        // Clears old children so that repeated responses do not stack grids.
        major_root.removeAllViews();

        RecyclerView majorRecyclerView = new RecyclerView(getContext());
        // The span count equals the item count, so in vertical orientation all main items sit in
        // one row; for example, 4 items give 4 columns. main.size() is at least 1 here, which
        // GridLayoutManager requires.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), data.main.size());
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        majorRecyclerView.setLayoutManager(gridLayoutManager);

        majorRecyclerView.setAdapter(new BaseRecyclerAdapter<MineUiDataBean.DataBean>(data.main, R.layout.fragment_mine_style_3_recycler_item) {
            @Override
            public BaseViewHolder createHolder(View itemView, int viewType, int tag) {
                return new MineReyclerItemHolder(itemView);
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, final int position) {

                super.onBindViewHolder(holder, position);

                // position is fixed at bind time, and the tap reads mData at that index. The item
                // therefore matches the bound row as long as the list does not change after
                // binding.
                holder.setOnclickListener(R.id.item_root, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dispatchRoute(mData.get(position));
                    }
                });

            }
        });

        // The container itself is also set to wrap so it grows with the grid.
        major_root.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        major_root.addView(majorRecyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        minor_root.removeAllViews();

        //小按钮布局
        RecyclerView minorRecycleview = new RecyclerView(getContext());
        // Frequent items use a fixed four columns. For example, 6 items wrap into two rows holding
        // 4 and 2.
        GridLayoutManager minorGridLayoutManager = new GridLayoutManager(getContext(), 4);
        minorGridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        minorRecycleview.setLayoutManager(minorGridLayoutManager);

        // Uses the same holder type as the main grid, with a smaller item layout.
        minorRecycleview.setAdapter(new BaseRecyclerAdapter<MineUiDataBean.DataBean>(data.frequent, R.layout.fragment_mine_style_3_minor_recycler_item) {
            @Override
            public BaseViewHolder createHolder(View itemView, int viewType, int tag) {
                return new MineReyclerItemHolder(itemView);
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, final int position) {

                super.onBindViewHolder(holder, position);

                holder.setOnclickListener(R.id.item_root, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dispatchRoute(mData.get(position));
                    }
                });


            }
        });

        // Added with the container's default layout params, unlike the main grid, which is given
        // explicit width and height.
        minor_root.addView(minorRecycleview);

        //更多按钮布局

        more_root.removeAllViews();

        // The more list is optional. When it is null or empty, the container stays empty after the
        // removeAllViews above.
        if (data.more != null && data.more.size() > 0) {
            RecyclerView moreRecycleview = new RecyclerView(getContext());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            moreRecycleview.setLayoutManager(linearLayoutManager);

            moreRecycleview.setAdapter(new BaseRecyclerAdapter<MineUiDataBean.DataBean>(data.more, R.layout.fragment_mine_style_3_more_recycler_item) {
                @Override
                public BaseViewHolder createHolder(View itemView, int viewType, int tag) {
                    // More rows use their own holder type, unlike the two grids.
                    return new MoreRecyclerItemHolder(itemView);
                }

                @Override
                public void onBindViewHolder(BaseViewHolder holder, final int position) {

                    super.onBindViewHolder(holder, position);

                    holder.setOnclickListener(R.id.item_root, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dispatchRoute(mData.get(position));
                        }
                    });
                }
            });

            more_root.addView(moreRecycleview);
        }

    }

    /**
     * Maps a menu item to an action by its type, then for app_redirect by its link code. Most
     * codes open a fixed route, and 8 runs the login-checked invite check. auth_link and
     * outer_link open a web page with the link, and phone opens the dial dialog. Unknown types and
     * codes do nothing.
     */
    private void dispatchRoute(MineUiDataBean.DataBean dataBean) {
        try {
            switch (dataBean.type) {
                case "app_redirect":
                    switch (dataBean.link) {
                        case "1": //我的收藏
                            ARouter.getInstance().build("/mine/my_favorite_activity").navigation();
                            break;
                        case "2": //我的积分
                            ARouter.getInstance().build("/mine/NewMyPointActivity").navigation();
                            break;
                        case "3": //我的评论
                            ARouter.getInstance().build("/mine/my_comments_activity").navigation();
                            break;
                        case "4": //我的活动
                            ARouter.getInstance().build("/mine/my_activity_activity").navigation();
                            break;
                        case "5": //我的爆料
                            ARouter.getInstance().build("/report/report_my_list_activity").navigation();
                            break;
                        case "6": //意见反馈
                            ARouter.getInstance().build("/mine/feedback_activity").navigation();
                            break;
                        case "7": //邀请码
                            ARouter.getInstance().build("/mine/invite_code_activity").navigation();
                            break;
                        // Goes through LoginAspect.beforePlay with the fragment as both this and
                        // target plus the join point. This is the same layout that
                        // checkInviteCode_aroundBody0 takes.
                        case "8": {
                            // login-checked call of checkInviteCode
                            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
                            LoginAspect aspect = LoginAspect.aspectOf();
                            Object[] state = {this, this, point};
                            aspect.beforePlay(new MineFragment$AjcClosure1(state).linkClosureAndJoinPoint(4112));
                            break;
                        }
                        case "10": //我发布的
                            ARouter.getInstance().build("/sns/sns_mine_dynamic_publish_activity").navigation();
                            break;
                        case "11":
                            ARouter.getInstance().build("/mine/wallet").withString("title", "钱包").navigation();
                            break;
                        case "15":
                            ARouter.getInstance().build("/mine/my_history_record_activity").navigation();
                            break;
                        case "16":
                            ARouter.getInstance().build("/community/community_myhome_activity").navigation();
                            break;
                        default:
                            break;
                    }
                    break;
                case "auth_link":

                    // An empty link shows a toast and returns from the whole method, not just from
                    // the switch.
                    if (TextUtils.isEmpty(dataBean.link)) {
                        ToastUtils.showShort("地址为空");
                        return;
                    }

                    // auth_link and outer_link differ only in the target page. Both pass the link
                    // as the url extra.
                    ARouter.getInstance().build("/common_page/common_page_ask_policy_activity").withString("url", dataBean.link).navigation();

                    break;
                case "outer_link":
                    if (TextUtils.isEmpty(dataBean.link)) {
                        ToastUtils.showShort("地址为空");
                        return;
                    }

                    ARouter.getInstance().build("/common_page/common_page_webview_activity").withString("url", dataBean.link).navigation();

                    break;

                case "phone":
                    // callTel ignores an empty number, so a phone item without a number does
                    // nothing.
                    callTel(dataBean.phone);
                    break;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Body reached from the dispatchRoute call site. It calls checkInviteCode on target, which
     * passes through the aspect again at execution.
     */
    static final void checkInviteCode_aroundBody0(MineFragment fragment, MineFragment target, JoinPoint point) {
        target.checkInviteCode();
    }

    private void goAboutUs() {
        ARouter.getInstance().build("/mine/about_us_activity_kaihua").navigation();
    }

    /**
     * Shows a dialog with the number. Only the call action opens the dialler, prefilled with tel:
     * plus the number, and reports a call event; ACTION_DIAL does not place the call itself. An
     * empty or null number returns without a dialog.
     */
    private void callTel(String customerTel) {
        if (TextUtils.isEmpty(customerTel))
            return;
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getActivity());
        builder
                .setTitle("")
                .setMessage(customerTel)
                .addAction("呼叫", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        Intent phoneIntent = new Intent("android.intent.action.DIAL");
                        phoneIntent.setData(Uri.parse("tel:" + customerTel));
                        startActivity(phoneIntent);
                        GsManagerReportUtil.onEvent(new GsReportData().setAction_type(NewBlueReportActionType.CALL_PHONE).setOnlyNewBlueEvent(true));
                    }
                }).create(SettingContainer.mCurrentDialogStyle).show();
    }

    /**
     * Obtains the Retrofit data service from the host activity's app component. Every request in
     * this class uses the service set here.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(DataService.class);

    }

    /**
     * Loads the counts and the header once at start. Later updates come from visibility changes
     * and event-bus tags.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        getFansData();
        refreshUser();

    }

    /**
     * Registers the fragment with the event bus so that the Subscriber methods receive their tags.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * When the fragment becomes visible, refreshes points and counts before passing the hint on to
     * the base class. Becoming hidden triggers no request.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {

            // The same points query appears in four methods, so a change to how points are shown
            // must be made in each of them.
            service.queryMyPoints()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity<UserPointBean>>() {
                        @Override
                        public void onSuccess(BaseEntity<UserPointBean> userPointBeanBaseEntity) {
                            if (userPointBeanBaseEntity.isSuccess()) {
                                UserPointBean data = userPointBeanBaseEntity.getData();
                                if (score != null) {
                                    score.setText("" + data.getIntegration());
                                }
                            }
                        }

                        @Override
                        public void onFail(Throwable e) {

                        }
                    });

            getFansData();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }


    /**
     * Covers show and hide through fragment transactions. When visible again, only the points are
     * refreshed; the counts and the header are not.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            return;
        }
        service.queryMyPoints()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<UserPointBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<UserPointBean> userPointBeanBaseEntity) {
                        if (userPointBeanBaseEntity.isSuccess()) {
                            UserPointBean data = userPointBeanBaseEntity.getData();
                            if (score != null) {
                                score.setText("" + data.getIntegration());
                            }
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }

    /**
     * Three cases. Logged in with a cached profile shows the avatar, the nickname and fetched
     * points. Logged out shows the default head, the login prompt and 0 points. Logged in without
     * a profile changes nothing.
     */
    public void refreshUser() {
        if (UserInfoContainer.isIsLogin() && UserInfoContainer.getPeople() != null) {
            if (mRoot == null)
                return;
            PersonalInfo.UserBean userBean = UserInfoContainer.getPeople().getUser();
            // A missing avatar is passed as an empty string, with the default head given as the
            // placeholder image.
            EasyGlide.loadCircleImage(mContext, TextUtils.isEmpty(userBean.getAvatar()) ? "" : userBean.getAvatar(), ivHead, R.drawable.mine_ico_default_head);
            tvNickname.setText(TextUtils.isEmpty(userBean.getNickname()) ? "" : userBean.getNickname());

            // Points are fetched only on the logged-in path. The logged-out path sets 0 directly.
            service.queryMyPoints()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity<UserPointBean>>() {
                        @Override
                        public void onSuccess(BaseEntity<UserPointBean> userPointBeanBaseEntity) {
                            if (userPointBeanBaseEntity.isSuccess()) {
                                UserPointBean data = userPointBeanBaseEntity.getData();
                                if (score != null) {
                                    score.setText("" + data.getIntegration());
                                }
                            }
                        }

                        @Override
                        public void onFail(Throwable e) {

                        }
                    });
        } else if (!UserInfoContainer.isIsLogin()) {   //未登录
            if (mRoot == null)
                return;
            ivHead.setImageDrawable(getResources().getDrawable(R.drawable.mine_ico_default_head));
            tvNickname.setText(getResources().getString(R.string.mine_login_register));
            if (score != null) {
                score.setText("0");
            }

        }
    }

    @OnClick({
            R.id.ll_activity,
            R.id.ll_mine_invite_code,
            R.id.ll_mine_invite,
            R.id.ll_mine_integral,
            R.id.ll_comment,
            R.id.login,
            R.id.ll_tip_off,
            R.id.ll_collect,
            R.id.rl_feedback,
            R.id.rl_about_us,
            R.id.rl_report_tel,
            R.id.rl_system_setting,
            R.id.san_a_sanId,
            R.id.rl_order,
            R.id.iv_head,
            R.id.tv_nickname,
            R.id.ll_mine_invite_text,
            R.id.rl_support_mail,
            R.id.ll_history,
            R.id.fans,
            R.id.follow,
            R.id.iv_back,
            R.id.message
    })
    @Optional
    public void onViewClicked(View view) {
        try {
            int i = view.getId();
            // The login row, the avatar and the nickname all open the personal info screen.
            if (i == R.id.login
                    || i == R.id.iv_head
                    || i == R.id.tv_nickname) {
                ARouter.getInstance().build("/mine/personal_info_activity").navigation();
            } else if (i == R.id.ll_message) {
                ARouter.getInstance().build("/sns/sns_message_list").navigation();
            } else if (i == R.id.ll_moments) {
                ARouter.getInstance().build("/sns/sns_user_personal_center").navigation();
            } else if (i == R.id.ll_release) {
                ARouter.getInstance().build("/sns/sns_mine_dynamic_publish_activity").navigation();
            } else if (i == R.id.ll_tip_off) {
                ARouter.getInstance().build("/report/report_my_list_activity").navigation();
            } else if (i == R.id.ll_collect) {
                ARouter.getInstance().build("/mine/my_favorite_activity").navigation();
            } else if (i == R.id.rl_feedback) {
                ARouter.getInstance().build("/mine/feedback_activity").navigation();
            } else if (i == R.id.rl_about_us) {
                goAboutUs();
            } else if (i == R.id.rl_report_tel) {
                // Dials whatever text the tv_tel view shows. Empty text gives no dialog.
                callTel(reportTel.getText().toString());
            } else if (i == R.id.ll_comment) {
                ARouter.getInstance().build("/mine/my_comments_activity").navigation();
            } else if (i == R.id.ll_mine_integral) {
                ARouter.getInstance().build("/mine/NewMyPointActivity").navigation();
            } else if (i == R.id.ll_mine_invite
                    || i == R.id.ll_mine_invite_text) {
                ARouter.getInstance().build("/mine/invite_code_activity").navigation();
            } else if (i == R.id.ll_mine_invite_code) {
                // login-checked call of checkInviteCode
                JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
                LoginAspect aspect = LoginAspect.aspectOf();
                Object[] state = {this, this, point};
                // This closure leads to checkInviteCode_aroundBody2, which calls checkInviteCode
                // and so passes through the aspect a second time at execution.
                aspect.beforePlay(new MineFragment$AjcClosure3(state).linkClosureAndJoinPoint(4112));
            } else if (i == R.id.ll_activity) {
                ARouter.getInstance().build("/mine/my_activity_activity").navigation();
            } else if (i == R.id.san_a_sanId) { // 点击了扫一扫
                // Camera and storage permissions are requested first. If granted, the scan screen
                // starts for a result that onActivityResult handles; if refused, a toast asks for
                // the permissions.
                PermissionsTipUtil.requestPermissionsAndTips(getActivity(), "APP将申请相机和读写存储器权限用于扫一扫功能", false, new PermissionsTipUtil.PermissionsTipCallBack() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        if (aBoolean) {
                            Intent intent = new Intent(getActivity(), MyCaptureActivity.class);
                            startActivityForResult(intent, Constant.SCAN_RESULT_CODE);
                        } else {
                            ToastUtils.showShort("请允许开启相应的权限");
                        }
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

            } else if (i == R.id.rl_system_setting) {
                ARouter.getInstance().build("/mine/system_setting_activity").navigation();
            } else if (i == R.id.rl_order) {
                ARouter.getInstance().build("/mine/MyOrderActivity")
                        .withString("url", "http://points-mall.example/jfsc#/?sessionId=YOUR_SESSION_ID")
                        .withString("title", "订单").navigation();
            } else if (i == R.id.rl_support_mail) {
                // Dials the text of the support mail view through the same dialog as the report
                // phone.
                callTel(support_mail.getText().toString());
            } else if (i == R.id.ll_history) {

                ARouter.getInstance().build("/mine/my_history_record_activity").navigation();
            } else if (i == R.id.fans) {
                // The fans and follow screen takes type 1 for the fans list and type 2 for the
                // follows list.
                ARouter.getInstance().build("/community/fans_follow_black_activity")
                        .withInt("type", 1)
                        .navigation();
            } else if (i == R.id.follow) {
                ARouter.getInstance().build("/community/fans_follow_black_activity")
                        .withInt("type", 2)
                        .navigation();
            } else if (i == R.id.iv_back) {
                getActivity().onBackPressed();
            } else if (i == R.id.message) {
                ARouter.getInstance().build("/common_page/message_activity").navigation();
            }
        } catch (Throwable undeclared$) {
            // Same unchanged rethrow as in dispatchRoute, so exceptions from the aspect or the
            // routes reach the caller as thrown.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Body for the onViewClicked call site. It works the same way as checkInviteCode_aroundBody0.
     */
    static final void checkInviteCode_aroundBody2(MineFragment fragment, MineFragment target, JoinPoint point) {
        target.checkInviteCode();
    }

    /**
     * The actual invite check, reached from checkInviteCode through AjcClosure5. Without a cached
     * profile it does nothing. A used-code flag of 0 opens the input screen, and any other value
     * shows the 已填写邀请人 toast.
     */
    static final void checkInviteCode_aroundBody4(MineFragment fragment, JoinPoint point) {
        if (UserInfoContainer.getPeople() == null) {
            return;
        }
        if (UserInfoContainer.getPeople().getUser().getUsedInvitationCode() == 0) {
            ARouter.getInstance().build("/mine/input_invite_code_activity").navigation();
        } else {
            ToastUtils.showShort("已填写邀请人");
        }
    }

    /**
     * Both call sites already go through the aspect for the call. This body wraps the real logic
     * in AjcClosure5, so the aspect also sees the execution before checkInviteCode_aroundBody4
     * runs.
     */
    @LoginCheck
    protected void checkInviteCode() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
            LoginAspect aspect = LoginAspect.aspectOf();
            Object[] state = {this, point};
            aspect.beforePlay(new MineFragment$AjcClosure5(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Holds the last trimmed code entered in inputInviteCode.
     */
    private String invitationCode;

    /**
     * On confirm, the dialog stays open with a toast when the device is offline or the trimmed
     * input is empty. Otherwise it sends the code and closes. Cancel only closes.
     */
    private void inputInviteCode() {
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(getActivity());
        builder.setTitle("填写邀请码")
                .setPlaceholder("在此输入邀请人的邀请码")
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction("取消", (QMUIDialog dialog, int index) -> {
                    dialog.dismiss();
                })
                .addAction("确定", (QMUIDialog dialog, int index) -> {
                    if (!NetUtils.isConnected(getActivity())) {
                        ToastUtils.showShort("当前网络已断开");
                        return;
                    }

                    // Trimming means input made only of spaces counts as empty and is rejected.
                    invitationCode = builder.getEditText().getText().toString().trim();
                    if (!TextUtils.isEmpty(invitationCode)) {
                        Map<String, String> map = new HashMap<>();
                        map.put("invitationCode", invitationCode);
                        checkInvitation(map);
                        dialog.dismiss();
                    } else {
                        ToastUtils.showShort("邀请码不能为空");
                    }
                })
                .create(SettingContainer.mCurrentDialogStyle).show();
    }

    /**
     * On a false success flag, shows the server message and stops. On success, marks the cached
     * user as having used a code, so a later checkInviteCode shows the toast instead of the input
     * screen. Network failures are ignored.
     */
    private void checkInvitation(Map<String, String> map) {

        service.checkInvitation(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        if (!baseEntity.success) {
                            ToastUtils.showShort(baseEntity.getMsg());
                            return;
                        }
                        if (baseEntity.isSuccess()) {
                            UserInfoContainer.getPeople().getUser().setUsedInvitationCode(1);
                        }
                        ToastUtils.showShort(baseEntity.getMsg());
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan result is used. The scanned text is handed to the dispatch
        // service, with -1 as the first argument.
        if (requestCode == Constant.SCAN_RESULT_CODE && resultCode == Activity.RESULT_OK) {
            String content = data.getStringExtra(CaptureActivity.KEY_DATA);
            dispatchNewsDetailService.startLinkActivity(-1, content);
        }
    }

    /**
     * T is inferred as RuntimeException at the call sites, so any Throwable, checked or not, is
     * thrown as is without a throws clause. The return type lets callers write throw rethrow$(...)
     * so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
