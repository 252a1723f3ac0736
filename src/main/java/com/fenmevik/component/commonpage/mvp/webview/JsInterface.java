/*
 * Exposes native features to web pages. Each @JavascriptInterface method is an entry point the
 * page's script calls, covering login and session data, camera, album and file picking, sharing,
 * scanning, location, dialing, analytics reports and in-app navigation. The host activity and web
 * view are held through weak references. Calls that touch views or start activities are posted to
 * the activity's UI thread, and permission-gated actions go through RxPermissions before
 * launching. Results reach the page either as return values or by running a script function such
 * as handleSignIn, handleAppInfo or locationResult. State kept between calls includes the reused
 * picker builder, the single progress dialog, the update-check flag, and an EventBus registration
 * that lasts from signIn until the matching LoginEvent.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chinablue.report.util.SPUtils;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.event.LoginEvent;
import com.fenmevik.component.commonpage.mvp.webview.entity.LocationBean;
import com.fenmevik.component.commonpage.mvp.webview.entity.LocationConstant;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonpage.scan.MyCaptureActivity;
import com.fenmevik.component.commonpage.scan.MyScanUtil;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonpage.util.AppUpdateUtil;
import com.fenmevik.component.commonpage.util.LocationUtil;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.commonsdk.user.LoginUtil;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.GsonUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonsdk.utils.save.MMKVUtil;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.mine.GoverAffairLoginService;
import com.fenmevik.component.commonservice.mine.UserLoginBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.skateboard.zxinglib.help.Constant;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.ValueCallback;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bzcoder.mediapicker.SmartMediaPicker;
import me.bzcoder.mediapicker.config.MediaPickerEnum;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * js注入接口
 */
public class JsInterface {

    /**
     * Weak references keep the bridge from holding the activity and web view alive, and get()
     * returns null once they are collected. Most methods call get() directly, so they rely on the
     * page's host still being alive while the script can call them.
     */
    private WeakReference<Activity> mContext;
    private WeakReference<MyX5WebView> mWebView;
    /**
     * Created on the first openAlbumSmartMediaPicker call and reused afterwards, so its fixed
     * limits come from that first call.
     */
    private SmartMediaPicker.Builder builder;
    /**
     * Request code that takePhoto hands to startCamera, which passes it to startActivityForResult
     * for the camera capture.
     */
    public static final int TAKE_PHOTO = 1000;
    /**
     * Absolute path of the latest temp file from createImageFile; each new photo overwrites it.
     */
    String currentPhotoPath;
    Uri photoURI;
    public static final int OPEN_ALBUM = 2000;
    /**
     * Request code for the file chooser launched by openFileChooseProcess.
     */
    public static final int OPEN_FILE = 3000;

    /**
     * True while an update check started by checkVersion is pending, which blocks a second check.
     * Either listener callback or an exception clears it.
     */
    private boolean checkStateNow;
    /**
     * Retrofit service taken from the app component in the constructor and handed to
     * AppUpdateUtil.checkUpdate.
     */
    CommonPageService commonPageService;
    /**
     * The single loading dialog: showLoading replaces it and closeLoading cancels it, both on the
     * UI thread.
     */
    ProgressDialog progressDialog;
    private String loacJson;

    /**
     * Filled by ARouter.inject in the constructor through the generated syringe, and passed to
     * MyScanUtil by qingtianPay.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    /**
     * Injected the same way; goverAffairLoginAccept checks it for null before use.
     */
    @Autowired(name = "/mine/service/gover_affair_login")
    GoverAffairLoginService goverAffairLoginService;

    /**
     * The handler field initializer runs before this body and binds to the constructing thread's
     * Looper. The object must therefore be created on a thread that has one, such as the main
     * thread, or the Handler constructor throws.
     */
    public JsInterface(Activity activity, MyX5WebView webView) {
        this.mContext = new WeakReference<>(activity);
        this.mWebView = new WeakReference<>(webView);
        commonPageService = ArmsUtils.obtainAppComponentFromContext(activity).repositoryManager().obtainRetrofitService(CommonPageService.class);
        ARouter.getInstance().inject(this);
    }

