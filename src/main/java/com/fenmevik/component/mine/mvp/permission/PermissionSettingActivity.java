/*
 * Shows a screen with the state of the location, camera, storage and microphone permissions, each
 * row showing one fixed text when granted and another otherwise. The labels are re-read on every
 * resume, so coming back from system settings refreshes them. Tapping any of the four rows opens
 * this app's system details page; nothing here requests a permission directly.
 */
package com.fenmevik.component.mine.mvp.permission;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Registered with ARouter under this path, so other modules can open the screen by its path string
 * without referencing the class.
 */
@Route(path = "/mine/permission_setting_activity")
public class PermissionSettingActivity extends BaseActivity {
    @BindView(R2.id.public_toolbar_title)
    TextView tvTitle;

    @BindView(R2.id.tv_location_status)
    AppCompatTextView tvLocation;
    @BindView(R2.id.tv_camera_status)
    AppCompatTextView tvCamera;
    @BindView(R2.id.tv_album_status)
    AppCompatTextView tvAlbum;
    @BindView(R2.id.tv_microphone_status)
    AppCompatTextView tvMicrophone;

    /**
     * Used only for isGranted checks, which read the current state without showing a prompt.
     */
    RxPermissions mRxPermissions;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // onResume dereferences this field, so this hook must run before the first resume.
        mRxPermissions = new RxPermissions(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_permission_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("隐私设置");
    }

    @Override
    protected void onResume() {
        // Checking on every resume rather than once in initData keeps the labels current after the
        // user returns from the settings page opened by onViewClicked.
        super.onResume();
        if (mRxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            tvLocation.setText("已开启");
        } else {
            tvLocation.setText("去设置");
        }
        if (mRxPermissions.isGranted(Manifest.permission.CAMERA)) {
            tvCamera.setText("已开启");
        } else {
            tvCamera.setText("去设置");
        }
        // The album row counts as enabled only when storage read and write are both granted; if
        // either is missing, the prompt text shows.
        if (mRxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && mRxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            tvAlbum.setText("已开启");
        } else {
            tvAlbum.setText("去设置");
        }
        if (mRxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
            tvMicrophone.setText("已开启");
        } else {
            tvMicrophone.setText("去设置");
        }
    }

    @OnClick({R2.id.rl_location,R2.id.rl_camera,R2.id.rl_album,R2.id.rl_microphone})
    public void onViewClicked(View view) {
        int i = view.getId();
        // All four rows open the same page; the intent carries nothing about which row was tapped.
        if (i == R.id.rl_location || i == R.id.rl_camera || i == R.id.rl_album || i == R.id.rl_microphone) {
            try {
                Intent intent = new Intent();
                // Starts the settings screen in a new task rather than on this activity's back
                // stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package scheme with this app's name points the details screen at this app's
                // own entry.
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            } catch (Exception e) {
            }
        }
    }
}
