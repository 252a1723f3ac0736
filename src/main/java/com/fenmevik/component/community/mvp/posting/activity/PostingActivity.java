/*
 * Screen for composing a community post from text, up to nine images or one video, picked topics
 * and an optional location. Picked media live in mData and are shown in a three-column grid. A
 * shared placeholder entry with path "default" acts as the add tile and is kept last while there
 * is room. The picker builder's image and video limits are recomputed whenever media is added or
 * removed, and changeUIState then moves a spacer view and enables send only when text is present.
 * Topics sit in the PostingViewModel's LiveData list, which is changed in place and reposted so
 * the observer redraws the tag layout; topic and location picks arrive through EventBus
 * subscribers. Sending is delegated to PostingPresenter, which is built with this activity and the
 * same view model.
 */
package com.fenmevik.component.community.mvp.posting.activity;

import android.Manifest;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.PoiItem;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.community.R;
import com.fenmevik.component.community.R2;
import com.fenmevik.component.community.app.CommunityService;
import com.fenmevik.component.community.mvp.posting.adapter.TopicFlowLayoutAdapter;
import com.fenmevik.component.community.mvp.posting.bean.TopicListData;
import com.fenmevik.component.community.mvp.posting.fragment.TopicListFrasgment;
import com.fenmevik.component.community.mvp.posting.holder.PostingImgHolder;
import com.fenmevik.component.community.mvp.posting.presenter.PostingPresenter;
import com.fenmevik.component.community.mvp.posting.videmodel.PostingViewModel;
import com.fenmevik.component.commonpage.mvp.webview.GlideFactSubEngine;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;
import com.fenmevik.component.fact.mvp.PicBrower.PhotoPreviewActivity;
import com.fenmevik.component.fact.mvp.utils.GeneralTool;
import com.fenmevik.res.AppConfig;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.bzcoder.mediapicker.SmartMediaPicker;

import org.simple.eventbus.Subscriber;

@Route(path = "/community/community_posting_activity")
public class PostingActivity extends BaseActivity {


    /**
     * Retrofit service obtained from the app component in setupActivityComponent.
     */
    public CommunityService communityService;

    @BindView(R2.id.activity_posting_talk_more1)
    RelativeLayout talkRootWrabView;
    @BindView(R2.id.activity_posting_head_send)
    TextView send;

    /**
     * Layout params of the spacer view, cached in initData and edited in place by changeUIState.
     */
    ConstraintLayout.LayoutParams layoutParams;

    @BindView(R2.id.activity_posting_et)
    public AppCompatEditText editText;

    /**
     * Category of the post, filled from the "id" extra by ARouter injection; 0 means it was not
     * passed, and initData then closes the screen.
     */
    @Autowired(name = "id")
    public int categoryId;

    @BindView(R2.id.activity_posting_talk_tagflow)
    TagFlowLayout tagFlowLayout;


    @BindView(R2.id.activity_posting_location_icon)
    ImageView locationIcon;

    @BindView(R2.id.activity_posting_location_title)
    TextView locationTitle;

    @BindView(R2.id.activity_posting_rv)
    RecyclerView recyclerView;

    @BindView(R2.id.activity_posting_view_1)
    View view;

    /**
     * Grid adapter over mData, with PostingImgHolder binding each item.
     */
    BaseRecyclerAdapter mAdapter;

    private TopicFlowLayoutAdapter flowLayoutAdapter;

    private TopicListFrasgment topicListFrasgment;

    /**
     * Chosen place, or null when none is chosen or the "no location" entry was picked.
     */
    public PoiItem poiItem;

    private PostingPresenter postingPresenter;

    private PostingViewModel postingViewModel;


    /**
     * Media picker settings, created on first use in goSelectPictureOrVideo; its image and video
     * limits are adjusted as media is added or deleted.
     */
    private SmartMediaPicker.Builder builder;

    /**
     * Loading dialog shown while publishing; null until showTipsDialog runs.
     */
    private QMUITipDialog tipDialog = null;

