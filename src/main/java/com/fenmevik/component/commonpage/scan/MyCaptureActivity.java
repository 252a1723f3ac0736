/*
 * Extends the library capture screen so that an image picked from the gallery can be scanned. The
 * picked content URI is resolved to a file path through MediaStore on a worker thread and decoded
 * with MyScanUtil, and the outcome is posted back to the main thread. A progress dialog stays up
 * from the pick until the posted result runs.
 */
package com.fenmevik.component.commonpage.scan;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.widget.Toast;

import com.google.zxing.Result;
import com.skateboard.zxinglib.CaptureActivity;

public class MyCaptureActivity extends CaptureActivity {
    public static  int SCAN_RESULT_CODE = 9999;
    /**
     * Created in onCreate, so it posts to the main thread; scan results reach the UI through it.
     */
    private Handler mHandler;
    private ProgressDialog mProgress;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHandler = new Handler();
    }

    //扫描本地图片
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 65301 is handled here; other results are ignored, and a null data
        // intent stops before any scan.
        if (requestCode == 65301) {
            if (data == null) {
                return;
            }
            //获取选中图片的路径
            Uri selectedImageUri = data.getData();
            scanImgTask(selectedImageUri);
        }
    }

    private void scanImgTask(Uri selectedImageUri) {
        // Not cancellable, so the user waits until the delayed runnable dismisses it.
        mProgress = new ProgressDialog(this);
        mProgress.setMessage("正在扫描...");
        mProgress.setCancelable(false);
        mProgress.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                String[] projection = {MediaStore.Images.Media.DATA};
                String photo_path = null;
                // The DATA column gives a file path; if the query returns null, the column is
                // absent, or there is no row, photo_path stays null and the result is null.
                Cursor cursor = getContentResolver().query(selectedImageUri, projection, null, null, null);
                if (cursor != null) {
                    try {
                        int index = cursor.getColumnIndex(projection[0]);
                        if (index >= 0 && cursor.moveToFirst()) {
                            photo_path = cursor.getString(index);
                        }
                    } finally {
                        cursor.close();
                    }
                }
                final Result result = photo_path == null ? null : MyScanUtil.scanningImage(photo_path);

                // The one-second delay keeps the dialog up at least that long; a null result shows
                // a toast, otherwise the decoded text goes to the inherited switchActivity.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mProgress != null && mProgress.isShowing()) {
                            mProgress.dismiss();
                        }
                        if (result == null) {
                            Toast.makeText(MyCaptureActivity.this, "没有发现二维码/条形码", Toast.LENGTH_SHORT).show();
                        } else {
                            switchActivity(result.getText());
                        }
                    }
                }, 1000);
            }
        }).start();
    }

}
