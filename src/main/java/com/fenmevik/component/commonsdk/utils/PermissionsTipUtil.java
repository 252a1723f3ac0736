/*
 * Asks for runtime permissions behind an explanation dialog and reports the outcome through
 * PermissionsTipCallBack. If every permission is already granted, the callback gets true at once
 * and no dialog appears. When showTimeLimit is set, the same activity and message pair is shown at
 * most once per 48 hours. A repeat inside that window gets false without any prompt. Confirming
 * the dialog runs the RxPermissions request, and cancelling it reports false.
 */
package com.fenmevik.component.commonsdk.utils;

import android.support.v4.app.FragmentActivity;

import com.fenmevik.component.commonsdk.utils.save.MMKVUtil;
import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class PermissionsTipUtil {

  public static void requestPermissionsAndTips(FragmentActivity activity, String message,
      boolean showTimeLimit, PermissionsTipCallBack permissionCallBack, String... permissions) {
    // The throttle key joins the activity's simple class name with the message, so different
    // messages on the same screen are timed separately.
    if (showTimeLimit && checkLastTimeBefore48hour(activity.getClass().getSimpleName() + message)) {
      permissionCallBack.accept(false);
      return;
    }
    RxPermissions rxPermissions = new RxPermissions(activity);
    int granted = 0;
    for (String p : permissions) {
      if (rxPermissions.isGranted(p)) {
        granted++;
      }
    }
    // With an empty permissions array, granted is 0, which equals the length, so the callback gets
    // true.
    if (granted == permissions.length) {
      permissionCallBack.accept(true);
    } else {
      // The dialog cannot be cancelled by the back key or an outside touch, so only the two
      // actions can close it and deliver a result.
      new QMUIDialog.MessageDialogBuilder(activity)
          .setTitle("请求权限说明")
          .setCancelable(false)
          .setCanceledOnTouchOutside(false)
          .setMessage(message)
          .addAction("确认",
              new QMUIDialogAction.ActionListener() {
                @Override
                public void onClick(QMUIDialog dialog, int index) {
                  dialog.dismiss();
                  rxPermissions
                      .request(permissions)
                      .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                          permissionCallBack.accept(granted);
                        }
                      });
                }
              })
          .addAction("取消",
              new QMUIDialogAction.ActionListener() {
                @Override
                public void onClick(QMUIDialog dialog, int index) {
                  dialog.dismiss();
                  permissionCallBack.accept(false);
                }
              })
          .create(R.style.QMUI_Dialog).show();
    }
  }

  public interface PermissionsTipCallBack {
    void accept(Boolean aBoolean);
  }

  /**
   * Returns true while less than 48 hours (172800000 ms) have passed since the stored time.
   * Otherwise it stores the current time and returns false. The time is therefore recorded when
   * the prompt is allowed, whatever the user then chooses, and an unseen key reads as 0 and
   * passes.
   */
  private static boolean checkLastTimeBefore48hour(String key) {
    long saved = (Long) MMKVUtil.getInstance().get(key, 0L);
    if (System.currentTimeMillis() - saved < 172800000L) { //48个小时的毫秒数
      return true;
    } else {
      MMKVUtil.getInstance().save(key, System.currentTimeMillis());
    }
    return false;
  }
}
