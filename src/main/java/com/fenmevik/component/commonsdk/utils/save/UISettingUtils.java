package com.fenmevik.component.commonsdk.utils.save;

import android.app.Activity;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import com.flyco.tablayout.internet.Bottomicons;
import com.google.gson.Gson;

import java.util.List;

/**
 * <p>界面配置的读取</p>
 * The configuration is kept as JSON in the default MMKV store under {@link #UI_SETTING}; with
 * none stored an empty configuration is returned.
 */
public class UISettingUtils {

    public final static String UI_SETTING = "ui_setting";

    public static UIBean getData() {
        String json = (String) MMKVUtil.getInstance().get(UI_SETTING, "");
        UIBean bean = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                bean = new Gson().fromJson(json, UIBean.class);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        return bean == null ? new UIBean() : bean;
    }

    /** The bottom tab icon set for the position, or null when none is configured. */
    public static Bottomicons getBottom(int position) {
        List<Bottomicons> icons = getData().getBottomicons();
        return icons == null || position < 0 || position >= icons.size() ? null : icons.get(position);
    }

    public static boolean isStartColorFilter() {
        return getData().getGray() == 1;
    }

    /** Draws the activity's whole window in greys. */
    public static void setGrayActivity(Activity activity) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        activity.getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }
}
