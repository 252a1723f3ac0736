// Stand-in for ShareSDK's OnekeyShare (cn.sharesdk.onekeyshare, not served): lets the caller change what is shared
// for a given platform just before it is sent.
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

public interface ShareContentCustomizeCallback {

    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
