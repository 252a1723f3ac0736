/*
 * Shows the detail page of a community dynamic. It reads route arguments, requests the detail from
 * CommunityService, and loads the returned detail URL into an X5 web view. It also hosts a comment
 * bar fragment that receives the item's data. setupActivityComponent must run before initData,
 * because it fills id and commentID and creates service, which getData uses. The fragment is
 * created synchronously in initData, so it is already assigned when the asynchronous response
 * calls setData.
 */
package com.fenmevik.component.community.mvp.detail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.BottomData;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment;
import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;
import com.fenmevik.component.commonpage.mvp.webview.NewMyX5Util;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.community.R;
import com.fenmevik.component.community.R2;
import com.fenmevik.component.community.app.CommunityService;
import com.fenmevik.component.community.mvp.detail.entity.DynamicDetail;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

@Route(path = "/community/dynamic_detail_activity")
public class DynamicDetailActivity extends BaseActivity {


    @BindView(R2.id.web_view)
    MyX5WebView webView;
    @BindView(R2.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout publicToolbarMenu;
    /**
     * Stays 0 when the route passes no "id" extra. The same value is sent in the request and
     * handed to the comment fragment.
     */
    @Autowired(name = "id")
    protected int id;
    /**
     * -1 means no target comment. Any value of 0 or more is appended to the detail URL as
     * commentId.
     */
    @Autowired(name = "comment_id")
    int commentID = -1;

    @Override
    public void setupActivityComponent(@NonNull @NotNull AppComponent appComponent) {
        // Injection has to happen here, before initData reads id and commentID.
        ARouter.getInstance().inject(this);
        service = ArmsUtils.obtainAppComponentFromContext(this.getBaseContext()).repositoryManager().obtainRetrofitService(CommunityService.class);
    }

    @Override
    public int initView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        return R.layout.community_activity_dynamic_detail;
    }

    @Override
    public void initData(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        publicToolbarMenu.setVisibility(View.GONE);

        getData();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The fragment receives the id as a string, so an id of 42 becomes "42".
        commitCommentFragment = (CommitCommentFragment) ARouter.getInstance().build("/common_page/common_page_commit_comment_fragment")
                .withString("id", "" + id)
                .withBoolean("un_comment_visible", true)
                .withBoolean("un_collect_visible", true)
                .withString("like_icon_type", "1")
                .navigation();
        commitCommentFragment.setOnCommitComment(new CommitCommentFragment.CommitCommentCallBack() {
            @Override
            public void onSuccess() {
                // Shows a "comment succeeded" toast; a failed comment is ignored.
                ToastUtils.showShort("评论成功");
            }

            @Override
            public void onFailed() {

            }
        });
        fragmentTransaction.replace(R.id.commit_comment_fragment_lay, commitCommentFragment);
        fragmentTransaction.commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow leaves through onBackPressed, and the item is still passed on to super.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed(); //直接退出
        }
        return super.onOptionsItemSelected(item);
    }

    CommunityService service;

    CommitCommentFragment commitCommentFragment;

    private void getData() {
        loadingLayout.showLoading();
        // The request carries a constant sourceId together with the dynamic's id.
        Map<String, Object> entryParam = new HashMap<>();
        entryParam.put("sourceId",36);
        entryParam.put("id", id);

        service.postInfo(entryParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseEntity<DynamicDetail>>() {
            @Override
            public void onSuccess(BaseEntity<DynamicDetail> entity) {
                // A response with isSuccess false shows the empty state. A successful response
                // with an empty detailUrl shows content but loads nothing and leaves the fragment
                // without data.
                if (entity.isSuccess()) {
                    DynamicDetail data = entity.getData();
                    //加载webview
                    if (!TextUtils.isEmpty(data.getDetailUrl())) {
                        builder = NewMyX5Util.getInstance(webView, DynamicDetailActivity.this);
                        // Parameters are joined with "&", so detailUrl is expected to already
                        // contain a query. For example, "…?p=1" with session S and commentID 5
                        // gives "…?p=1&sessionid=S&commentId=5". With commentID -1, the commentId
                        // part is left out.
                        String url = data.getDetailUrl() + "&sessionid=" + UserConfigUtil.getSessionId() + (commentID >= 0 ? "&commentId=" + commentID : "");
                        builder.loadUrl(url).setDefaultWebSettings();
                        // JavaScript is switched on after the default settings have been applied.
                        webView.getSettings().setJavaScriptEnabled(true);

                        BottomData bottomData = new BottomData();
                        // Commenting is allowed unless isComment equals 2. The like state is set
                        // only when isLike equals 1.
                        bottomData.setId(data.getId() + "")
                                .setCommentUuid(data.getCommentUuid())
                                .setTitle(data.getContent())
                                .setCanComment(data == null || data.getIsComment() != 2)
                                .setLike(data != null && data.getIsLike() == 1)
                                .setShareUrl(data.getShareUrl())
                                .setShareTitle(data.getContent())
                                .setFunction(2)
                                .setUserId(data.getUserId())
                                .setCommentUrl(data.getCommentUrl());
                        commitCommentFragment.setData(bottomData);
                    }
                    loadingLayout.showContent();
                } else {
                    loadingLayout.showEmpty();
                }
            }

            @Override
            public void onFail(Throwable e) {
                // A failed request or a failure inside the observer shows the error state.
                loadingLayout.showError();
            }
        });

    }

    NewMyX5Util.Builder builder;
}
