// Stand-in for EasyGlide (me.bzcoder.easyglide.EasyGlide), not served here: one-call image loading over the served
// Glide 4.9. The url may be anything Glide loads (a URL or path String, a resource id, a Uri); the placeholder
// (given, or else placeHolderImageView) shows while loading and when the load fails.
package me.bzcoder.easyglide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class EasyGlide {

    /** Placeholder drawable for the loads that name none (0: none). */
    public static int placeHolderImageView;

    public static void loadImage(Context context, Object url, ImageView imageView) {
        loadImage(context, url, imageView, placeHolderImageView);
    }

    public static void loadImage(Context context, Object url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url).apply(placeholder(placeholder)).into(imageView);
    }

    public static void loadCircleImage(Context context, Object url, ImageView imageView) {
        loadCircleImage(context, url, imageView, placeHolderImageView);
    }

    public static void loadCircleImage(Context context, Object url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url).apply(placeholder(placeholder).circleCrop()).into(imageView);
    }

    public static void loadRoundCornerImage(Context context, Object url, int radius, int margin, ImageView imageView) {
        loadRoundCornerImage(context, url, radius, margin, imageView, placeHolderImageView);
    }

    /** radius in pixels; margin insets the picture inside the view (in pixels). */
    public static void loadRoundCornerImage(Context context, Object url, int radius, int margin, ImageView imageView, int placeholder) {
        RequestOptions options = placeholder(placeholder);
        options = radius > 0 ? options.transforms(new CenterCrop(), new RoundedCorners(radius)) : options.centerCrop();
        if (margin > 0) {
            imageView.setPadding(margin, margin, margin, margin);
        }
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /** Fetches the image into Glide's caches so that a later load shows it at once. */
    public static void preloadImage(Context context, Object url) {
        Glide.with(context).load(url).preload();
    }

    private static RequestOptions placeholder(int placeholder) {
        RequestOptions options = new RequestOptions();
        return placeholder != 0 ? options.placeholder(placeholder).error(placeholder) : options;
    }
}
