/*
 * Shows one day's audio broadcast: a cover image, title and time, an audio player, a web page with
 * the body text, a comment list and a comment box. Route or deep-link parameters fill id and date.
 * initData asks the presenter for the day held in currentSelectDay, and the presenter answers
 * through setView on success or showError on failure or empty data. Picking a day in the calendar
 * stores it in currentSelectDay, stops playback and requests again, so retry and later requests
 * reuse the last chosen day. The web page sends its image list and image taps through a script
 * bridge, and these drive the full-screen preview.
 */
package com.fenmevik.component.commonpage.mvp.earlybroadcast;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.listener.OnOriginProgressListener;

import cn.jzvd.JZVideoPlayer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.base.BaseDeepLinkActivity;
import com.fenmevik.component.commonpage.base.web.JavaScriptLog;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentFragment;
import com.fenmevik.component.commonpage.mvp.earlybroadcast.di.DaggerEarlyBroadcastComponent;
import com.fenmevik.component.commonpage.mvp.earlybroadcast.entity.EarlyBroadcastBeanNew;
import com.fenmevik.component.commonpage.mvp.earlybroadcast.view.picker.BasePicker;
import com.fenmevik.component.commonpage.mvp.earlybroadcast.view.picker.TimePicker;
import com.fenmevik.component.commonpage.mvp.earlybroadcast.view.view.PickerView;
import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;
import com.fenmevik.component.commonpage.mvp.webview.NewMyX5Util;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.jzvideoplayer.EarlyBroadcastView;
import com.jess.arms.di.component.AppComponent;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import me.bzcoder.easyglide.EasyGlide;

/**
 * 早播报详情页 Controller
 */

@Route(path = "/common_page/common_page_early_broadcast_activity", name = "早播报")
public class EarlyBroadcastActivity extends BaseDeepLinkActivity<EarlyBroadcastPresenter> implements EarlyBroadcastContract.View {


    /**
     * Switches between loading, content and error states; showLoading in initData comes before the
     * request, showContent in setView and showError in showError.
     */
    @BindView(R2.id.multiple_status_view)
    LoadingLayout loadingLayout;

    @BindView(R2.id.web_view)
    MyX5WebView webView;
    @BindView(R2.id.activity_early_broadcast_playerId)
    EarlyBroadcastView earlyBroadcastView;

    @BindView(R2.id.public_toolbar_title)
    TextView title;
    @BindView(R2.id.public_toolbar_menu_textId)
    TextView moreTextView;
    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout menuRelativeLayout;

    @BindView(R2.id.titleId)
    TextView newsTitle;
    @BindView(R2.id.timeId)
    TextView newsTime;
    @BindView(R2.id.activity_early_broadcast_imageviewId)
    ImageView ivThumb;

    /**
     * Filled by ARouter in setupActivityComponent, and overwritten from deep-link parameters in
     * managerParams; every request parses it with Integer.valueOf, so it must hold an int in
     * decimal form.
     */
    @Autowired(name = "id")
    String id;
    @Autowired(name = "category_id")
    String categoryId;
    /**
     * Read only in initData; a null or empty value leaves currentSelectDay as the empty string,
     * and that string is sent as is.
     */
    @Autowired(name = "date")
    String date;

    /**
     * Stays null until the first successful load, which lets showError tell a failed first load
     * from a failed day switch.
     */
    private EarlyBroadcastBeanNew mEarlyBroadcastBean;
    /**
     * Built on the first calendar click and reused after that.
     */
    private TimePicker mTimePicker;
    private String currentSelectDay = "";
    /**
     * Image URLs sent by the page through the script bridge; null until the page calls the list
     * callback, and handed to the preview as it stands.
     */
    private List<String> images;
    private boolean canComment = true;
    /**
     * Created on the first setView and reused afterwards, so later loads only pass the new id.
     */
    CommentFragment commentFragment;
    CommitCommentFragment commitCommentFragment;
    NewMyX5Util.Builder builder;

