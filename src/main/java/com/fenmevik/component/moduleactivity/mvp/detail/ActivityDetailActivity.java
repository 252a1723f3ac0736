/*
 * Shows one activity's details, opened by route path with an id extra. initData reads the id
 * through ARouter and asks the presenter for the details. loadEventsDetail then fills the image,
 * date range, place, title and text, and sets the apply button's label, background and
 * clickability from the status and the sign-up flag. Tapping apply opens the sign-up route with
 * the same id, and an event posted under a fixed tag closes the screen.
 */
package com.fenmevik.component.moduleactivity.mvp.detail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.moduleactivity.R;
import com.fenmevik.component.moduleactivity.R2;
import com.fenmevik.component.moduleactivity.mvp.detail.di.DaggerActivityDetailComponent;
import com.fenmevik.component.moduleactivity.mvp.detail.entity.ActivityDetail;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import me.bzcoder.easyglide.EasyGlide;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = "/activity/activity_detail", name = "活动详情")
public class ActivityDetailActivity extends BaseActivity<ActivityDetailPresenter> implements ActivityDetailContract.View {
    @BindView(R2.id.iv_img_activity)
    AppCompatImageView mImgActivity;
    @BindView(R2.id.tv_title_activity)
    AppCompatTextView mTitleActivity;
    @BindView(R2.id.tv_time_activity)
    AppCompatTextView mTimeActivity;
    @BindView(R2.id.tv_location_activity)
    AppCompatTextView mLocation;
    @BindView(R2.id.tv_apply)
    AppCompatTextView mApply;
    @BindView(R2.id.tv_detail_activity)
    AppCompatTextView mDetailActivity;
    /**
     * ARouter.inject in initData fills this field, not the view binding. It stays null if the
     * route carried no id extra.
     */
    @Autowired(name = "id")
    String activityId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerActivityDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_activity_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection must come before the check below, otherwise activityId is still null. A
        // missing or empty id means no request is made and the views stay empty.
        ARouter.getInstance().inject(this);
        if (StringUtils.isNotEmpty(activityId)) {
            mPresenter.getEventsDetail(activityId);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void loadEventsDetail(ActivityDetail data) {
        EasyGlide.loadImage(this, data.getThumb(), mImgActivity);
        // The start and end times are compared further down with seconds since the epoch, and both
        // are shown as year.month.day.
        mTimeActivity.setText("时间：" + DateFormatUtils.TimeFormat(data.getStart_time(), "yyyy.MM.dd") + "-" + DateFormatUtils.TimeFormat(data.getEnd_time(), "yyyy.MM.dd"));
        mLocation.setText(data.getLocation());
        mTitleActivity.setText(data.getTitle());
        mDetailActivity.setText(data.getContent());
        // Status must be non-null because equals is called on it. Values other than 0, 1 and 3
        // leave the button untouched.
        if (data.getStatus().equals("0")) {
            mApply.setText("未开始");
            mApply.setBackgroundResource(R.drawable.public_corner20_bg_globalbgcolor);
            mApply.setClickable(false);
        } else if (data.getStatus().equals("1")) {
            // This is the current time in seconds. The bounds are exclusive, so at exactly the
            // start or end second none of the three checks below matches. Example: with start 100
            // and end 200, now 150 takes the sign-up branch and now 250 shows ended.
            long time = System.currentTimeMillis() / 1000;
            if (time > data.getEnd_time()) {
                mApply.setText("已结束");
                mApply.setBackgroundResource(R.drawable.public_corner20_bg_globalbgcolor);
                mApply.setClickable(false);
            }
            if (time > data.getStart_time() && time < data.getEnd_time()) {
                // Inside the window, is_signup 0 shows the sign-up label on the accent background,
                // and 1 shows signed up and disables clicks. Any other value changes nothing.
                if (data.getIs_signup() == 0) {
                    /*未报名*/
                    mApply.setText("报名");
                    mApply.setBackgroundResource(R.drawable.public_corner20_bg_globalcolor);
                } else if (data.getIs_signup() == 1) {
                    /* 已报名*/
                    mApply.setText("已报名");
                    mApply.setBackgroundResource(R.drawable.public_corner20_bg_globalbgcolor);
                    mApply.setClickable(false);
                }
            }
            if (time < data.getStart_time()) {
                mApply.setText("未开始");
                mApply.setBackgroundResource(R.drawable.public_corner20_bg_globalbgcolor);
                mApply.setClickable(false);
            }
        } else if (data.getStatus().equals("3")) { /*已删除*/
            mApply.setText("已删除");
            mApply.setBackgroundResource(R.drawable.public_corner20_bg_globalbgcolor);
            mApply.setClickable(false);
        }
    }

    /**
     * The toolbar back view and the apply button both reach here through the view binding. The
     * annotation uses R2 ids and the comparison uses R ids.
     */
    @OnClick({R2.id.public_toolbar_back, R2.id.tv_apply})
    public void onClick(View view) {
        if (view.getId() == R.id.public_toolbar_back) {
            finish();
        } else if (view.getId() == R.id.tv_apply) {
            // The id is passed under the key "id", the same key this screen reads through
            // Autowired.
            ARouter.getInstance().build("/activity/activity_sign_up")
                    .withString("id", activityId)
                    .navigation();

        }
    }

    /**
     * Any object posted on the event bus under this tag closes the screen on the main thread, and
     * the payload is ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "tv/activity_detail_and_list_do_something")
    public void Event(Object event) {
        ActivityDetailActivity.this.finish();
    }

}
