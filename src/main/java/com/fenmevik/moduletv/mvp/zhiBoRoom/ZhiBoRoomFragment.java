/*
 * Shows one channel's program schedule for a day as a list, lets the user step through a
 * seven-entry date list, and hosts a comment panel. setData stores the tab id and type, and then
 * either lazyLoadData or setData calls requestLivesData, which asks the presenter for the schedule
 * of mCurrentDate. The presenter answers through loadLiveData or loadLiveDataError. loadLiveData
 * refills the injected mData list, marks the selected row from the parent fragment's
 * playingTvProgramId, and on the first response after creation or setData posts a channel play
 * request on EventBus. Tapping a row posts a play request for that program, tracks a point event
 * and moves the selection to that row.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentFragment;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.broadcast.BroadcastFragment;
import com.fenmevik.moduletv.mvp.broadcast.BroadcastLiveContentFragment;
import com.fenmevik.moduletv.mvp.liveContent.LiveContentFragment;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;
import com.fenmevik.moduletv.mvp.zhiBoRoom.di.DaggerZhiboRoomComponent;
import com.fenmevik.moduletv.mvp.zhiBoRoom.entity.PlayParamEntity;
import com.jess.arms.di.component.AppComponent;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

@Route(path = "/tv/tv_live_room_fragment", name = "直播间")
public class ZhiBoRoomFragment extends BaseLazyLoadFragment<ZhiBoRoomPresenter> implements ZhiBoRoomContract.View {

    /**
     * Date strings that the back and forward buttons step through; the buttons do nothing unless
     * it holds exactly seven entries.
     */
    @Inject
    List<String> list;
    /**
     * Index into list, kept in 0..6 by onClick and reset to 0 by setData.
     */
    private int DATE_LIST_POSITION = 0;
    /**
     * True until the first loadLiveData after creation or setData, and gates the default play
     * request posted there.
     */
    private boolean isFirst = true;
    /**
     * Date sent to the presenter; an empty value makes requestLivesData substitute today's date in
     * yyyy-MM-dd form.
     */
    private String mCurrentDate;
    /**
     * First entry of the latest response's epg list, or null if that list was empty; it is copied
     * into every play request.
     */
    private String epg;
    @Inject
    BaseRecyclerAdapter mAdapter;

    /**
     * Rows of the latest response; item clicks index it by adapter position, so it has to hold
     * exactly the rows on screen.
     */
    @Inject
    List<TvProgram.ProgramBean.ListBean> mData;

    @BindView(R2.id.date_back)
    ImageView dateBack;
    @BindView(R2.id.date)
    TextView date;
    @BindView(R2.id.date_forward)
    ImageView dateForward;
    @BindView(R2.id.charRoom)
    TextView charRoom;

    @BindView(R2.id.recycleId)
    RecyclerView recyclerView;

    @BindView(R2.id.loadinglayoutId)
    LoadingLayout loadingLayout;

    @BindView(R2.id.comment_viewId)
    LinearLayout commentRoot;

    /**
     * Filled by ARouter in setupFragmentComponent and may stay null, so pointOpera checks it
     * before tracking.
     */
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    /**
     * tabId and mType are set only by setData; no request is sent while mType is empty.
     */
    String tabId;
    String mType;


    /**
     * Presenter messages are dropped, and nothing is shown to the user.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void lazyLoadData() {
        // Runs only before the base class marks data as loaded; after that, setData does the
        // reloads.
        if (!isDataLoaded) {
            //初始化数据
            loadingLayout.showLoading();
            mCurrentDate = "";
            // Without a type the loading view stays up, because nothing is requested until setData
            // supplies one.
            if (StringUtils.isNotEmpty(mType)) {
                requestLivesData();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tv_fragment_zhibo_room;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // ARouter fills the @Autowired point service, then Dagger injects the presenter, date
        // list, adapter and data list.
        ARouter.getInstance().inject(this);
        DaggerZhiboRoomComponent.builder().appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);

        // Retry requests the same mCurrentDate again, so the user stays on the failed date.
        loadingLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingLayout.showLoading();
                requestLivesData();
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The play request is built from the tapped row, but rows with status 3 or replay
                // 2 are refused with a toast before any state changes.
                TvProgram.ProgramBean.ListBean listBean = mData.get(position);
                PlayParamEntity entity = new PlayParamEntity();
                entity.setId(listBean.getProgram_id() + "");
                entity.setTitle(listBean.getProgram_title());
                entity.setDuration(listBean.getDuration());
                entity.setPlay_time(listBean.getPlay_time());
                entity.setStatus(listBean.getProgram_status());
                entity.setEpg(epg);
                if (listBean.getProgram_status() == 3) {
                    ToastUtils.showShort("节目暂未开播");
                    return;
                }
                if (listBean.getProgram_replay() == 2) {
                    ToastUtils.showShort("节目不支持回放");
                    return;
                }
                // Storing the id in the parent lets loadLiveData select the same program again
                // when another date or reload arrives.
                if (getParentFragment() instanceof LiveContentFragment) {
                    ((LiveContentFragment) getParentFragment()).playingTvProgramId = mData.get(position).getProgram_id();
                }
                pointOpera(position);
                // The topic depends on the parent: a BroadcastLiveContentFragment parent gets the
                // broadcast topic, and any other parent gets the live-content topic.
                EventBus.getDefault().post(entity, getParentFragment() instanceof BroadcastLiveContentFragment ? "tv/fragment_broadcast_playParam" : "tv/fragment_live_content_playParam");

                //更新状态
                int size = mData.size();
                // Leaves exactly one row selected: the tapped one.
                for (int j = 0; j < size; j++) {
                    if (j == position) {
                        mData.get(j).setSelect(true);
                    } else {
                        mData.get(j).setSelect(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Tracks the program at index as WatchLive when mType is "tv" and as ListenRadio for any other
     * non-empty type. It does nothing if the service is null, the type is empty or mData is empty.
     */
    private void pointOpera(int index) {
        if (pointService != null && !TextUtils.isEmpty(mType) && mData != null && mData.size() != 0) {
            if (mType.equals("tv")) {
                pointService.track(PointBehavior.WatchLive, mData.get(index).getProgram_id() + "");
            } else {
                pointService.track(PointBehavior.ListenRadio, mData.get(index).getProgram_id() + "");
            }
        }
    }


    /**
     * The comment fragment currently in the container, and the comment id it was created for.
     */
    CommentFragment commentFragment;
    private int commentId;


    /**
     * 初始化评论模块
     */
    private void initCommentFragment(int commentId) {
        // Created once per comment_id; a later response with another comment_id replaces it.
        if (commentFragment != null && this.commentId == commentId) {
            // The same id with an existing fragment keeps the current panel, so reloading a date
            // does not rebuild it.
            return;
        }
        this.commentId = commentId;

        FragmentTransaction transaction = getChildFragmentManager()
                .beginTransaction();

        // The fragment comes from the ARouter comment route with the id as its "id" argument; the
        // cast expects that route to yield a CommentFragment.
        commentFragment = (CommentFragment) ARouter.getInstance()
                .build("/common_page/common_page_comment_fragment")
                .withInt("id", commentId)
                .navigation();
        // replace drops any earlier comment fragment from the container before adding the new one.
        transaction.replace(R.id.comment_containerId, commentFragment);
        transaction.commit();
    }


    /**
     * Requests the schedule for mCurrentDate, first filling in today's date when it is empty, and
     * shows the date in the header.
     */
    public void requestLivesData() {
        //默认上来没有日期的时候
        if (StringUtils.isEmpty(mCurrentDate)) {
            mCurrentDate = DateFormatUtils.formatDate(new Date(), "yyyy-MM-dd");
        }
        date.setText(mCurrentDate);

        // Appending "" to tabId means a null tabId is sent as the text "null".
        mPresenter.lives(tabId + "", mType, mCurrentDate, 0);
    }

    @Override
    public void loadLiveData(TvProgram tvData) {
        //检查评论版块
        epg = null;
        if (tvData.getEpg().size() > 0) {
            epg = tvData.getEpg().get(0);
        }
        // A comment_id of 0 leaves any existing comment fragment in place.
        if (tvData.getComment_id() != 0) {
            //初始化评论
            initCommentFragment(tvData.getComment_id());
        }

        // Each row gets the response type. A row is selected when the parent's playingTvProgramId
        // matches its program id. When that id is -1, every row with status 2 is selected instead.
        // For example, statuses [1,2,2] with id -1 select rows 1 and 2 and scroll to row 2.
        List<TvProgram.ProgramBean.ListBean> list = tvData.getProgram().getList();
        int selectScrollPosition = 0;
        for (int i = 0; i < list.size(); i++) {
            //添加type
            list.get(i).setBodyType(tvData.getType());
            if (getParentFragment() instanceof LiveContentFragment) {
                LiveContentFragment liveContentFragment = (LiveContentFragment) getParentFragment();
                if (liveContentFragment.playingTvProgramId != -1 && list.get(i).getProgram_id() == liveContentFragment.playingTvProgramId) {
                    list.get(i).setSelect(true);
                    selectScrollPosition = i;
                } else if (liveContentFragment.playingTvProgramId == -1) {
                    if (list.get(i).getProgram_status() == 2) {
                        list.get(i).setSelect(true);
                        selectScrollPosition = i;
                    }
                }
            }
            if (getParentFragment() instanceof BroadcastFragment) {
                BroadcastFragment broadcastFragment = (BroadcastFragment) getParentFragment();
                if (broadcastFragment.playingTvProgramId != -1 && list.get(i).getProgram_id() == broadcastFragment.playingTvProgramId) {
                    list.get(i).setSelect(true);
                    selectScrollPosition = i;
                } else if (broadcastFragment.playingTvProgramId == -1) {
                    if (list.get(i).getProgram_status() == 2) {
                        list.get(i).setSelect(true);
                        selectScrollPosition = i;
                    }
                }
            }
        }
        // Refilled in place rather than replaced, so every holder of the injected list sees the
        // new rows.
        mData.clear();
        mData.addAll(list);

        // The first response plays the channel itself: its id, name and logo, status 2, and zero
        // duration and time. pointOpera(0) tracks the first row's program, if there is one.
        if (isFirst) {
            isFirst = false;
            PlayParamEntity entity = new PlayParamEntity();
            entity.setId(tvData.getId() + "");
            entity.setTitle(tvData.getName());
            entity.setDuration(0L);
            entity.setPlay_time(0L);
            entity.setStatus(2);
            entity.setCover(tvData.getLogo());
            entity.setEpg(epg);
            pointOpera(0);

            //默认第一个播放
            EventBus.getDefault().post(entity, getParentFragment() instanceof BroadcastLiveContentFragment ? "tv/fragment_broadcast_playParam" : "tv/fragment_live_content_playParam");
        }
        // An empty schedule shows the empty state instead of the list.
        if (list.size() == 0) {
            loadingLayout.showEmpty();
        } else {
            loadingLayout.showContent();
            mAdapter.notifyDataSetChanged();
            // No scroll happens when the target is row 0, which is either the top row or means no
            // row was selected.
            if (selectScrollPosition != 0)
                recyclerView.smoothScrollToPosition(selectScrollPosition);
        }


    }


    @Override
    public void loadLiveDataError() {
        // The error view's retry button runs requestLivesData again.
        loadingLayout.showError();
    }


    @OnClick({R2.id.date_back, R2.id.date_forward, R2.id.charRoom, R2.id.chat_close, R2.id.chat_comment})
    public void onClick(View v) {

        int id = v.getId();
        // Back is ignored at index 0 or when the date list is not seven long. Moving from 1 to 0
        // greys the back icon, and moving from 6 to 5 restores the forward icon.
        if (id == R.id.date_back) {
            if (list.size() != 7 || DATE_LIST_POSITION == 0)
                return;
            DATE_LIST_POSITION--;
            if (DATE_LIST_POSITION == 0) {
                dateBack.setImageResource(R.drawable.ico_data_back_none);
            } else {
                dateForward.setImageResource(R.drawable.tv_ico_data_forward);
            }
            date.setText(list.get(DATE_LIST_POSITION));
            mCurrentDate = list.get(DATE_LIST_POSITION);

            requestLivesData();

        } else if (id == R.id.date_forward) {
            // Forward mirrors back. Moving from 5 to 6 greys the forward icon, and moving from 0
            // to 1 restores the back icon.
            if (list.size() != 7 || DATE_LIST_POSITION == 6)
                return;
            DATE_LIST_POSITION++;
            if (DATE_LIST_POSITION == 6) {
                dateForward.setImageResource(R.drawable.ico_data_forward_none);
            } else {
                dateBack.setImageResource(R.drawable.tv_ico_data_back);
            }
            date.setText(list.get(DATE_LIST_POSITION));
            mCurrentDate = list.get(DATE_LIST_POSITION);

            requestLivesData();
        } else if (id == R.id.charRoom) {
            // charRoom shows the comment panel and chat_close hides it; neither one touches the
            // comment fragment.
            commentRoot.setVisibility(View.VISIBLE);
        } else if (id == R.id.chat_close) {
            commentRoot.setVisibility(View.GONE);
        } else if (id == R.id.chat_comment) {
            // Opening the editor needs a comment fragment, and one exists only after a response
            // with a non-zero comment_id.
            if (commentFragment != null) {
                commentFragment.showEditComment();
            }
        }
    }


    /**
     * Switches the fragment to another tab and type. It resets isFirst so that the next response
     * posts a play request. If data was already loaded, it also resets the date to today and the
     * position to 0, restores both icons and requests at once. Otherwise lazyLoadData makes the
     * first request later.
     */
    public void setData(@Nullable String tabId, String type) {
        this.tabId = tabId;
        this.mType = type;
        isFirst = true;

        if (isDataLoaded) {
            //数据已经加载过一次了
            loadingLayout.showLoading();
            mCurrentDate = "";
            DATE_LIST_POSITION = 0;
            dateBack.setImageResource(R.drawable.ico_data_back_none);
            dateForward.setImageResource(R.drawable.tv_ico_data_forward);
            requestLivesData();
        }
    }
}
