/*
 * Shows a news item as a poster screen and turns that screen into an image for sharing or saving.
 * ARouter fills the @Autowired fields from Intent extras. init then sets the title, date, source,
 * a QR code of url and the live badge. After a short delay it loads the cover and a blurred,
 * screen-scaled background with Glide and Blurry. A horizontal RecyclerView lists the share
 * targets: tapping one either renders rootView into a bitmap and hands it to ShareSDK, or saves
 * that bitmap to external DCIM storage on a worker thread. A successful share sends an analytics
 * event built from the same injected fields.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.base.BaseDeepLinkActivity;
import com.fenmevik.component.commonpage.mvp.newsdetail.holder.PosterShareHolder;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.commonsdk.utils.ZXingUtils;
import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.fenmevik.res.AppConfig;
import com.jess.arms.di.component.AppComponent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import jp.wasabeef.blurry.Blurry;

@Route(path = "/common_page/common_page_poster_activity")
public class PostersActivity extends BaseDeepLinkActivity {

    @BindView(R2.id.iv_cover)
    ImageView iv_cover;
    @BindView(R2.id.iv_qr)
    ImageView iv_qr;
    @BindView(R2.id.iv_app_logo)
    ImageView iv_app_logo;
    @BindView(R2.id.tv_title)
    TextView tv_title;
    @BindView(R2.id.iv_bg)
    ImageView iv_bg;
    @BindView(R2.id.tv_date)
    TextView tv_date;
    @BindView(R2.id.tv_source)
    TextView tv_source;
    @BindView(R2.id.tv_app)
    TextView tv_app;
    @BindView(R2.id.tv_cancle)
    TextView tv_cancle;
    @BindView(R2.id.tv_live_status)
    TextView tv_live_status;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.poster_root)
    RelativeLayout rootView;
    BaseRecyclerAdapter adapter;

    /**
     * Screen-sized source for the blurred background. init first sets it to the stretched app
     * logo, and a successful Glide load replaces it, so the load-failure path always has a bitmap
     * to blur.
     */
    Bitmap bitmapBg;
    /**
     * Snapshot of rootView, taken again on every share tap and overwritten each time.
     */
    Bitmap bitmapShare;

    @Autowired(name = "title")
    String title;

    @Autowired(name = "picture")
    String cover;

    @Autowired(name = "content")
    String content;

    @Autowired(name = "date")
    String date;

    @Autowired(name = "source")
    String source;

    @Autowired(name = "url")
    String url;

    @Autowired(name = "id")
    String id;

    /**
     * Filled from the "statusInvisible" extra; true makes tv_live_status visible in init, false
     * hides it.
     */
    @Autowired(name = "statusInvisible")
    boolean isShowLiveIcon;

    @Autowired(name = "gs_channel_id")
    String gsChannelId;

    @Autowired(name = "gs_channel_name")
    String gsChannelName;

    /**
     * Set by the save thread to the absolute DCIM path of the most recently saved image.
     */
    String fileName;

    ShareUtils shareUtils;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills the @Autowired fields from the Intent extras; init reads title, url, date, source
        // and the flag, so this must have run before initData calls init.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout id for this screen; it must contain every view that the binder looks up by id.
        return R.layout.commonpage_activity_poster;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        init();
        // Arrays.asList is backed by the cloned array, so the adapter never changes AppConfig's
        // own array. The click handler indexes the original array by position, so both must keep
        // the same order.
        adapter = new BaseRecyclerAdapter<String>(Arrays.asList(AppConfig.POSTER_SHARE_LIST_DEFAULT.clone()),
                R.layout.commonpage_activity_poster_share_item) {
            @Override
            public BaseViewHolder createHolder(View view, int type, int position) {
                return new PosterShareHolder(view);
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Dispatch is by label text; a label matching none of the six cases falls through
                // and the tap does nothing.
                switch (AppConfig.POSTER_SHARE_LIST_DEFAULT[position]) {
                    case "微信":
                        share(Wechat.NAME);
                        break;
                    case "新浪微博":
                        share(SinaWeibo.NAME);
                        break;
                    case "微信朋友圈":
                        share(WechatMoments.NAME);
                        break;
                    case "QQ":
                        share(QQ.NAME);
                        break;
                    case "钉钉":
                        share(Dingding.NAME);
                        break;
                    case "保存到手机":
                        savePic();
                        break;

                }
            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        // Cancel only closes the screen; nothing is saved or shared.
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Captures the current poster into bitmapShare and shares it as an image with no title or
     * text. QQ gets a file path in the app cache, and every other platform gets the bitmap itself.
     * The outcome arrives through the listener: success sends the analytics report, an error shows
     * a toast, and cancel does nothing.
     */
    private void share(String platformsName) {

        bitmapShare = loadBitmapFromView(getPosterLayot());
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(null);
        sp.setText(null);
        // This branch is taken when the argument is the QQ.NAME constant itself, which is what the
        // click handler passes.
        if (platformsName == QQ.NAME) {
            OutputStream outputStream = null;
            try {
                String fileName = "cztvpic" + System.currentTimeMillis() + ".jpg";
                String filePath = this.getCacheDir().getPath() + File.separator + "PostersActivity_QQ/";
                // Clears earlier .jpg files from the folder, or creates it, before each write, so
                // only the newest QQ image stays in the cache.
                deleteQQjpg(filePath);
                outputStream = new FileOutputStream(filePath + fileName);
                // The image is written as PNG at quality 100 under a .jpg name; that suffix is
                // what deleteQQjpg matches when the next QQ share clears the folder.
                bitmapShare.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                sp.setImagePath(filePath + fileName);
                outputStream.close();
            } catch (Exception e) {
                // Any failure while creating or writing the file shows the toast and returns
                // before the platform is asked to share.
                e.printStackTrace();
                ToastUtils.showShort("分享失败");
                return;
            } finally {
                // The stream may already be closed by the try block; closeQuietly prints rather
                // than throws if the second close fails.
                closeQuietly(outputStream);
            }
        } else {
            sp.setImageData(bitmapShare);
        }
        sp.setShareType(Platform.SHARE_IMAGE);

        Platform platform = ShareSDK.getPlatform(platformsName);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                sendShareReport(platform);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // A message containing "NotExist" is taken to mean the client app is absent and
                // produces an install prompt with the platform's display name. Any other error
                // shows the raw message.
                if (throwable.getMessage() != null && throwable.getMessage().contains("NotExist")) {
                    String platNames = null;
                    if (SinaWeibo.NAME.equals(platform.getName())) {
                        platNames = "微博";
                    } else if (QZone.NAME.equals(platform.getName())) {
                        // QZone and QQ get the same display name in this prompt, while
                        // sendShareReport gives QZone its own name.
                        platNames = "QQ";
                    } else if (QQ.NAME.equals(platform.getName())) {
                        platNames = "QQ";
                    } else if (Dingding.NAME.equals(platform.getName())) {
                        platNames = "钉钉";
                    } else if (WechatMoments.NAME.equals(platform.getName())) {
                        platNames = "朋友圈";
                    } else if (Wechat.NAME.equals(platform.getName())) {
                        platNames = "微信";
                    }
                    ToastUtils.showShort("目前没有安装" + platNames + "，需要安装" + platNames + "才能使用");
                } else {
                    ToastUtils.showShort("分享失败=" + throwable.getMessage());
                }

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        // The listener is set on the Platform instance before share is called, so this share's
        // callbacks reach it.
        platform.share(sp);
    }

    /**
     * Creates the folder and returns when it is missing, since a new folder has nothing to clear.
     * Otherwise it deletes each file whose name ends in .jpg and leaves other names. Any exception
     * is printed and ignored, so the share continues.
     */
    private void deleteQQjpg(String path) {
        try {
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
                return;
            }
            File[] files = file.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {
                    if (name.endsWith(".jpg")) {
                        return true;
                    }
                    return false;
                }
            });
            for (File file1 : files) {
                file1.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stretches the bitmap to exactly the screen's pixel size, scaling each axis on its own so the
     * aspect ratio is not kept. Example on a 1080x1920 screen: a 540x960 bitmap scales by 2.0 on
     * both axes, and a 1000x1000 bitmap scales by 1.08 and 1.92.
     */
    public Bitmap zoomImg(Bitmap bitmap) {
        WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(dm);

        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;

        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidth = ((float) screenWidth / (float) bitmapWidth);
        float scaleHeight = ((float) screenHeight / (float) bitmapHeight);
        matrix.postScale(scaleWidth, scaleHeight);//按屏幕尺寸缩放
        // The filter flag true smooths pixels while scaling.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
    }

    // 将时间戳转为字符串
    public static String stampToDate(String s) {
        // Reads s as whole seconds since the epoch and formats it with the device's default time
        // zone. Null, non-numeric text or a value outside int range throws into the catch and
        // returns the fallback text. A 13-digit millisecond string, for example, exceeds int
        // range.
        String res;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Integer.parseInt caps the input at about 68 years of seconds. The value is widened
            // to long before the multiply by 1000, so the millisecond product cannot overflow.
            long lt = new Long(Integer.parseInt(s)) * 1000;
            Date date = new Date(lt);

            res = simpleDateFormat.format(date);

        } catch (Exception e) {
            e.printStackTrace();
            return "未知";
        }
        return res;
    }

    private void init() {
        if (isShowLiveIcon) {
            tv_live_status.setVisibility(View.VISIBLE);
        } else {
            tv_live_status.setVisibility(View.GONE);
        }
        // The stretched app logo becomes the first bitmapBg, so onLoadFailed in loadImageUrl has
        // something to blur even before any image arrives.
        bitmapBg = zoomImg(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_app_logo));
        shareUtils = new ShareUtils(this, getSupportFragmentManager(), R.mipmap.ic_app_logo);

        // Posting to rootView runs the image load on the main thread 100 ms later, after initData
        // has finished.
        rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadImageUrl();
            }
        }, 100);
        // The QR code encodes url at a 50dp square, converted to pixels for the current screen
        // density.
        Bitmap bitmap = ZXingUtils.createQRImage(url, (int) ViewUtil.dip2px(this, 50), (int) ViewUtil.dip2px(this, 50));
        iv_qr.setImageBitmap(bitmap);
        tv_title.setText(title);
        // date must be epoch seconds as text; any other value shows stampToDate's fallback text.
        String dateText = stampToDate(date);
        tv_date.setText(dateText);
        // An empty or null source hides the label instead of showing the prefix alone.
        if (TextUtils.isEmpty(source)) {
            tv_source.setVisibility(View.GONE);
        } else {
            tv_source.setText("来源： " + source);
        }
        tv_app.setText(getResources().getString(R.string.global_app_name) + "客户端");
    }

    /**
     * A missing cover, or one equal to either bare image-host root, counts as no picture, and the
     * loading drawable fills both the blurred background and the cover view. Otherwise the cover
     * URL is loaded twice: once as a bitmap to scale and blur into iv_bg, and once directly into
     * iv_cover.
     */
    private void loadImageUrl() {

        if (TextUtils.isEmpty(cover) || cover.equals("http://o.imagehost.example/") || cover.equals("https://o.imagehost.example/")) {

            Glide.with(this)
                    .asBitmap()
                    .load(R.drawable.loading)
                    .placeholder(R.drawable.loading)
                    .error(R.drawable.loading)
                    .into(new SimpleTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {

                            bitmapBg = zoomImg(bitmap);
                            // Blurry downsamples by 20, blurs with radius 10 off the main thread,
                            // and then sets the result on iv_bg.
                            Blurry.with(PostersActivity.this)
                                    .radius(10)
                                    .sampling(20)
                                    .async()
                                    .from(bitmapBg)
                                    .into(iv_bg);
                        }
                    });

            Glide.with(this).load(R.drawable.loading).into(iv_cover);

        } else {

            Glide.with(this)
                    .asBitmap()
                    .load(cover)
                    .placeholder(R.drawable.loading)
                    .error(R.drawable.loading)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                            bitmapBg = zoomImg(resource);
                            Blurry.with(PostersActivity.this)
                                    .radius(10)
                                    .sampling(20)
                                    .async()
                                    .from(bitmapBg)
                                    .into(iv_bg);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {

                            // On failure the previous bitmapBg is blurred instead: the
                            // screen-scaled logo from init, unless an earlier load replaced it.
                            // This way the background view still gets filled.
                            Blurry.with(PostersActivity.this)
                                    .radius(10)
                                    .sampling(20)
                                    .async()
                                    .from(bitmapBg)
                                    .into(iv_bg);
                            super.onLoadFailed(errorDrawable);
                        }
                    });

            Glide.with(this).load(cover).into(iv_cover);

        }

    }


    /**
     * The single place that decides which view is captured for both sharing and saving.
     */
    private View getPosterLayot() {
        return rootView;
    }


    /**
     * The bitmap is drawn on the calling thread, where the view hierarchy lives; only the file
     * write and gallery insert run on the new thread.
     */
    private void savePic() {
        View content = getPosterLayot();
        Bitmap bitmap = loadBitmapFromView(content);
        new Thread(new Runnable() {
            @Override
            public void run() {
                FileOutputStream fos = null;
                try {
                    String sdStatus = Environment.getExternalStorageState();
                    String fileUrl = "cztvpic" + System.currentTimeMillis() + ".jpg";
                    // When storage is not mounted this throws into the catch below, so nothing is
                    // saved and a failure toast is shown.
                    if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) {
                        throw new Exception("创建文件失败!");
                    }
                    // Each save gets a name built from the current milliseconds, inside the DCIM
                    // folder of external storage.
                    fileName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + fileUrl;

                    File file = new File(fileName);
                    // An existing file with this name is removed first; this only happens when two
                    // saves land in the same millisecond.
                    if (file.exists()) {
                        file.delete();
                    }
                    LogUtils.e("ssh", file.toString());

                    fos = new FileOutputStream(file);

                    // PNG ignores the quality value 90, so the file holds lossless PNG data under
                    // a .jpg name.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                    fos.flush();
                    fos.close();

                    ToastUtils.showShort("保存成功!");

                    // Also adds the picture to MediaStore so it appears in the gallery. This runs
                    // after the success toast, so if it throws, the failure toast follows the
                    // success one.
                    MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), fileUrl, null);

                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("保存失败!");
                } finally {
                    closeQuietly(fos);
                }
                // Runs whether or not the save succeeded.
                content.destroyDrawingCache();

            }
        }).start();


    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size, over a white fill so
     * uncovered areas are not transparent. The view must already be measured: a width or height of
     * 0 makes Bitmap.createBitmap throw.
     */
    private Bitmap loadBitmapFromView(View v) {

        int w = v.getWidth();

        int h = v.getHeight();

        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        Canvas c = new Canvas(bmp);

        c.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */

        v.layout(0, 0, w, h);

        v.draw(c);

        return bmp;
    }

    /**
     * Closes a stream that may be null or already closed, and prints any error instead of
     * throwing, so it can sit in a finally block.
     */
    private void closeQuietly(OutputStream stream) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void managerParams(Map map) {

    }

    /**
     * Maps the platform to a display name and sends a share-success analytics event with the
     * injected channel id and name, item id, title and url. An unlisted platform leaves the name
     * null in both the event name and the action.
     */
    private void sendShareReport(Platform platform) {
        String platformN = null;
        if (SinaWeibo.NAME.equals(platform.getName())) {
            platformN = "微博";
        } else if (QZone.NAME.equals(platform.getName())) {
            platformN = "QQ空间";
        } else if (QQ.NAME.equals(platform.getName())) {
            platformN = "QQ";
        } else if (Dingding.NAME.equals(platform.getName())) {
            platformN = "钉钉";
        } else if (WechatMoments.NAME.equals(platform.getName())) {
            platformN = "朋友圈";
        } else if (Wechat.NAME.equals(platform.getName())) {
            platformN = "微信";
        }
        // Event code A0022, page type and object type C01 are fixed values sent with every
        // successful share.
        GsManagerReportUtil.onEvent(new GsReportData()
                .setEventCode("A0022")
                .setEventName("分享到" + platformN + "成功")
                .setPageType("新闻详情页")
                .setEventAction(platformN)
                .setEventChannelClassId(gsChannelId)
                .setEventChannelClassName(gsChannelName)
                .setSelfObjectId(id)
                .setEventObjectName(title)
                .setEventLinkUrl(url)
                .setEventObjectType("C01")
                .setAction_type(NewBlueReportActionType.SHARE)
        );
    }
}
