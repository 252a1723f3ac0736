/*
 * Opens the login page with the shared helper, binds the web bridge JsInterface to it and calls
 * goverAffairLoginAccept with a JSON account, as the web page would. The saved session, id and
 * user are asserted right after the call, so storing them happens synchronously. Only the points
 * request is polled, because it is sent asynchronously.
 */
package com.fenmevik.component.mine.service;

import com.fenmevik.component.commonpage.mvp.webview.JsInterface;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.mvp.login.secondpage.LoginSecondActivity;
import com.fenmevik.component.mine.mvp.login.secondpage.LoginSecondActivityTest;
import com.veldazo.dongtou.host.StartHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The government-affairs sign-in page hands its account to the web bridge, whose acceptor
 * service saves the session and tracks the login behaviour (doAction) on the points host.
 */
@RunWith(RobolectricTestRunner.class)
public class GoverAffairLoginServiceImpTest {

    @Test
    public void acceptedGovernmentLoginSavesSessionAndTracksLoginPoint() throws Exception {
        LoginSecondActivity login = LoginSecondActivityTest.open();
        // The bridge is bound to the login page, which it is expected to finish after accepting.
        JsInterface bridge = new JsInterface(login, null, "LoginSecondActivity");
        bridge.goverAffairLoginAccept("{\"userId\":1,\"token\":\"token-1\",\"sessionId\":\"session-1\","
                + "\"nickName\":\"县城读者\",\"mobile\":\"13800000001\"}");

        assertEquals("session-1", UserConfigUtil.getSessionId());
        // The numeric userId 1 in the JSON is stored as the string "1".
        assertEquals("1", UserConfigUtil.getUserId());
        assertEquals("县城读者", UserInfoContainer.getPeople().getUser().getNickname());
        assertTrue(login.isFinishing());
        // The login behaviour is reported to the points host in the background, so the request is
        // polled.
        assertTrue(StartHarness.waitFor(() -> StartHarness.received("POST /points/doAction"), 10_000));
    }
}
