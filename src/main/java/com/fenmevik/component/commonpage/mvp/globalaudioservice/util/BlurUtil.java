/*
 * Scales a bitmap so it exactly covers the current screen's pixel width and height, stretching
 * each axis separately, and returns a new filtered bitmap.
 */
package com.fenmevik.component.commonpage.mvp.globalaudioservice.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class BlurUtil {
    public static Bitmap zoomImg(Bitmap bm, Context context) {
        WindowManager mWManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        mWManager.getDefaultDisplay().getMetrics(mDisplayMetrics);
        // 获得屏幕宽和高
        int newWidth = mDisplayMetrics.widthPixels;
        int newHeight = mDisplayMetrics.heightPixels;
        // 获得图片宽和高
        int width = bm.getWidth();
        int height = bm.getHeight();
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
    }
}
