package com.fenmevik.component.mine.mvp.login.secondpage;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.fenmevik.component.commonsdk.user.LoginUtil;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.R;
import com.fenmevik.res.AppConfig;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Login v3 with the merged login-register: a wrong SMS code is refused; the code the server
 * sent signs the seed user in, which saves the session and the profile and closes the page.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginSecondActivityTest {

    @Test
    public void wrongCodeIsRefusedAndSentCodeSavesTheSessionAndProfile() throws Exception {
        LoginSecondActivity page = open();
        fillSmsForm(page, "13800000001");
        EditText code = page.findViewById(R.id.mine_second_actiivty_common_edit_verifyId);
        String sent = code.getText().toString();
        code.setText(sent.equals("000000") ? "000001" : "000000");
        page.findViewById(R.id.mine_second_actiivty_common_confirmId).performClick();
        assertTrue(StartHarness.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        assertTrue(!page.isFinishing() && UserInfoContainer.getPeople() == null);

        code.setText(sent);
        page.findViewById(R.id.mine_second_actiivty_common_confirmId).performClick();
        assertTrue(StartHarness.waitFor(page::isFinishing, 10_000));
        assertEquals("session-1", UserConfigUtil.getSessionId());
        assertEquals("token-1", UserConfigUtil.getToken());
        assertEquals("1", UserConfigUtil.getUserId());
        assertEquals("县城读者", UserInfoContainer.getPeople().getUser().getNickname());
        assertTrue(StartHarness.waitFor(() -> StartHarness.received("POST /user/addClientInfo"), 5_000));
        assertTrue(StartHarness.received("POST /user/captchaLogin"));
    }

    /**
     * Fills a form of the shared second-page layout: the mobile, the SMS code the server sends
     * after the code button is tapped, and the agreement box.
     */
    public static void fillSmsForm(Activity page, String mobile) throws Exception {
        ((EditText) page.findViewById(R.id.mine_send_activity_common_edit_mobileId)).setText(mobile);
        page.findViewById(R.id.mine_send_activity_common_conatiner_verifyId).performClick();
        String code = smsCode(mobile, 20_000);
        assertNotNull(code);
        StartHarness.idle(100);
        ((EditText) page.findViewById(R.id.mine_second_actiivty_common_edit_verifyId)).setText(code);
        ((CheckBox) page.findViewById(R.id.mine_second_actiivty_common_checkbox_useragrementId)).setChecked(true);
    }

    /** Signs mobile in on the login page by SMS code (an unknown mobile is registered). */
    public static void signIn(String mobile) throws Exception {
        LoginSecondActivity page = open();
        fillSmsForm(page, mobile);
        page.findViewById(R.id.mine_second_actiivty_common_confirmId).performClick();
        assertTrue(StartHarness.waitFor(page::isFinishing, 20_000));
    }

    /** Opens the page LoginUtil picks when one-key sign-in is skipped. */
    public static LoginSecondActivity open() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        UserInfoContainer.setPeople(null);
        AppConfig.skipShanYan = true;
        try {
            LoginUtil.login();
        } finally {
            AppConfig.skipShanYan = false;
        }
        Intent intent = StartHarness.nextStartedActivity(5_000);
        assertEquals(LoginSecondActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LoginSecondActivity.class, intent).setup().get();
    }

    /** The code the stub's SMS gateway last sent to mobile (its inbox), waiting for it. */
    public static String smsCode(String mobile, long timeoutMs) throws Exception {
        String[] code = {null};
        StartHarness.waitFor(() -> (code[0] = read(StubServer.ROOT + "_stub/account/sms?mobile=" + mobile)) != null, timeoutMs);
        return code[0];
    }

    private static String read(String url) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection(Proxy.NO_PROXY);
            if (c.getResponseCode() != 200) {
                return null;
            }
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
                return s.useDelimiter("\\A").next().replace("\"", "");
            }
        } catch (Exception e) {
            return null;
        }
    }

}
