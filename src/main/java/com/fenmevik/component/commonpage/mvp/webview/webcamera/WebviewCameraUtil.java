/*
 * Holds the page's pending file callback, set through one of the two setters, until a single image
 * URI or null is handed back. showOptions() opens a dialog, and picking an item starts the camera
 * or a document picker from the fragment. The fragment must forward its onActivityResult here so
 * the result reaches deliver(). Cancelling the dialog, having no activity or getting a non-OK
 * result all deliver null.
 */
package com.fenmevik.component.commonpage.mvp.webview.webcamera;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;

import com.tencent.smtt.sdk.ValueCallback;

import java.io.File;

/**
 * Answers a web page's file input from its fragment: showOptions() offers 拍照 (camera) or 相册
 * (album); onActivityResult hands the picked image to the page's callback, or null when nothing was
 * picked, so the page can ask again.
 */
public class WebviewCameraUtil {
    /**
     * Distinct codes let onActivityResult tell its own results apart from other requests the
     * fragment makes.
     */
    private static final int REQUEST_CODE_CAMERA = 0x1F1;
    private static final int REQUEST_CODE_ALBUM = 0x1F2;

    private final Fragment fragment;
    private ValueCallback<Uri> mUploadMsg;
    private ValueCallback<Uri[]> mUploadMsgForAndroid5;
    /**
     * Kept between starting the camera and its result, because that result is read from this URI
     * rather than from the returned Intent.
     */
    private Uri cameraUri;

    public WebviewCameraUtil(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setmUploadMsg(ValueCallback<Uri> uploadMsg) {
        this.mUploadMsg = uploadMsg;
    }

    public void setmUploadMsgForAndroid5(ValueCallback<Uri[]> uploadMsgForAndroid5) {
        this.mUploadMsgForAndroid5 = uploadMsgForAndroid5;
    }

    public void showOptions() {
        // Without an activity no dialog can show, so the callback gets null at once instead of
        // being left pending.
        if (fragment.getActivity() == null) {
            deliver(null);
            return;
        }
        new AlertDialog.Builder(fragment.getActivity())
                .setItems(new String[]{"拍照", "相册"}, (dialog, which) -> {
                    if (which == 0) {
                        openCamera();
                    } else {
                        openAlbum();
                    }
                })
                .setOnCancelListener(dialog -> deliver(null))
                .show();
    }

    private void openCamera() {
        File dir = fragment.getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, "web_" + System.currentTimeMillis() + ".jpg");
        cameraUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(fragment.getActivity(), "com.veldazo.dongtou.fileprovider", file)
                : Uri.fromFile(file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        fragment.startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    private void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        fragment.startActivityForResult(intent, REQUEST_CODE_ALBUM);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_CAMERA && requestCode != REQUEST_CODE_ALBUM) {
            return;
        }
        Uri result = null;
        if (resultCode == Activity.RESULT_OK) {
            // The capture intent writes to the file behind cameraUri; album results come from the
            // returned data, which may be null.
            result = requestCode == REQUEST_CODE_CAMERA ? cameraUri : (data == null ? null : data.getData());
        }
        deliver(result);
    }

    /**
     * Answers whichever callbacks are pending, each once, and clears them so a late or repeated
     * result does nothing. The newer form gets a one-element array, or null.
     */
    private void deliver(Uri uri) {
        if (mUploadMsg != null) {
            mUploadMsg.onReceiveValue(uri);
            mUploadMsg = null;
        }
        if (mUploadMsgForAndroid5 != null) {
            mUploadMsgForAndroid5.onReceiveValue(uri == null ? null : new Uri[]{uri});
            mUploadMsgForAndroid5 = null;
        }
    }
}