    private String mSource;

    /**
     * Same as the two-argument constructor, but it also records mSource, which
     * goverAffairLoginAccept reads to decide whether to close the activity after login.
     */
    public JsInterface(Activity activity, MyX5WebView webView, String source) {
        this.mSource = source;
        this.mContext = new WeakReference<>(activity);
        this.mWebView = new WeakReference<>(webView);
        commonPageService = ArmsUtils.obtainAppComponentFromContext(activity).repositoryManager().obtainRetrofitService(CommonPageService.class);
        ARouter.getInstance().inject(this);
    }

    /**
     * 登录功能
     */
    @JavascriptInterface
    public void login() {
        // Already logged in, so there is nothing to do.
        if (UserInfoContainer.isIsLogin()) {
            return;
        }
        // Timestamp saved under "pause_login_activity", or -1 when absent. With a stored 10000 and
        // a current time of 12000 the gap is 2000, under 3000, so the call returns. At 13500 it
        // would go on to LoginUtil.login.
        long time = (long) MMKVUtil.getInstance().get("pause_login_activity", -1L);
        if (time != -1) {
            long duration = (long) MMKVUtil.getInstance().get("pause_login_activity", -1L);
            if (System.currentTimeMillis() - duration < 3000) {
                return;
            }
        }
        if (mContext != null) {
            LoginUtil.login();
        }
    }

    /**
     * 注册功能
     */
    @JavascriptInterface
    public void register() {
        if (mContext != null) {
            // Opens the register/update-password screen with IntentType 1.
            ARouter.getInstance()
                    .build("/mine/register_and_update_pass_activity")
                    .withInt("IntentType", 1)
                    .navigation();
        }
    }

    /**
     * 获取用户的sessionId
     */
    @JavascriptInterface
    public String getSessionId() {
        // Returned straight to the page's script as a string.
        return UserConfigUtil.getSessionId();
    }

