/*
 * Shows one day of a TV or radio channel's schedule, lets the user move between days, and starts
 * playback of a chosen item. The parent calls setData, which pushes the channel details into the
 * presenter and calls requestLivesData; the presenter answers through loadLiveData or
 * loadLiveDataError. Both the week strip and the calendar dialog set mCurrentDate and then call
 * requestLivesData. Choosing an item records its program id on the parent fragment, tracks it
 * through pointService and posts a PlayParamEntity on the EventBus tag
 * "tv/fragment_live_content_playParam". The injected mData list is refilled in place after each
 * load.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.calendar.DefaultDialogCalendar;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonres.widget.TvWeekView;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.moduletv.mvp.broadcast.BroadcastFragmentWeek;
import com.fenmevik.moduletv.mvp.liveContent.LiveContentFragmentWeek;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;
import com.fenmevik.moduletv.mvp.zhiBoRoom.di.DaggerZhiboRoomComponent;
import com.fenmevik.moduletv.mvp.zhiBoRoom.entity.PlayParamEntity;
import com.jess.arms.di.component.AppComponent;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

@Route(path = "/tv/tv_live_room_fragment_week", name = "直播间")
public class ZhiBoWeekRoomFragment extends BaseLazyLoadFragment<ZhiBoRoomPresenter> implements ZhiBoRoomContract.View {
    @BindView(R.id.select_date_root)
    LinearLayout selectDateRoot;
    @BindView(R.id.select_date)
    TextView calendarSelectDate;
    @BindView(R.id.tvweeekviewId)
    TvWeekView tvweeekview;
    @BindView(R.id.recycleId)
    RecyclerView recyclerView;

    @BindView(R.id.loadinglayoutId)
    LoadingLayout loadingLayout;

    @Inject
    BaseRecyclerAdapter mAdapter;
    /**
     * loadLiveData clears and refills this list in place rather than reassigning it, and the
     * item-click handler indexes it by adapter position, so it must stay in adapter order.
     */
    @Inject
    List<TvProgram.ProgramBean.ListBean> mData;
    /**
     * Holds a "yyyy-MM-dd" date or an empty string; empty means requestLivesData substitutes
     * today's date.
     */
    private String mCurrentDate;
    /**
     * setData reduces this to "tv" or "radio" when the incoming type contains either word; any
     * other value is kept as given. pointOpera tracks "tv" as WatchLive and everything else as
     * ListenRadio.
     */
    String mType;
    int tabId;
    /**
     * Both epg and cover are copied into the play parameters on each item click. epg is refreshed
     * on every load, while cover is only set by the first load after setData.
     */
    private String epg;
    private String cover;
    private DefaultDialogCalendar defaultDialogCalendar;

    /**
     * This stays true until the first loadLiveData after setData, which then posts a default play
     * request for the live stream.
     */
    private boolean isFirst = true;

    @Override
    public void lazyLoadData() {
        // This only resets when the base class reports no data loaded yet; clearing the date makes
        // the next request use today.
        if (!isDataLoaded) {
            mCurrentDate = "";
            tvweeekview.refresh();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tv_fragment_zhibo_room_week;
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerZhiboRoomComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
        // Runs after Dagger injection and fills pointService through the
        // "/mine/PointServiceSetting" route.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
        // Retry repeats the request for the current mCurrentDate.
        loadingLayout.setOnRetryClickListener(v -> {
            loadingLayout.showLoading();
            requestLivesData();
        });

        mAdapter.setOnItemClickListener(position -> {
            TvProgram.ProgramBean.ListBean programBean = mData.get(position);
            Date date = new Date();
            // Items whose play_time lies after the current time in milliseconds have not aired
            // yet, so the click is ignored without feedback.
            if (programBean.getPlay_time() > date.getTime()) {
                return;
            }
            // A status of 3 or a replay flag of 2 shows a "no replay" toast instead of playing.
            if (programBean.getProgram_status() == 3 || programBean.getProgram_replay() == 2) {
                ToastUtils.showShort("节目不支持回放");
            } else {
                PlayParamEntity bean = new PlayParamEntity();
                bean.setBodyType(programBean.getBodyType());
                bean.setTitle(programBean.getProgram_title());
                bean.setDuration(programBean.getDuration());
                bean.setPlay_time(programBean.getPlay_time());
                bean.setStatus(programBean.getProgram_status());
                bean.setCover(cover);
                bean.setEpg(epg);
                if (bean.getStatus() == 3) {
                    return;
                }
                // The parent keeps the playing program id so that loadLiveData can reselect that
                // item after a reload or a date change.
                if(getParentFragment() instanceof LiveContentFragmentWeek){
                    ((LiveContentFragmentWeek)getParentFragment()).playingTvProgramId = mData.get(position).getProgram_id();
                }else if(getParentFragment() instanceof BroadcastFragmentWeek){
                    ((BroadcastFragmentWeek)getParentFragment()).playingTvProgramId = mData.get(position).getProgram_id();
                }
                pointOpera(position);
                EventBus.getDefault().post(bean, "tv/fragment_live_content_playParam");
                // This enforces a single selection: only the clicked index is marked, and
                // notifyDataSetChanged redraws every row.
                for (int i = 0, size = mData.size(); i < size; i++) {
                    if (i == position) {
                        mData.get(i).setSelect(true);
                    } else {
                        mData.get(i).setSelect(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        tvweeekview.setOnClickListenner(new TvWeekView.onClickListenner() {
            @Override
            public void onClick(View v, String date) {
                //选中了某天的
                mCurrentDate = date;
                // Keeps the calendar dialog and the date label in step with the week strip before
                // requesting.
                defaultDialogCalendar.setSelectDate(mCurrentDate);
                calendarSelectDate.setText(DateFormatUtils.formatDate(mCurrentDate, "MM-dd"));
                requestLivesData();
            }
        });
        selectDateRoot.setOnClickListener(v -> {
            defaultDialogCalendar.show(getActivity().getSupportFragmentManager(), "date");
        });
        // defaultDialogCalendar is null until this point, and both requestLivesData and the
        // week-strip listener dereference it, so setData must not run before initData.
        initDialogCalendar();
    }

    private void initDialogCalendar() {
        defaultDialogCalendar = new DefaultDialogCalendar();
        defaultDialogCalendar.setCalendarItemClickListener(new DefaultDialogCalendar.CalendarItemClickListener() {
            @Override
            public boolean onItemClick(Date date) {
                // delta is treated as a day count: 28 or more is refused with a four-week toast,
                // and otherwise the same value selects the week-strip position, so a date 3 days
                // back calls positionSelect(3).
                long delta = DateFormatUtils.getTimeDistance(date, new Date());
                if (delta >= 28) {
                    ToastUtils.showShort("只允许回看四周之内数据");
                    return false;
                } else if (date.getTime() > new Date().getTime()) {
                    ToastUtils.showShort("不允许超过当前时间");
                    return false;
                }
                tvweeekview.positionSelect((int) delta);
                defaultDialogCalendar.dismiss();
                mCurrentDate = DateFormatUtils.formatDate(date, "yyyy-MM-dd");
                calendarSelectDate.setText(DateFormatUtils.formatDate(date, "MM-dd"));
                requestLivesData();
                return true;
            }
        });
    }


    private void pointOpera(int position) {
        // Nothing is tracked when there is no service, no type or no data; the position is not
        // checked against the list size.
        if (pointService == null || TextUtils.isEmpty(mType) || mData == null || mData.size() == 0) {
            return;
        }
        if (mType.equals("tv")) {
            pointService.track(PointBehavior.WatchLive, mData.get(position).getProgram_id() + "");
        } else {
            pointService.track(PointBehavior.ListenRadio, mData.get(position).getProgram_id() + "");
        }
    }

    public void requestLivesData() {
        // An empty date becomes today, and the dialog selection and the "MM-dd" label are synced
        // to it.
        if (StringUtils.isEmpty(mCurrentDate)) {
            mCurrentDate = DateFormatUtils.formatDate(new Date(), "yyyy-MM-dd");
            defaultDialogCalendar.setSelectDate(mCurrentDate);
            calendarSelectDate.setText(DateFormatUtils.formatDate(mCurrentDate, "MM-dd"));
        }
        // tabId is sent as text, and a user id of 0 means no user id is added.
        mPresenter.lives(tabId + "", mType, mCurrentDate, 0);
    }


    @Override
    public void loadLiveData(TvProgram tvProgram) {
        // epg is reset on every load so a previous channel's epg is never reused; only the first
        // entry is kept.
        epg = null;
        if (tvProgram.getEpg().size() > 0) {
            epg = tvProgram.getEpg().get(0);
        }

        List<TvProgram.ProgramBean.ListBean> list = tvProgram.getProgram().getList();
        int recyleviewMovePosition = 0;

        // Each item takes the response's type as its body type. Under either known parent, the
        // item matching the parent's playing id is selected; with no id (-1), every status-2 item
        // is selected. The scroll target ends at the last selected index, so an id matching item 2
        // of 5 gives position 2.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setBodyType(tvProgram.getType());
            if(getParentFragment() instanceof LiveContentFragmentWeek){
                LiveContentFragmentWeek liveContentFragmentWeek = (LiveContentFragmentWeek)getParentFragment();

                if(liveContentFragmentWeek.playingTvProgramId!=-1&&list.get(i).getProgram_id() ==liveContentFragmentWeek.playingTvProgramId){
                    list.get(i).setSelect(true);
                    recyleviewMovePosition = i;
                    continue;
                }else if(liveContentFragmentWeek.playingTvProgramId==-1&&list.get(i).getProgram_status() == 2){
                    list.get(i).setSelect(true);
                    recyleviewMovePosition = i;
                    continue;
                }
            }
            if(getParentFragment() instanceof BroadcastFragmentWeek){
                BroadcastFragmentWeek broadcastFragmentWeek = (BroadcastFragmentWeek)getParentFragment();
                if(broadcastFragmentWeek.playingTvProgramId!=-1&&list.get(i).getProgram_id() ==broadcastFragmentWeek.playingTvProgramId){
                    list.get(i).setSelect(true);
                    recyleviewMovePosition = i;
                    continue;
                }else if(broadcastFragmentWeek.playingTvProgramId==-1&&list.get(i).getProgram_status() == 2){
                    list.get(i).setSelect(true);
                    recyleviewMovePosition = i;
                    continue;
                }
            }
        }
        // No item selected yet: select the last one
        for (int i = 0, size = list.size(); i < size; i++) {
            // The loop breaks at the first selected item. If none is selected it reaches the last
            // index and selects it: with 4 items and none selected, index 3 is selected and
            // becomes the scroll target.
            if (!list.get(i).isSelect()) {
                if (i == size - 1) {
                    list.get(i).setSelect(true);
                    recyleviewMovePosition = i;
                }
                continue;
            } else {
                break;
            }
        }
        mData.clear();
        mData.addAll(list);
        // The first response after setData builds a live play request with status 2, zero duration
        // and zero play time, and the channel logo as cover.
        if (isFirst) {
            isFirst = false;
            PlayParamEntity bean = new PlayParamEntity();
            for (TvProgram.ProgramBean.ListBean listBean : list) {
                // Every status-2 item is tracked and overwrites the title, so the last one wins;
                // indexOf returns the first equal item's index.
                if (listBean.getProgram_status() == 2) {
                    bean.setTitle(listBean.getProgram_title());
                    int position = list.indexOf(listBean);
                    pointOpera(position);
                }
            }
            // With no programs the body type falls back to "1" for "tv" and "2" otherwise.
            if (list.size() > 0) {
                bean.setBodyType(list.get(0).getBodyType());
            } else {
                if (TextUtils.equals(mType, "tv")) {
                    bean.setBodyType("1");
                } else {
                    bean.setBodyType("2");
                }
            }
            bean.setDuration(0);
            bean.setPlay_time(0);
            bean.setStatus(2);
            bean.setCover(tvProgram.getLogo());
            // The cover is cached so that later item clicks can reuse the channel logo.
            cover = tvProgram.getLogo();
            bean.setEpg(epg);
            EventBus.getDefault().post(bean, "tv/fragment_live_content_playParam");
        }


        // An empty schedule shows the empty state and skips the adapter refresh.
        if (list.size() == 0) {
            loadingLayout.showEmpty();
        } else {
            loadingLayout.showContent();
            mAdapter.notifyDataSetChanged();
            // Position 0 needs no scroll. The 500 ms delay gives the refreshed list time to lay
            // out, and the null check covers views unbound in the meantime.
            if (recyleviewMovePosition != 0) {
                int finalRecyleviewMovePosition = recyleviewMovePosition;
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(recyclerView!=null){
                            recyclerView.smoothScrollToPosition(finalRecyleviewMovePosition);
                        }
                    }
                }, 500);
            }
        }

    }

    /**
     * This may be null if the route yields nothing; pointOpera checks for that.
     */
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    @Override
    public void loadLiveDataError() {
        // Errors show the same empty state as a day with no programs.
        loadingLayout.showEmpty();
    }

    /**
     * Requires bound views and a finished initData. A "tv" type also hides the calendar trigger,
     * leaving only the week strip. isFirst is reset and the channel details are handed to the
     * presenter before the request so the reply can use them.
     */
    public void setData(@Nullable int tabId, String type, String playUrl, String channelLogo, String channelName) {
        if (type != null && type.contains("tv")) {
            type = "tv";
            selectDateRoot.setVisibility(View.GONE);
        } else if (type != null && type.contains("radio")) {
            type = "radio";
        }

        this.tabId = tabId;
        mType = type;

        isFirst = true;

        mPresenter.setChannelLogo(channelLogo);
        mPresenter.setChannelName(channelName);
        mPresenter.setPlayUrl(playUrl);
        loadingLayout.showLoading();
        mCurrentDate = "";
        requestLivesData();
        tvweeekview.refresh();

    }
}
