/*
 * Shows a web page inside an AskPolityFragment under a toolbar, and carries photos, picked files
 * and scan results between the device and that page. Parameters come from route extras or, for
 * deep links, from managerParams, and initData forwards them to the fragment it builds. The
 * result, upload, destroy and address handlers all reach the page through that fragment's webView
 * and jsInterface, so initData must run before them. A photo or picked file is uploaded by
 * UploadFile, which first fetches an upload policy, then posts the file to the policy's host and
 * reports the public link or the error back to the page as JavaScript calls.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.base.BaseDeepLinkActivity;
import com.fenmevik.component.commonpage.mvp.webview.entity.Osspolicy;
import com.fenmevik.component.commonpage.mvp.webview.entity.UpLoadFacFileRecord;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonpage.scan.MyCaptureActivity;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.skateboard.zxinglib.CaptureActivity;
import com.tencent.smtt.sdk.ValueCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

@Route(path = "/common_page/common_page_ask_policy_activity", name = "网络问政页面")
public class AskPolityActivity extends BaseDeepLinkActivity {

    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.public_toolbar)
    Toolbar toolbar;

    /**
     * Created in initData, so the share button relies on initData having run.
     */
    ShareUtils shareUtils;
    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout publicToolbarMenu;
    @BindView(R2.id.public_toolbar_close)
    RelativeLayout publicToolbarClose;


    /**
     * The route fields below are filled from Intent extras of the given names by the injection in
     * setupActivityComponent, and managerParams can overwrite id, url and title for deep links.
     */
    @Autowired(name = "id")
    String id;

    @Autowired(name = "url")
    String url;

    @Autowired(name = "title")
    String title;

    @Autowired(name = "picture")
    String pic;

    @Autowired(name = "web_head_mode")
    int webHeadMode;

    @Autowired(name = "gs_channel_id")
    String gsChannelId;

    @Autowired(name = "gs_channel_name")
    String gsChannelName;

    @Autowired(name = "gs_report_state")
    boolean skipReport;

    @Autowired(name = "only_newblue_report_state")
    boolean only_newblue_report_state;

    @Autowired(name = "gs_page_type")
    String gsPageType;


    /**
     * Obtained in setupActivityComponent and used for both the policy request and the file upload.
     */
    CommonPageService commonPageService;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection has to come first because initData reads the injected fields to build the
        // toolbar and the fragment.
        ARouter.getInstance().inject(this);
        commonPageService = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(CommonPageService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_askpolity;
    }

    @Subscriber(tag = "hide_share")
    public void shareEvent(Object event) {
        // INVISIBLE rather than GONE keeps the button's space in the toolbar layout.
        publicToolbarMenu.setVisibility(View.INVISIBLE);
    }

    /**
     * One handler serves all three toolbar buttons and tells them apart by view id.
     */
    @OnClick({R2.id.public_toolbar_back, R2.id.public_toolbar_menu, R2.id.public_toolbar_close})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.public_toolbar_menu) {
            shareUtils.doShare(PointBehavior.Share, id, url, null, null, pic, title, gsChannelId, gsChannelName);
        } else if (view.getId() == R.id.public_toolbar_close) {
            finish();
        } else {
            if (view.getId() == R.id.public_toolbar_back) {
                // Back first walks the page's own history and closes the activity only when no
                // earlier page is left.
                if (fragment.webView.canGoBack()) {
                    fragment.webView.goBack();
                } else {
                    finish();
                }
            }
        }
    }


    /**
     * Set in initData, and dereferenced without a null check by onActivityResult, UploadFile,
     * onDestroy and receiveAddress.
     */
    private AskPolityFragment fragment;


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (!TextUtils.isEmpty(title)) {
            publicToolbarTitle.setText(title);
        }
        shareUtils = new ShareUtils(this, getSupportFragmentManager());
        WebHeadUtil.initWebHead(url, webHeadMode, toolbar, null, null);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // The fragment gets the same parameters under the same keys. A null or empty id becomes
        // "", and gs_report_delay is always -1.
        fragment = (AskPolityFragment) ARouter.getInstance()
                .build("/common_page/common_page_ask_policy_fragment")
                .withString("id", TextUtils.isEmpty(id) ? "" : "" + id)
                .withString("url", url)
                .withString("title", title)
                .withString("picture", pic)
                .withInt("web_head_mode", webHeadMode)
                .withString("gs_channel_id", gsChannelId)
                .withString("gs_channel_name", gsChannelName)
                .withInt("gs_report_delay", -1)
                .withBoolean("gs_report_state", skipReport)
                .withString("gs_page_type", gsPageType)
                .withBoolean("only_newblue_report_state", only_newblue_report_state)
                .navigation();
        // Replacing rather than adding leaves a single page fragment in containerId.
        transaction.replace(R.id.containerId, fragment);
        transaction.commit();

    }


    // 获取文件真实路径
    private String getPath(Uri uri) {
        // Reads the DATA column of the first row. It returns null when the query gives no cursor
        // or no rows, or when the column is absent, because getColumnIndex then returns -1 and the
        // read throws into the catch.
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) return null;

        String path = null;

        if (cursor.moveToFirst()) {
            try {
                int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                path = cursor.getString(index);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        cursor.close();
        return path;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment's refresh flag is cleared for every result, whatever the request or result
        // code.
        fragment.refresh = false;
        if (resultCode == RESULT_OK && requestCode == JsInterface.TAKE_PHOTO) {
            Log.d(TAG, "拍到图片");

            // The camera wrote the photo to the path the fragment's jsInterface recorded. One copy
            // goes to the gallery on a background thread while the original is uploaded.
            File file = new File(fragment.jsInterface.currentPhotoPath);
            savePic(file);
            UploadFile(file);
        }else if (resultCode == RESULT_OK && (requestCode == JsInterface.OPEN_FILE || requestCode == 23)) {
            Uri uri = data.getData();
            // A picker that returns several items puts them in the "extra_result_selection" list,
            // and only the first is used. A missing or empty list throws, and the result is then
            // dropped silently.
            if (uri == null) {
                try {
                    ArrayList<Uri> result = data.getParcelableArrayListExtra("extra_result_selection");
                    uri = result.get(0);
                } catch (Exception e) {
                    return;
                }
            }
            if (uri == null){
                return;
            }

            String fileName = null;
            long size = -1;
            File tempFile;
            InputStream is;

            Cursor cursor = getContentResolver().query(uri, null, null, null, null, null);
            if (cursor == null) return;
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    // DISPLAY_NAME gives the file name for the copy. If the cursor has no row,
                    // fileName stays null and size stays -1.
                    fileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));

                    int type = cursor.getColumnIndex("mime_type");

                    // the column index itself is what gets checked against the free space
                    int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                    size = sizeIndex;
                }

                // On Android 8.0 and later, size bytes are reserved on the volume holding the
                // files directory when that much is allocatable.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    StorageManager  storageManager = getApplicationContext().getSystemService(StorageManager.class);
                    UUID uuid = storageManager.getUuidForPath(getFilesDir());
                    long availableBytes = storageManager.getAllocatableBytes(uuid);

                    if (availableBytes >= size) {
                        storageManager.allocateBytes(uuid, size);
                    } else {
                         Intent storageIntent = new Intent();
                        storageIntent.setAction(StorageManager.ACTION_MANAGE_STORAGE);
                    }
                }

                if (fileName != null) {
                    // Keeps only the last path segment of the display name, e.g. "a/b.jpg" becomes
                    // "b.jpg".
                    fileName = new File(fileName).getName();
                }
                is = getContentResolver().openInputStream(uri);
                // No separator is inserted. With files dir /x/files, time 123 and name b.jpg, the
                // path is /x/files123b.jpg, and a null name gives /x/files123null.
                String path = getFilesDir().getAbsolutePath() + System.currentTimeMillis() + fileName;
                tempFile = new File(path);
                // A leftover file of the same name is removed so createNewFile can succeed. If it
                // still returns false, the user gets a toast and nothing is uploaded.
                if (tempFile.exists()) tempFile.delete();
                if (tempFile.createNewFile()) {
                    FileOutputStream fos = new FileOutputStream(tempFile);
                    byte[] buf = new byte[1024];
                    int bytesRead;
                    // Copies in 1 KB chunks until read returns -1 at the end of the stream.
                    while (-1 != (bytesRead = is.read(buf))) {
                        fos.write(buf, 0, bytesRead);
                    }
                    is.close();
                    fos.flush();
                    fos.close();
                    // UploadFile deletes this copy after a successful upload.
                    UploadFile(tempFile);
                } else {
                    ToastUtils.showShort("创建临时文件失败");
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                ToastUtils.showShort(e.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.showShort(e.getMessage());
            } finally {
                // The cursor is closed in every outcome of the try, including the I/O failures
                // toasted above.
                cursor.close();
            }
        }else if(requestCode == MyCaptureActivity.SCAN_RESULT_CODE && resultCode == RESULT_OK){
            // JSONObject.quote escapes the scanned text into a valid JS string literal, e.g. a"b
            // becomes "a\"b", so any text reaches the page's scanResult as one argument. The
            // callback ignores the returned value.
            String scanText = data.getStringExtra(CaptureActivity.KEY_DATA);
            fragment.webView.evaluateJavascript("javascript:scanResult(" + JSONObject.quote(scanText) + ")", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        }
    }

    /**
     * Each form field is sent as a text/plain multipart part.
     */
    RequestBody toRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    void UploadFile(File file) {
        // Shows the loading state and tells the page through StartUpload before any network work.
        // Every path below ends in finishLoading and then either ReciveImgWithVideo or UploadFail.
        if (fragment.jsInterface != null) fragment.jsInterface.startLoading();
        if (fragment.webView != null) fragment.webView.loadUrl("javascript:StartUpload()");
        // The policy request runs on an I/O thread and its callbacks on the main thread, where the
        // webView may be touched.
        commonPageService.osspolicy().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseObserver<BaseEntity<Osspolicy>>() {
            @Override
            public void onSuccess(BaseEntity<Osspolicy> response) {
                // A response flagged as unsuccessful takes the same path as a network error, so
                // the page gets UploadFail with the server's message.
                if (!response.isSuccess()) {
                    onFail(new Exception(response.getMsg()));
                    return;
                }
                Osspolicy osspolicy = response.getData();
                //传递参数
                UpLoadFacFileRecord fileRecord = new UpLoadFacFileRecord();
                fileRecord.setDir(osspolicy.getDir());
                fileRecord.setPolicy(osspolicy.getPolicy());
                fileRecord.setOSSAccessKeyId(osspolicy.getAccessid());
                fileRecord.setSignature(osspolicy.getSignature());
                fileRecord.setOssHost(osspolicy.getHost());

                Map<String, RequestBody> maps = new HashMap<>();
                // The object key is dir plus the file name, e.g. dir "up/" and file "a.jpg" give
                // "up/a.jpg". The public link is built from the same key.
                maps.put("key", toRequestBody(fileRecord.getDir() + file.getName()));
                maps.put("policy", toRequestBody(fileRecord.getPolicy()));
                maps.put("OSSAccessKeyId", toRequestBody(fileRecord.getOSSAccessKeyId()));
                maps.put("success_action_status", toRequestBody("200"));
                maps.put("signature", toRequestBody(fileRecord.getSignature()));
                RequestBody photo =
                        RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // The file content goes in the "file" form part, next to the policy fields in
                // maps.
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), photo);

                // The upload is retried up to 3 times with a 2-second delay, and is tied to the
                // activity lifecycle so its callbacks stop once the activity is destroyed.
                commonPageService.upLoadFile(fileRecord.getOssHost(), maps, body).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(AskPolityActivity.this)).subscribe(new BaseObserver<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        if (fragment.jsInterface != null) fragment.jsInterface.finishLoading();

                        // The public link is the host, a slash, and the same key used in the form.
                        String imgSrc = fileRecord.getOssHost() + "/" + fileRecord.getDir() + file.getName();
                        // This is a JS object literal, not strict JSON; the link is quoted as a JS
                        // string. For example: {resource:"H/up/a.jpg",type:1}.
                        String json = "{resource:" + JSONObject.quote(imgSrc) + ",type:" + getFileType(file.getPath()) + "}";
                        if (fragment != null && fragment.webView != null) {
                            LogUtils.d("cztvjs", "javascript:ReciveImgWithVideo(" + json + ")");
                            fragment.webView.evaluateJavascript("javascript:ReciveImgWithVideo(" + json + ")", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {

                                }
                            });

                            // The local file is deleted only after a successful upload with the
                            // fragment and webView present, and is kept on failure.
                            if (file.exists()) {
                                file.delete();
                            }

                        }
                    }

                    @Override
                    public void onFail(Throwable e) {

                        if (fragment.jsInterface != null) fragment.jsInterface.finishLoading();

                        // JSONObject.quote turns a null message into an empty JS string, so
                        // UploadFail always receives one string argument.
                        if (fragment.webView != null)
                            fragment.webView.loadUrl("javascript:UploadFail(" + JSONObject.quote(e.getMessage()) + ")");
                        e.printStackTrace();
                        ToastUtils.showShort(e.getMessage());
                    }
                });
            }

            @Override
            public void onFail(Throwable e) {
                if (fragment.jsInterface != null) fragment.jsInterface.finishLoading();
                if (fragment.webView != null)
                    fragment.webView.loadUrl("javascript:UploadFail(" + JSONObject.quote(e.getMessage()) + ")");
                e.printStackTrace();
                ToastUtils.showShort(e.getMessage());
            }
        });


    }

    /**
     * Classifies by the text after the last dot, ignoring case: 1 for image, 2 for video, 3 for
     * anything else. Matching uses contains, so "clip.mp4" gives 2, "a.3gp" gives 2 through "3G",
     * and "readme" with no dot gives 3.
     */
    public int getFileType(String path) {
        int dotIndex = path.lastIndexOf(".");
        if (dotIndex < 0) {
            return 3;
        }
        /* 获取文件的后缀名 */
        String end = path.substring(dotIndex + 1).toUpperCase();
        if (end.contains("JPG") || end.contains("JPEG")
                || end.contains("WEBP")
                || end.contains("PNG")
                || end.contains("BMP")
                || end.contains("GIF")) {
            return 1;
        } else if (end.contains("MOV")
                || end.contains("AVI")
                || end.contains("MP4")
                || end.contains("3G")
                || end.contains("WMV")
                || end.contains("M4V")) {
            return 2;
        }

        return 3;
    }

    /**
     * 当拍完照片返回时，需要保存下拍摄下来的照片，否则找不到你所拍的照片
     *
     * @param photoFile
     */
    void savePic(final File photoFile) {
        // Copies the photo on a background thread to DCIM, or to DCIM/Camera for three listed
        // brand values, as pic plus the current milliseconds plus ".jpg". It then asks the media
        // scanner to index the copy and inserts it into MediaStore images. When external storage
        // is not mounted, or any step throws, the error is only printed and no copy is left.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

                        File storageDir = Environment.getExternalStorageDirectory();

                        String filename = "pic" + System.currentTimeMillis() + ".jpg";
                        String copyPath;
                        if (Build.BRAND.equals("Xiaomi") || Build.BRAND.equals("Huawei") || Build.BRAND.equals("HUAWEI")) {
                            copyPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/" + filename;
                        } else {
                            copyPath = storageDir.getAbsolutePath() + "/DCIM/" + filename;
                        }
                        File copyFile = new File(copyPath);
                        if (copyFile.exists()) {
                            copyFile.delete();
                        }
                        Log.e("ssh", copyFile.toString());
                        FileOutputStream fos = new FileOutputStream(copyFile);
                        FileInputStream fis = new FileInputStream(photoFile);
                        byte[] buf = new byte[1024];
                        int bytesRead;
                        while (-1 != (bytesRead = fis.read(buf))) {
                            fos.write(buf, 0, bytesRead);
                        }
                        fis.close();
                        fos.flush();
                        fos.close();

                        Uri uri = Uri.fromFile(copyFile);

                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

                        MediaStore.Images.Media.insertImage(getContentResolver(), copyFile.getAbsolutePath(), filename, null);

                    } else {
                        throw new Exception("创建文件失败!");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    @Override
    protected void onDestroy() {
        // The page is told through onpagedestroy and the loading indicator is closed before the
        // activity is torn down.
        fragment.webView.loadUrl("javascript:onpagedestroy()");
        fragment.jsInterface.closeLoading();
        super.onDestroy();
    }

    @Override
    protected void managerParams(Map map) {
        try {
            this.id = (String) map.get("id");
            this.url = URLDecoder.decode(((String) map.get("redirect_url")), "utf-8");
            this.title = URLDecoder.decode(((String) map.get("title")), "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Subscriber(tag = "event_send_address")
    public void receiveAddress(Object data) {
        // Gson turns the event payload into JSON, which is a valid JS expression and so can be
        // passed straight as setAddress's argument.
        String address = new Gson().toJson(data);
        if (fragment.webView != null) {
            fragment.webView.evaluateJavascript("javascript:setAddress(" + address + ")", value -> {
            });
        }
    }
}
