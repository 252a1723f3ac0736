// Stand-in for ShareSDK's OnekeyShare (cn.sharesdk.onekeyshare, not served): collects what to share and shares it on
// the chosen platform, which answers as on a phone without that app (see Platform). With no platform chosen, the
// platform list would be empty on such a phone, so the share ends as cancelled.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

public class OnekeyShare {
    private final Platform.ShareParams params = new Platform.ShareParams();
    private String platform;
    private ShareContentCustomizeCallback customizeCallback;
    private PlatformActionListener callback;

    public void disableSSOWhenAuthorize() {
    }

    public void setSilent(boolean silent) {
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        customizeCallback = callback;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void setTitle(String title) {
        params.setTitle(title);
    }

    public void setTitleUrl(String titleUrl) {
    }

    public void setText(String text) {
        params.setText(text);
    }

    public void setUrl(String url) {
        params.setUrl(url);
    }

    public void setImagePath(String imagePath) {
        params.setImagePath(imagePath);
    }

    public void setImageUrl(String imageUrl) {
        params.setImageUrl(imageUrl);
    }

    public void setImageData(Bitmap imageData) {
        params.setImageData(imageData);
    }

    public void show(Context context) {
        Platform target = platform == null ? null : ShareSDK.getPlatform(platform);
        if (target == null) {
            final PlatformActionListener l = callback;
            if (l != null) {
                new Handler(Looper.getMainLooper()).post(() -> l.onCancel(null, Platform.ACTION_SHARE));
            }
            return;
        }
        if (customizeCallback != null) {
            customizeCallback.onShare(target, params);
        }
        target.setPlatformActionListener(callback);
        target.share(params);
    }
}