    /**
     * ARouter injection runs first so the Autowired fields are filled before they are read; the
     * Dagger component then takes this activity as the view and injects mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
        DaggerEarlyBroadcastComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_early_broadcast;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        title.setText("早播报");
        // A passed date selects that day; otherwise the empty string stays in currentSelectDay.
        if (!TextUtils.isEmpty(date)){
            currentSelectDay = date;
        }
        menuRelativeLayout.setVisibility(View.VISIBLE);
        moreTextView.setBackgroundResource(R.drawable.commonpage_calendar);
        loadingLayout.showLoading();
        // The result arrives later, in setView or showError.
        mPresenter.getEarlyBroadcast(currentSelectDay,Integer.valueOf(id));

        loadingLayout.setLoadingImage(R.drawable.loading_news_detail);
        // Retry reads currentSelectDay when clicked, so it repeats the last requested day,
        // including one chosen in the picker.
        loadingLayout.setOnRetryClickListener(v -> mPresenter.getEarlyBroadcast(currentSelectDay,Integer.valueOf(id)));


        // Page script reaches this bridge under the name control: one callback replaces images
        // with the page's list, and the other opens the preview at the tapped index over that
        // list.
        JavaScriptLog javaScriptLog = new JavaScriptLog(this);
        javaScriptLog.setClickImageCallBack((imgUrl, index) -> EarlyBroadcastActivity.this.showPreviewPhoto(index));
        javaScriptLog.setImageListCallBack(imgArr -> images = Arrays.asList(imgArr));
        webView.addJavascriptInterface(javaScriptLog, "control");

        FragmentManager fm = getSupportFragmentManager();
        // 开启Fragment事务
        FragmentTransaction transaction = fm.beginTransaction();
        // The comment box comes from its ARouter route and is placed once in its container; its
        // callbacks only show a toast.
        commitCommentFragment = (CommitCommentFragment) ARouter.getInstance().build("/common_page/common_page_commit_comment_fragment").navigation();
        commitCommentFragment.setOnCommitComment(new CommitCommentFragment.CommitCommentCallBack() {
            @Override
                public void onSuccess() {
                    ToastUtils.showShort("评论成功");

                }

                @Override
                public void onFailed() {
                    ToastUtils.showShort("评论失败");
                }
            });

            transaction.replace(R.id.commit_comment_fragment_lay, commitCommentFragment);
            transaction.commit();

    }



    /**
     * Deep-link values replace the route-injected id and categoryId; a missing key yields null,
     * and date is not taken from here.
     */
    @Override
    protected void managerParams(Map<String, String> params) {
        id = params.get("id");
        categoryId = params.get("category_id");
        Log.v("---wd", "---deepLink---" + params);
    }


