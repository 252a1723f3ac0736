package com.fenmevik.component.commonpage.base.web;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;

/**
 * The "control" bridge of article pages: the page hands over the list of its image URLs and tells
 * which image was tapped. The callbacks run on the UI thread.
 */
public class JavaScriptLog {
    private final Activity activity;
    private ClickImageCallBack clickImageCallBack;
    private ImageListCallBack imageListCallBack;

    public JavaScriptLog(Activity activity) {
        this.activity = activity;
    }

    public void setClickImageCallBack(ClickImageCallBack clickImageCallBack) {
        this.clickImageCallBack = clickImageCallBack;
    }

    public void setImageListCallBack(ImageListCallBack imageListCallBack) {
        this.imageListCallBack = imageListCallBack;
    }

    @JavascriptInterface
    public void openImage(String url, int index) {
        if (clickImageCallBack != null) {
            activity.runOnUiThread(() -> clickImageCallBack.onClickImage(url, index));
        }
    }

    /**
     * The page's image URLs, as a JSON array or joined by commas.
     */
    @JavascriptInterface
    public void imageList(String urls) {
        if (imageListCallBack == null || urls == null) {
            return;
        }
        String[] list = urls.trim().startsWith("[")
                ? new Gson().fromJson(urls, String[].class) : urls.split(",");
        activity.runOnUiThread(() -> imageListCallBack.onImageList(list));
    }

    public interface ClickImageCallBack {
        void onClickImage(String url, int index);
    }

    public interface ImageListCallBack {
        void onImageList(String[] urls);
    }
}
