/*
 * Shows an app-upgrade prompt built from the tip, URL, forced flag and version passed to setInfo
 * before the dialog is shown. Those values are saved in onSaveInstanceState and restored in
 * onCreateDialog, so the dialog still has them after recreation. Upgrade checks the storage
 * permissions, starts the download through the listener, dismisses and reports status "1"; Ignore
 * dismisses and reports "0". When isForced is 2, the Ignore button is hidden and the back key does
 * nothing, and outside touches never close the dialog.
 */
package com.fenmevik.component.commonpage.mvp.upgrade;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatDialogFragment;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.fenmevik.component.app.mvp.upgrade.utils.DownloadApkKit;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;

public class VersionUpgradeDialog extends AppCompatDialogFragment {

    private AppCompatTextView mTip;
    private AppCompatTextView mUpgrade;
    private AppCompatTextView mVersion;
    private AppCompatTextView mIgnore;

    /**
     * When none is set, or it is lost on recreation, onCreateDialog installs a default that
     * downloads through DownloadApkKit.
     */
    private OnDownloadApkLintenner mListenner;

    private String Url;
    private String Tip;
    private int isForced;     //是否强制更新 2为强制 其他为自由更新
    private String version; //版本号
    private static final String KEY_TIP = "tip";
    private static final String KEY_URL = "url";
    private static final String KEY_FORCED = "is_forced";
    private static final String KEY_VERSION = "version";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A saved state replaces whatever setInfo stored, because after recreation setInfo is not
        // called again.
        if (savedInstanceState != null) {
            Tip = savedInstanceState.getString(KEY_TIP);
            Url = savedInstanceState.getString(KEY_URL);
            isForced = savedInstanceState.getInt(KEY_FORCED);
            version = savedInstanceState.getString(KEY_VERSION);
        }
        if (mListenner == null) {
            // Assigned only when null, so a listener set through setOnDownloadApkLintenner before
            // the dialog is shown is kept.
            mListenner = url -> new DownloadApkKit(url, getActivity()).downloadApk();
        }
        Dialog dialog = new Dialog(getActivity(), R.style.MyDialogForDialogFragment);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_version_upgrade_new_version);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER); //设置dialog显示的位置
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        mTip = dialog.findViewById(R.id.tv_content);
        mUpgrade = dialog.findViewById(R.id.tv_version_upgrade);
        mIgnore = dialog.findViewById(R.id.ignore);
        mVersion = dialog.findViewById(R.id.tv_new_version);
        //设置升级内容的TextView可以滚动
        mTip.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Only isForced == 2 hides Ignore; 0, 1 or any other value leaves it visible.
        mIgnore.setVisibility(isForced == 2 ? View.GONE : View.VISIBLE);
        mTip.setText(TextUtils.isEmpty(Tip) ? "" : Tip);
        // With an empty version, the layout's own text stays in place.
        if (!TextUtils.isEmpty(version)) mVersion.setText("版本号" + version);
        mUpgrade.setOnClickListener(view -> {
            // Both read and write storage must be granted; if either is missing, nothing is
            // downloaded.
            if ((ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                if (mListenner != null) {
                    mListenner.downloadApk(Url);
                }
                dismiss();
                GsManagerReportUtil.onEvent(new GsReportData().setAction_type(NewBlueReportActionType.APP_UPDATE)
                        .setOnlyNewBlueEvent(true).setAction_status("1"));
            } else {
                // Request code 111 reports back to the host Activity, not this dialog, which stays
                // open so the user can tap Upgrade again once the permissions are granted.
                ActivityCompat.requestPermissions((Activity) getContext(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 111);
            }
        });
        mIgnore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                GsManagerReportUtil.onEvent(new GsReportData().setAction_type(NewBlueReportActionType.APP_UPDATE)
                        .setOnlyNewBlueEvent(true).setAction_status("0"));
            }
        });
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes back presses, so a forced upgrade cannot be dismissed
                // with back; in other cases false lets the dialog handle back normally.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if(isForced == 2){
                        return true;
                    }else {
                        return false;
                    }
                }else {
                    return false;
                }
            }
        });
        return dialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_TIP, Tip);
        outState.putString(KEY_URL, Url);
        outState.putInt(KEY_FORCED, isForced);
        outState.putString(KEY_VERSION, version);
    }

    /**
     * Must be called before the dialog is created, because onCreateDialog reads these fields only
     * once.
     */
    public void setInfo(String info, String url, int isForced, String version){
        Tip = info;
        Url = url;
        this.version = version;
        this.isForced = isForced;
    }

    public void setOnDownloadApkLintenner(OnDownloadApkLintenner lintenner) {
        mListenner = lintenner;
    }

    public interface OnDownloadApkLintenner {
        void downloadApk(String url);
    }
}
