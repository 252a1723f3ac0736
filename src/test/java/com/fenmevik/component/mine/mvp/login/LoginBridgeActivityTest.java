/*
 * Checks the redirect chain for a logged-out user. Navigating to the personal info route must
 * start LoginBridgeActivity instead of that page. Building the bridge must then start
 * LoginSecondActivity with the boolean extra key_str1 set to true, and the bridge must finish
 * itself.
 */
package com.fenmevik.component.mine.mvp.login;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.mine.mvp.login.secondpage.LoginSecondActivity;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * A login-gated page opens LoginUtil's login route (the one-key bridge with the default
 * flags); one-key sign-in is not available, so the bridge falls back to the v3 login page.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginBridgeActivityTest {

    @Test
    public void gatedPageOpensBridgeWhichFallsBackToLoginV3() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        // Clearing the cached user makes the test start logged out, which is what sends the gated
        // route to the bridge.
        UserInfoContainer.setPeople(null);
        ARouter.getInstance().build("/mine/personal_info_activity").navigation();
        Intent bridge = StartHarness.nextStartedActivity(5_000);
        assertNotNull(bridge);
        assertEquals(LoginBridgeActivity.class.getName(), bridge.getComponent().getClassName());

        // The fallback is started while setup() runs the bridge's lifecycle, so its intent is read
        // only after the build.
        LoginBridgeActivity activity = Robolectric.buildActivity(LoginBridgeActivity.class, bridge).setup().get();
        Intent fallback = StartHarness.nextStartedActivity(5_000);
        assertNotNull(fallback);
        assertEquals(LoginSecondActivity.class.getName(), fallback.getComponent().getClassName());
        // getBooleanExtra is given false as its default, so this check fails both when the extra
        // is missing and when it is false.
        assertTrue(fallback.getBooleanExtra("key_str1", false));
        assertTrue(activity.isFinishing());
    }
}
