/*
 * Sends WeChat share requests, either a web page to a scene the caller picks or a mini program
 * card to a chat, each with an optional thumbnail. doShare and doShareToMini pick the thumbnail
 * source. A URL that passes a format substring check is loaded asynchronously with Glide and
 * handed on from its success or failure callback. Anything else uses the default drawable at once.
 * The callbacks shrink large bitmaps; then share or shareToMini turn the bitmap into square JPEG
 * bytes through bitmapToBytes and call sendReq. Static state (the app id, the loadedFail gate and
 * the last id) is shared by all instances.
 */
package com.fenmevik.component.commonpage.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class WechatUtils
{
    /**
     * Static and shared by every instance; share and shareToMini pass it to
     * WXAPIFactory.createWXAPI on every request.
     */
    public static  String wxAppId = "YOUR_WECHAT_APP_ID";
    private Context mContext;
    /**
     * Drawable resource decoded as the thumbnail when the image URL fails the format check; the
     * one-argument constructor fills it with the common loading drawable.
     */
    private @DrawableRes
    int DefaultSharePic;
    /**
     * Static, so it is shared by all instances and all pending Glide callbacks. When it is true as
     * a callback runs, that callback skips the share, and either callback leaves it false
     * afterwards, so one setLoadedFail(true) suppresses only the next callback's share.
     */
    public static  boolean loadedFail;
    /**
     * Overwritten by each doShare call with its id; being static, it holds the id of the latest
     * call across instances.
     */
    public static String mId;

    public static void setLoadedFail(boolean loadedFail) {
        WechatUtils.loadedFail = loadedFail;
    }

    public WechatUtils(Context context, @DrawableRes int defaultSharePic)
    {
        this.mContext = context;
        this.DefaultSharePic = defaultSharePic;
        ARouter.getInstance().inject(this);
    }

    public WechatUtils(Context context)
    {
        this(context, com.fenmevik.component.commonres.R.drawable.loading);
        ARouter.getInstance().inject(this);
    }

    /**
     * The description falls back to the title when it is null or empty, so the message always
     * carries some text if a title is given.
     */
    public void doShare(String id,final String webpageUrl, String description, String imageUrl, final String title, final int scene)
    {
        mId = id;
        final String finalDescription;
        if (description == null || description.isEmpty())
        {
            finalDescription = title;
        }
        else
        {
            finalDescription = description;
        }

        // The URL is accepted when it contains any of these substrings anywhere, not only as an
        // extension. Otherwise, including a null or empty URL, the default drawable is decoded
        // synchronously and shared right away. Accepted URLs are shared later from a Glide
        // callback, where the ic_app_logo error image arrives in onLoadFailed.
        if (imageUrl != null && !imageUrl.isEmpty() && (imageUrl.contains("png") || imageUrl.contains("jpg") || imageUrl.contains("jpeg") || imageUrl.contains("bmp") || imageUrl.contains("webp")))
        {
            Glide.with(mContext).asBitmap().load(imageUrl)
                    .error(com.fenmevik.component.commonpage.R.mipmap.ic_app_logo).into(new SimpleTarget<Bitmap>()
            {
                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    // Relies on errorDrawable being a BitmapDrawable; a different drawable type
                    // here would throw ClassCastException.
                    Bitmap resource = ((BitmapDrawable)errorDrawable).getBitmap();
                    // createScaledBitmap takes width then height, so an image 800 wide and 600
                    // tall becomes 120 wide and 150 tall, and bitmapToBytes later crops it to 120
                    // by 120. An image with either side at or below its threshold, such as 100
                    // wide and 500 tall, keeps its size.
                    if (resource.getHeight() > 120 && resource.getWidth() > 150)
                    {
                        resource = Bitmap.createScaledBitmap(resource, 120, 150, true);
                    }
                    String holderPath = "";
                    if (resource == null)
                    {
                        resource = BitmapFactory.decodeResource(mContext.getResources(), DefaultSharePic);
                        holderPath = mContext.getCacheDir().getPath() + File.separator + "default_share_holder.png";
                    }

                    // Shares only when no suppression was requested; whichever branch runs, the
                    // flag ends false.
                    if (loadedFail == false){
                        share(id,webpageUrl,finalDescription, resource,title,scene);
                        loadedFail = true;
                    }


                    if (loadedFail == true){
                        loadedFail = false;
                    }
                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition)
                {
                    // Same shrink rule as in onLoadFailed, applied to the loaded bitmap.
                    if (resource.getHeight() > 120 && resource.getWidth() > 150)
                    {
                        resource = Bitmap.createScaledBitmap(resource, 120, 150, true);
                    }

                    String holderPath = "";
                    if (resource == null)
                    {
                        resource = BitmapFactory.decodeResource(mContext.getResources(), DefaultSharePic);
                        holderPath = mContext.getCacheDir().getPath() + File.separator + "default_share_holder.png";
                    }

                    // A true flag skips this share; the reset below clears it either way.
                    if (loadedFail==false){
                        share(id,webpageUrl,finalDescription, resource,title,scene);
                    }

                    loadedFail = false;
                }
            });
        }
        else
        {
            Bitmap resource = BitmapFactory.decodeResource(mContext.getResources(), DefaultSharePic);
            share(id,webpageUrl,finalDescription, resource,title,scene);
        }
    }


    /**
     * Builds the thumbData bytes by copying the top-left square whose side is the shorter
     * dimension, unscaled, onto an RGB_565 bitmap, which drops any alpha. It then encodes that
     * square as JPEG at quality 100. For 120 wide and 150 tall the side is 120 and the bottom 30
     * rows are cut.
     */
    byte[] bitmapToBytes(Bitmap bmp, boolean needRecycle)
    {
        int width, height;
        // Crop to a square based on the shorter side
        if (bmp.getHeight() > bmp.getWidth()) {
            width = bmp.getWidth();
            height = bmp.getWidth();
        }else {
            width = bmp.getHeight();
            height = bmp.getHeight();
        }
        Bitmap scaledBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(scaledBitmap);
        Rect rect = new Rect(0, 0, width, height);
        canvas.drawBitmap(bmp, rect, rect, null);

        // Recycling must wait until drawBitmap has copied the pixels; both callers pass false, so
        // the bitmap they hold stays usable.
        if (needRecycle) bmp.recycle();

        ByteArrayOutputStream output = new ByteArrayOutputStream();
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
        // The JPEG bytes are already in output, so the temporary square bitmap is released here.
        scaledBitmap.recycle();

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            width = bmp.getHeight();
            height = bmp.getHeight();
        }

        return result;
    }

    /**
     * Builds a web page message and sends it to the scene the caller gives, creating a new IWXAPI
     * on each call; a false result from sendReq shows a long failure toast.
     */
    private void share(String id,String webpageUrl, String description, Bitmap resource, String title, int scene)
    {
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, wxAppId);

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // A null bitmap sends the message without thumbData.
        if (resource != null)
        {
            msg.thumbData = bitmapToBytes(resource, false);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Transaction tag is the literal prefix 36 followed by the current epoch milliseconds; for
        // example, 1234 ms gives 361234.
        req.transaction = String.valueOf(36) + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        if (!api.sendReq(req))
        {
            ToastUtils.showLong("微信分享失败");
        }
    }

    /**
     * Works like share but wraps a mini program object: miniProgramId goes to userName, path to
     * the page inside it, and webpageUrl is set as well. The scene is always the chat session, not
     * a caller choice.
     */
    void shareToMini(String title, String description, Bitmap resource, String webpageUrl, String miniProgramId, String path)
    {
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, wxAppId);

        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = webpageUrl;
        miniProgram.userName = miniProgramId;
        miniProgram.path = path;

        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = title;
        msg.description = description;
        if (resource != null)
        {
            msg.thumbData = bitmapToBytes(resource, false);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(36) + System.currentTimeMillis();
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.message = msg;
        if (!api.sendReq(req))
        {
            ToastUtils.showLong("小程序分享失败");
        }
    }

    /**
     * Follows the same image-loading flow as doShare, but the description is passed through
     * unchanged with no title fallback, and the result goes to shareToMini.
     */
    public void doShareToMini(String title, String description, String imageUrl, final String webpageUrl, final String miniProgramId, final String path)
    {
        if (imageUrl != null && !imageUrl.isEmpty() && (imageUrl.contains("png") || imageUrl.contains("jpg") || imageUrl.contains("jpeg") || imageUrl.contains("bmp") || imageUrl.contains("webp")))
        {
            Glide.with(mContext).asBitmap().load(imageUrl)
                    .error(com.fenmevik.component.commonpage.R.mipmap.ic_app_logo).into(new SimpleTarget<Bitmap>()
            {
                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    Bitmap resource = ((BitmapDrawable)errorDrawable).getBitmap();
                    if (resource.getHeight() > 120 && resource.getWidth() > 150)
                    {
                        resource = Bitmap.createScaledBitmap(resource, 120, 150, true);
                    }
                    String holderPath = "";
                    if (resource == null)
                    {
                        resource = BitmapFactory.decodeResource(mContext.getResources(), DefaultSharePic);
                        holderPath = mContext.getCacheDir().getPath() + File.separator + "default_share_holder.png";
                    }

                    // Same gate as in doShare. The static flag is shared with those callbacks too,
                    // so one setLoadedFail(true) affects whichever callback runs next, web page or
                    // mini program.
                    if (loadedFail == false){
                        shareToMini(title,description, resource,webpageUrl,miniProgramId,path);
                        loadedFail = true;
                    }


                    if (loadedFail == true){
                        loadedFail = false;
                    }
                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition)
                {
                    if (resource.getHeight() > 120 && resource.getWidth() > 150)
                    {
                        resource = Bitmap.createScaledBitmap(resource, 120, 150, true);
                    }

                    String holderPath = "";
                    if (resource == null)
                    {
                        resource = BitmapFactory.decodeResource(mContext.getResources(), DefaultSharePic);
                        holderPath = mContext.getCacheDir().getPath() + File.separator + "default_share_holder.png";
                    }

                    if (loadedFail==false){
                        shareToMini(title,description, resource,webpageUrl,miniProgramId,path);
                    }

                    loadedFail = false;
                }
            });
        }
        else
        {
            Bitmap resource = BitmapFactory.decodeResource(mContext.getResources(), DefaultSharePic);
            shareToMini(title,description, resource,webpageUrl,miniProgramId,path);
        }
    }
}
