/*
 * Decodes QR, Data Matrix and 1D barcodes from an image file with ZXing and routes the decoded
 * text to a target. scanningImage builds the decode hints, loads a downscaled bitmap through
 * getScanBitmap (which may crop poster images), and returns the ZXing Result or null.
 * DispatchScanResult then sends web links to the page dispatch service, launches intent URIs
 * naming platformapi and startapp, or falls back to a plain VIEW intent.
 */
package com.fenmevik.component.commonpage.scan;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import com.fenmevik.component.commonsdk.utils.UrlUtil;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.skateboard.zxinglib.help.RGBLuminanceSource;

import java.util.EnumSet;
import java.util.Hashtable;
import java.util.Set;
import java.util.Vector;

public class MyScanUtil {

    //相册图片的标识
    public  static final String POSTER_TAG = "cztvpic";
    /**
     * These format groups are merged into the POSSIBLE_FORMATS hint; the industrial set holds five
     * 1D types.
     */
    final static Set<BarcodeFormat> QR_CODE_FORMATS = EnumSet.of(BarcodeFormat.QR_CODE);
    final static Set<BarcodeFormat> DATA_MATRIX_FORMATS = EnumSet.of(BarcodeFormat.DATA_MATRIX);
    final static Set<BarcodeFormat> INDUSTRIAL_FORMATS = EnumSet.of(BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
            BarcodeFormat.CODE_128, BarcodeFormat.ITF,
            BarcodeFormat.CODABAR);
    /**
     * Decoding bounds: a larger image is subsampled toward roughly this size before scanning.
     */
    private static final int REQUST_WIDTH = 1280;
    private static final int REQUST_HEIGHT = 1080;

    public static Result scanningImage(String path) {
        // A null or empty path returns null at once.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        Hashtable<DecodeHintType, Object> hints = new Hashtable<DecodeHintType, Object>();
        hints.put(DecodeHintType.CHARACTER_SET, "UTF8"); //设置二维码内容的编码

        //扫描条形码和二维码
        Vector<BarcodeFormat> vector = new Vector<BarcodeFormat>();
        // The vector was just created empty, so this branch always runs and the hint lists all
        // seven formats.
        if (vector.isEmpty()) {
            vector = new Vector<BarcodeFormat>();
            vector.addAll(INDUSTRIAL_FORMATS);
            vector.addAll(QR_CODE_FORMATS);
            vector.addAll(DATA_MATRIX_FORMATS);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, vector);
        // A null bitmap means the file could not be decoded, so null is returned without scanning.
        Bitmap scanBitmap = getScanBitmap(path);
        if (scanBitmap == null) {
            return null;
        }
        RGBLuminanceSource source = new RGBLuminanceSource(scanBitmap);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        MultiFormatReader reader = new MultiFormatReader();
        try {
            // decode throws NotFoundException when no code is found; it is logged and becomes a
            // null result.
            return reader.decode(bitmap, hints);
        } catch (NotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static Bitmap getScanBitmap(String srcPath) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // The first pass reads only the dimensions into outWidth and outHeight, without allocating
        // pixels.
        newOpts.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        //超出1280*1080时，取宽、高缩放比中较小的一个
        int sampleSize = 1;//sampleSize=1表示不缩放
        if (h > REQUST_HEIGHT || w > REQUST_WIDTH) {
            // Example: a 4000x3000 image gives round(3000/1080)=3 and round(4000/1280)=3, so
            // sampleSize is 3; taking the smaller ratio keeps more detail.
            int heightRatio = Math.round(h / (float) REQUST_HEIGHT);
            int widthRatio = Math.round(w / (float) REQUST_WIDTH);
            sampleSize = Math.min(heightRatio, widthRatio);
        }
        // Rounding can give 0: a 1300x500 image yields heightRatio round(0.46)=0 and widthRatio 1,
        // so the minimum is 0 and is raised to 1.
        if (sampleSize <= 0) {
            sampleSize = 1;
        }
        newOpts.inSampleSize = sampleSize;//设置缩放比例
        bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
        // A path containing POSTER_TAG is cropped to a 330x330 square at the left edge, starting
        // 60% of the way down; for a bitmap 1000 pixels tall that is y=600.
        if (!TextUtils.isEmpty(srcPath) && bitmap != null && srcPath.contains(POSTER_TAG)) {
            bitmap = cropBitmap(bitmap, 0, (int) (bitmap.getHeight() * 0.6), 330, 330);
        }
        return bitmap;
    }

    private static Bitmap cropBitmap(Bitmap bitmap, int x, int y,
                                     int width, int height) {
        bitmap = Bitmap.createBitmap(bitmap, x, y, width, height);
        return bitmap;
    }


    /**
     * 分发扫描结果
     *
     * @param context
     * @param dispatchNewsDetailService
     * @param text
     * @param pageUrl 发起跳转的页面地址，登录参数只交给与它同一站点的链接
     */
    public static void DispatchScanResult(Context context,
                                          DispatchCommonPageService dispatchNewsDetailService, String text, String pageUrl) {
        // Any text containing http anywhere takes the link branch, and the query parameter
        // stemFrom=Android is set on it.
        if (text.contains("http")) {
            String url = UrlUtil.setQueryParam(text, "stemFrom", "Android");
            // token and sessionId, both taken from the stored session id, are added only when the
            // scanned link's host equals pageUrl's host; links to other hosts go out without them.
            if (TextUtils.equals(Uri.parse(text).getHost(), Uri.parse(pageUrl).getHost())) {
                String token = UserConfigUtil.getSessionId();
                url = UrlUtil.setQueryParam(url, "token", token);
                url = UrlUtil.setQueryParam(url, "sessionId", UserConfigUtil.getSessionId());
            }
            dispatchNewsDetailService.startLinkActivity(-1, url);
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && text != null && !TextUtils.isEmpty(text) && text.contains("platformapi") && text.contains("startapp")) {
            try {
                Intent intent = Intent.parseUri(text, Intent.URI_INTENT_SCHEME);
                // Adding BROWSABLE and clearing the component and selector leave resolution to the
                // system, so the scanned URI cannot name a specific component.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                context.startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(context, "手机还没有安装支持打开此网页的应用！", Toast.LENGTH_SHORT).show();
            }
        } else {
            try {
                // Remaining text is opened with a generic VIEW intent; only
                // ActivityNotFoundException is caught.
                Intent action = new Intent();
                action.setAction("android.intent.action.VIEW");
                Uri uri = Uri.parse(text);
                action.setData(uri);
                context.startActivity(action);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, "手机还没有安装支持打开此网页的应用！", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
