/*
 * Shows a paged list of comments for one media item, lets a logged-in user post a comment, and
 * reports each successful post to a points service. A request is built and signed in getCommentLst
 * and handed to the presenter. The result comes back through loadComment or loadErrorComment, and
 * hideLoading stops the loading, refresh and load-more indicators. The page field is the shared
 * state: refresh, reload and setData reset it to 1 so the next result replaces the list, while
 * load-more increments it so results are appended.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.comment.list.di.DaggerCommentComponent;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.dialog.EditCommentDialog;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.annotation.LoginCheck;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.encrypt.MD5Util;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.jess.arms.di.component.AppComponent;
import com.lzy.widget.HeaderScrollHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@Route(path = "/common_page/common_page_comment_fragment", name = "聊天室")
public class CommentFragment extends BaseLazyLoadFragment<CommentPresenter> implements CommentContract.View, HeaderScrollHelper.ScrollableContainer {
  /**
   * The adapter is built over this same list, so changes here appear after notifyDataSetChanged.
   */
  @Inject
  List<CommentEntity.ListDTO> mData;

  @Inject
  BaseRecyclerAdapter mAdapter;
  @Autowired(name = "/mine/PointServiceSetting")
  PointService pointService;
  @Autowired(name = "id")
  int mediaId;
  @Autowired(name = "key_str1")
  String commentUuid;
  @BindView(R2.id.refresh)
  SmartRefreshLayout smartRefreshLayout;
  @BindView(R2.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R2.id.comm_fra_comment_loadinglayoutId)
  LoadingLayout loadingLayout;
  /**
   * One-based page number sent as pageNo; loadComment compares it with 1 to decide between
   * replacing and appending.
   */
  int page = 1;

  private EditCommentDialog mEditCommentDialog;

  /**
   * Runs getCommentLst, so the first request is sent from here rather than from initData.
   */
  @Override
  public void lazyLoadData() {
     getCommentLst();
  }

  /**
   * Builds the signed request for the current page, 20 items per page. Fields set from the route
   * arguments must be in place before this runs.
   */
  final void getCommentLst(){
    // The millisecond time is sent as ts, and its first ten digits, the whole seconds, go into the
    // signature. For example, 1234567890123 contributes "1234567890".
    long ts = System.currentTimeMillis();
    Map<String, Object> map = new HashMap<>();
    map.put("mediaId", mediaId);
    map.put("dataId", commentUuid);
    map.put("stationId", 1);
    map.put("centerId", 1);
    map.put("sourceId", 36);
    map.put("pageNo", page);
    map.put("pageSize", 20);
    map.put("ts", ts);
    // signature: key + 10-digit seconds timestamp + dataId + station/center/source ids
    String md5Str = "YOUR_COMMUNITY_MD5_KEY" + (ts + "").substring(0, 10) + commentUuid + "1136";
    map.put("md5", MD5Util.encodeByMD5(md5Str));
    // The presenter sends the request and later calls loadComment or loadErrorComment on this
    // view.
    mPresenter.getComments(map);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.commonpage_fragment_comment;
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    DaggerCommentComponent.builder().appComponent(appComponent).view(this).build().inject(this);
  }

  @Override
  public void initData(@Nullable Bundle bundle) {

    // Fills mediaId, commentUuid and pointService from the route before any request reads them.
    ARouter.getInstance().inject(this);
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    recyclerView.setAdapter(mAdapter);

    setOnRefreshLoadMoreListener();
    loadingLayout.setLoadingImage(R.drawable.loading_news_list);
    // Retry shows the loading state again and repeats the request for the same page.
    loadingLayout.setOnRetryClickListener(v -> {
      loadingLayout.showLoading();
      getCommentLst();
    });
    initCommentDialog();
  }

  private void setOnRefreshLoadMoreListener() {
    smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // page is reset before the request, because loadComment relies on page == 1 to clear the
        // list. setNoMoreData(false) turns load-more back on after an earlier end-of-list.
        refreshLayout.getLayout().postDelayed(() -> {
          page = 1;
          getCommentLst();
          refreshLayout.setNoMoreData(false);
        }, 1500);
      }

      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is incremented before the request, so loadComment sees a page above 1 and
        // appends.
        refreshLayout.getLayout().postDelayed(() -> {
          page++;
          getCommentLst();
        }, 1000);
      }
    });
  }

  @Override
  public void loadComment(CommentEntity commentEntity) {
    // An empty first page clears the list, shows the empty state and returns.
    if (page == 1 && commentEntity.getList().size() == 0) {
      mData.clear();
      mAdapter.notifyDataSetChanged();
      loadingLayout.showEmpty();
      return;
    }
    // When the first page has items, the old list is dropped so a refresh replaces it.
    if (page == 1) {
      mData.clear();
    }
    if (commentEntity.getList().size() > 0) {
      mData.addAll(commentEntity.getList());
    } else {
      ToastUtils.showShort("没有更多数据");
      smartRefreshLayout.finishLoadMoreWithNoMoreData();
    }
    mAdapter.notifyDataSetChanged();
  }

  @Override
  public void loadErrorComment() {
    loadingLayout.showError();
  }

  @Override
  public void showMessage(@NonNull String message) {

  }
  @Override
  public void hideLoading() {
    loadingLayout.showContent();
    smartRefreshLayout.finishRefresh();
    smartRefreshLayout.finishLoadMore();
  }

  @OnClick({R2.id.tv_fragment_chat_commentId})
  public void onClick(View view) {
    if (view.getId() == R.id.tv_fragment_chat_commentId) {
      showEditComment();
    }
  }

  /**
   * Shows the dialog, focuses its text field, and opens the keyboard after a 100 ms delay so the
   * dialog's window is up before showSoftInput is called.
   */
  @LoginCheck
  public void showEditComment(){
    mEditCommentDialog.show();
    mEditCommentDialog.getEtContent().requestFocus();
    //强制弹出输入键盘
    mEditCommentDialog.getEtContent().postDelayed(() -> {
      InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.showSoftInput(mEditCommentDialog.getEtContent(), InputMethodManager.SHOW_FORCED);
    }, 100);
  }

  private void initCommentDialog() {
     mEditCommentDialog = new EditCommentDialog(getActivity(), R.style.public_CustomDialogNew);
     mEditCommentDialog.setSendListener(()->{

      // Posts the typed text against the same mediaId and commentUuid that the list is loaded for,
      // passing 0 and empty strings for the other arguments.
      mPresenter.uploadComment2(mediaId + "", commentUuid, 0, "", "", mEditCommentDialog.getContent(), 0,0);
       // The dialog is closed and cleared at once, without waiting for the post's result; that
       // result arrives later in afterCommitComment.
       mEditCommentDialog.dismiss();
       mEditCommentDialog.clearContent();
    });
  }

  @Override
  public void afterCommitComment(BaseEntity baseEntity) {
    if (baseEntity.isSuccess()) {
      ToastUtils.showShort("评论成功");
      // Points are recorded only for a successful post, and only if a point service was found.
      if (pointService != null) {
        pointService.track(PointBehavior.CommentLive, mediaId + "");
      }
    } else {
      // The added "" turns a null message into the text "null" instead of failing.
      ToastUtils.showShort(baseEntity.getMsg() + "");
    }
  }

  @Override
  public void setData(@Nullable Object data) {
    if (data instanceof Integer) {
      page = 1;
      mediaId = (int) data;
      smartRefreshLayout.setNoMoreData(false);
      getCommentLst();
    }
  }

  public void autoRefresh() {
    smartRefreshLayout.autoRefresh();
  }

  /**
   * Same reset as a pull-to-refresh, but without the 1500 ms delay or the refresh animation.
   */
  public void reload() {
    page = 1;
    smartRefreshLayout.setNoMoreData(false);
    getCommentLst();
  }

  /**
   * The header scroll helper uses this list to decide when the header may scroll.
   */
  @Override
  public View getScrollableView() {
    return recyclerView;
  }
}
