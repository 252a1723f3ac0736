/*
 * Tests password login and the token step that follows it, observed through the EventBus tag
 * mine/mine_token2_get_success. The first test opens the password page by its route, signs in the
 * seed user, and waits both for the page to finish and for the token event. It then checks the
 * token, session and user id in UserConfigUtil and the cached user. The second test calls
 * RefreshModel.getTokenBySessionId() directly, with a session id set and an empty token, and
 * records the token at the moment the event is delivered. This checks the order of storing and
 * posting rather than the end state. Each test registers its own anonymous subscriber and
 * unregisters it at the end.
 */
package com.fenmevik.component.mine.mvp.login.secondpage;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.base.model.RefreshModel;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The password page of the password/verify pair (its route): the seed user's password signs
 * in and saves the session with the user id, which the token request that follows keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordLoginActivityTest {

    @Test
    public void passwordLoginSavesTheSessionAndUserId() throws Exception {
        // A one-element array lets the anonymous subscriber set a flag that the waiting lambda can
        // read, since captured locals must be effectively final.
        boolean[] tokenAnswered = {false};
        Object subscriber = new Object() {
            // The tag must match the one the token code posts with. Otherwise the flag never
            // changes and the wait below runs out after 20 seconds.
            @Subscriber(tag = "mine/mine_token2_get_success")
            void tokenAnswered(Object event) {
                tokenAnswered[0] = true;
            }
        };
        // The subscriber is registered before the server starts and the page opens, so an event
        // posted during sign-in is not missed.
        EventBus.getDefault().register(subscriber);
        StubServer.start();
        StartHarness.attachRouter();
        UserInfoContainer.setPeople(null);
        ARouter.getInstance().build("/mine/login_password_activity").navigation();
        Intent open = StartHarness.nextStartedActivity(5_000);
        PasswordLoginActivity page = Robolectric.buildActivity(PasswordLoginActivity.class, open).setup().get();
        ((EditText) page.findViewById(R.id.mine_send_activity_common_edit_mobileId)).setText("13800000001");
        ((EditText) page.findViewById(R.id.mine_second_actiivty_common_edit_passwordId)).setText("123456");
        page.findViewById(R.id.mine_second_actiivty_common_confirmId).performClick();
        assertTrue(StartHarness.waitFor(page::isFinishing, 20_000));
        // Page closing and the token event are waited for separately, because the token request
        // comes after sign-in and can finish later.
        assertTrue(StartHarness.waitFor(() -> tokenAnswered[0], 20_000));
        assertEquals("token-1", UserConfigUtil.getToken());
        assertEquals("session-1", UserConfigUtil.getSessionId());
        assertEquals("1", UserConfigUtil.getUserId());
        assertEquals(1, UserInfoContainer.getPeople().getUser().getUserId());
        EventBus.getDefault().unregister(subscriber);
    }

    @Test
    public void theRefreshedTokenIsStoredBeforeItsSuccessIsPosted() throws Exception {
        String[] tokenWhenPosted = {null};
        Object subscriber = new Object() {
            // POST_THREAD delivers on the posting thread, so the token read here is the value
            // stored when the event was posted, not a value written afterwards.
            @Subscriber(tag = "mine/mine_token2_get_success", mode = ThreadMode.POST_THREAD)
            void tokenAnswered(Object event) {
                tokenWhenPosted[0] = UserConfigUtil.getToken();
            }
        };
        EventBus.getDefault().register(subscriber);
        StubServer.start();
        StartHarness.attachRouter();
        UserConfigUtil.setSessionId("session-1");
        // Starting from an empty token proves that a stored token-1 comes from this request.
        UserConfigUtil.setToken("");
        new RefreshModel(RuntimeEnvironment.getApplication()).getTokenBySessionId();
        assertTrue(StartHarness.waitFor(() -> tokenWhenPosted[0] != null, 20_000));
        assertEquals("token-1", tokenWhenPosted[0]);
        EventBus.getDefault().unregister(subscriber);
    }
}