    /**
     * 打开相册
     */
    @JavascriptInterface
    public void openAlbum(int maxPic, int maxVideo) {
        // Hops to the UI thread before building the picker dialog on the activity.
        mContext.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                openAlbumSmartMediaPicker(maxPic, maxVideo);
            }
        });
    }

    @JavascriptInterface
    public void openAlbum() {
        // Default limits: at most one image and one video.
        openAlbum(1, 1);
    }

    /**
     * 拍照
     */
    @JavascriptInterface
    public void takePhoto() {
        // Both the permission request and the camera launch run on the UI thread.
        mContext.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startCamera(TAKE_PHOTO);
            }
        });

    }

    /**
     * Creates a uniquely named empty .jpg in the app's external Pictures directory and records its
     * path. The prefix is "JPEG_", then the time as yyyyMMdd_HHmmss, then "_". createTempFile
     * inserts its own unique digits before ".jpg", so two photos in the same second still get
     * distinct files. It throws IOException when the file cannot be created.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";

        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                mContext.get().getExternalFilesDir(Environment.DIRECTORY_PICTURES)      /* directory */
        );

        // Save a file: path for use with ACTION_VIEW intents
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Asks for camera and storage permission, then launches the system capture activity, which
     * writes into a fresh file exposed through a FileProvider URI. The authority is the package
     * name plus ".provider", which must match a provider the app declares or getUriForFile throws.
     * The result comes back to the activity under the given request code, with the file's path in
     * currentPhotoPath.
     */
    private void startCamera(final int takePhoto) {
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) mContext.get());
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // Ensure that there's a camera activity to handle the intent
                        if (takePictureIntent.resolveActivity(mContext.get().getPackageManager()) != null) {
                            // Create the File where the photo should go
                            File photoFile = null;
                            // If the file cannot be created, the stack trace is printed and
                            // nothing is launched.
                            try {
                                photoFile = createImageFile();
                            } catch (IOException ex) {
                                ex.printStackTrace();
                                return;
                            }
                            // Continue only if the File was successfully created
                            if (photoFile != null) {
                                // The camera app is given a content URI rather than a file path,
                                // since another app writes into it.
                                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mContext.get(),
                                        mContext.get().getPackageName() + ".provider",
                                        photoFile));
                                mContext.get().startActivityForResult(takePictureIntent, takePhoto);
                            }
                        } else {
                            // Shown when no activity resolves ACTION_IMAGE_CAPTURE.
                            ToastUtils.showShort("手机还没有安装相机应用！");
                        }
                    } else {
                        // Shown when either permission is denied, because request emits true only
                        // when all are granted.
                        ToastUtils.showShort("请允许开启相应的相机或者存储权限");
                    }
                });
    }

    private void openFileChooseProcess() {
        ((FragmentActivity) mContext.get()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String[] mimetypes =
                        {
                                "application/msword", // .doc .dot
                                "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // .docx
                                "application/pdf", // .pdf
                                "application/octet-stream",   //.7z .zip .rar
                                "application/x-zip-compressed",   //.7z .zip .rar
                                "image/jpeg",
                                "image/png",
                        };
                Intent getContentIntent = new Intent(Intent.ACTION_GET_CONTENT);
                getContentIntent.addCategory(Intent.CATEGORY_OPENABLE);
                getContentIntent.setType("*/*");  // 任意类型，直接用*
                getContentIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
                getContentIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                Intent chooserIntent = Intent.createChooser(getContentIntent, "请选择文件");
                mContext.get().startActivityForResult(chooserIntent, OPEN_FILE);
            }
        });
    }


    @JavascriptInterface
    public void uploadFile() {
        // When called off the main thread, the method re-posts itself to the UI thread and stops;
        // on the second run this check passes.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mContext.get().runOnUiThread(this::uploadFile);
            return;
        }
        //打开读取文件页面
        if (mContext.get().checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Read permission is missing here. If write is missing too, both are requested
            // together. Otherwise only read is requested, via requestEach, which emits one
            // Permission per name.
            if (mContext.get().checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                //未授权读写权限
                RxPermissions permissions = new RxPermissions((FragmentActivity) mContext.get());
                permissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    // The chooser opens only when both permissions end up granted.
                                    openFileChooseProcess();
                                } else {
                                    ToastUtils.showShort("请允许开启sd卡写入读取权限");
                                }
                            }
                        });
            } else {
                //已授权写入权限
                RxPermissions permissions = new RxPermissions((FragmentActivity) mContext.get());
                permissions
                        .requestEach(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    // Only one Permission arrives, for the single read permission
                                    // requested.
                                    openFileChooseProcess();
                                } else {
                                    ToastUtils.showShort("请允许开启sd卡读取权限");
                                }
                            }
                        });
            }
        } else {
            // Read is already granted, but the chooser still needs write. Without it only a toast
            // is shown and no request is made.
            if (mContext.get().checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                openFileChooseProcess();
            } else {
                ToastUtils.showShort("请允许开启sd卡写入权限");
            }
        }
    }


    /**
     * 打开相册3方图库
     */
    void openAlbumSmartMediaPicker(int maxPic, int maxVideo) {
        // The first call builds the full configuration, and later calls only change the two
        // counts, so every other limit stays as first set. For example, withMaxVideoLength gets
        // 1000 * 120 = 120000 and withMaxHeight gets 10000 * 2 = 20000.
        if (builder == null) {
            builder = SmartMediaPicker.builder((FragmentActivity) mContext.get())
                    .withMaxImageSelectable(maxPic)
                    .withMaxVideoSelectable(maxVideo)
                    .withCountable(true)
                    .withMaxVideoLength(1000 * 120)
                    .withMaxVideoSize(100)
                    .withMaxHeight(10000 * 2)
                    .withMaxWidth(19200)
                    .withMaxImageSize(5)
                    .withMediaPickerType(MediaPickerEnum.PHOTO_PICKER)
                    .withImageEngine(new GlideFactSubEngine());
        } else {
            builder
                    .withMaxImageSelectable(maxPic)
                    .withMaxVideoSelectable(maxVideo);
        }
        // A new picker is built from the current builder settings and shown on each call.
        builder
                .build()
                .show();
    }

    @JavascriptInterface
    public void openBrowserByUrl(String url) {
        // Hands the URL to any app that handles ACTION_VIEW. If none does, startActivity throws
        // ActivityNotFoundException and a toast is shown instead.
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            mContext.get().startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            Toast.makeText(mContext.get(), "手机还没有安装支持打开此网页的应用！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 打开微信
     */
    @JavascriptInterface
    public void openWechat() {
        // Lists every launcher activity on the device, sorted by display name. It starts each one
        // whose package name contains "com.tencent.mm" as a new task, and does nothing if none
        // match.
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        PackageManager pm = mContext.get().getApplicationContext().getPackageManager();
        List<ResolveInfo> list = pm.queryIntentActivities(intent, 0);
        Collections.sort(list, new ResolveInfo.DisplayNameComparator(pm));
        for (ResolveInfo ri : list) {
            String packageName = ri.activityInfo.packageName;
            String clsName = ri.activityInfo.name;
            if (packageName.contains("com.tencent.mm")) {
                ComponentName cn = new ComponentName(packageName, clsName);
                Intent intent2 = new Intent();
                intent2.setComponent(cn);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.get().startActivity(intent2);
            }
        }
    }

    @JavascriptInterface
    public void openSetting() {
        // Opens the system app-details settings page for this app's own package.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", mContext.get().getApplicationContext().getPackageName(), null);
        intent.setData(uri);
        mContext.get().startActivity(intent);
    }

    @JavascriptInterface
    public void share(String title, String desc, String shareUrl, String imgUrl, String shareTitle) {
        if (mContext != null) {
            // title, desc, shareUrl and imgUrl fill doShare's argument slots, and the remaining
            // slots get null or empty strings. The fragment manager comes from the activity behind
            // the web view.
            new ShareUtils(mContext.get(), Utils.getActivity(mWebView.get()).getSupportFragmentManager(), R.mipmap.ic_app_logo)
                    .doShare(null, null, shareUrl, desc, null, imgUrl, title, "", "");
        }
    }

    @JavascriptInterface
    public boolean isLogin() {
        // Reads the same login flag that login() checks.
        return UserInfoContainer.isIsLogin();
    }

    @JavascriptInterface
    public void touchStart() {
        // Stops parent views from intercepting the touch stream, so a gesture that starts in page
        // content stays with the web view.
        mWebView.get().requestDisallowInterceptTouchEvent(true);
    }

    @JavascriptInterface
    public void touchMove() {
        // Lets parent views intercept touches again.
        mWebView.get().requestDisallowInterceptTouchEvent(false);
    }

    @JavascriptInterface
    public void goverAffairLoginAccept(String json) {
        // Parses the page's login payload into UserLoginBean. A null or empty json yields a null
        // bean and an early return.
        UserLoginBean bean = new Gson().fromJson(json, UserLoginBean.class);
        if (mContext.get() == null || bean == null) return;
        // Reports a login event before the bean is handed to the login service.
        GsManagerReportUtil.onEvent(new GsReportData().setAction_type(NewBlueReportActionType.LOGIN).setOnlyNewBlueEvent(true).setAction_status("1").setEventObjectName("政务网"));
        if (goverAffairLoginService != null) {
            goverAffairLoginService.loadOtherSystemLoginOpera(bean);
        }
        // Subscribers on "event_refresh_login_status" refresh their login state.
        EventBus.getDefault().post(new Object(), "event_refresh_login_status");
        if (mContext.get() instanceof Activity) {
            // Closes the activity only when mSource contains "login", ignoring case. "LoginPage"
            // lowercases to "loginpage" and matches, while "news" does not.
            if (!TextUtils.isEmpty(mSource) && mSource.toLowerCase().contains("login")) {
                mContext.get().finish();
            }
        }
    }

    @JavascriptInterface
    public void goverAffairLoginRefuse() {
        // A refusal closes the activity and then clears the web view's cookies.
        if (mContext.get() == null) {
            return;
        }
        if (mContext.get() instanceof Activity) {
            mContext.get().finish();
        }
        mWebView.get().removeCookie();
    }

    @JavascriptInterface
    public void goBackOrFinish() {
        // canGoBack, goBack and finish all run on the UI thread. History is popped one step per
        // call, and the activity closes only when no history remains.
        mContext.get().runOnUiThread(() -> {
            if (mWebView.get().canGoBack()) {
                mWebView.get().goBack();
            } else {
                mContext.get().finish();
            }
        });
    }

    @JavascriptInterface
    public void jumpAddressList() {
        // Opens the address list for a result under request code 100, passing type "link".
        ARouter.getInstance().build("/mine/MyAddressListActivity")
                .withString("type", "link")
                .navigation((FragmentActivity) mContext.get(), 100);
    }

    /**
     * 好易购使用
     */
    @JavascriptInterface
    public void haoyigouLogin() {
        // Delegates to login(), with the same checks and throttle.
        login();
    }

    //展示加载loading
    @JavascriptInterface
    public void startLoading() {
        showLoading();
    }

    //关闭加载loading
    @JavascriptInterface
    public void finishLoading() {
        closeLoading();
    }

    /**
     * 展示Loading
     */
    void showLoading() {
        // Any earlier dialog is dismissed first, so at most one is on screen. The new dialog is
        // indeterminate and not cancellable by the user, so it stays up until finishLoading.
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

    /**
     * 关闭Loading
     */
    void closeLoading() {
        // Does nothing if no dialog has been shown yet.
        mContext.get().runOnUiThread(() -> {
            if (progressDialog != null) {
                progressDialog.cancel();
            }
        });
    }

    //游戏结束
    @JavascriptInterface
    public void endGlory() {
        // Closes the host activity directly, without consulting web history.
        mContext.get().finish();
    }

    @JavascriptInterface
    public String getLocation() {
        // Starts an asynchronous location request on the UI thread and returns at once. When the
        // request succeeds, the callback builds its payload from LocationConstant's lat and lon
        // and passes it to locationResult inside single quotes.
        mContext.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LocationUtil.getLocation(mContext.get(), new LocationUtil.CallBack() {
                    @Override
                    public void location(String lat, String lon) {
                        LocationBean loct = new LocationBean();
                        loct.setLat(LocationConstant.lat);
                        loct.setLon(LocationConstant.lon);
                        mWebView.get().evaluateJavascript("javascript:locationResult('" + GsonUtil.GsonString(loct) + "')", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                            }
                        });
                    }

                    @Override
                    public void fail(int errorInfo) {
                        // On failure only a toast is shown; the page gets no callback.
                        ToastUtils.showShort("定位信息获取失败");
                    }
                });

            }
        });
        // The synchronous return value, built from LocationConstant as it stands when the call is
        // made.
        LocationBean loct = new LocationBean();
        loct.setLat(LocationConstant.lat);
        loct.setLon(LocationConstant.lon);
        return GsonUtil.GsonString(loct);
    }

    @JavascriptInterface
    public void navigation(String data) {
        // The host must be a BaseActivity, and data must be JSON that GsonToBean maps onto
        // LocationBean's lat and lon. The dialog is labelled with the app name and shown under the
        // tag "MAP_DIALOG".
        BaseActivity baseActivity = (BaseActivity) mContext.get();
        LocationBean loct = GsonUtil.GsonToBean(data, LocationBean.class);
        MapDialogFragment dialogFragment = MapDialogFragment.newInstance(loct.getLat(), loct.getLon(),
                baseActivity.getResources().getString(R.string.app_name));
        dialogFragment.show(baseActivity.getSupportFragmentManager(), "MAP_DIALOG");
    }

    /**
     * The what value that tags messages from subscribe, so the handler picks only those.
     */
    private final static int JS_CALL = 819;
    //开通主动订阅功能
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Only JS_CALL messages are handled: obj is parsed as AppletParam and the mini program
            // it names is opened. A null parse or any exception stops quietly, and each path
            // returns false.
            if (msg.what == JS_CALL) {
                String json = msg.obj.toString();
                try {
                    AppletParam appletParam = new Gson().fromJson(json, AppletParam.class);
                    if (appletParam == null) {
                        return false;
                    }
                    jumpApplet(mContext.get(), appletParam.userName, appletParam.path);
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }
            return false;
        }
    });

    @JavascriptInterface
    public int getSourceId() {
        // Fixed value returned to the page.
        return 36;
    }

    @JavascriptInterface
    public void subscribe(String data) {
        // Posts the payload from a new thread to handler. The handler's callback runs on the
        // Looper of the thread that built this object, so jumpApplet runs there rather than on the
        // bridge thread.
        new Thread(() -> {
            Message message = new Message();
            message.what = JS_CALL;
            message.obj = data;
            handler.sendMessage(message);
        }).start();
    }

    @JavascriptInterface
    public void detailJump(String parameter, String title, String source, String parameter1) {
    }

    /**
     * Gson target for subscribe's payload; the JSON keys must be exactly "path" and "userName" to
     * fill these fields.
     */
    public static class AppletParam {
        String path;
        String userName;
    }

    /**
     * Creates an IWXAPI with the app id from ShareUtils and sends a launch request for the release
     * build of the mini program, using the given user name and path.
     */
    public static void jumpApplet(Context context, String username, String directUri) {
        String id = ShareUtils.getWxAppid();
        IWXAPI api = WXAPIFactory.createWXAPI(context, id);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = username;
        req.path = directUri;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }


    @JavascriptInterface
    public void shareToMiniProgram(String title, String shareTitle, String image, String linkUrl, String userName,
                                   String path) {
        // Forwards all six arguments unchanged to ShareUtils.shareToMiniProgram.
        new ShareUtils(mContext.get(), Utils.getActivity(mWebView.get()).getSupportFragmentManager(), R.mipmap.ic_app_logo)
                .shareToMiniProgram(title, shareTitle, image, linkUrl, userName, path);
    }

    @JavascriptInterface
    public void qingtianPay(String data) {
        // Posted to the UI thread because getUrl is a WebView call. The scanned payload and the
        // current page URL go to MyScanUtil along with the injected dispatch service.
        mContext.get().runOnUiThread(() -> MyScanUtil.DispatchScanResult(mContext.get(), dispatchNewsDetailService, data, mWebView.get().getUrl()));
    }

    @JavascriptInterface
    public void gotoIntegral() {
        ARouter.getInstance().build("/mine/NewMyPointActivity").navigation();
    }

    @JavascriptInterface
    public void sacn() {
        // Launches the scanner straight away, with no permission request, under
        // Constant.SCAN_RESULT_CODE. scan() asks for permission first and uses
        // MyCaptureActivity.SCAN_RESULT_CODE.
        Intent intentScan = new Intent(((FragmentActivity) mContext.get()), MyCaptureActivity.class);
        ((FragmentActivity) mContext.get()).startActivityForResult(intentScan, Constant.SCAN_RESULT_CODE);
    }

    @JavascriptInterface
    public void scan() {
        mContext.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Camera and storage are requested together, and the scanner opens only when both
                // are granted.
                RxPermissions rxPermissions = new RxPermissions(((FragmentActivity) mContext.get()));
                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    Intent intentScan = new Intent(((FragmentActivity) mContext.get()), MyCaptureActivity.class);
                                    ((FragmentActivity) mContext.get()).startActivityForResult(intentScan, MyCaptureActivity.SCAN_RESULT_CODE);
                                } else {
                                    ToastUtils.showShort("请允许开启相应的权限");
                                }
                            }
                        });
            }
        });
    }

    @JavascriptInterface
    public void commentLike(boolean data) {
        // Reports only a like (true); an unlike sends no event.
        if (data) {
            GsManagerReportUtil.onEvent(new GsReportData()
                    .setEventCode("A0021")
                    .setEventName("评论点赞")
                    .setPageType("评论页")
                    .setAction_type(NewBlueReportActionType.COMMENT_LIKE));
        }
    }

    /**
     * Reports a successful comment post under event code A0023 on the comment page.
     */
    @JavascriptInterface
    public void replyComment(String data) {
        //发表评论成功
        GsManagerReportUtil.onEvent(new GsReportData()
                .setEventCode("A0023")
                .setEventName("发表评论成功")
                .setPageType("评论页")
                .setAction_type(NewBlueReportActionType.COMMENT_REPLAY));
    }

    @JavascriptInterface
    public void dial(String data) {
        // ACTION_DIAL only opens the dialer with the number filled in, and the user must place the
        // call. For example, "123" becomes "tel:123".
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + data));
        mContext.get().startActivity(intent);
    }

    @JavascriptInterface
    public void changeShareUrl(String data) {
        if (mContext != null) {
            // Only a WenmingActivity stores the new share URL; other hosts ignore the call.
            if (mContext.get() instanceof WenmingActivity) {
                ((WenmingActivity) mContext.get()).shareUrl = data;
            }
        }
    }

    @JavascriptInterface
    public void changeTitle(String data) {

        // The title string is posted on the tag "event_change_title" for whichever subscriber
        // displays it.
        EventBus.getDefault().post(data, "event_change_title");

    }

    /**
     * 后台定位，需先申请定位权限
     */
    @JavascriptInterface
    public void getBackgroundLocation(int duration, int period, int id) {
        // The permission request needs a FragmentActivity, so it runs only for an activity host
        // and on the UI thread.
        if (mContext.get() instanceof Activity) {
            mContext.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    RxPermissions rxPermissions = new RxPermissions(((FragmentActivity) mContext.get()));
                    rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        // After fine location is granted, duration, period and id
                                        // are passed unchanged to LocationUtil along with the web
                                        // view.
                                        LocationUtil.getGDBackgroundLocation(mWebView.get(), duration, period, id);
                                    } else {
                                        ToastUtils.showShort("您已禁止定位权限，请去设置页面开启定位权限");
                                    }
                                }
                            });
                }
            });
        }
    }

    /**
     * 新闻页与评论页通信使用
     */
    @JavascriptInterface
    public void share_show() {
        // Posted on the tag "hide_share" with an empty payload.
        EventBus.getDefault().post(new Object(), "hide_share");
    }

    @JavascriptInterface
    public void reply(String newsId, String replyId) {
        // The two ids are joined with "&": newsId "12" and replyId "34" give "12&34", and a null
        // id becomes "null". Subscribers on "event_comment_dialog" split the string back.
        String data = newsId + "&" + replyId;
        EventBus.getDefault().post(data, "event_comment_dialog");
    }

    /**
     * 获取令牌
     */
    @JavascriptInterface
    public String getAccessToken() {
        // Builds {"islogin": ..., "token": ...}. With token_type "Bearer" and access_token "abc"
        // the token is "Bearer abc". With no access_token the token is "", whatever the login flag
        // says.
        Map map = new HashMap();
        map.put("islogin", UserInfoContainer.isIsLogin());
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("access_token"))) {
            map.put("token", (SPUtils.getInstance().getString("token_type") + " " + SPUtils.getInstance().getString("access_token")));
        } else {
            map.put("token", "");
        }
        return new Gson().toJson(map);
    }

    /**
     * 获取版本号和标识
     */
    @JavascriptInterface
    public void getAppInfo() {
        // The name comes from global_app_name and the version from AppUtil.getAppVersion. The JSON
        // is passed to handleAppInfo inside single quotes, on the UI thread because loadUrl is a
        // WebView call. Any exception is only printed.
        JSONObject object = new JSONObject();
        try {
            object.put("name", mWebView.get().getContext().getResources().getString(R.string.global_app_name));
            object.put("ver", AppUtil.getAppVersion());
            mContext.get().runOnUiThread(() -> mWebView.get().loadUrl("javascript:handleAppInfo('" + object.toString() + "')"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取用户的信息
     */
    @JavascriptInterface
    public void signIn() {
        // When logged in, the method answers the page at once. Otherwise it registers for
        // LoginEvent and starts a login tagged with the activity's hashCode, so onEvent can answer
        // later.
        try {
            if (UserInfoContainer.isIsLogin()) {
                JSONObject object = new JSONObject();
                // Prefers the stored session id and falls back to the one on the current user
                // record when it is empty.
                if (!TextUtils.isEmpty(UserConfigUtil.getSessionId())) {
                    object.put("sessionId", UserConfigUtil.getSessionId());
                } else {
                    object.put("sessionId", UserInfoContainer.getPeople().getSession_id());
                }
                object.put("avatar", UserInfoContainer.getUser().getAvatar());
                object.put("nickname", UserInfoContainer.getUser().getNickname());
                // quote turns the JSON text into an escaped string literal, so handleSignIn
                // receives a single string argument.
                mContext.get().runOnUiThread(() -> mWebView.get().loadUrl("javascript:handleSignIn(" + JSONObject.quote(object.toString()) + ")"));
            } else {
                // The registration lasts until onEvent sees the matching LoginEvent, or until
                // checkVersion unregisters.
                EventBusManager.getInstance().register(this);
                LoginUtil.linkLogin(mContext.get().hashCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs on the main thread for each LoginEvent while registered. Events whose page key is not
     * this activity's hashCode are ignored, so another page's login cannot answer this one. A
     * match unregisters, then calls handleSignIn with user data after a successful login, or with
     * '{}' if the user is still logged out.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(LoginEvent data) {
        if (data == null) return;
        try {
            if (data.getPage_key() != mContext.get().hashCode()) return;
            EventBusManager.getInstance().unregister(this);
            JSONObject object = new JSONObject();
            if (UserInfoContainer.isIsLogin()) {
                if (!TextUtils.isEmpty(UserConfigUtil.getSessionId())) {
                    object.put("sessionId", UserConfigUtil.getSessionId());
                } else {
                    object.put("sessionId", UserInfoContainer.getPeople().getSession_id());
                }
                object.put("avatar", UserInfoContainer.getUser().getAvatar());
                object.put("nickname", UserInfoContainer.getUser().getNickname());
                mWebView.get().loadUrl("javascript:handleSignIn(" + JSONObject.quote(object.toString()) + ")");
            } else {
                mWebView.get().loadUrl("javascript:handleSignIn('" + object.toString() + "')");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void checkVersion() {
        // Drops any EventBus registration left over from signIn before checking.
        EventBusManager.getInstance().unregister(this);
        try {
            if (mContext.get() instanceof FragmentActivity) {
                // Stops repeated calls from starting overlapping checks while one is still
                // running.
                if (checkStateNow) {
                    return;
                }
                checkStateNow = true;
                FragmentActivity activity = ((FragmentActivity) mContext.get());
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The listener clears the flag in both outcomes; notUpdate also shows the
                        // toast_not_update layout as a custom toast.
                        AppUpdateUtil.checkUpdate(commonPageService, activity, new AppUpdateUtil.AppUpdateListener() {
                            @Override
                            public void needUpdate() {
                                checkStateNow = false;
                            }

                            @Override
                            public void notUpdate() {
                                checkStateNow = false;
                                Toast toast = new Toast(activity);
                                toast.setView(LayoutInflater.from(activity).inflate(R.layout.toast_not_update, null));
                                toast.show();
                            }
                        });
                    }
                });
            }
        } catch (Exception e) {
            // Clearing the flag here keeps a failure raised before the check from blocking later
            // calls.
            checkStateNow = false;
            e.printStackTrace();
        }
    }
}
