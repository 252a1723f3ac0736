/*
 * Settings screen showing a text-size choice, the cache size, a push switch and a link to the
 * permission screen. initData loads the stored text size into CurrentPos and SelectPos and sets up
 * the switch, while onResume refreshes the cache label each time the screen comes back. Clicks on
 * the three rows all go to onViewClicked, which dispatches by view id. The push and point services
 * come from ARouter injection in setupActivityComponent and may be null, in which case the switch
 * gets no listener and tracking is skipped.
 */
package com.fenmevik.component.mine.mvp.systemSetting;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.commonservice.push.PushService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.base.SettingContainer;
import com.fenmevik.component.mine.utils.CleanAndCountCache;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

@Route(path = "/mine/system_setting_activity")
public class SystemSettingActivity extends BaseActivity {

    @BindView(R2.id.public_toolbar_title)
    TextView tvTitle;
    @BindView(R2.id.tv_font_size)
    AppCompatTextView tvFontSize;
    @BindView(R2.id.tv_cache)
    AppCompatTextView tvCache;
    @BindView(R2.id.fragment_my_switchId)
    SwitchCompat fragmentMySwitchId;

    @Autowired(name = "/push/service/push_setting")
    PushService pushService;
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    private int SelectPos;//正在选择的位置
    private int CurrentPos;//当前选中的位置
    /**
     * Labels indexed by the stored text size, so that value has to be 0, 1 or 2, or the lookups in
     * initData and the dialog go out of bounds.
     */
    final String items[] = {"小", "中", "大"};


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills the @Autowired service fields, which initPushSwitch and its listener null-check.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.mine_activity_system_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("设置");

        CurrentPos = UserConfigUtil.getUserTextSize();
        SelectPos = UserConfigUtil.getUserTextSize();
        tvFontSize.setText(items[CurrentPos]);

        initPushSwitch();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check skips the refresh while the view is not bound.
        if (tvCache != null) {
            getCacheAndSet();
        }
    }


    private void initPushSwitch() {
        if (pushService != null) {
            // The stored state is set before the listener is attached, so this initial setChecked
            // does not call switchPushService.
            fragmentMySwitchId.setChecked(pushService.getPushStatus());
            fragmentMySwitchId.setOnCheckedChangeListener((buttonView, isChecked) -> {
                pushService.switchPushService(isChecked);
                // Only turning push on is tracked; turning it off just switches the service.
                if (isChecked) {
                    if (pointService != null) {
                        pointService.track(PointBehavior.StartPush, "");
                    }
                }
            });
        }
    }

    @OnClick({R2.id.rl_txt_size, R2.id.rl_clear_cache, R2.id.rl_permissions_setting})
    public void onViewClicked(android.view.View view) {
        int id = view.getId();
        if (id == R.id.rl_txt_size) {
            // Resets any pick left by an earlier dialog closed without confirming, so only the
            // confirm action stores a choice. Example: with CurrentPos 1, picking 2 and confirming
            // stores 2, shows items[2] and sets CurrentPos to 2; picking 2 and closing another way
            // keeps 1, and the next open starts at 1 again.
            SelectPos = CurrentPos;
            new QMUIDialog.CheckableDialogBuilder(this).setCheckedIndex(CurrentPos).addItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    SelectPos = which;
                }
            }).addAction("确定", new QMUIDialogAction.ActionListener() {
                @Override
                public void onClick(QMUIDialog dialog, int index) {
                    UserConfigUtil.setUserTextSize(SelectPos);
                    tvFontSize.setText(items[SelectPos]);
                    CurrentPos = SelectPos;
                    dialog.dismiss();
                }
            })
                    .create(SettingContainer.mCurrentDialogStyle).show();
        } else if (id == R.id.rl_clear_cache) {
            // Skips the dialog only when the label reads exactly "0K"; any other text opens it.
            if (TextUtils.equals(tvCache.getText().toString(), "0K")) {
                return;
            }
            new QMUIDialog.MessageDialogBuilder(this)
                    .setTitle("")
                    .setMessage("确定清除所有缓存吗？")
                    .addAction("取消", (dialog, index) -> dialog.dismiss())
                    .addAction("确定", (dialog, index) -> {
                        dialog.dismiss();
                        CleanAndCountCache.clearAllCache(Utils.getApp());
                        // Recomputes the label after clearing instead of writing a fixed value.
                        getCacheAndSet();

                    })
                    .create(SettingContainer.mCurrentDialogStyle).show();
        } else if (id == R.id.rl_permissions_setting) {
            ARouter.getInstance()
                    .build("/mine/permission_setting_activity")
                    .navigation();
        }
    }


    private void getCacheAndSet() {

        try {
            // Any exception while sizing the cache is printed, and the previous label stays in
            // place.
            tvCache.setText(CleanAndCountCache.getTotalCacheSize(Utils.getApp()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
