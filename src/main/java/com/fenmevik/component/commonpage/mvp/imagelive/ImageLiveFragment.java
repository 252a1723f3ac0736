/*
 * Shows a live room's news list with pull-to-refresh, load-more and full-screen image preview.
 * Dagger supplies the adapter, the layout manager, the row list and two image index tables;
 * initData fills the routed id, wires refresh and load-more to the presenter's refreshList and
 * requestLoadMoreList, and adds a bind listener that puts click handlers on image views. setData
 * takes a LiveRoomDetailEntity, appends its rows, passes header details to the adapter and
 * rebuilds the image index. A tap then maps the row to its place in imageList and opens
 * showPreviewPhoto there.
 */
package com.fenmevik.component.commonpage.mvp.imagelive;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.listener.OnOriginProgressListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.imagelive.di.DaggerImageLiveComponent;
import com.fenmevik.component.commonpage.mvp.imagelive.holder.ImageLiveHolder;
import com.fenmevik.component.commonpage.mvp.imagelive.holder.ImageLiveTopHolder;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.FusionLiveDetailStatementsEntity;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lzy.widget.HeaderScrollHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import javax.inject.Inject;

public class ImageLiveFragment extends BaseFragment<ImageLivePresenter> implements ImageLiveContract.View,
    HeaderScrollHelper.ScrollableContainer {
  @BindView(R2.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R2.id.refresh)
  SmartRefreshLayout refreshLayout;
  @BindView(R2.id.loading_layout)
  LoadingLayout loadingLayout;

  @Inject
  ImageLiveListAdapter adapter;
  @Inject
  LinearLayoutManager linearLayoutManager;

  /**
   * Maps a row position in mData to that row's index in imageList; only rows with a thumbnail have
   * an entry.
   */
  @Inject
  SparseArray<Integer> imagesPosition;
  /**
   * Thumbnail URLs in row order, the list the preview pages through.
   */
  @Inject
  ArrayList<String> imageList;
  /**
   * Rows shown by the list; setData appends to it and refreshImagePosition scans it.
   */
  @Inject
  ArrayList<LiveRoomDetailEntity.NewslistBean> mData;

  private long REFRESH_TIME = 30000;

  /**
   * Routed "id" argument; setData overwrites it with the id of the received entity.
   */
  @Autowired(name = "id")
  String id_2;
  /**
   * One-based page, reset by refresh and advanced before each load-more request.
   */
  private int page = 1;

  public static ImageLiveFragment newInstance() {
    return new ImageLiveFragment();
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    DaggerImageLiveComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.commonpage_fragment_image_live, container, false);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // Fills id_2 before the listeners below can use it.
    ARouter.getInstance().inject(this);
    loadingLayout.setOnRetryClickListener(v -> {
      mPresenter.refreshList(id_2);
    });

    recyclerView.setLayoutManager(linearLayoutManager);
    recyclerView.setAdapter(adapter);

    refreshLayout.setOnRefreshListener(refreshlayout -> {
      page = 1;
      // Refresh sends only the id; the page number matters for load-more alone.
      mPresenter.refreshList(id_2);
    });

    refreshLayout.setOnLoadMoreListener(refreshlayout -> {
      page += 1;
      mPresenter.requestLoadMoreList(id_2, page);
    });

    // Runs on each bind, so a recycled holder gets a new click listener that replaces the old one
    // and captures the current position.
    adapter.setOnBindListener((BaseRecyclerAdapter.OnBindListener<LiveRoomDetailEntity.NewslistBean, BaseViewHolder>) (position, model, viewHolder) -> {
      if (viewHolder instanceof ImageLiveHolder) {
        ImageLiveHolder holder = (ImageLiveHolder) viewHolder;
        holder.getImageLiveImage().setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Turns the row into an image index: with rows 0 to 3 where row 1 has no thumbnail,
            // the map is {0→0, 2→1, 3→2}, so tapping row 2 opens image 1.
            showPreviewPhoto(imagesPosition.get(position));
          }
        });
      } else if (viewHolder instanceof ImageLiveTopHolder) {
        ImageLiveTopHolder holder = (ImageLiveTopHolder) viewHolder;
        holder.getImageLiveImage().setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            showPreviewPhoto(imagesPosition.get(position));
          }
        });
      }
    });
  }

  @Override
  public void setData(@Nullable Object data) {
    // Any other data type is ignored.
    if (data instanceof LiveRoomDetailEntity) {
      LiveRoomDetailEntity newsDetailBean = (LiveRoomDetailEntity) data;
      // Later refresh and load-more requests use the id carried by the entity.
      id_2 = newsDetailBean.getId();

      // An empty first page shows the empty view. An empty list on a later page falls through and
      // appends nothing.
      if (newsDetailBean.getNewslist().isEmpty()) {
        if (page == 1) {
          showEmpty();
          return;
        }
      }
      // New rows are always appended; an empty later page adds nothing yet still refreshes the
      // adapter.
      mData.addAll(newsDetailBean.getNewslist());
      adapter.setCreateAt(newsDetailBean.getCreated_at()); //用于外层展示发布时间
      // View count handed to the adapter for display.
      adapter.setViewCount(newsDetailBean.getHits_fake());
      adapter.notifyDataSetChanged();
      //遍历数据获取图片List
      refreshImagePosition();
    }
  }

  @Override
  public void showLoading() {
    loadingLayout.showLoading();
  }

  @Override
  public void hideLoading() {
    // Ends both the refresh and the load-more indicators, whichever request was running.
    loadingLayout.showContent();
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();
  }

  @Override
  public void showError() {

  }

  @Override
  public void showMessage(@NonNull String message) {
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {

  }

  @Override
  public void refreshImagePosition() {
    // Both tables are rebuilt from scratch so they match mData after every change.
    imagesPosition.clear();
    imageList.clear();
    for (int i = 0, index = 0; i < mData.size(); i++) {
      if (!TextUtils.isEmpty(mData.get(i).getThumb())) {
        // index counts only rows with a thumbnail, so it stays in step with imageList positions.
        imagesPosition.put(i, index++);
        imageList.add(mData.get(i).getThumb());
      }
    }
  }

  @Override
  public void showEmpty() {
    loadingLayout.showEmpty();
  }

  @Override
  public void getListData(FusionLiveDetailStatementsEntity data) {

  }

  /**
   * index is a position in imageList, not a row position; the preview needs the Activity as its
   * context.
   */
  final void showPreviewPhoto(int index) {
    ImagePreview
        .getInstance()
        // 上下文，必须是activity
        .setContext(getActivity())
        // 从第几张图片开始，索引从0开始
        .setIndex(index)
        // 图片的路径
        .setImageList(imageList)
        // 保存的文件夹名称
        .setFolderName("BigImageView/Download")
        // 缩放动画时长，单位ms
        .setZoomTransitionDuration(300)
        // 是否启用点击关闭
        .setEnableClickClose(true)
        // 是否启用拖动关闭
        .setEnableDragClose(true)
        // 是否显示关闭按钮，不显示
        .setShowCloseButton(false)
        // 是否显示下载按钮
        .setShowDownButton(true)
        // 是否显示顶部的指示器（1/9）
        .setShowIndicator(true)
        // 加载失败时的占位图
        .setErrorPlaceHolder(R.drawable.load_failed)
        // 使用内置的圆环渐变百分比进度条
        .setProgressLayoutId(ImagePreview.PROGRESS_THEME_CIRCLE_TEXT, new OnOriginProgressListener() {
          @Override
          public void progress(View currentItemView, int progress) {
            // Updates the ring and the percent text from the load progress, so 42 shows as "42%".
            ProgressBar progressView = currentItemView.findViewById(R.id.sh_progress_view);
            TextView progressText = currentItemView.findViewById(R.id.sh_progress_text);
            progressView.setProgress(progress);
            progressText.setText(progress + "%");
          }

          @Override
          public void finish(View currentItemView) {
          }
        })
        .start();
  }

  @Override
  public View getScrollableView() {
    // Gives HeaderScrollHelper the RecyclerView as the view whose scrolling it tracks.
    return recyclerView;
  }
}
