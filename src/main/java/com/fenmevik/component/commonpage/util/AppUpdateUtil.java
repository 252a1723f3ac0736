/*
 * Checks the server for a newer app build and, if there is one, offers it to the user. checkUpdate
 * sends the version request off the main thread and handles the reply on it. It compares the
 * server's version name with the installed one through isNewer and tells the optional listener
 * which case holds. For a newer build it calls showDialog, which shows the dialog only while the
 * activity can still take a fragment transaction. The dialog's download button starts
 * DownloadApkKit with the url the dialog passes back.
 */
package com.fenmevik.component.commonpage.util;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.fenmevik.component.app.mvp.upgrade.utils.DownloadApkKit;
import com.fenmevik.component.commonpage.mvp.upgrade.VersionUpgradeDialog;
import com.fenmevik.component.commonpage.mvp.upgrade.bean.AppUpgrade;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.AppUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Asks the server for the newest version; a newer one than this build is offered in
 * VersionUpgradeDialog, whose download DownloadApkKit saves and hands to the installer.
 */
public class AppUpdateUtil {

    /**
     * Fixed app id sent with every version request, together with the platform string "android".
     */
    private static final int APP_ID = 1036;

    /**
     * Outcome of a check that got a reply; needUpdate runs before the dialog is shown.
     */
    public interface AppUpdateListener {
        void needUpdate();

        void notUpdate();
    }

    /**
     * The listener may be null. When the request fails neither of its methods runs.
     */
    public static void checkUpdate(CommonPageService service, FragmentActivity activity, AppUpdateListener listener) {
        // subscribeOn moves the request onto an io thread, and observeOn brings the reply back to
        // the main thread, where showDialog's fragment transaction has to run.
        service.app(APP_ID, "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<AppUpgrade>>() {
                    @Override
                    public void onSuccess(BaseEntity<AppUpgrade> entity) {
                        AppUpgrade upgrade = entity.getData();
                        // All three must hold to offer an update: code 200, a non-null payload and
                        // a strictly newer version. An equal or older version goes to notUpdate.
                        if (entity.isSuccess() && upgrade != null && isNewer(upgrade.getVersion(), AppUtil.getVersionName())) {
                            if (listener != null) {
                                listener.needUpdate();
                            }
                            // The listener is told first, so needUpdate runs even when showDialog
                            // then drops the dialog because the activity is finishing or its state
                            // is saved.
                            showDialog(activity, upgrade);
                        } else if (listener != null) {
                            listener.notUpdate();
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }
                });
    }

    private static void showDialog(FragmentActivity activity, AppUpgrade upgrade) {
        // Showing a DialogFragment after the fragment manager has saved its state throws
        // IllegalStateException, so in that case, and for a finishing activity, the offer is
        // dropped without a message.
        if (activity.isFinishing() || activity.getSupportFragmentManager().isStateSaved()) {
            return;
        }
        VersionUpgradeDialog dialog = new VersionUpgradeDialog();
        dialog.setInfo(upgrade.getContent(), upgrade.getUrl(), upgrade.getIsForced(), upgrade.getVersion());
        // Each tap on download creates a new DownloadApkKit for the url the dialog hands back.
        dialog.setOnDownloadApkLintenner(url -> new DownloadApkKit(url, activity).downloadApk());
        // The tag "version_upgrade" names the dialog in the activity's fragment manager.
        dialog.show(activity.getSupportFragmentManager(), "version_upgrade");
    }

    /**
     * Compares dotted version names number by number, e.g. "1.0.11" is newer than "1.0.10".
     */
    static boolean isNewer(String remote, String local) {
        // A null or empty remote version never counts as newer. A null or empty local version
        // becomes an empty part list, which compares as all zeros.
        if (TextUtils.isEmpty(remote)) {
            return false;
        }
        String[] remoteParts = remote.split("\\.");
        String[] localParts = TextUtils.isEmpty(local) ? new String[0] : local.split("\\.");
        // Walks the longer of the two part lists. A missing part, or one AppUtil.isInteger
        // rejects, counts as 0, so "1.2" equals "1.2.0" and "1.2.1" beats "1.2".
        for (int i = 0; i < Math.max(remoteParts.length, localParts.length); i++) {
            int remoteNumber = i < remoteParts.length && AppUtil.isInteger(remoteParts[i]) ? Integer.parseInt(remoteParts[i].trim()) : 0;
            int localNumber = i < localParts.length && AppUtil.isInteger(localParts[i]) ? Integer.parseInt(localParts[i].trim()) : 0;
            if (remoteNumber != localNumber) {
                // The first differing part decides: for "2.0" against "1.9.9" the first parts give
                // 2 > 1, so the result is true without looking further.
                return remoteNumber > localNumber;
            }
        }
        // Every part matched, so the versions are the same and no update is offered.
        return false;
    }
}
