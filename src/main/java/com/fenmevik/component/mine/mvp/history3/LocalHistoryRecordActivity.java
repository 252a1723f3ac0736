/*
 * Shows the local browsing history as a vertical list of date groups, with an edit mode for
 * deleting checked records or all records. It owns list and allDatalist and hands them to
 * LocalHistoryPresenter, which fills them and updates this activity's adapter and views directly.
 * Pull-to-refresh reloads everything, a calendar dialog fed from allDatalist narrows the list to
 * one day, and each delete ends with an automatic refresh. Check-mode state lives in the
 * presenter, while the count of checked records lives here in selectNum.
 */
package com.fenmevik.component.mine.mvp.history3;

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
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnLongClickListener;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.LinkNewsViews;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.mvp.history2.decoration.GridItemDecoration;
import com.fenmevik.component.mine.mvp.history3.bean.HistoryDataWrab;
import com.fenmevik.component.mine.mvp.history3.calendar.DialogLocalHistoryCalendar;
import com.fenmevik.component.mine.mvp.history3.holder.LocalHistoryRecordListHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：历史记录
 */
@Route(path = "/mine/my_history_record_activity")
public class LocalHistoryRecordActivity extends BaseActivity implements DialogLocalHistoryCalendar.CalendarItemClickListener {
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
    @Autowired(name = "/common_page/service/news_views")
    LinkNewsViews linkNewsViews;

    /**
     * Backs the adapter and is filled in place by the presenter; replacing this reference would
     * detach the adapter.
     */
    private List<HistoryDataWrab> list = new ArrayList<>();
    /**
     * Holds every group from the last full load and is given to the calendar dialog.
     */
    private List<HistoryDataWrab> allDatalist = new ArrayList<>();
    private DialogLocalHistoryCalendar dialogHistoryCalendar;

    public BaseRecyclerAdapter<HistoryDataWrab> adapter;

    private LocalHistoryPresenter localHistoryPresenter;
    /**
     * Number of checked records, recounted on every check click and read before a selective
     * delete.
     */
    int selectNum = 0;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_history_record;
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);

        toolbar.setTitle("");
        tvTitle.setText("历史");
        tv_edit.setVisibility(View.VISIBLE);
        setSupportActionBar(toolbar);
        // The presenter must exist before initAdapter and getData, and the adapter before getData,
        // because getData calls adapter.notifyDataSetChanged.
        localHistoryPresenter = new LocalHistoryPresenter(this, list, allDatalist);
        initAdapter();
        multipleStatusView.showLoading();
        localHistoryPresenter.getData(0,1);
        setOnRefreshLoadMoreListener();

    }

    private void setOnRefreshLoadMoreListener() {
        // Load-more is marked as having no more data, so only pull-to-refresh does anything.
        refresh.finishLoadMoreWithNoMoreData();
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always drops check mode and reloads every date, so an active day
                // filter is cleared.
                multipleStatusView.showLoading();
                localHistoryPresenter.toggle(false);
                localHistoryPresenter.getData(0,1);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });

    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        GridItemDecoration itemDecoration=new GridItemDecoration(this, LinearLayoutManager.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this,R.drawable.shape_line_9dp_fbfbfb));
        recyclerView.addItemDecoration(itemDecoration);
        adapter = new BaseRecyclerAdapter<HistoryDataWrab>(list, R.layout.item_history_record_list) {
            @Override
            public BaseViewHolder createHolder(View itemView, int viewType, int V) {
                LocalHistoryRecordListHolder holder = new LocalHistoryRecordListHolder(itemView);

                // A long press only enters check mode and never leaves it; returning false leaves
                // the event to the holder's default handling.
                holder.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(int position) {
                        if (!localHistoryPresenter.isShowCheck) {
                            localHistoryPresenter.toggle(true);
                        }
                        return false;
                    }
                });
                holder.setOnCheckClikListener(new LocalHistoryRecordListHolder.OnCheckClikListener() {
                    @Override
                    public void onClick() {
                        // Recounts across all groups instead of adjusting by one, e.g. two checked
                        // records in one group and one in another give a label of 删除(3).
                        selectNum = 0;
                        for(int i=0;i<list.size();i++){
                            for(int j=0;j<list.get(i).list.size();j++){
                                if(list.get(i).list.get(j).check){
                                    selectNum=selectNum+1;
                                }
                            }
                        }
                        tv_delete.setText("删除"+"("+selectNum+")");
                    }
                });
                return holder;
            }
        };

        adapter.setOnBindListener(new BaseRecyclerAdapter.OnBindListener<HistoryDataWrab, LocalHistoryRecordListHolder>() {
            @Override
            public void onBind(int position, HistoryDataWrab historyDataWrab, LocalHistoryRecordListHolder localHistoryRecordListHolder) {
                // The time row opens a new calendar dialog on each tap, given the full allDatalist
                // so every date stays selectable even while one day is shown.
                localHistoryRecordListHolder.rl_time.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogHistoryCalendar = new DialogLocalHistoryCalendar();
                        dialogHistoryCalendar.setCalendarItemClickListener(LocalHistoryRecordActivity.this);
                        dialogHistoryCalendar.setHistoryList(allDatalist);
                        if (!dialogHistoryCalendar.isVisible() && !dialogHistoryCalendar.isAdded())
                            dialogHistoryCalendar.show(getSupportFragmentManager(), "date");
                    }
                });
            }
        });

        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);

    }

    @OnClick({R.id.tv_edit, R.id.tv_delete,R.id.tv_delete_all})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_edit) {
            // The edit button flips between showing and hiding the check boxes.
            localHistoryPresenter.toggle(!localHistoryPresenter.isShowCheck);
        } else if (id == R.id.tv_delete) {
            showDelAialog(false);
        } else if (id == R.id.tv_delete_all) {
            showDelAialog(true);
        }
    }
