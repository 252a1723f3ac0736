/*
 * Entry screen for scanning, reached through the my_scan_activity route. It requests camera and
 * storage permission, opens MyCaptureActivity for a result, and passes the scanned text to the
 * injected dispatch service. It shows no layout of its own and finishes when permission is denied
 * or after any result.
 */
package com.fenmevik.component.commonpage.scan;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.skateboard.zxinglib.CaptureActivity;
import com.skateboard.zxinglib.help.Constant;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

@Route(path = "/common_page/my_scan_activity")
public class ScanActivity extends AppCompatActivity {

    @Autowired(name  = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before anything else so that dispatchNewsDetailService is set before a
        // result can arrive.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        // RxPermissions emits a single Boolean for the request, which is true only
                        // when both permissions are granted.
                        if (granted) { // 在android 6.0之前会默认返回true
                            Intent intent = new Intent(ScanActivity.this, MyCaptureActivity.class);
                            startActivityForResult(intent, Constant.SCAN_RESULT_CODE);
                        } else {
                            ToastUtils.showShort("请允许开启相应的权限");
                            finish();
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan with the matching request code is dispatched, with -1 as the
        // first argument as in MyScanUtil; the activity finishes on every result.
        if (requestCode == Constant.SCAN_RESULT_CODE && resultCode == RESULT_OK) {
            String value = data.getStringExtra(CaptureActivity.KEY_DATA);
            dispatchNewsDetailService.startLinkActivity(-1, value);
        }
        finish();
    }
}
