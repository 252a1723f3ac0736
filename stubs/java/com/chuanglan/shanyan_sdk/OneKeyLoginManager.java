// Stand-in for the ShanYan one-key sign-in SDK (com.chuanglan.shanyan_sdk, not served). One-key sign-in needs the
// operator's SDK and a SIM; here it is not available: the number prefetch and the opening of the sign-in page answer
// with a failure code (on the main thread), so the app's own fallback to its login page runs. Only 1000 means success.
package com.chuanglan.shanyan_sdk;

import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();
    private static final int CODE_UNAVAILABLE = 1023;
    private static final String MESSAGE_UNAVAILABLE = "{\"innerCode\":" + CODE_UNAVAILABLE
            + ",\"innerDesc\":\"一键登录不可用\"}";
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void getPhoneInfo(final GetPhoneInfoListener listener) {
        handler.post(() -> listener.getPhoneInfoStatus(CODE_UNAVAILABLE, MESSAGE_UNAVAILABLE));
    }

    public void setAuthThemeConfig(ShanYanUIConfig portraitConfig, ShanYanUIConfig landscapeConfig) {
    }

    public void openLoginAuth(boolean finishOnSuccess, final OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        handler.post(() -> openListener.getOpenLoginAuthStatus(CODE_UNAVAILABLE, MESSAGE_UNAVAILABLE));
    }

    public void setActionListener(ActionListener listener) {
    }

    public void finishAuthActivity() {
    }

    public void removeAllListener() {
    }
}
