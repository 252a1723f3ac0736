/*
 * A Glide bitmap transformation that shrinks the image by the sampling factor and box-blurs the
 * small copy. transform draws the source scaled down into a bitmap taken from Glide's pool.
 * boxBlur then runs one horizontal and one vertical averaging pass through blurPass, and the small
 * blurred bitmap is returned as it is. equals, hashCode and updateDiskCacheKey all depend on
 * radius and sampling, so Glide's caches keep results of different blur settings apart.
 */
package com.fenmevik.component.commonpage.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * A Glide transformation that blurs a picture: it is scaled down by sampling, blurred with a box
 * blur of the given radius, and drawn back at the smaller size (the view scales it up).
 */
public class BlurTransformation extends BitmapTransformation {
    /**
     * Prefix of the cache key and hash, so these keys differ from those of other transformations.
     */
    private static final String ID = "com.fenmevik.component.commonpage.util.BlurTransformation";

    private final int radius;
    private final int sampling;

    public BlurTransformation(Context context, int radius, int sampling) {
        this.radius = radius;
        // Clamped to at least 1, so the divisions in transform never divide by zero; a value of 0
        // or below means no downscaling.
        this.sampling = Math.max(1, sampling);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // A 1080x720 source with sampling 4 gives a 270x180 target; the max(1, ...) keeps a very
        // small source from producing a zero size.
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/sampling makes the full-size source, drawn at 0,0, exactly fill
        // the small bitmap; the filter flag smooths the downscale.
        canvas.scale(1f / sampling, 1f / sampling);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);
        // The pooled bitmap is blurred in place and returned.
        return boxBlur(bitmap, radius);
    }

    private static Bitmap boxBlur(Bitmap bitmap, int radius) {
        // A radius below 1 skips the blur and leaves only the downscaled copy.
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        // The horizontal pass writes into tmp and the vertical pass writes back into pix. Together
        // they average each pixel over a square of up to (2r+1)x(2r+1) pixels, with integer
        // rounding.
        blurPass(pix, tmp, w, h, radius, true);
        blurPass(tmp, pix, w, h, radius, false);
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * Averages each channel over the pixels within r of i along one row, or one column when
     * horizontal is false. At the edges the window is cut off and n counts only the pixels inside
     * it; for example, r=2 at i=0 averages 3 pixels.
     */
    private static void blurPass(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    // Row-major index: row line and column k in a horizontal pass, row k and
                    // column line in a vertical pass.
                    int p = in[horizontal ? line * w + k : k * w + line];
                    // The unsigned shift keeps alpha in 0..255; a signed shift would turn the
                    // alpha of an opaque pixel negative.
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                // Each channel is recombined after integer division, so averages round down.
                out[horizontal ? line * w + i : i * w + line] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius
                && ((BlurTransformation) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        // Equal radius and sampling give equal hashes, which matches equals; for example, radius
        // 25 and sampling 3 add 25030 to the ID's hash.
        return ID.hashCode() + radius * 1000 + sampling * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // CHARSET is the UTF-8 constant Glide's Key interface supplies for encoding cache keys.
        messageDigest.update((ID + radius + sampling).getBytes(CHARSET));
    }
}
