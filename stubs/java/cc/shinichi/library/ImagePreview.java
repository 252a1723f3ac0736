// Stand-in for the BigImageViewPager library's ImagePreview (cc.shinichi.library, not served): collects the preview
// settings and opens ImagePreviewActivity on them.
package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.view.ImagePreviewActivity;
import cc.shinichi.library.view.listener.OnOriginProgressListener;

public class ImagePreview {
    /** The built-in progress look: a bar with the percentage under it. */
    public static final int PROGRESS_THEME_CIRCLE_TEXT = -1;

    private static final ImagePreview INSTANCE = new ImagePreview();

    private WeakReference<Context> context;
    private int index;
    private List<String> imageList = new ArrayList<>();
    private String folderName = "Download";
    private boolean enableClickClose;
    private boolean showCloseButton;
    private boolean showDownButton = true;
    private boolean showIndicator = true;
    private int errorPlaceHolder;
    private int progressLayoutId = PROGRESS_THEME_CIRCLE_TEXT;
    private OnOriginProgressListener progressListener;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = new WeakReference<>(context);
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        this.imageList = new ArrayList<>(imageList);
        return this;
    }

    public ImagePreview setFolderName(String folderName) {
        this.folderName = folderName;
        return this;
    }

    /**
     * The duration is ignored in this stub, unlike the library, which uses it for the zoom
     * animation between sizes.
     */
    public ImagePreview setZoomTransitionDuration(int duration) {
        return this;
    }

    public ImagePreview setEnableClickClose(boolean enableClickClose) {
        this.enableClickClose = enableClickClose;
        return this;
    }

    /**
     * The flag is ignored in this stub, so a drag never closes the preview, while the library
     * closes it on a drag when this is enabled.
     */
    public ImagePreview setEnableDragClose(boolean enableDragClose) {
        return this;
    }

    public ImagePreview setShowCloseButton(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
        return this;
    }

    public ImagePreview setShowDownButton(boolean showDownButton) {
        this.showDownButton = showDownButton;
        return this;
    }

    public ImagePreview setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
        return this;
    }

    public ImagePreview setErrorPlaceHolder(int errorPlaceHolder) {
        this.errorPlaceHolder = errorPlaceHolder;
        return this;
    }

    public ImagePreview setProgressLayoutId(int progressLayoutId, OnOriginProgressListener listener) {
        this.progressLayoutId = progressLayoutId;
        this.progressListener = listener;
        return this;
    }

    /**
     * With no context or an empty list this stub just returns, while the library throws an
     * IllegalArgumentException.
     */
    public void start() {
        Context ctx = context == null ? null : context.get();
        if (ctx == null || imageList.isEmpty()) {
            return;
        }
        Intent intent = new Intent(ctx, ImagePreviewActivity.class);
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }

    public int getIndex() {
        return index;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public String getFolderName() {
        return folderName;
    }

    public boolean isEnableClickClose() {
        return enableClickClose;
    }

    public boolean isShowCloseButton() {
        return showCloseButton;
    }

    public boolean isShowDownButton() {
        return showDownButton;
    }

    public boolean isShowIndicator() {
        return showIndicator;
    }

    public int getErrorPlaceHolder() {
        return errorPlaceHolder;
    }

    public int getProgressLayoutId() {
        return progressLayoutId;
    }

    public OnOriginProgressListener getProgressListener() {
        return progressListener;
    }
}
