/*
 * Bridges page JavaScript to three native actions on the hosting activity: picking an image from a
 * gallery chooser, capturing a photo with the camera, and launching a QR scanner. Each bridge
 * method moves to the UI thread and asks for runtime permissions through RxPermissions. Once they
 * are granted, it starts an activity for result, so outcomes arrive in that activity's
 * onActivityResult under TAKE_PHOTO, OPEN_ALBUM or the scanner's SCAN_RESULT_CODE. The activity is
 * held weakly and must be a FragmentActivity, or the permission casts fail.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.webkit.JavascriptInterface;

import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.skateboard.zxinglib.CaptureActivity;
import com.skateboard.zxinglib.help.Constant;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.lang.ref.WeakReference;

public class JsPhotoInterface {


    /**
     * Held weakly so the bridge does not keep a finished activity alive; each bridge method
     * returns early once it has been cleared.
     */
    WeakReference<Activity> mContext;
    private WeakReference<MyX5WebView> mWebView;

    /**
     * Request codes the host activity matches in onActivityResult to tell a camera capture from a
     * gallery pick.
     */
    public static final int TAKE_PHOTO = 1000;
    public static final int OPEN_ALBUM = 2000;

    public JsPhotoInterface(Activity context, MyX5WebView myX5WebView) {
        mContext = new WeakReference<>(context);
        mWebView = new WeakReference<>(myX5WebView);
    }


    /**
     * JavaScript calls this on a background thread, so the permission request is posted to the UI
     * thread; on grant the chooser opens, otherwise a short toast is shown.
     */
    @JavascriptInterface
    public void openAlbum() {
        Activity activity = mContext.get();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new RxPermissions(((FragmentActivity) mContext.get()))
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(b -> {
                            if (b) {
                                openFileChooseProcess();
                            } else {
                                ToastUtils.showShort("请允许开启应用的存储访问权限");
                            }
                        });
            }


        });
    }


    /**
     * Starts the camera on the UI thread, writing the picture to filePath under request code
     * TAKE_PHOTO.
     */
    @JavascriptInterface
    public void takePhoto() {
        Activity activity = mContext.get();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startCamera(TAKE_PHOTO, filePath);
            }
        });
    }


    /**
     * Fixed output location under external storage, so each capture overwrites the previous
     * picture at the same path.
     */
    public String filePath = Environment.getExternalStorageDirectory() + File.separator + "cztv"
            + File.separator + "camera.jpg";


    /**
     * Needs both camera and storage permission; the subscriber receives true only when every
     * requested permission is granted.
     */
    @JavascriptInterface
    public void scan() {
        Activity activity = mContext.get();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new RxPermissions(((FragmentActivity) mContext.get()))
                        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(b -> {
                            if (b) {
                                Intent intent = new Intent(mContext.get(), CaptureActivity.class);
                                mContext.get().startActivityForResult(intent, Constant.SCAN_RESULT_CODE);

                            } else {
                                ToastUtils.showShort("请允许开启应用的相机和存储访问权限");
                            }

                        });
            }
        });
    }


    /**
     * Offers any openable image content through a system chooser; CATEGORY_OPENABLE limits results
     * to items that can be opened as a stream.
     */
    final void openFileChooseProcess() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        mContext.get().startActivityForResult(Intent.createChooser(i, "请选择图片"), OPEN_ALBUM);
    }


    private void startCamera(int requestCode, String path) {
        File outputImage = new File(path);
        try {
            if (!outputImage.exists()) {
                outputImage.getParentFile().mkdirs();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Android 7.0+ needs a content:// URI from the FileProvider
        Uri imageUri;
        // The authority is the package name plus ".provider", so a FileProvider with that
        // authority whose paths cover filePath must be declared, or getUriForFile throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(mContext.get(),
                    mContext.get().getPackageName() + ".provider", outputImage);

        } else {
            imageUri = Uri.fromFile(outputImage);

        }
        new RxPermissions(((FragmentActivity) mContext.get()))
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(b -> {
                    if (b) {
                        // The directory is created again after the grant, since the earlier
                        // attempt may fail while storage permission is still missing.
                        if (!outputImage.exists()) {
                            outputImage.getParentFile().mkdirs();
                        }
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                        mContext.get().startActivityForResult(intent, requestCode);
                    } else {
                        ToastUtils.showShort("请允许开启相应的相机或者存储权限");
                    }
                });
    }

}
