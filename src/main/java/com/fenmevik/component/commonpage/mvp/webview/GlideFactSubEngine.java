package com.fenmevik.component.commonpage.mvp.webview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.zhihu.matisse.engine.ImageEngine;

/**
 * Supplies the Matisse picker with Glide loads into ImageViews. Thumbnails are square, resize by
 * resize, center-cropped over a placeholder. Full images use resizeX by resizeY at high priority:
 * stills are fit-centered, GIFs get no fit transform. supportAnimatedGif reports true, so the
 * picker lists animated GIFs.
 */
public class GlideFactSubEngine implements ImageEngine {

  @Override
  public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {

    RequestBuilder<Drawable> builder = Glide.with(context)
        .load(uri)
        .placeholder(placeholder)
        .override(resize, resize); // 这里是设置的是结果的尺寸
    // centerCrop fills the whole square and trims the longer side. For example, resize 200 turns a
    // 400×300 image into 200×200.
    builder.centerCrop()
        .into(imageView);
  }

  @Override
  public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
    RequestBuilder<Drawable> builder = Glide.with(context)
        .load(uri)
        .placeholder(placeholder)
        .override(resize, resize); // 这里是设置的是结果的尺寸
    builder.centerCrop()
        .into(imageView);
  }

  @Override
  public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {

    RequestBuilder<Drawable> builder = Glide.with(context)
        .load(uri)
        .override(resizeX, resizeY);  //这里是设置的是结果的尺寸

    // fitCenter keeps the aspect ratio inside the bounds. For example, bounds of 1080×1920 on a
    // 2000×1000 image give 1080×540.
    builder.priority(Priority.HIGH)
        .fitCenter()
        .into(imageView);
  }

  @Override
  public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
    RequestBuilder<Drawable> builder = Glide.with(context)
        .load(uri)
        .override(resizeX, resizeY);  //这里是设置的是结果的尺寸
    // No fit transform is applied here, so Glide only requests the override size for the GIF.
    builder.priority(Priority.HIGH)
        .into(imageView);

  }

  @Override
  public boolean supportAnimatedGif() {
    return true;
  }
}
