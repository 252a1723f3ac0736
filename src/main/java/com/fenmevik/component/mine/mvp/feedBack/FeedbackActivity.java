/*
 * Collects free-text feedback and a contact, adds device model, OS version, app version and
 * network type, and posts them through DataService.feedback. The environment values are read once
 * in initData, shown on screen and kept in fields, so the submit handler sends exactly what was
 * displayed. The activity watches its own feedback field as a TextWatcher, which switches the
 * submit button on or off and updates the character counter. A successful submit shows a thank-you
 * toast, reports a FEEDBACK event and leaves the screen.
 */
package com.fenmevik.component.mine.mvp.feedBack;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.http.Interceptor.HttpRequestUtil;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 意见反馈
 */
@Route(path = "/mine/feedback_activity")
public class FeedbackActivity extends BaseActivity implements TextWatcher {

    /**
     * Retrofit service set in setupActivityComponent and released in onDestroy.
     */
    DataService service;
    @BindView(R2.id.public_toolbar_title)
    TextView tvTitle;
    @BindView(R2.id.et_feedback)
    AppCompatEditText etFeedback;
    @BindView(R2.id.tv_count)
    AppCompatTextView tvCount;
    @BindView(R2.id.et_contact)
    AppCompatEditText etContact;
    @BindView(R2.id.tv_device)
    AppCompatTextView tvDevice;
    @BindView(R2.id.tv_system)
    AppCompatTextView tvSystem;
    @BindView(R2.id.tv_version)
    AppCompatTextView tvVersion;
    @BindView(R2.id.tv_net_type)
    AppCompatTextView tvNetType;
    @BindView(R2.id.tv_submit_feedback)
    AppCompatTextView tvSubmitFeedback;

    /**
     * Snapshots taken in initData and reused unchanged in the request body.
     */
    private String device, systemVersion, appVersion, netType;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        service=ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_feedback;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        this.tvTitle.setText("意见反馈");
        this.etFeedback.addTextChangedListener(this);
        // The model name passes through HttpRequestUtil.paramCreate first, so the label and the
        // request carry the same processed value.
        this.device = HttpRequestUtil.paramCreate(Build.MODEL);
        this.systemVersion = AppUtil.getSystemVersion();
        this.appVersion = AppUtil.getVersionName();
        this.netType = NetUtils.getNetWorkTypeString(Utils.getApp());
        this.tvDevice.setText("设备："+device);
        this.tvSystem.setText("系统："+systemVersion);
        this.tvVersion.setText("App版本："+appVersion);
        this.tvNetType.setText("当前网络："+netType);
    }

    /**
     * The ID check means any other view passed in is ignored.
     */
    @OnClick(R2.id.tv_submit_feedback)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_submit_feedback) {
            // Both inputs are trimmed, matching the trimmed length the text watcher uses to enable
            // the button.
            String feedbackText = this.etFeedback.getText().toString().trim();
            String contact = this.etContact.getText().toString().trim();
            Map<String, Object> map = new HashMap<>();
            map.put("appDevice", this.device);
            map.put("appSystem", this.systemVersion);
            map.put("appVersion", this.appVersion);
            map.put("network", this.netType);
            map.put("feedbackContent", feedbackText);
            map.put("contact", contact);
            // sourceId and feedbackType are fixed values sent with every submission.
            map.put("sourceId", 36);
            map.put("feedbackType", "8");

            // Runs the call on the IO scheduler and its callbacks on the main thread, since they
            // show toasts and close the screen.
            this.service.feedback(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((new BaseObserver<BaseEntity>() {
                public void onSuccess(BaseEntity baseEntity) {
                    if (baseEntity.isSuccess()) {
                        ToastUtils.showShort("感谢您的反馈");
                        GsManagerReportUtil.onEvent(new GsReportData().setAction_type(NewBlueReportActionType.FEEDBACK).setOnlyNewBlueEvent(true));
                        // Leaving through onBackPressed happens only after the toast and the
                        // report have been issued.
                        FeedbackActivity.this.onBackPressed();
                    } else {
                        // A rejected submission keeps the screen open and shows the server's
                        // message.
                        ToastUtils.showShort(baseEntity.getMsg());
                    }
                }

                public void onFail(Throwable throwable) {
                    ToastUtils.showShort(throwable.getMessage());
                }
            }));
        }
    }


    /**
     * The toolbar home button acts as back; super still runs so the base handling sees the event.
     */
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }

        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Length is measured on the trimmed text, so whitespace-only input counts as 0; e.g. "  ok
        // " gives 2 and shows "2/200".
        int length= etFeedback.getText().toString().trim().length();
        // Non-empty text gives the button the global-color background and makes it clickable;
        // empty text reverts it to gray and not clickable.
        if(length>0){
            this.tvSubmitFeedback.setBackgroundResource(R.drawable.public_corner30_globalcolor_yuanjiao);
            this.tvCount.setText(""+length+"/200");
            this.tvSubmitFeedback.setClickable(true);
        }else{
            this.tvSubmitFeedback.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);
            this.tvCount.setText("0/200");
            this.tvSubmitFeedback.setClickable(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The service reference is dropped after super.onDestroy so the activity no longer holds
        // it.
        if (this.service != null){
            service=null;
        }
    }
}
