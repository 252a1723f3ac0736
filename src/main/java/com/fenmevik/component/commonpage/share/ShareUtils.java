/*
 * Shares content through ShareSDK's OnekeyShare, either straight to a named platform or through
 * ShareDialogFragment. In the panel, the tapped label picks a platform, opens the complaint or
 * poster screen, or copies the link. When there is no usable picture, the doShare overloads write
 * a default image as a PNG into the cache directory, then call share. share copies title, url, id
 * and channel values into public static WX-prefixed fields and sets up OnekeyShare with
 * per-platform tweaks and a result callback. On success that callback credits a point task and
 * sends an analytics event. PointService and DispatchCommonPageService are injected by ARouter in
 * the constructor, and the code checks both for null before using them.
 */
package com.fenmevik.component.commonpage.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.DrawableRes;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.R;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.res.AppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashMap;

public class ShareUtils {
    /**
     * Date value for "no poster": the panel overload turns it into an empty date, so the poster
     * label list is not used.
     */
    public static final String SHARE_DATE_NOPOSTER = "-1";

    private Context mContext;
    /**
     * mId and mPointBehavior are set by doShare and read later by the asynchronous callback, so a
     * newer doShare on the same instance changes what a pending share reports.
     */
    private String mId;
    /**
     * These static fields hold the values of the most recent share() call for all instances.
     * WXEntryplatfromName is set only for the two WeChat platforms and otherwise keeps its earlier
     * value.
     */
    public static String WXgsChannelId = "";
    public static String WXgsChannelName = "";
    public static String WXEntryplatfromName = "";
    public static  String WXmId="";
    public static String WXtitle = "";
    public static String WXurl = "";
    /**
     * Replaced on every share or mini-program call.
     */
    private OnekeyShare oks;
    /**
     * Drawable resource decoded for the default image file and for the Weibo image override.
     */
    private int DefaultSharePic;

    private PointBehavior mPointBehavior;

    /**
     * Filled by ARouter.inject in the constructor; onComplete checks it for null before crediting
     * points.
     */
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;


    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    /**
     * Created on the first panel request and kept, so the label list chosen then is reused by
     * later requests.
     */
    private ShareDialogFragment mShareDialog;

    private FragmentManager mFragmentManager;

    public ShareUtils(Context mContext, FragmentManager fragmentManager, @DrawableRes int defaultSharePic ) {
        this.mContext = mContext;
        this.mFragmentManager = fragmentManager;
        DefaultSharePic = defaultSharePic;
        ARouter.getInstance().inject(this);
    }

    public ShareUtils(Context mContext, FragmentManager fragmentManager) {
        // Delegates to the main constructor, then replaces its default picture with the app logo;
        // injection runs once more after the delegate's own.
        this(mContext, fragmentManager, R.drawable.loading );
        DefaultSharePic = R.mipmap.ic_app_logo;
        ARouter.getInstance().inject(this);
    }

    public static String getWxAppid() {
        // Returns the AppId that ShareSDK holds in the device info for the Wechat platform.
        return ShareSDK.getDevinfo(Wechat.NAME, "AppId");
    }