//弹框
   private void showDelAialog(boolean isDelAll) {
       // Nothing is deleted when the list is empty, and a selective delete also needs at least one
       // checked record.
       if(adapter.getData().size()==0){
           ToastUtils.showShort("暂无历史记录");
           return;
       }
       if(selectNum==0&&!isDelAll){
           ToastUtils.showShort("请先编辑勾选稿件");
           return;
       }
       String msg=isDelAll?"确定清空所有的历史记录吗？":"确定删除吗？";
       AlertDialog dialog = new AlertDialog.Builder(this).setTitle(msg).setPositiveButton("是",new DialogInterface.OnClickListener() {//添加确定按钮
           @Override
           public void onClick(DialogInterface dialog, int which) {//确定按钮的响应事件
               delectItem(isDelAll);
               dialog.dismiss();
           }
       }).setNegativeButton("否",new DialogInterface.OnClickListener() {//添加取消按钮
           @Override
           public void onClick(DialogInterface dialog, int which) {//响应事件
                dialog.dismiss();
           }
       }).create();
       dialog.show();
       Window dialogWindow = dialog.getWindow();
       Display d = getWindowManager().getDefaultDisplay();
       WindowManager.LayoutParams p = dialogWindow.getAttributes();
       // The dialog is widened to 95% of the display width, e.g. 1026 px on a 1080 px display, and
       // centred.
       p.width = (int)(d.getWidth()*0.95);
       p.gravity = Gravity.CENTER_HORIZONTAL| Gravity.CENTER_VERTICAL;
       dialogWindow.setAttributes(p);
    }

    /**
     * Delete, leave check mode, then autoRefresh runs onRefresh, which reloads every date from the
     * database.
     */
    private void delectItem(boolean isDelAll) {
        if(isDelAll){
            localHistoryPresenter.deleteAll();
        }else {
            localHistoryPresenter.deleteByIdPlusUrlOnSelect();
        }
        localHistoryPresenter.toggle(false);
        refresh.autoRefresh();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(long date) {
        localHistoryPresenter.toggle(false);
        multipleStatusView.showLoading();
        localHistoryPresenter.getData(date,1);
    }
}
