/*
 * Bridge whose @JavascriptInterface methods let web page scripts drive native features: login and
 * register screens, camera, media and file pickers, external browser, sharing, a login handoff,
 * parent touch interception and a loading dialog. WebView calls these methods on a background
 * thread, so methods that touch UI post their work with runOnUiThread. The activity and web view
 * are held through weak references. Several paths cast the activity to FragmentActivity, so the
 * host must be one. Camera and file results come back to that activity's onActivityResult under
 * TAKE_PHOTO and OPEN_FILE.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonsdk.user.LoginUtil;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonservice.mine.GoverAffairLoginService;
import com.fenmevik.component.commonservice.mine.UserLoginBean;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;

import me.bzcoder.mediapicker.SmartMediaPicker;
import me.bzcoder.mediapicker.config.MediaPickerEnum;

import org.simple.eventbus.EventBus;

public class JsInterface2 {

    /**
     * These request codes go to startActivityForResult so the host activity can tell the results
     * apart.
     */
    public static final int TAKE_PHOTO = 1000;
    public static final int OPEN_ALBUM = 2000;
    public static final int OPEN_FILE = 3000;
    /**
     * createImageFile sets this to the absolute path of the most recent camera output file.
     */
    String currentPhotoPath;
    Uri photoURI;
    /**
     * showLoading replaces this dialog each time, so at most one loading dialog is shown from
     * here.
     */
    ProgressDialog progressDialog;
    /**
     * Weak references keep the bridge from holding the activity and web view alive. get() can
     * return null once they are collected.
     */
    private WeakReference<Activity> mContext;
    private WeakReference<WebView> mWebView;
    /**
     * This is read only by goverAffairLoginAccept, to decide whether to finish the activity after
     * a login.
     */
    private String mSource;

    public JsInterface2(Activity context, WebView webView) {
        this.mContext = new WeakReference<Activity>(context);
        this.mWebView = new WeakReference<WebView>(webView);
        // Injection fills goverAffairLoginService through JsInterface2$$ARouter$$Autowired.
        ARouter.getInstance().inject(this);
    }

    /**
     * This can remain null when nothing is registered at the path, and goverAffairLoginAccept
     * checks for that.
     */
    @Autowired(name = "/mine/service/gover_affair_login")
    GoverAffairLoginService goverAffairLoginService;

    public JsInterface2(Activity context, WebView webView, String source) {
        this.mSource = source;
        this.mContext = new WeakReference<Activity>(context);
        this.mWebView = new WeakReference<WebView>(webView);
        ARouter.getInstance().inject(this);
    }

    @JavascriptInterface
    public void login() {
        if (mContext != null) {
            LoginUtil.login();
        }
    }

    @JavascriptInterface
    public void register() {
        if (mContext != null) {
            // Opens the register screen with IntentType 1.
            ARouter
                .getInstance()
                .build("/mine/register_and_update_pass_activity")
                .withInt("IntentType", 1)
                .navigation();
        }
    }

    @JavascriptInterface
    public void openAlbum(int maxPics, int maxVideos) {
        // The picker must be shown on the UI thread, but bridge calls arrive on a WebView
        // background thread.
        mContext
            .get()
            .runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        openAlbumSmartMediaPicker(maxPics, maxVideos);
                    }
                });
    }

    @JavascriptInterface
    public void openAlbum() {
        // The no-argument form allows one image and one video.
        openAlbum(1, 1);
    }

    @JavascriptInterface
    public void takePhoto() {
        mContext
            .get()
            .runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        startCamera(TAKE_PHOTO);
                    }
                });
    }

    /**
     * The name is "JPEG_" plus the current time as yyyyMMdd_HHmmss and "_". createTempFile then
     * adds a unique part and ".jpg", so two shots in the same second do not collide.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir =
            mContext.get().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
            imageFileName,
            ".jpg",
            storageDir);
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    private void startCamera(int requestCode) {
        // Camera and storage permissions must both be granted before the intent is built.
        // Otherwise a toast asks for them.
        new RxPermissions((FragmentActivity) mContext.get())
            .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(success -> {
                if (success) {
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // resolveActivity returns null when no app handles image capture, and then
                    // only a toast is shown.
                    if (takePictureIntent.resolveActivity(mContext.get().getPackageManager()) != null) {
                        File photoFile = null;
                        try {
                            photoFile = createImageFile();
                        } catch (IOException ex) {
                            // Error occurred while creating the File
                            ex.printStackTrace();
                            // When the file cannot be created, the camera is not launched at all.
                            return;
                        }

                        if (photoFile != null) {
                            // The camera app receives a content URI for the file through
                            // EXTRA_OUTPUT, not a file path, and writes the full image there. The
                            // authority, package name plus ".provider", must match a FileProvider
                            // declared for the app.
                            Uri photoURI = FileProvider.getUriForFile(mContext.get(),
                                mContext.get().getPackageName() + ".provider",
                                photoFile);
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                            mContext.get().startActivityForResult(takePictureIntent, requestCode);
                        }
                    } else {
                        ToastUtils.showShort("手机还没有安装相机应用！");
                    }
                } else {
                    ToastUtils.showShort("请允许开启相应的相机或者存储权限");
                }
            });
    }

    /**
     * Opens the system content picker for openable documents. The result returns to the activity
     * under OPEN_FILE.
     */
    private void openFileChooseProcess() {
        ((FragmentActivity) mContext.get()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String[] mimeTypes =
                    {
                        "application/msword",
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // .docx
                        "application/pdf",
                        "application/octet-stream", // .doc ppt xls dll exe 任意二进制数据
                        "application/x-zip-compressed",
                        "image/jpeg",
                        "image/png",
                    };
                // 此处直接从系统中获取文件
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                mContext
                    .get()
                    .startActivityForResult(Intent.createChooser(intent, "请选择文件"), OPEN_FILE);
            }
        });
    }

    @JavascriptInterface
    public void uploadFile() {
        // When called off the main thread, this method re-posts itself to the UI thread and
        // returns, so the checks below always run there.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mContext.get().runOnUiThread(this::uploadFile);
            return;
        }
        // Read and write missing: request both. Read missing, write granted: request read only.
        // Both granted: open the picker. Read granted, write missing: show a toast without
        // requesting anything.
        if (
            mContext.get().checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
        ) {
            if (
                mContext
                    .get()
                    .checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED
            ) {
                RxPermissions rxPermissions = new RxPermissions(((FragmentActivity) mContext.get()));
                // request emits one Boolean, true only when every listed permission is granted.
                rxPermissions
                    .request(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    .subscribe(
                        new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean value) throws Exception {
                                if (value) {
                                    openFileChooseProcess();
                                } else {
                                    ToastUtils.showShort("请允许开启sd卡写入读取权限");
                                }
                            }
                        }
                    );
            } else {
                RxPermissions rxPermissions = new RxPermissions(((FragmentActivity) mContext.get()));
                // requestEach emits one Permission per requested permission, here just read
                // storage.
                rxPermissions
                    .requestEach(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(
                        new Consumer<Permission>() {
                            @Override
                            public void accept(Permission value) throws Exception {
                                if (value.granted) {
                                    openFileChooseProcess();
                                } else {
                                    ToastUtils.showShort("请允许开启sd卡读取权限");
                                }
                            }
                        }
                    );
            }
        } else {
            if (
                mContext
                    .get()
                    .checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED
            ) {
                openFileChooseProcess();
            } else {
                ToastUtils.showShort("请允许开启sd卡写入权限");
            }
        }
    }

    /**
     * The builder is cached, and built on the first call with the activity current at that time.
     */
    private SmartMediaPicker.Builder builder;

    void openAlbumSmartMediaPicker(int maxImages, int maxVideos) {
        if (builder == null) {
            // 2 * 60 * 1000 evaluates to 120000. Only the first call sets these options; later
            // calls change just the two selection limits.
            builder =
                SmartMediaPicker
                    .builder((FragmentActivity) mContext.get())
                    .withMaxImageSelectable(maxImages)
                    .withMaxVideoSelectable(maxVideos)
                    .withCountable(true)
                    .withMaxVideoLength(2 * 60 * 1000)
                    .withMaxVideoSize(100)
                    .withMaxHeight(20000)
                    .withMaxWidth(19200)
                    .withMaxImageSize(5)
                    .withMediaPickerType(MediaPickerEnum.PHOTO_PICKER)
                    .withImageEngine(new GlideFactSubEngine());
        } else {
            // reuse the existing picker, only updating the selection limits
            builder.withMaxImageSelectable(maxImages).withMaxVideoSelectable(maxVideos);
        }
        // Each call builds and shows a new picker from the shared builder.
        builder.build().show();
    }

    @JavascriptInterface
    public void openBrowserByUrl(String url) {
        // Any URI string is handed to ACTION_VIEW. When no app can handle it, a toast is shown
        // instead of letting the exception escape.
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            mContext.get().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast
                .makeText(mContext.get(), "手机还没有安装支持打开此网页的应用！", Toast.LENGTH_SHORT)
                .show();
        }
    }

    @JavascriptInterface
    public void share(
        String title,
        String subTitle,
        String content,
        String linkUrl,
        String postId
    ) {
        if (this.mContext != null) {
            // The fragment manager comes from the activity found for the web view through
            // Utils.getActivity. Only linkUrl, content and title are passed to doShare, with the
            // app logo as the icon.
            new ShareUtils(
                this.mContext.get(),
                com.fenmevik.component.commonsdk.utils.Utils.getActivity(this.mWebView.get())
                    .getSupportFragmentManager(),
                R.mipmap.ic_app_logo
            )
                .doShare(
                    null,
                    null,
                    linkUrl,
                    content,
                    null,
                    null,
                    title,
                    "",
                    ""
                );
        }
    }

    @JavascriptInterface
    public boolean isLogin() {
        // Returns the current login state to the script synchronously.
        return UserInfoContainer.isIsLogin();
    }

    @JavascriptInterface
    public void touchStart() {
        // A page calls this when a touch begins so that parent views do not take the gesture away
        // from the web view. touchMove then gives interception back to the parents.
        this.mWebView.get().requestDisallowInterceptTouchEvent(true);
    }

    @JavascriptInterface
    public void touchMove() {
        this.mWebView.get().requestDisallowInterceptTouchEvent(false);
    }

    @JavascriptInterface
    public void goverAffairLoginAccept(String json) {
        // Gson returns null for empty or null JSON, and then nothing happens. Malformed JSON
        // throws JsonSyntaxException before any state changes.
        UserLoginBean loginBean = new Gson().fromJson(json, UserLoginBean.class);
        if (this.mContext.get() != null && loginBean != null) {
            if (this.goverAffairLoginService != null) {
                this.goverAffairLoginService.loadOtherSystemLoginOpera(loginBean);
            }
            // DuiBaFragment.updateUserStatus subscribes to this tag and reloads its page after the
            // login.
            EventBus.getDefault().post(new Object(), "event_refresh_login_status");
            // The activity is finished only when mSource contains "login" in any case. For
            // example, "UserLogin" lowercases to "userlogin", which matches.
            if (
                this.mContext.get() instanceof Activity &&
                    !TextUtils.isEmpty(this.mSource) &&
                    this.mSource.toLowerCase().contains("login")
            ) {
                this.mContext.get().finish();
            }
        }
    }

    @JavascriptInterface
    public void goverAffairLoginRefuse() {
        // When the user refuses the login, the hosting activity is closed if it still exists.
        if (
            this.mContext.get() != null &&
                this.mContext.get() instanceof Activity
        ) {
            this.mContext.get().finish();
        }
    }

    @JavascriptInterface
    public void jumpAddressList() {
      // Opens the address list in "link" mode with request code 100, so its result returns to this
      // activity.
      ARouter.getInstance().build("/mine/MyAddressListActivity")
          .withString("type", "link")
          .navigation((FragmentActivity)mContext.get(),100);
    }

    @JavascriptInterface
    public void haoyigouLogin() {
        // Behaves exactly like login.
        this.login();
    }

    @JavascriptInterface
    public void startLoading() {
        showLoading();
    }

    @JavascriptInterface
    public void finishLoading() {
        closeLoading();
    }


    void showLoading() {
        // An open dialog is dismissed before the new one is created, so repeated calls never stack
        // dialogs. The dialog cannot be cancelled by the user and stays until closeLoading runs.
        mContext.get().runOnUiThread(() -> {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            progressDialog = new ProgressDialog(mContext.get());
            progressDialog.setMessage("上传中...");
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.show();
        });
    }

    void closeLoading() {
        // The dialog is cancelled on the UI thread, but the reference is kept, and showLoading
        // dismisses it again later.
        mContext.get().runOnUiThread(() -> {
            if (progressDialog != null) {
                progressDialog.cancel();
            }
        });
    }

    @JavascriptInterface
    public int getSourceId() {
        // Returns the same fixed id on every call, whatever the state.
        return 36;
    }
}
