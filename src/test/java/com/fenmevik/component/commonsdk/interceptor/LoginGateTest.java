/*
 * Checks both halves of the login gate, with the router attached and no user at the start and end
 * of each test. The route test navigates to the favorites page while logged out and expects the
 * login page to start and onInterrupt to get the original path. Navigating again with a user must
 * open MyFavActivity. The method test calls the subscription service three times against a
 * LoopbackServer. A user without a session id and a session id without a user each open the login
 * page and send nothing, while both together send the request with the session header.
 */
package com.fenmevik.component.commonsdk.interceptor;

import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.matrix.MatrixSubscribeService;
import com.fenmevik.component.commonsdk.http.Interceptor.LoopbackServer;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.mvp.myFavorite.MyFavActivity;
import com.veldazo.dongtou.host.StartHarness;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The login gate: LoginInterceptor on the routes it lists, LoginAspect on the methods marked
 * LoginCheck (here the column subscription). Without login both open the login page instead.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginGateTest {

    /** The page LoginUtil opens with the default flags (route /mine/login_activity). */
    private static final String LOGIN_PAGE = "com.fenmevik.component.mine.mvp.login.LoginBridgeActivity";

    @Before
    public void setUp() throws Exception {
        StartHarness.attachRouter();
        // Clearing the user before each test makes every case start logged out, whatever earlier
        // tests left.
        UserInfoContainer.setPeople(null);
    }

    @After
    public void tearDown() {
        UserInfoContainer.setPeople(null);
    }

    @Test
    public void listedRoutesOpenOnlyWhenLoggedIn() throws Exception {
        // A one-element array lets the anonymous callback store the interrupted path for the
        // lambda below to read.
        String[] interrupted = {null};
        ARouter.getInstance().build("/mine/my_favorite_activity").navigation(null, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
            }

            @Override
            public void onInterrupt(Postcard postcard) {
                interrupted[0] = postcard.getPath();
            }
        });
        assertEquals(LOGIN_PAGE, opened());
        // The interrupt callback is awaited on its own, for up to 5 s, after the login page has
        // been seen.
        assertTrue(StartHarness.waitFor(() -> "/mine/my_favorite_activity".equals(interrupted[0]), 5_000));

        UserInfoContainer.setPeople(new PersonalInfo());
        ARouter.getInstance().build("/mine/my_favorite_activity").navigation();
        assertEquals(MyFavActivity.class.getName(), opened());
    }

    @Test
    public void loginCheckedMethodsRunOnlyWithASessionAndAUser() throws Exception {
        try (LoopbackServer server = new LoopbackServer()) {
            RetrofitUrlManager.getInstance().putDomain("activity", server.url("activity/"));
            MatrixSubscribeService subscribe = (MatrixSubscribeService) ARouter.getInstance()
                    .build("/news_two/service/matrix_subscribe").navigation();

            UserInfoContainer.setPeople(new PersonalInfo());
            // The callback is null because only the opened page and the server's records are
            // checked; at this point a user is set but no session id.
            subscribe.matrixSubscribe(7, false, null);
            assertEquals(LOGIN_PAGE, opened());

            UserInfoContainer.setPeople(null);
            UserConfigUtil.setSessionId("s-7");
            subscribe.matrixSubscribe(7, false, null);
            assertEquals(LOGIN_PAGE, opened());
            // next(300) waits only 300 ms, and no request may reach the server while the gate
            // blocks the method.
            assertNull(server.next(300));

            UserInfoContainer.setPeople(new PersonalInfo());
            subscribe.matrixSubscribe(7, false, null);
            LoopbackServer.Received sent = server.next();
            assertEquals("/activity/matrixSub/editData", sent.path);
            // With both a user and the session id the call goes through and carries the session as
            // a header.
            assertEquals("s-7", sent.headers.getFirst("sessionId"));
        }
    }

    private static String opened() throws InterruptedException {
        Intent intent = StartHarness.nextStartedActivity(5_000);
        // Null when no activity starts within 5 s, so a missing navigation fails the equality
        // check rather than throwing.
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
