/*
 * Shows the user's visit history as a paged list grouped by date key, with an edit mode for
 * checking and deleting entries and a calendar dialog that picks a day to filter by. initData
 * injects the service, builds the adapter, and starts both the first page load and the fetch of
 * the dates offered by the calendar. getData parses each page as a map from date key to entries
 * and merges it into list. Refresh, load more, calendar picks and deletions each reset or advance
 * the shared fields page, isFirst, selectDate, selectNum, ids and isShowCheck. A partial delete
 * sets isDelect and triggers a refresh, and the refreshed page's success shows the toast and
 * leaves edit mode.
 */
package com.fenmevik.component.mine.mvp.history2;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.view.Display;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnLongClickListener;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.LinkNewsViews;
import com.fenmevik.component.commonservice.commonpage.VisitCallBack;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.mvp.history.calendar.DialogHistoryCalendar;
import com.fenmevik.component.mine.mvp.history.entity.VisitDateBean;
import com.fenmevik.component.mine.mvp.history.entity.VisitListBean;
import com.fenmevik.component.mine.mvp.history2.adapter.hodler.HistoryRecordListHolder;
import com.fenmevik.component.mine.mvp.history2.decoration.GridItemDecoration;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class HistoryRecordActivity2 extends BaseActivity implements DialogHistoryCalendar.CalendarItemClickListener {


    @BindView(R.id.multiple_status_view)
    LoadingLayout multipleStatusView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.tv_delete_all)
    TextView tv_delete_all;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;


    /**
     * Null until ARouter.inject runs in initData, so every linkNewsViews call must come after that
     * injection.
     */
    @Autowired(name = "/common_page/service/news_views")
    LinkNewsViews linkNewsViews;
    BaseRecyclerAdapter<VisitListBean> adapter;

    /**
     * Handed to the adapter at construction; getData and toggle change it in place and then notify
     * the adapter.
     */
    private List<VisitListBean> list;

    private DialogHistoryCalendar dialogHistoryCalendar;
    /**
     * Stays null until a calendar day is picked; it is passed unchanged to every getVisitList
     * call, including refresh and load more.
     */
    private String selectDate = null;
    /**
     * Filled asynchronously by getTimeData and still null if that fetch has not succeeded, in
     * which case tapping a time header refetches instead of opening the calendar.
     */
    VisitDateBean visitDateBean;

    /**
     * One-based page index: reset to 1 on refresh and date pick, advanced on load more, and
     * stepped back when a later page fails.
     */
    private int page = 1;

    /**
     * True until the first date group of a fresh load is processed, so only that group shows the
     * calendar icon.
     */
    private boolean isFirst = true;
    /**
     * Edit-mode flag, copied into each group with setShowCheck so rows can show their check boxes.
     */
    private boolean isShowCheck = false;
    /**
     * Count of checked entries and their comma-joined ids; both are recomputed on each check click
     * and cleared by toggle and by refresh.
     */
    int selectNum = 0;
    String ids = null;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_history_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run first: the rest of initData and getData use linkNewsViews.
        ARouter.getInstance().inject(this);
        toolbar.setTitle("");
        tvTitle.setText("历史");
        tv_edit.setVisibility(View.VISIBLE);
        setSupportActionBar(toolbar);
        // The adapter and list must exist before getData, because its callback clears and notifies
        // them.
        initAdapter();
        multipleStatusView.showLoading();
        getData(selectDate);
        getTimeData();
        setOnRefreshLoadMoreListener();
    }

    private void getTimeData() {
        // On failure visitDateBean stays null; the next tap on a time header retries the fetch.
        linkNewsViews.visitDate(new VisitCallBack() {
            @Override
            public void onSuccess(String json) {
                Gson gson = new Gson();
                visitDateBean = gson.fromJson(json, VisitDateBean.class);
            }

            @Override
            public void onFail() {

            }
        });
    }

    private void setOnRefreshLoadMoreListener() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The load is delayed by one second, and finishLoadMore is called right after the
                // request is issued, not when its callback returns.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Advanced before the request; onFail in getData rolls it back if this
                        // page fails.
                        page++;
                        getData(selectDate);
                        refreshLayout.finishLoadMore();
                    }
                }, 1000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Refresh restarts paging at page 1, re-enables the date icon for the
                        // first group and clears the selection count and ids. It does not leave
                        // edit mode.
                        page = 1;
                        isFirst = true;
                        selectNum = 0;
                        ids = null;
                        tv_delete.setText("删除(" + selectNum + ")");
                        getData(selectDate);
                        refreshLayout.finishRefresh();
                        // Clears the no-more-data state that finishLoadMoreWithNoMoreData sets
                        // when a later page comes back empty.
                        refreshLayout.setNoMoreData(false);
                    }
                }, 1500);
            }
        });
    }

    private void initAdapter() {
        list = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        GridItemDecoration gridItemDecoration = new GridItemDecoration(this, 1);
        gridItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_line_9dp_fbfbfb));
        recyclerView.addItemDecoration(gridItemDecoration);
        adapter = new BaseRecyclerAdapter<VisitListBean>(list, R.layout.item_history_record_list) {
            @Override
            public BaseViewHolder createHolder(View itemView, int position, int itemViewType) {
                HistoryRecordListHolder holder = new HistoryRecordListHolder(itemView);
                holder.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(int i) {
                        // A long press enters edit mode only when it is not already on; returning
                        // false reports the press as not consumed.
                        if (!isShowCheck) {
                            toggle(true);
                        }

                        return false;
                    }
                });
                holder.setOnCheckClikListener(new HistoryRecordListHolder.OnCheckClikListener() {
                    @Override
                    public void onClick() {
                        // Recounts from scratch over every entry of every group rather than
                        // adjusting by one, so the count and ids always match the isCheck flags.
                        // For example, two checked entries in one group and one in another give
                        // selectNum 3.
                        selectNum = 0;
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < list.size(); i++) {
                            for (int j = 0; j < list.get(i).getList().size(); j++) {
                                if (list.get(i).getList().get(j).isCheck()) {
                                    selectNum++;
                                    tv_delete.setText("删除(" + selectNum + ")");
                                    builder.append(list.get(i).getList().get(j).getId() + ",");
                                }
                            }
                        }
                        tv_delete.setText("删除(" + selectNum + ")");
                        if (builder.length() != 0) {
                            // Drops the trailing comma, so ids 5 and 9 give "5,9," and then "5,9".
                            ids = builder.deleteCharAt(builder.length() - 1).toString();
                        }
                    }
                });
                return holder;
            }
        };

        adapter.setOnBindListener(new BaseRecyclerAdapter.OnBindListener<VisitListBean, HistoryRecordListHolder>() {
            @Override
            public void onBind(int i, VisitListBean o, HistoryRecordListHolder holder) {
                holder.rl_time.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The calendar dialog is built once, on the first tap after the visit
                        // dates arrive, with those dates as its "data" argument, and is reused
                        // after that.
                        if (dialogHistoryCalendar == null) {
                            if (visitDateBean == null) {
                                getTimeData();
                                return;
                            }
                            dialogHistoryCalendar = new DialogHistoryCalendar();
                            dialogHistoryCalendar.setCalendarItemClickListener(HistoryRecordActivity2.this);
                            Bundle bundle = new Bundle();
                            bundle.putStringArrayList("data", visitDateBean.getData());
                            dialogHistoryCalendar.setArguments(bundle);
                        }
                        // Prevents a second show while the dialog is already attached.
                        if (!dialogHistoryCalendar.isVisible() && !dialogHistoryCalendar.isAdded()) {
                            dialogHistoryCalendar.show(getSupportFragmentManager(), "date");
                        }
                    }
                });
            }
        });

        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        recyclerView.setAdapter(adapter);

    }

    /**
     * Sets the edit flag on each group and rebinds all rows, then swaps the bottom delete bar and
     * the edit label. It also resets the selection count and ids, so any call leaves nothing
     * counted as selected.
     */
    private void toggle(boolean show) {
        isShowCheck = show;
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setShowCheck(show);
        }
        adapter.notifyDataSetChanged();
        if (show) {
            ll_bottom.setVisibility(View.VISIBLE);
            tv_edit.setText("取消");
        } else {
            tv_edit.setText("编辑");
            ll_bottom.setVisibility(View.GONE);
        }
        selectNum = 0;
        ids = null;
        tv_delete.setText("删除(" + selectNum + ")");
    }

    private void getData(String date) {
        // Results arrive through callbacks; page and selectDate are read when the request is sent.
        linkNewsViews.getVisitList(date, page, new VisitCallBack() {
            @Override
            public void onSuccess(String json) {
                multipleStatusView.showContent();
                Gson gson = new Gson();
                Type type = new TypeToken<Map<String, List<VisitListBean.DataValue>>>() {
                }.getType();
                try {
                    Map<String, List<VisitListBean.DataValue>> map = gson.fromJson(json, type);
                    // An empty result on page 1 means no history, so the list is cleared and the
                    // empty view shown. On a later page it only means paging has ended.
                    if (map == null || map.size() == 0) {
                        if (page == 1) {
                            list.clear();
                            adapter.notifyDataSetChanged();
                            multipleStatusView.showEmpty();
                        } else {
                            refresh.finishLoadMoreWithNoMoreData();
                        }
                        // A delete that emptied the history still needs its success toast and the
                        // exit from edit mode.
                        if (isDelect) {
                            isDelect = false;
                            ToastUtils.showShort("删除成功");
                            toggle(false);
                        }
                        return;
                    }
                    // Page 1 replaces the list; later pages append to it.
                    if (page == 1) {
                        list.clear();
                    }
                    for (String key : map.keySet()) {
                        VisitListBean visitListBean = new VisitListBean();
                        visitListBean.setList(map.get(key));
                        visitListBean.setTime(key);
                        visitListBean.setShowCheck(isShowCheck);
                        // A date key equal to the last group's time means that day continues
                        // across a page boundary. Those entries are added to the existing group
                        // instead of making a new one. For example, if group K holds 10 entries
                        // and the next page starts with 5 more for K, the group ends with 15.
                        if (list.size() > 0 && key.equals(list.get(list.size() - 1).getTime())) {
                            list.get(list.size() - 1).getList().addAll(map.get(key));
                        } else {
                            list.add(visitListBean);
                        }
                        // Only the first key processed after a reset gets the date icon, because
                        // isFirst is cleared at the end of the first loop pass.
                        if (isFirst) {
                            visitListBean.setShowDateIcon(true);
                        } else {
                            visitListBean.setShowDateIcon(false);
                        }
                        isFirst = false;
                    }
                    adapter.notifyDataSetChanged();
                    // isDelect is set only by a successful partial delete, so this refresh is the
                    // one that delete triggered.
                    if (isDelect) {
                        isDelect = false;

                        ToastUtils.showShort("删除成功");
                        toggle(false);
                    }
                } catch (Exception e) {
                    // A parse failure shows the error layout on any page, replacing the content
                    // already shown.
                    multipleStatusView.showError();
                }
            }

            @Override
            public void onFail() {
                // A failed later page steps page back so the next load more asks for the same page
                // again. Only a failed first page shows the error layout.
                if (page > 1) {
                    page--;
                } else {
                    multipleStatusView.showError();
                }
            }
        });
    }

    @OnClick({R.id.tv_edit, R.id.tv_delete, R.id.tv_delete_all})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_delete) {
            showDelAialog(false);
        } else if (id == R.id.tv_delete_all) {
            showDelAialog(true);
        } else if (id == R.id.tv_edit) {
            // The edit label flips edit mode. toggle also clears the selection count and ids.
            isShowCheck = !isShowCheck;
            toggle(isShowCheck);
        }
    }

    private void showDelAialog(boolean all) {
        // No dialog is shown when the list is empty, or when a partial delete has nothing checked.
        if (adapter.getData().size() == 0) {
            ToastUtils.showShort("暂无历史记录");
            return;
        }
        if (selectNum == 0 && !all) {
            ToastUtils.showShort("请先编辑勾选稿件");
            return;
        }
        final String title = all ? "确定清空所有的历史记录吗？" : "确定删除吗？";
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        delectItem(all);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        alertDialog.show();

        Window window = alertDialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Sizes the shown dialog's window to 95% of the display width, centred; a 1080 px wide
        // display gives 1026 px.
        lp.width = (int) (d.getWidth() * 0.95);//宽度为屏幕的95%
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    private void delectItem(boolean all) {
        // Deleting everything clears the local data directly without reloading or leaving edit
        // mode.
        if (all) {
            linkNewsViews.visitDelAll(new VisitCallBack() {
                @Override
                public void onSuccess(String json) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                    multipleStatusView.showEmpty();
                    ToastUtils.showShort("删除成功");
                }

                @Override
                public void onFail() {
                    ToastUtils.showShort("删除失败");
                }
            });
        } else {
            // A partial delete sends the comma-joined ids; on success autoRefresh starts
            // onRefresh, which reloads page 1, and getData then finishes the delete.
            linkNewsViews.visitDel(ids, new VisitCallBack() {
                @Override
                public void onSuccess(String json) {
                    isDelect = true;
                    refresh.autoRefresh();
                }

                @Override
                public void onFail() {
                    ToastUtils.showShort("删除失败");
                }
            });
        }
    }

    /**
     * Set by a successful partial delete and cleared by the next successful getData, which also
     * shows the success toast.
     */
    private boolean isDelect = false;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's home button acts like the back key; super is still consulted for the
            // result.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void onItemClick(Date date) {

        // Rebuilds the date from year, month and day only, which drops the time of day before
        // formatting as yyyy-MM-dd. getYear and the three-argument constructor both count years
        // from 1900, so the year round-trips unchanged.
        selectDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date(date.getYear(), date.getMonth(), date.getDate()));
        // A new day restarts paging and leaves edit mode before showing the loading view and
        // requesting page 1 for that day.
        page = 1;
        isFirst = true;
        refresh.setNoMoreData(false);
        toggle(false);
        multipleStatusView.showLoading();
        getData(selectDate);
    }
}
