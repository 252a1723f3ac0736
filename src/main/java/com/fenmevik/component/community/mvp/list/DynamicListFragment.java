/*
 * Shows a paged feed of posts in a pull-to-refresh list, with like, follow and share actions on
 * each post card. Router arguments (user, classify, topic, menu) are injected once and sent with
 * every page request, and the presenter reports back through showLoading, hideLoading, showError
 * and showEmpty. The PAGE counter ties this together: a refresh resets it to 1, load-more
 * increments it, and a request for page 1 tells the presenter to clear the old rows first. Card
 * actions go through the community user service and, on success, patch the bound item in place and
 * redraw the whole adapter.
 */
package com.fenmevik.component.community.mvp.list;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.config.status.AppStatusSettingUtils;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.DynamicSkipService;
import com.fenmevik.component.commonservice.commonpage.SkipType;
import com.fenmevik.component.commonservice.community.CommunityUserService;
import com.fenmevik.component.commonservice.community.OnResponseCallBack;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.community.R;
import com.fenmevik.component.community.R2;
import com.fenmevik.component.community.mvp.list.di.DaggerDynamicListFragmentComponent;
import com.fenmevik.component.community.mvp.list.entity.DynamicList.PostDataBean;
import com.fenmevik.component.community.mvp.list.holder.dynamic.DynamicCommonItemHolder;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

