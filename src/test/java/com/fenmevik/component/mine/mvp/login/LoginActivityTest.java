/*
 * Reaches the old login page the way the app does, by calling LoginUtil.login() with
 * AppConfig.loginNewVersion switched off and taking the activity it starts. It then fills the
 * phone and password fields and submits twice against the stub server: once with a password other
 * than the seed user's, and once with the right one. Only the second attempt may close the page
 * and store the session id, the user id and the mobile.
 */
package com.fenmevik.component.mine.mvp.login;

import android.content.Intent;

import com.fenmevik.component.commonsdk.user.LoginUtil;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.res.AppConfig;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The old login page (LoginUtil's route without the new login version): a wrong password
 * keeps the user logged out, the seed user's password signs in and saves the session.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void passwordLoginSavesTheSession() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        UserInfoContainer.setPeople(null);
        // The flag is global state; the finally block sets it back to true even if login() throws,
        // so other tests keep the default route.
        AppConfig.loginNewVersion = false;
        try {
            LoginUtil.login();
        } finally {
            AppConfig.loginNewVersion = true;
        }
        // login() starts an activity instead of returning one, so the intent is taken from the
        // queue of started activities and Robolectric builds the page from it.
        Intent intent = StartHarness.nextStartedActivity(5_000);
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        LoginActivity page = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();

        page.editTel.setText("13800000001");
        page.editPwd.setText("654321");
        page.tvLogin.performClick();
        // A refused login gives nothing to wait for, so the test idles 1.5 seconds before checking
        // that the page is still open and no user is cached.
        StartHarness.idle(1_500);
        assertTrue(!page.isFinishing() && UserInfoContainer.getPeople() == null);

        page.editPwd.setText("123456");
        page.tvLogin.performClick();
        assertTrue(StartHarness.waitFor(page::isFinishing, 10_000));
        assertEquals("session-1", UserConfigUtil.getSessionId());
        assertEquals("1", UserConfigUtil.getUserId());
        assertEquals("13800000001", UserInfoContainer.getPeople().getUser().getMobile());
    }
}