    /**
     * Shares straight to platformName with no panel. A null or empty picture, or one equal to the
     * fixed base URL, is swapped for the default resource, written to the cache directory. picture
     * is then cleared.
     */
    public void doShare(PointBehavior mPointBehavior, String id,
                        String url, String content, String weiboContent,
                        String picture, String title, String platformName, String gsChannelId, String gsChannelName) {
        this.mPointBehavior = mPointBehavior;
        this.mId = id;

        String defaultFilePath = "";

        // 没有可用的封面时，使用默认图片
        if (picture == null || picture.isEmpty() || picture.equals("http://static.example/")) {
            Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), DefaultSharePic);
            // The same file name is used every time, so each default write overwrites the previous
            // file.
            defaultFilePath = mContext.getCacheDir().getPath() + File.separator + "default_share_holder.png";
            try {
                OutputStream outputStream = new FileOutputStream(defaultFilePath);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.close();
            } catch (Exception e) {
            }
            picture = null;
        }

        share(url, content, weiboContent, picture, null ,title, defaultFilePath, platformName,gsChannelId,gsChannelName);
    }

    /**
     * Here the default is used only when picture is empty and bitmap is null. defaultPicRes of
     * zero or below falls back to DefaultSharePic; for example, 0 gives DefaultSharePic.
     */
    public void doShare(String url, String content, String weiboContent,
                        String picture, Bitmap bitmap, int defaultPicRes,
                         String title, String platformName, String gsChannelId, String gsChannelName) {

        Bitmap defaultBitmap = null;
        String defaultFilePath = "";

        if (TextUtils.isEmpty(picture) && bitmap == null) {
            defaultBitmap = BitmapFactory.decodeResource(mContext.getResources(), defaultPicRes <=0 ? DefaultSharePic : defaultPicRes);
            defaultFilePath = mContext.getCacheDir().getPath() + File.separator + "default_share_holder.png";
            try {
                OutputStream outputStream = new FileOutputStream(defaultFilePath);
                defaultBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.close();
            } catch (Exception e) {
            }
        }

        // Inside share(), a non-empty file path takes precedence over bitmap, and bitmap over the
        // picture URL.
        share(url, content, weiboContent, picture, bitmap ,title, defaultFilePath, platformName,gsChannelId, gsChannelName);
    }

    /**
     * Panel variant without a poster: passes SHARE_DATE_NOPOSTER, an empty source and showLive
     * false.
     */
    public void doShare(PointBehavior pointBehavior, String id, String url, String content, String weiboContent, String cover, String title,String gsChannelId,String gsChannelName) {
        doShare(pointBehavior, id, url, content, weiboContent, cover, title, SHARE_DATE_NOPOSTER, "", false,gsChannelId,gsChannelName);
    }

    /** 弹出分享面板，选择平台后分享 */
    public void doShare(PointBehavior pointBehavior, String id, String url, String content, String weiboContent, String cover, String title, String date, String source, boolean showLive, String gsChannelId,String gsChannelName) {
        this.mPointBehavior = pointBehavior;
        this.mId = id;

        // Date handling on first creation: null or empty becomes a fixed placeholder text, which
        // turns on the poster list. SHARE_DATE_NOPOSTER becomes empty and keeps the default list.
        // Any other value turns the poster list on.
        String shareDate = date;
        if (mShareDialog == null) {
            mShareDialog = ShareDialogFragment.getInstance();
            shareDate = TextUtils.isEmpty(shareDate) ? "未知" : shareDate;
            shareDate = TextUtils.equals(shareDate, SHARE_DATE_NOPOSTER) ? "" : shareDate;
            if (!TextUtils.isEmpty(shareDate)) {
                mShareDialog.setTitleStringList(AppConfig.SHARE_LIST_DEFAULT_ADD_POSTER);
            }
        }

        // A request while the dialog is already shown is ignored, before the listener can be
        // replaced.
        if (mShareDialog.isAdded()) {
            return;
        }

        // Captured for the poster route. When the dialog is reused, this is the raw date argument,
        // since normalization only runs when the dialog is created.
        String finalDate = shareDate;
        // The listener is replaced on each call, so a tap uses this call's arguments.
        mShareDialog.setGridViewListener(new ShareDialogFragment.ShareDialogItemClickListener() {
            @Override
            public void onItemClick(String platform) {
               if (TextUtils.equals("新浪微博", platform)) {
                  // Platform labels route to the direct overload with the matching ShareSDK
                  // platform name, which reuses the default-picture handling.
                  doShare(pointBehavior, id, url, content, weiboContent, cover, title, SinaWeibo.NAME, gsChannelId, gsChannelName);
              } else if (TextUtils.equals("微信", platform)) {
                  doShare(pointBehavior, id, url, content, weiboContent, cover, title, Wechat.NAME, gsChannelId, gsChannelName);
              } else if (TextUtils.equals("微信朋友圈", platform)) {
                  doShare(pointBehavior, id, url, content, weiboContent, cover, title, WechatMoments.NAME, gsChannelId, gsChannelName);
              } else if (TextUtils.equals("QQ", platform)) {
                  doShare(pointBehavior, id, url, content, weiboContent, cover, title, QQ.NAME, gsChannelId, gsChannelName);
              } else if (TextUtils.equals("钉钉", platform)) {
                  doShare(pointBehavior, id, url, content, weiboContent, cover, title, Dingding.NAME, gsChannelId, gsChannelName);
              } else if (TextUtils.equals("我要投诉", platform)) {
                  // The complaint route needs the injected service; without it only an error toast
                  // is shown.
                  if (dispatchNewsDetailService != null) {
                      dispatchNewsDetailService.startComplainActivity(id, title);
                  } else {
                      ToastUtils.showShort("未知错误");
                  }
              } else if (TextUtils.equals("生成海报", platform)) {
                  // The poster screen receives the share data as route extras; statusInvisible
                  // carries showLive.
                  ARouter.getInstance().build("/common_page/common_page_poster_activity")
                          .withString("id",id)
                          .withString("url",url)
                          .withString("content",content)
                          .withString("picture",cover)
                          .withString("title",title)
                          .withString("date",finalDate)
                          .withString("source", source)
                          .withBoolean("statusInvisible",showLive)
                          .withString("gs_channel_id", gsChannelId)
                          .withString("gs_channel_name", gsChannelName)
                          .navigation();

               } else if (TextUtils.equals("复制链接", platform)) {//复制链接
                    // Copies the url to the clipboard under the clip label "url" and reports a
                    // copy event with mId, which this call set. Nothing happens for an empty url.
                    if (url != null && !TextUtils.isEmpty(url)) {
                        ClipboardManager clip = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        clip.setPrimaryClip(ClipData.newPlainText("url", url));
                        ToastUtils.showShort("复制成功");

                        GsManagerReportUtil.onEvent(new GsReportData()
                                .setEventCode("A0030")
                                .setEventName("复制链接")
                                .setPageType("新闻详情页")
                                .setEventChannelClassId(gsChannelId)
                                .setEventChannelClassName(gsChannelName)
                                .setSelfObjectId(mId)
                                .setEventObjectName(title)
                                .setEventLinkUrl(url)
                                .setEventObjectType("C01")
                                .setAction_type(NewBlueReportActionType.SHARE));

                    }
              }
            }
        });

        mShareDialog.show(mFragmentManager, "mShareFragment");
    }

    private void  share(String url, final String content,  String weiboContent, String picturePath, Bitmap bitmap,
                        final String title, final String defaultFilePath, String platformName, String gsChannelId, String gsChannelName){

        // Only the two WeChat platforms set the entry platform name; other platforms leave the
        // previous value.
        if (WechatMoments.NAME.equals(platformName)) {
            WXEntryplatfromName = "朋友圈";
        }else if (Wechat.NAME.equals(platformName)) {
            WXEntryplatfromName = "微信";
        }
        WXgsChannelId = gsChannelId;
        WXgsChannelName= gsChannelName;
        WXmId=mId;
        WXtitle = title;
        WXurl = url;
        // A new OnekeyShare is created for each call, so settings from an earlier call do not
        // persist. setSilent and setPlatform are only applied when a platform name is given.
        oks = new OnekeyShare();

        oks.disableSSOWhenAuthorize();
        //分享时回调，可以根据不同的平台修改内容
        oks.setShareContentCustomizeCallback((platform, paramsToShare) -> {
            if (SinaWeibo.NAME.equals(platform.getName())) {
                paramsToShare.setText(title + " " + url);//分享内容后面加上分享链接
                paramsToShare.setUrl("");

                if (!defaultFilePath.isEmpty()) {
                    paramsToShare.setImageData(BitmapFactory.decodeResource(mContext.getResources(), DefaultSharePic));
                }

                if (platform.isAuthValid()) {
                    //移除授权
                    platform.removeAccount(true);
                    ShareSDK.removeCookieOnAuthorize(true);
                }
            } else if (QZone.NAME.equals(platform.getName())) {
            } else if (QQ.NAME.equals(platform.getName())) {
            }else if (Dingding.NAME.equals(platform.getName())) {
            }else if (WechatMoments.NAME.equals(platform.getName())) {
                paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
            } else if (Wechat.NAME.equals(platform.getName())) {
                paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
            }
        });

        // An empty name leaves the platform choice to OnekeyShare; a null name throws here.
        if (!platformName.equals("")) {
            oks.setSilent(false);
            oks.setPlatform(platformName);//设置快捷分享的平台
        }
        oks.setTitle(title);
        // The same url serves as the title link and the share link.
        oks.setTitleUrl(url);
        oks.setUrl(url);
        oks.setText(content);

        if (!defaultFilePath.isEmpty()) {
            oks.setImagePath(defaultFilePath);
        } else if (bitmap != null) {
            oks.setImageData(bitmap);
        } else {
            oks.setImageUrl(picturePath);
        }

        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // 分享回调方法
                if (pointService != null && mPointBehavior != null) {
                    // Points are credited only when the service was injected and a behavior was
                    // given. The Bitmap overload of doShare never sets mPointBehavior or mId, so
                    // it uses whatever an earlier call left.
                    pointService.track(mPointBehavior, mId);//分享任务
                }
                ToastUtils.showShort("分享成功");
                // Sends the success event with the channel, title and url captured for this share.
                sendShareReport(platform, gsChannelId, gsChannelName, title, url);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // An error message containing "NotExist" is treated as the app not being
                // installed. For platforms not listed here, appName stays null.
                if (throwable.getMessage()!=null&&throwable.getMessage().contains("NotExist")){
                    String appName=null;
                    if (SinaWeibo.NAME.equals(platform.getName())) {
                        appName="微博";
                    } else if (QZone.NAME.equals(platform.getName())) {
                        appName="QQ";
                    } else if (QQ.NAME.equals(platform.getName())) {
                        appName="QQ";
                    }else if (Dingding.NAME.equals(platform.getName())) {
                        appName="钉钉";
                    }else if (WechatMoments.NAME.equals(platform.getName())) {
                        appName="朋友圈";
                    } else if (Wechat.NAME.equals(platform.getName())) {
                        appName="微信";
                    }
                    ToastUtils.showShort("目前没有安装" + appName + "，需要安装" + appName + "才能使用");
                }else{
                    ToastUtils.showShort("分享失败=" + throwable.getMessage());
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                // 取消分享回调
                ToastUtils.showShort("分享已经取消");
            }
        });
        // Starts the share using this call's mContext.
        oks.show(mContext);
    }

    /**
     * Sets its own content callback but no result callback. A new OnekeyShare is used, so no
     * callback from an earlier share() is kept.
     */
    public void shareToMiniProgram(String title, String description, String cover, String url, String userName, String path) {
        oks = new OnekeyShare();
        oks.setPlatform(Wechat.NAME);
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                paramsToShare.setShareType(Platform.SHARE_WXMINIPROGRAM);
                paramsToShare.setWxUserName(userName);
                paramsToShare.setWxPath(path);
            }
        });
        oks.setTitle(title);
        oks.setText(description);
        oks.setUrl(url);
        oks.setImageUrl(cover);
        oks.show(mContext);
    }



    /**
     * Maps the platform to a label for the success event. A platform outside the list leaves
     * eventAction null, which string concatenation turns into the text null in the event name.
     */
    private void sendShareReport(Platform platform, String gsChannelId, String gsChannelName, String eventObjectName, String link) {
        String eventAction = null;
        if (SinaWeibo.NAME.equals(platform.getName())) {
            eventAction = "微博";
        } else if (QZone.NAME.equals(platform.getName())) {
            eventAction = "QQ空间";
        } else if (QQ.NAME.equals(platform.getName())) {
            eventAction = "QQ";
        }else if (Dingding.NAME.equals(platform.getName())) {
            eventAction = "钉钉";
        }else if (WechatMoments.NAME.equals(platform.getName())) {
            eventAction = "朋友圈";
        } else if (Wechat.NAME.equals(platform.getName())) {
            eventAction = "微信";
        }

        // The object id comes from the mId field, so it reflects the most recent doShare that set
        // it.
        GsManagerReportUtil.onEvent(new GsReportData()
                .setEventCode("A0022")
                .setEventName("分享到" + eventAction + "成功")
                .setPageType("新闻详情页")
                .setEventAction(eventAction)
                .setEventChannelClassId(gsChannelId)
                .setEventChannelClassName(gsChannelName)
                .setSelfObjectId(mId)
                .setEventObjectName(eventObjectName)
                .setEventLinkUrl(link)
                .setEventObjectType("C01")
                .setAction_type(NewBlueReportActionType.SHARE));

    }
}