// 动态列表页
@Route(path = "/community/dynamic_list_fragment")
public class DynamicListFragment extends BaseLazyLoadFragment<DynamicListPresenter> implements DynamicListContract.View {
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.base_loading_view)
    LoadingLayout LoadingView;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.dynamic_send)
    ImageView dynamic_send;

    /**
     * Filled by the Dagger component in setupFragmentComponent. The members injector assigns this
     * field directly, so it must not be made private.
     */
    @Inject
    DynamicListAdapter<ViewTypeItem> mAdapter;
    @Inject
    LinearLayoutManager linearLayoutManager;

    /**
     * Filled by ARouter.inject from the navigation arguments. An argument the caller did not pass
     * leaves the field at 0 or false. The four ids below are all copied into each page request in
     * getList.
     */
    @Autowired(name = "user_id")
    protected int userId;
    @Autowired(name = "classify_id")
    protected int classifyId;
    @Autowired(name = "topic_id")
    protected int topicId;
    @Autowired(name = "menu")
    protected int menu;
    @Autowired(name = "position")
    int position;
    /**
     * When true, initData applies a white top-bar style for the given position.
     */
    @Autowired(name = "statusInvisible")
    boolean isVisible;
    @Autowired(name = "hide_send_post")
    boolean hide_send_post;

    /**
     * Looked up by route path during ARouter.inject, so these are null until
     * setupFragmentComponent has run.
     */
    @Autowired(name = "/community/service/community_user_behavior")
    CommunityUserService userService;
    @Autowired(name = "/community/service/dynamic_skip")
    DynamicSkipService service;
    private ShareUtils shareUtils;

    /**
     * One-based page number of the last requested page. It is read by getList and by the isRefresh
     * check there.
     */
    private int PAGE = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.community_fragment_dynamic_list;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Order matters here. Dagger first supplies the presenter, adapter and layout manager;
        // ARouter then fills the arguments and services. Both must be done before initData uses
        // them.
        DaggerDynamicListFragmentComponent.builder().appComponent(appComponent).view(this).build().inject(this);
        ARouter.getInstance().inject(this);
        shareUtils = new ShareUtils(getContext(), getFragmentManager(), R.mipmap.ic_app_logo);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The status style is applied only when the caller asked for it.
        if (isVisible)
            AppStatusSettingUtils.setTopStyle(this, Color.WHITE, position);

        if(hide_send_post){
            dynamic_send.setVisibility(View.GONE);
        }

        // The adapter is attached before any data arrives. Rows appear once the presenter fills
        // the list and notifies the adapter.
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        // Keeps up to 20 off-screen item views cached, so scrolling back does not rebind them and
        // reattach the click handlers.
        recyclerView.setItemViewCacheSize(20);
        //刷新
        refreshLayout.setOnRefreshListener(refreshLayout -> refreshList());
        //加载下一页
        refreshLayout.setOnLoadMoreListener(refreshLayout -> getMoreList());
        // Retrying from the error view does a full reload from page 1.
        LoadingView.setOnRetryClickListener(v -> refreshList());
        // This runs for every bound row, but click handlers are attached only to post-card
        // holders. For those rows, data is the post item and is cast to ItemsBean below.
        mAdapter.setOnBindListener((position, data, holder) -> {
            if (holder instanceof DynamicCommonItemHolder) {
                DynamicCommonItemHolder dynamicCommonItemHolder = (DynamicCommonItemHolder) holder;
                //点赞/取消点赞
                dynamicCommonItemHolder.likeLayout.setOnClickListener(view -> {
                    PostDataBean.ItemsBean bean = (PostDataBean.ItemsBean) data;
                    Map<String, Object> map = new HashMap<>();
                    map.put("postId", bean.getId());
                    map.put("sourceId", 36);
                    // isLike == 1 means already liked, so type 1 asks the server to remove the
                    // like; any other value sends 0 to add one.
                    map.put("type", bean.getIsLike() == 1 ? 1 : 0);
                    userService.support(map, new OnResponseCallBack() {
                        @Override
                        public void success() {
                            // Toggles the local state. For example, isLike 1 with 10 likes gives
                            // type 0, so isLike becomes 2 and likes becomes 9. Starting from any
                            // other isLike value gives isLike 1 and likes + 1.
                            int type = bean.getIsLike() == 1 ? 0 : 1;
                            bean.setIsLike(type == 1 ? 1 : 2);
                            bean.setLikes(type == 0 ? bean.getLikes() - 1 : bean.getLikes() + 1);
                            mAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void failure(String msg) {
                            // Appending "" makes a null message show as the text "null" instead of
                            // passing null to the toast.
                            ToastUtils.showShort(msg + "");
                        }
                    });
                });
                //关注/取消关注
                dynamicCommonItemHolder.focusOn.setOnClickListener(view -> {
                    PostDataBean.ItemsBean bean = (PostDataBean.ItemsBean) data;
                    Map<String, Object> map = new HashMap<>();
                    map.put("userId", bean.getUserId());
                    map.put("sourceId", 36);
                    // The current state is read from the button text, not from the item. The text
                    // 已关注 (followed) requests type 2, and any other text requests type 1.
                    int type = TextUtils.equals("已关注", dynamicCommonItemHolder.focusOn.getText().toString()) ? 2 : 1;
                    map.put("type", type);
                    userService.updateFollow(map, new OnResponseCallBack() {
                        @Override
                        public void success() {

                            // Every loaded post by the same author gets the new follow state, so
                            // all of that author's cards stay consistent after one tap.
                            for (ViewTypeItem item : mAdapter.getData()) {
                                if (item instanceof PostDataBean.ItemsBean) {
                                    PostDataBean.ItemsBean bean = (PostDataBean.ItemsBean) item;
                                    if (bean.getUserId() == ((PostDataBean.ItemsBean) data).getUserId()) {
                                        bean.setIsFollow(type);
                                    }
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void failure(String msg) {
                            ToastUtils.showShort(msg + "");
                        }
                    });
                });
                //分享
                dynamicCommonItemHolder.shareLayout.setOnClickListener(view -> {
                    PostDataBean.ItemsBean bean = (PostDataBean.ItemsBean) data;
                    List<PostDataBean.ItemsBean.ImagesBean> images = bean.getImages();
                    // Share arguments: the post id, the share URL, the content used for both
                    // description fields, and a thumbnail. The thumbnail is the first image path
                    // with a resize and quality query appended, or "" when there are no images.
                    // The title is built from the author's nickname.
                    shareUtils.doShare(PointBehavior.Share, bean.getId() + "", bean.getShareUrl(), bean.getContent(), bean.getContent(), images != null && images.size() > 0 ? images.get(0).getPath() + "?x-oss-process=image/resize,m_fixed,h_256,w_256/quality,q_95" : "", "来自 " + bean.getNickName() + " 的动态", "", "");
                    //分享上报
                    Map<String, Object> map = new HashMap<>();
                    map.put("postId", bean.getId());
                    map.put("sourceId", 36);
                    // Reports the share with type 0. Both callbacks are left empty, so the result
                    // of this report never reaches the user.
                    map.put("type", 0);
                    userService.addNumber(map, new OnResponseCallBack() {
                        @Override
                        public void success() {
                        }

                        @Override
                        public void failure(String msg) {
                        }
                    });
                });
            }
        });
        // A tap on a post row opens its detail page through the skip service. Taps on classify or
        // topic header rows are ignored.
        mAdapter.setOnItemClickListener(position -> {
            ViewTypeItem viewTypeItem = mAdapter.getData().get(position);
            if (viewTypeItem instanceof PostDataBean.ItemsBean) {
                PostDataBean.ItemsBean bean = (PostDataBean.ItemsBean) viewTypeItem;
                service.dynamicSkip(bean.getId(), SkipType.DYNAMIC_DETAIL, "", "", "", "");
            }
        });
    }

    @Override
    public void showLoading() {
        LoadingView.showLoading();
    }


    /**
     * Switches to another category and reloads from page 1 using the new classifyId.
     */
    public void refresh(int classifyId) {
        this.classifyId = classifyId;
        refreshList();
    }

    public void refreshFragment() {
        refreshList();
    }

    /**
     * 列表刷新数据
     */
    private void refreshList() {
        // Resetting PAGE before getList makes the request count as a refresh, so the presenter
        // clears the old rows.
        PAGE = 1;
        getList();
        showLoading();
    }

    /**
     * 加载下一页数据
     */
    private void getMoreList() {
        // Advances PAGE before the request, so getList sends the next page and the presenter
        // appends to the list instead of clearing it.
        PAGE = PAGE + 1;
        getList();
    }

    private void getList() {
        Map<String, Object> map = new HashMap<>();
        map.put("appId", 1036);
        map.put("classifyId", classifyId);
        map.put("userId", userId);
        map.put("topicId", topicId);
        map.put("menu", menu);
        map.put("page", PAGE);
        // The second argument is isRefresh: true only for page 1.
        mPresenter.getSocialDataS(map, PAGE == 1);
    }

    @Override
    public void hideLoading() {
        // Called after each successful parse. It shows the content and stops whichever refresh or
        // load-more animation is running.
        LoadingView.showContent();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showError() {
        LoadingView.showError();
    }

    @Override
    public void showEmpty() {
        LoadingView.showEmpty();
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void hideLoading(boolean hasNext) {
        // With more data, the no-more-data state is reset so load-more is possible again.
        // Otherwise the footer is marked as having no more data.
        if (hasNext) {
            refreshLayout.resetNoMoreData();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void lazyLoadData() {
        // First lazy load requests the current PAGE, which is 1 unless a refresh or load-more has
        // already changed it.
        getList();
    }

    @OnClick(R2.id.dynamic_send)
    public void onClick(View view) {
        // Opens the classify-select screen, which the router must return as a DialogFragment for
        // this cast and the show call to work.
        if (view.getId() == R.id.dynamic_send) {
            DialogFragment fragment = (DialogFragment) ARouter.getInstance().build("/community/classify_select_fragment").navigation();
            fragment.show(getActivity().getSupportFragmentManager(), "classiFy");
        }
    }
}
