/*
 * Helper that turns a picture on disk into a smaller JPEG in the app cache. It first reads only
 * the image size, then picks a power-of-two sample size, and decodes at that reduced size. It
 * scales further if the result is still wider than maxWidth, then writes JPEG bytes.
 */
package com.fenmevik.component.fact.mvp.FactSubmit.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.fenmevik.component.commonsdk.utils.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitMapUtils {

    /**
     * Writes the picture at src as a JPEG named name in the app's cache, scaled down to at most
     * maxWidth pixels wide, and returns that file.
     */
    public static File bitMap2NewFile(String src, String name, int maxWidth) throws FileNotFoundException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixel memory.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(src, options);
        int sample = 1;
        // Doubles the sample while halving again would still reach maxWidth. With outWidth 4000
        // and maxWidth 1000: 4000/2 = 2000 gives sample 2, and 4000/4 = 1000 gives sample 4. Then
        // 4000/8 = 500 stops the loop, so decoding is at width 1000.
        while (options.outWidth / (sample * 2) >= maxWidth) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(src, options);
        // decodeFile returns null when the file is missing or not a decodable image; that case is
        // reported as FileNotFoundException.
        if (bitmap == null) {
            throw new FileNotFoundException(src);
        }
        // Sampling only divides by powers of two, so the decoded width can still exceed maxWidth.
        // This scales to exactly maxWidth and keeps the aspect ratio by integer division: 1200x900
        // with maxWidth 1000 becomes 1000x750.
        if (bitmap.getWidth() > maxWidth) {
            bitmap = Bitmap.createScaledBitmap(bitmap, maxWidth, bitmap.getHeight() * maxWidth / bitmap.getWidth(), true);
        }
        // Same-named files in the cache directory are overwritten, since FileOutputStream
        // truncates an existing file.
        File file = new File(Utils.getApp().getCacheDir(), name);
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        } finally {
            // An error on close is swallowed and the file is returned anyway.
            try {
                out.close();
            } catch (IOException ignored) {
            }
        }
        return file;
    }
}
