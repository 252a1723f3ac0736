/*
 * Shows an upgrade prompt whose tip text, download URL and forced flag come from setInfo before
 * showing, and are saved to the instance state so a recreated dialog gets them back.
 * onCreateDialog builds the window, fills in the tip and wires the buttons. Upgrade checks the
 * storage permissions and, once both are granted, hands the URL to the download listener and
 * closes. Ignore just closes. When the forced flag is nonzero, the ignore button is hidden and
 * back is swallowed, so with outside touches disabled the upgrade button is the only way out.
 */
package com.fenmevik.component.app.mvp.upgrade;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatDialogFragment;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.fenmevik.component.app.mvp.main.MainActivity;
import com.veldazo.dongtou.R;

public class VersionUpgradeDialog extends AppCompatDialogFragment {

    private AppCompatTextView mTip;
    private AppCompatTextView mUpgrade;
    private AppCompatTextView mIgnore;
    private String Tip;
    private String Url;
    private OnDownloadApkLintenner mListenner;
    /**
     * Zero means the update is optional; any other value makes the prompt forced.
     */
    private int isForced;
    private static final String KEY_TIP = "tip";
    private static final String KEY_URL = "url";
    private static final String KEY_FORCED = "is_forced";

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Fields set through setInfo are lost when the fragment is recreated, so they are read
        // back from the keys written in onSaveInstanceState.
        if (savedInstanceState != null) {
            Tip = savedInstanceState.getString(KEY_TIP);
            Url = savedInstanceState.getString(KEY_URL);
            isForced = savedInstanceState.getInt(KEY_FORCED);
        }
        // A listener passed through the setter does not survive recreation either, so the host
        // activity is used when it implements the callback.
        if (mListenner == null && getActivity() instanceof OnDownloadApkLintenner) {
            mListenner = (OnDownloadApkLintenner) getActivity();
        }
        Dialog dialog = new Dialog(getActivity(), R.style.MyDialogForDialogFragment);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_version_upgrade_new_version);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Wrap content sizes the window to its layout, and the gravity above centers it.
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        mTip = dialog.findViewById(R.id.tv_content);
        mUpgrade = dialog.findViewById(R.id.tv_version_upgrade);
        mIgnore = dialog.findViewById(R.id.ignore);
        // Lets a long tip scroll inside its text view.
        mTip.setMovementMethod(ScrollingMovementMethod.getInstance());
        if (isForced == 0) {
            mIgnore.setVisibility(View.VISIBLE);
        } else {
            mIgnore.setVisibility(View.GONE);
        }
        // A null or empty tip shows as empty text.
        mTip.setText(TextUtils.isEmpty(Tip) ? "" : Tip);


        mUpgrade.setOnClickListener(v -> {
            // Both read and write access are required, and a missing one asks for both again. The
            // request goes through the host, so the cast needs a MainActivity host. The dialog
            // stays open so the user can tap again after granting.
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(((MainActivity) getContext()), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 111);
            } else {
                // With no listener, the tap still closes the dialog without starting a download.
                if (mListenner != null) {
                    mListenner.downloadApk(Url);
                }
                dismiss();
            }
        });

        mIgnore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // Returning true consumes back so a forced prompt cannot be cancelled; returning
                // false lets the default cancel run.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if(isForced != 0){
                            return true;
                        }else{
                            return false;
                        }
                    }
                return false;
            }
        });

        return dialog;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_TIP, Tip);
        outState.putString(KEY_URL, Url);
        outState.putInt(KEY_FORCED, isForced);
    }

    public interface OnDownloadApkLintenner {
        void downloadApk(String url);
    }

    /**
     * Call this before showing, because onCreateDialog reads these fields only once when it builds
     * the views.
     */
    public void setInfo(String tips, String url, int isForced) {
        Tip = tips;
        Url = url;
        this.isForced = isForced;
    }

    public void setOnDownloadApkLintenner(OnDownloadApkLintenner listener) {
        this.mListenner = listener;
    }
}