    /**
     * Grid entries: picked images or one video, plus defaultMediaSelectorFile as the add tile
     * while there is room.
     */
    public ArrayList<MediaSelectorFile> mData = new ArrayList<>();
    private MediaSelectorFile defaultMediaSelectorFile;
    /**
     * Image limit, used both as the picker's starting cap and as the size at which the add tile is
     * no longer appended.
     */
    private int MaxImageSize = 9;
    /**
     * Backing list of the topic tag adapter, refilled from the view model's list in the observer.
     */
    private List<TopicListData.TopicItemData> dataList = new ArrayList<>();


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        communityService = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(CommunityService.class);
        // Fills categoryId from the launch Intent; initData checks it, so this must have run
        // first.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_layout_posting;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // getIntExtra's fallback leaves 0 when no "id" extra was passed, so the screen shows a
        // toast and closes before anything is set up.
        if (categoryId == 0) {
            ToastUtils.showShort("分类Id为0");
            finish();
            return;
        }
        // NewInstanceFactory builds PostingViewModel with its no-argument constructor; the same
        // instance goes to the presenter so both see one topic list.
        postingViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(PostingViewModel.class);
        postingPresenter = new PostingPresenter(this, postingViewModel);
        // The spacer view must already be bound here, since its params are cached for
        // changeUIState.
        layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        initObserver();
        initView();
    }


    private void initObserver() {
        // Seeds an empty list so the topic add and remove handlers have a list to change through
        // getValue(); an empty or null list takes the else branch, showing the add-topic row
        // instead of the tags.
        postingViewModel.getTopicList().postValue(new ArrayList<>());
        postingViewModel.getTopicList().observe(this, new Observer<List<TopicListData.TopicItemData>>() {
            @Override
            public void onChanged(@Nullable List<TopicListData.TopicItemData> list) {
                if (list != null && list.size() != 0) {
                    talkRootWrabView.setVisibility(View.GONE);
                    tagFlowLayout.setVisibility(View.VISIBLE);
                    // dataList is the adapter's own backing list, so it is refilled in place
                    // rather than replaced.
                    dataList.clear();
                    dataList.addAll(list);
                    flowLayoutAdapter.notifyDataChanged();
                } else {
                    tagFlowLayout.setVisibility(View.GONE);
                    talkRootWrabView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initView() {
        // Send stays disabled until changeUIState sees non-empty text.
        send.setClickable(false);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Runs on every edit to toggle send and recompute the spacer margin.
                changeUIState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        initImageAdapter();
        initTopicAdapter();
    }

    private void initTopicAdapter() {
        flowLayoutAdapter = new TopicFlowLayoutAdapter(dataList, this);
        flowLayoutAdapter.setItemClick(new TopicFlowLayoutAdapter.ItemClick() {
            @Override
            public void itemClick(View view, TopicListData.TopicItemData data) {
                // Removes the tapped topic from the live list itself and reposts the same list
                // object so the observer fires.
                postingViewModel.getTopicList().getValue().remove(data);
                postingViewModel.getTopicList().postValue(postingViewModel.getTopicList().getValue());
            }
        });
        tagFlowLayout.setAdapter(flowLayoutAdapter);
    }

    private void initImageAdapter() {
        // Three columns, which is why changeUIState's thresholds at 3 and 6 entries match the
        // first two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new BaseRecyclerAdapter<MediaSelectorFile>(mData, R.layout.activity_layout_posting_rv_item) {
            @Override
            public BaseViewHolder createHolder(View itemView, int viewType, int pos) {
                return new PostingImgHolder(itemView);
            }
        };
        // Placeholder entry: the click handler recognises it by its path, and the rest of the code
        // finds it with contains and remove on this one instance.
        defaultMediaSelectorFile = new MediaSelectorFile("default");
        mData.add(defaultMediaSelectorFile);
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                new RxPermissions(PostingActivity.this)
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE
                                , Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean b) throws Exception {
                                if (b) {
                                    // Tapping the placeholder opens the picker; a real entry opens
                                    // the preview.
                                    if ("default".equals(mData.get(position).path)) {
                                        goSelectPictureOrVideo();
                                    } else {
                                        // E.g. a grid of [video, placeholder] has size 2 with a
                                        // video first, so tapping the video opens nothing.
                                        if (!(mData.size() == 2 && mData.get(0).isVideo)) { /*如果存在一个视频*/
                                            PhotoPreviewActivity.start(PostingActivity.this, position, mData);
                                        }
                                    }
                                } else {
                                    ToastUtils.showShort("请允许开启存储权限");
                                }
                            }
                        });
            }
        }).setOnBindListener(new BaseRecyclerAdapter.OnBindListener<MediaSelectorFile, PostingImgHolder>() {
            @Override
            public void onBind(int position, MediaSelectorFile data, final PostingImgHolder holder) {

                holder.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // position is the value captured at bind time, so this relies on
                        // notifyDataSetChanged rebinding after every change.
                        mData.remove(position);
                        // Image slots left, not counting the placeholder: three images plus the
                        // placeholder (size 4) give 9 - 4 + 1 = 6; eight images and no placeholder
                        // give 9 - 8 + 0 = 1.
                        builder.withMaxImageSelectable(MaxImageSize - mData.size() + (mData.contains(defaultMediaSelectorFile) ? 1 : 0));
                        // A delete always frees a slot, so the add tile comes back at the end.
                        if (!mData.contains(defaultMediaSelectorFile)) {
                            mData.add(defaultMediaSelectorFile);
                        }
                        // Only the placeholder left means the grid is empty again, so one video
                        // may be picked once more.
                        if (mData.size() == 1 && mData.contains(defaultMediaSelectorFile)) {
                            builder.withMaxVideoSelectable(1);
                        }
                        mAdapter.notifyDataSetChanged();
                        changeUIState();
                    }
                });
            }
        });

    }


    private void goSelectPictureOrVideo() {

        // Built once and kept, so limit changes made on it carry over to every later show().
        if (builder == null) {
            builder = SmartMediaPicker.builder(this)
                    .withMaxImageSelectable(MaxImageSize)
                    .withMaxVideoSelectable(1)
                    .withCountable(true)
                    .withMaxVideoLength(AppConfig.MaxVideoLength)
                    .withMaxVideoSize(AppConfig.MaxVideoSize)
                    .withMaxHeight(20000)
                    .withMaxWidth(19200)
                    .withMaxImageSize(AppConfig.MaxImageSize)
                    .withImageEngine(new GlideFactSubEngine());
        }
        // The picked paths come back through onActivityResult.
        builder.build().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // PhotoPreviewActivity's request code is handled as the return from the preview screen,
            // with the kept items under "preview_result". Any other code is handled as a picker result.
            if (requestCode == PhotoPreviewActivity.REQUEST_PREVIEW_CODE) {//预览界面
                loadAdpater(data.<MediaSelectorFile>getParcelableArrayListExtra("preview_result"));
            } else {
                List<String> path = SmartMediaPicker.getResultData(this, requestCode, resultCode, data);
                ArrayList<MediaSelectorFile> newMediaSelectorFiles = new ArrayList<>();
                for (String mediaPath : path) {
                    MediaSelectorFile mediaSelectorFile = new MediaSelectorFile(mediaPath);
                    // The extension is the text after the last dot, e.g. "clip.mp4" gives "mp4"; a
                    // path with no dot is treated as an image.
                    if (mediaPath.lastIndexOf(".") != -1 && mediaPath.length() > mediaPath.lastIndexOf(".")
                            && GeneralTool.isVideoByPostfix(mediaPath.substring(mediaPath.lastIndexOf(".") + 1))) {
                        // The first video found replaces the placeholder and returns at once, so
                        // changeUIState is not called and later paths, as well as images collected
                        // so far in this loop, are not added.
                        mediaSelectorFile.isVideo = true;
                        mediaSelectorFile.duration = SmartMediaPicker.getVideoDuration(mediaPath);
                        if (mData.contains(defaultMediaSelectorFile)) {
                            mData.remove(defaultMediaSelectorFile);
                        }
                        mData.add(mediaSelectorFile);
                        mAdapter.notifyDataSetChanged();
                        return;
                    }
                    // Once an image is picked, the picker stops offering videos; the delete
                    // handler gives back one video slot when the grid empties.
                    builder.withMaxVideoSelectable(0);
                    newMediaSelectorFiles.add(mediaSelectorFile);
                }
                if (mData.contains(defaultMediaSelectorFile)) {
                    mData.remove(defaultMediaSelectorFile);
                }
                // The placeholder was removed first so that it can be appended after the new
                // images.
                mData.addAll(newMediaSelectorFiles);
                // E.g. two existing images plus three new ones give size 5, so the picker is
                // capped at 9 - 5 = 4 more images and the placeholder returns; at size 9 the add
                // tile is left out.
                if (mData.size() < MaxImageSize) {
                    if (newMediaSelectorFiles.size() > 0 && !newMediaSelectorFiles.get(0).isVideo) {
                        builder.withMaxImageSelectable(MaxImageSize - mData.size());
                    }
                    mData.add(defaultMediaSelectorFile);
                }

                mAdapter.notifyDataSetChanged();
                changeUIState();

            }
        }
    }

    /**
     * Replaces the whole grid with the list kept on the preview screen, putting the placeholder
     * back at the end when fewer than nine items remain.
     */
    private void loadAdpater(ArrayList<MediaSelectorFile> mediaSelectorFiles) {
        if (mData != null) {
            if (mData.size() > 0) {
                mData.clear();
            }
        }
        // If the returned list still carries the placeholder it is taken out first, so it neither
        // counts toward the limit nor appears twice.
        if (mediaSelectorFiles.contains(defaultMediaSelectorFile)) {
            mediaSelectorFiles.remove(defaultMediaSelectorFile);
        }
        if (mediaSelectorFiles.size() < MaxImageSize) {
            mediaSelectorFiles.add(defaultMediaSelectorFile);
        }
        mData.addAll(mediaSelectorFiles);
        mAdapter.notifyDataSetChanged();
        changeUIState();
    }

    /**
     * Shrinks the spacer's top margin as the grid grows: 1-3 entries use 76dp, 4-6 use 50dp and
     * more use 20dp; the placeholder counts, so four images plus it (5 entries) give 50dp.
     */
    private void changeUIState() {

        if (mData.size() <= 3) {
            layoutParams.topMargin = (int) ViewUtil.dip2px(this, 76);
        } else if (mData.size() <= 6) {
            layoutParams.topMargin = (int) ViewUtil.dip2px(this, 50);
        } else {
            layoutParams.topMargin = (int) ViewUtil.dip2px(this, 20);
        }
        // Setting the params again makes the view lay out with the new margin.
        view.setLayoutParams(layoutParams);
        // Send is enabled only for non-empty text; media alone does not enable it.
        if (!TextUtils.isEmpty(editText.getText())) {
            send.setSelected(true);
            send.setClickable(true);
        } else {
            send.setSelected(false);
            send.setClickable(false);
        }


    }

    @OnClick(value = {R2.id.activity_posting_head_cancle, R2.id.activity_posting_head_send, R2.id.activity_posting_location_root, R2.id.activity_posting_talk_more2, R2.id.activity_posting_talk_more1})
    public void onClick(View view) {
        if (view.getId() == R.id.activity_posting_head_cancle) {
            finish();
        } else if (view.getId() == R.id.activity_posting_head_send) {
            // Publishing is delegated to the presenter built in initData.
            postingPresenter.send();
        } else if (view.getId() == R.id.activity_posting_location_root) {
            // Opens the location picker with this activity's hashCode as "page_key"; a chosen
            // place is handled by the location_item_select subscriber.
            ARouter.getInstance().build("/community/community_posting_location_select_activity").withInt("page_key", this.hashCode()).navigation();
        } else if (view.getId() == R.id.activity_posting_talk_more1 || view.getId() == R.id.activity_posting_talk_more2) {
            // A new fragment each time, given the live list of topics already chosen.
            topicListFrasgment = new TopicListFrasgment();
            topicListFrasgment.setSelectTopicItemData(postingViewModel.getTopicList().getValue());
            topicListFrasgment.show(getSupportFragmentManager(), "topList");
        }

    }

    @Override
    protected void onDestroy() {
        // postingViewModel stays null when initData returned early on a zero category id.
        if (postingViewModel != null)
            postingViewModel.getTopicList().removeObservers(this);
        super.onDestroy();
    }

    @Subscriber(tag = "toplist_item_select")
    public void onEvent(TopicListData.TopicItemData itemData) {
        if (itemData != null) {
            postingViewModel.getTopicList().getValue().add(itemData);
            postingViewModel.getTopicList().postValue(postingViewModel.getTopicList().getValue());
        }
    }

    @Subscriber(tag = "location_item_select")
    public void onEvent(PoiItem poiItem) {
        if (poiItem == null) return;
        // A place with exactly this title clears the stored location and restores the default
        // label instead of being kept.
        if (TextUtils.equals("不显示位置", poiItem.getTitle())) {
            this.poiItem = null;
            locationIcon.setSelected(false);
            locationTitle.setSelected(false);
            locationTitle.setText("添加位置");
        } else {
            this.poiItem = poiItem;
            locationIcon.setSelected(true);
            locationTitle.setSelected(true);
            locationTitle.setText(poiItem.getTitle());
        }

    }

    public void showTipsDialog() {
        // A new dialog on each call; only the latest is kept for closeTipsDialog.
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("发布中")
                .create();
        tipDialog.show();
    }

    /**
     * Does nothing if showTipsDialog never ran; on success it opens the result screen without
     * finishing this one, and on failure it shows a toast.
     */
    public void closeTipsDialog(boolean isSuccess) {
        if (tipDialog != null) {
            tipDialog.dismiss();
            if (isSuccess) {
                ARouter.getInstance().build("/community/community_posting_result_activity").navigation();
            } else {
                ToastUtils.showShort("发布失败，请重新发送");
            }
        }
    }

}