    /**
     * Called by the presenter only with non-null data; it switches to content and remembers the
     * bean before filling each part of the page from it.
     */
    @Override
    public void setView(EarlyBroadcastBeanNew earlyBroadcastBean) {
        loadingLayout.showContent();
        this.mEarlyBroadcastBean = earlyBroadcastBean;
        EasyGlide.loadImage(this,earlyBroadcastBean.getCover(),ivThumb);
        // The web page loads only when the bean has a wap URL, and JavaScript is turned on after
        // the default settings so page script can reach the bridge added in initData.
        if (!TextUtils.isEmpty(earlyBroadcastBean.getWapUrl())){
            builder = NewMyX5Util.getInstance(webView, this);
            builder.loadUrl(earlyBroadcastBean.getWapUrl()).setDefaultWebSettings();
            webView.getSettings().setJavaScriptEnabled(true);
        }
        // Concatenation turns a null title into the text null instead of throwing.
        newsTitle.setText(""+earlyBroadcastBean.getTitle());
        newsTime.setText(DateFormatUtils.TimeFormat(earlyBroadcastBean.getCreatedAt(),"yyyy-MM-dd HH:mm"));

        // Only the first audio entry is played; with no entries url stays null and the player is
        // still set up.
        String url = null;
        if (earlyBroadcastBean.getContentAudio() != null && earlyBroadcastBean.getContentAudio().size() > 0) {
            url = earlyBroadcastBean.getContentAudio().get(0).getPath();
        }
        // A NullPointerException while setting up the player is printed and swallowed so the title
        // line below and the comment list still run.
        try {
            earlyBroadcastView.updateSource(earlyBroadcastBean.getSource());
            earlyBroadcastView.setUp(url,0, earlyBroadcastBean.getTitle());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        ((TextView)earlyBroadcastView.findViewById(R.id.title)).setText(earlyBroadcastBean.getTitle());
        // On the first result the comment list is created with the bean id as route extra; on
        // later results, such as after a day change, the same fragment just gets the new id.
        if(commentFragment != null){
            commentFragment.setData(earlyBroadcastBean.getId());
        }else {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            commentFragment = (CommentFragment) ARouter.getInstance().build("/common_page/common_page_comment_fragment")
                    .withInt("id", earlyBroadcastBean.getId())
                    .navigation();
            transaction.replace(R.id.comments_content_container, commentFragment);
            transaction.commit();
        }


    }


    /**
     * Opens the full-screen preview at index over images. Each progress callback writes the
     * percentage into the bar and the text of the circle progress layout, for example 42 shows as
     * 42%.
     */
    private void showPreviewPhoto(int index) {
        ImagePreview.getInstance()
                .setContext(EarlyBroadcastActivity.this)
                .setIndex(index)
                .setImageList(images)
                .setFolderName("BigImageView/Download")
                .setZoomTransitionDuration(300)
                .setEnableClickClose(true)
                .setEnableDragClose(true)
                .setShowCloseButton(false)
                .setShowDownButton(true)
                .setShowIndicator(true)
                .setErrorPlaceHolder(R.drawable.load_failed)
                .setProgressLayoutId(ImagePreview.PROGRESS_THEME_CIRCLE_TEXT,
                        new OnOriginProgressListener() {
                            @Override
                            public void progress(View view, int progress) {
                                ProgressBar progressView = view.findViewById(R.id.sh_progress_view);
                                TextView progressText = view.findViewById(R.id.sh_progress_text);
                                progressView.setProgress(progress);
                                progressText.setText(progress + "%");
                            }

                            @Override
                            public void finish(View view) {
                            }
                        })
                .start();
    }

    /**
     * Only the calendar button is bound; the first click builds the picker, which shows itself,
     * and later clicks reshow the same picker.
     */
    @OnClick({R2.id.public_toolbar_menu_textId})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.public_toolbar_menu_textId) {
            if (mTimePicker == null) {
                initPickerDialog();

            } else {
                mTimePicker.show();
            }

        }
    }
    
    //时间选择器
    private void initPickerDialog() {
        //时间日期选择器
        mTimePicker = new TimePicker.Builder(this, 7,
                new TimePicker.OnTimeSelectListener() {
                    // The chosen date becomes a yyyy-MM-dd string in currentSelectDay. Every
                    // player is released before the new request so the previous day's audio stops
                    // before setView sets up the player again.
                    @Override
                    public void onTimeSelect(TimePicker picker, Date date) {
                        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        currentSelectDay = simpleDateFormat.format(date);
                        JZVideoPlayer.releaseAllVideos();
                        mPresenter.getEarlyBroadcast(currentSelectDay,Integer.valueOf(id));

                    }
                })
                .setRangDate(DateFormatUtils.string2Date("2008-01-01", "yyyy-MM-dd").getTime(), System.currentTimeMillis())
                .setSelectedDate(System.currentTimeMillis())
                .setTimeMinuteOffset(10)
                .setInterceptor(new BasePicker.Interceptor() {
                    // Runs for each wheel: three visible rows, wrap-around scrolling and two
                    // colours from resources.
                    @Override
                    public void intercept(PickerView pickerView) {
                        pickerView.setVisibleItemCount(3);
                        int index = (Integer) pickerView.getTag();
                        pickerView.setIsCirculation(true);
                        pickerView.setColor(getResources().getColor(R.color.public_colorPrimary), getResources().getColor(R.color.player_txt_black));
                    }
                })
                .setFormatter(new TimePicker.DefaultFormatter() {
                    @Override
                    public CharSequence format(TimePicker picker, int type, int index, int value) {
                        // Year, month and day print the bare number without padding, e.g. 5 rather
                        // than 05. Other types use the default format.
                        if (type == TimePicker.TYPE_YEAR) {
                            return value + "";
                        } else if (type == TimePicker.TYPE_MONTH) {
                            return String.format("%d", value);
                        } else if (type == TimePicker.TYPE_DAY) {
                            return String.format("%d", value);
                        }
                        return super.format(picker, type, index, value);
                    }
                })
                .create();
        // Shown right after creation, so the first click both builds and opens the picker.
        mTimePicker.show();
    }

    /**
     * Always shows a toast; the error page replaces content only when nothing has loaded yet, so a
     * failed day switch leaves the previous day on screen.
     */
    @Override
    public void showError() {
        ToastUtils.showShort("当天无数据");
        if (mEarlyBroadcastBean == null) {
            loadingLayout.showError();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }



    /**
     * Releases every player so audio does not go on after the page is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        JZVideoPlayer.releaseAllVideos();
    }


    /**
     * Lets the presenter reach this activity through the contract's view interface.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }



}
