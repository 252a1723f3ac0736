/*
 * Shows one day's program schedule for a live TV or radio channel, with a seven-day date switcher
 * and a comment panel. setData and lazyLoadData start requestLivesData, which asks the presenter
 * for the chosen date. The result comes back through the View callbacks loadLiveData and
 * loadLiveDataError. loadLiveData marks the playing item, refills mData, builds the comment
 * fragment, and after setData posts channel-level play parameters on the EventBus tag
 * tv/fragment_broadcast_playParam once. Tapping a program posts its own parameters on the same
 * tag, sends a tracking event and stores its id in the parent fragment's playingTvProgramId, which
 * later loads read to reselect it.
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
import com.fenmevik.moduletv.mvp.liveContent.LiveContentFragment;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;
import com.fenmevik.moduletv.mvp.zhiBoRoom.di.DaggerZhiboRoomComponent;
import com.fenmevik.moduletv.mvp.zhiBoRoom.entity.PlayParamEntity;
import com.jess.arms.di.component.AppComponent;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * Registered with ARouter under this path so it can be built by path; the presenter is supplied by
 * Dagger in setupFragmentComponent.
 */
@Route(path = "/tv/tv_live_room_broadcast_fragment", name = "直播间")
public class ZhiBoRoomBroadcastFragment extends BaseLazyLoadFragment<ZhiBoRoomPresenter> implements ZhiBoRoomContract.View {


    @BindView(R2.id.date_back)
    ImageView dateBack;
    @BindView(R2.id.date)
    TextView date;
    @BindView(R2.id.date_forward)
    ImageView dateForward;
    /**
     * Dates the day switcher steps through; onClick moves only when this holds exactly seven
     * entries, indexes 0 to 6.
     */
    @Inject
    List<String> list;
    @Inject
    BaseRecyclerAdapter mAdapter;
    /**
     * Programs of the shown day: loadLiveData replaces its content, the click handler reads and
     * reselects from it, and mAdapter is notified after each change.
     */
    @Inject
    List<TvProgram.ProgramBean.ListBean> mData;
    @BindView(R2.id.charRoom)
    TextView charRoom;
    @BindView(R2.id.recycleId)
    RecyclerView recyclerView;
    @BindView(R2.id.loadinglayoutId)
    LoadingLayout loadingLayout;
    @BindView(R2.id.comment_viewId)
    LinearLayout commentRoot;
    String tabId;
    String mType;
    /**
     * Index into list for the shown date; the date buttons keep it between 0 and 6, and setData
     * resets it to 0.
     */
    private int DATE_LIST_POSITION = 0;

    /**
     * True until a load posts the channel-level play parameters; setData sets it again, so a new
     * channel posts them once more.
     */
    private boolean isFirst = true;
    private String mCurrentDate;
    /**
     * First EPG entry of the latest load, or null when there was none; copied into every posted
     * PlayParamEntity.
     */
    private String epg;
    CommentFragment commentFragment;
    /**
     * Comment id the current commentFragment was built for; initCommentFragment compares it to
     * skip rebuilding.
     */
    private int commentId;

    @Override
    protected int getLayoutId() {
        return R.layout.tv_fragment_zhibo_room;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Fills the @Autowired pointService by its path; if it stays null, pointOpera skips
        // tracking.
        ARouter.getInstance().inject(this);

        // Dagger supplies the presenter, the date list, the adapter and mData.
        DaggerZhiboRoomComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    /**
     * Every message is dropped; nothing is shown to the user.
     */
    @Override
    public void showMessage(@NonNull String message) {
    }


    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;



    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);

        loadingLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the spinner again and repeats the request for the same mCurrentDate.
                loadingLayout.showLoading();
                requestLivesData();
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(final int position) {

                TvProgram.ProgramBean.ListBean listBean = mData.get(position);


                PlayParamEntity playParamEntity = new PlayParamEntity();
                playParamEntity.setTitle(listBean.getProgram_title());
                playParamEntity.setDuration(listBean.getDuration());
                playParamEntity.setPlay_time(listBean.getPlay_time());
                playParamEntity.setStatus(listBean.getProgram_status());
                playParamEntity.setEpg(epg);

                // Status 3 stops here with a toast, before the parent id, tracking, event and
                // selection change, so the current selection stays as it was.
                if (listBean.getProgram_status() == 3) {
                    ToastUtils.showShort("节目暂未开播");
                    return;
                }
                // Storing the id on the parent lets a later load, for example after a date change,
                // reselect this program by id in loadLiveData.
                if (getParentFragment() instanceof LiveContentFragment) {
                    LiveContentFragment parentFragment = (LiveContentFragment) getParentFragment();
                    parentFragment.playingTvProgramId = mData.get(position).getProgram_id();
                }
                if (getParentFragment() instanceof BroadcastFragment) {
                    BroadcastFragment parentFragment = (BroadcastFragment) getParentFragment();
                    parentFragment.playingTvProgramId = mData.get(position).getProgram_id();
                }
                pointOpera(position);
                // Subscribers to this tag get the tapped program's title, duration, start time,
                // status and the channel EPG.
                EventBus.getDefault().post(playParamEntity, "tv/fragment_broadcast_playParam");

                // Leaves exactly one item selected: with 5 items and position 2, only index 2 ends
                // true.
                int count = mData.size();
                for (int i = 0; i < count; i++) {
                    if (i == position) {
                        mData.get(i).setSelect(true);
                        continue;
                    }
                    mData.get(i).setSelect(false);
                }

                mAdapter.notifyDataSetChanged();
            }
        });


    }



    /**
     * 埋点统计
     *
     * @param position 节目在列表中的位置
     */
    private void pointOpera(int position) {
        if (pointService == null) {
            return;
        }
        // Without a type, TV cannot be told from radio, so nothing is tracked.
        if (TextUtils.isEmpty(mType)) {
            return;
        }
        // Also guards the call with position 0 that the first load makes for an empty list.
        if (mData == null || mData.size() == 0) {
            return;
        }
        // Only the exact value tv counts as watching live; any other non-empty type is tracked as
        // radio listening. The program id is sent as text.
        if (mType.equals("tv")) {
            pointService.track(PointBehavior.WatchLive, mData.get(position).getProgram_id() + "");
        } else {
            pointService.track(PointBehavior.ListenRadio, mData.get(position).getProgram_id() + "");
        }
    }

    /**
     * The comment fragment is created once per comment id. A later load with a different comment
     * id replaces it.
     */
    private void initCommentFragment(int id) {
        // Same id and an existing fragment: it is kept, so reloading the same channel or another
        // date does not rebuild it.
        if (commentFragment != null && commentId == id) {
            return;
        }
        commentId = id;
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        // ARouter builds the fragment by path with the id as an int argument; the cast expects
        // that path to yield a CommentFragment.
        commentFragment = (CommentFragment) ARouter
                .getInstance()
                .build("/common_page/common_page_comment_fragment")
                .withInt("id", id)
                .navigation();

        // replace swaps out any earlier comment fragment in the container.
        transaction.replace(R.id.comment_containerId, commentFragment);
        transaction.commit();
    }

    public void requestLivesData() {

        // An empty date, as set by setData and lazyLoadData, falls back to today formatted as
        // year-month-day.
        if (StringUtils.isEmpty(mCurrentDate)) {
            mCurrentDate = DateFormatUtils.formatDate(new Date(), "yyyy-MM-dd");
        }
        date.setText(mCurrentDate);
        // tabId is turned into text, so an unset id is sent as the text null; the last argument is
        // always 0 here.
        mPresenter.lives(tabId + "", mType, mCurrentDate, 0);
    }

    @Override
    public void loadLiveData(TvProgram tvProgram) {

        // Reset so that a load without EPG entries does not keep the previous value.
        epg = null;
        if (tvProgram.getEpg().size() > 0) {
            epg = tvProgram.getEpg().get(0);
        }

        // A comment id of 0 leaves the comment fragment as it was.
        if (tvProgram.getComment_id() != 0) {
            initCommentFragment(tvProgram.getComment_id());
        }

        List<TvProgram.ProgramBean.ListBean> list = tvProgram.getProgram().getList();

        // Index to scroll to, ending on the last matching item. With a stored playing id, the item
        // with that id is selected; with -1, every item with status 2 is selected, and the last
        // one sets position.
        int position = 0;
        for (int i = 0; i < list.size(); i++) {
            // Each item gets the response's type.
            list.get(i).setBodyType(tvProgram.getType());
            if (getParentFragment() instanceof LiveContentFragment) {
                LiveContentFragment liveContentFragment = (LiveContentFragment) getParentFragment();
                if (liveContentFragment.playingTvProgramId != -1
                        && list.get(i).getProgram_id() == liveContentFragment.playingTvProgramId) {
                    list.get(i).setSelect(true);
                    position = i;
                } else if (liveContentFragment.playingTvProgramId == -1
                        && list.get(i).getProgram_status() == 2) {
                    list.get(i).setSelect(true);
                    position = i;
                }
            }
            if (getParentFragment() instanceof BroadcastFragment) {
                BroadcastFragment broadcastFragment = (BroadcastFragment) getParentFragment();
                if (broadcastFragment.playingTvProgramId != -1
                        && list.get(i).getProgram_id() == broadcastFragment.playingTvProgramId) {
                    list.get(i).setSelect(true);
                    position = i;

                } else if (broadcastFragment.playingTvProgramId == -1
                        && list.get(i).getProgram_status() == 2) {
                    list.get(i).setSelect(true);
                    position = i;

                }
            }

        }
        // The list object is cleared and refilled in place, so any holder of this same object sees
        // the new items.
        mData.clear();
        mData.addAll(list);
        // This runs before the empty check, so the channel's name and logo are posted even for a
        // day with no programs.
        if (isFirst) {
            isFirst = false;

            PlayParamEntity playParamEntity = new PlayParamEntity();
            playParamEntity.setTitle(tvProgram.getName());
            playParamEntity.setDuration(0L);
            playParamEntity.setPlay_time(0L);
            playParamEntity.setStatus(2);
            playParamEntity.setCover(tvProgram.getLogo());
            playParamEntity.setEpg(epg);
            // mData is already refilled, so the first program's id is tracked; with an empty list,
            // pointOpera returns early.
            pointOpera(0);
            EventBus.getDefault().post(playParamEntity, "tv/fragment_broadcast_playParam");
        }
        if (list.size() == 0) {
            loadingLayout.showEmpty();
            return;
        }
        loadingLayout.showContent();
        mAdapter.notifyDataSetChanged();

        // Index 0 is already at the top, so no scroll is needed.
        if (position != 0) {
            recyclerView.smoothScrollToPosition(position);
        }
    }

    @Override
    public void loadLiveDataError() {
        loadingLayout.showError();
    }


    @OnClick({R2.id.date_back, R2.id.date_forward, R2.id.charRoom, R2.id.chat_close, R2.id.chat_comment})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.date_back) {
            // Back moves one day toward index 0. From 6 to 5 it turns the forward arrow back on;
            // from 1 to 0 it shows the inactive back icon.
            if (list.size() != 7 || DATE_LIST_POSITION == 0) return;
            DATE_LIST_POSITION--;

            if (DATE_LIST_POSITION == 0) {
                dateBack.setImageResource(R.drawable.ico_data_back_none);
            } else {
                dateForward.setImageResource(R.drawable.tv_ico_data_forward);
            }

            date.setText(list.get(DATE_LIST_POSITION));
            mCurrentDate = list.get(DATE_LIST_POSITION);
            // mCurrentDate is set, so requestLivesData uses this date instead of today.
            requestLivesData();
        } else if (i == R.id.date_forward) {
            // This mirrors the back button and stops at 6; going from 0 to 1 turns the back arrow
            // back on.
            if (list.size() != 7 || DATE_LIST_POSITION == 6) return;
            DATE_LIST_POSITION++;

            if (DATE_LIST_POSITION == 6) {
                dateForward.setImageResource(R.drawable.ico_data_forward_none);
            } else {
                dateBack.setImageResource(R.drawable.tv_ico_data_back);
            }

            date.setText(list.get(DATE_LIST_POSITION));
            mCurrentDate = list.get(DATE_LIST_POSITION);
            requestLivesData();
        } else if (i == R.id.charRoom) {
            // Opens the comment panel; chat_close hides it again.
            commentRoot.setVisibility(View.VISIBLE);

        } else if (i == R.id.chat_close) {
            commentRoot.setVisibility(View.GONE);

        } else if (i == R.id.chat_comment) {
            // Nothing happens until a load with a non-zero comment id has created the fragment.
            if (commentFragment != null) {
                // login check is woven around this call by LoginAspect
                commentFragment.showEditComment();
            }
        }
    }


    /**
     * Resets the date to today and marks the next load as first. It reloads at once only after
     * data has loaded; before that, lazyLoadData does the request. DATE_LIST_POSITION and the
     * arrow icons are reset to the first day.
     */
    public void setData(@Nullable String id, String type) {
        tabId = id;
        mType = type;
        isFirst = true;
        if (isDataLoaded) {
            DATE_LIST_POSITION = 0;
            dateBack.setImageResource(R.drawable.ico_data_back_none);
            dateForward.setImageResource(R.drawable.tv_ico_data_forward);
            loadingLayout.showLoading();
            // Cleared so that requestLivesData falls back to today.
            mCurrentDate = "";
            requestLivesData();
        }
    }

    @Override
    public void lazyLoadData() {
        // Skipped once isDataLoaded is true; setData handles reloads after that.
        if (!isDataLoaded) {
            loadingLayout.showLoading();
            mCurrentDate = "";
            // With mType still empty, the spinner is shown but no request is sent.
            if (StringUtils.isNotEmpty(mType))
                requestLivesData();
        }
    }
}
