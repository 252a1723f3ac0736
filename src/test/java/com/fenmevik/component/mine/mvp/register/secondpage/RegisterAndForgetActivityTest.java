/*
 * Drives the register flow and the set-password page against the stub server, checking the
 * signed-in state kept in the UserInfoContainer and UserConfigUtil statics. Each page is reached
 * by ARouter navigation, and the intent it started is then built with Robolectric, so
 * StubServer.start and attachRouter must run before any navigation. The first test registers a
 * fresh mobile and follows the page that registration starts. The other two use openSetPassword,
 * which signs in the seed user first. The last test swaps RxJava's global error handler and
 * restores it in finally.
 */
package com.fenmevik.component.mine.mvp.register.secondpage;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.mvp.login.secondpage.LoginSecondActivityTest;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Registering a new mobile by SMS code signs the new user in and opens the set-password
 * page, which sets the password and the inviter's code.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterAndForgetActivityTest {

    @Test
    public void registerThenSetPasswordWithInviteCode() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        // Clears any user left in the static container by an earlier test, so the register page
        // starts signed out.
        UserInfoContainer.setPeople(null);
        ARouter.getInstance().build("/mine/register_and_update_pass_activity")
                .withInt("IntentType", RegisterAndForgetActivity.REGISTER).navigation();
        // Navigation only records the start, so the intent the router built is taken here and
        // handed to Robolectric; that is how the IntentType extra reaches the activity.
        Intent open = StartHarness.nextStartedActivity(5_000);
        RegisterAndForgetActivity register = Robolectric.buildActivity(RegisterAndForgetActivity.class, open).setup().get();
        // The form helper is shared with the login test and fills the mobile and SMS code for
        // 13900000005.
        LoginSecondActivityTest.fillSmsForm(register, "13900000005");
        register.findViewById(R.id.mine_second_actiivty_common_confirmId).performClick();
        // The page finishes only after registering; waitFor returns false if that has not happened
        // within its 20_000 limit.
        assertTrue(StartHarness.waitFor(register::isFinishing, 20_000));
        assertEquals("13900000005", UserInfoContainer.getPeople().getUser().getMobile());
        // session-1 is the id these tests store for the seed user, so a different value shows that
        // registering produced its own session.
        assertNotEquals("session-1", UserConfigUtil.getSessionId());

        // The next start after registering must be the set-password page.
        Intent next = StartHarness.nextStartedActivity(5_000);
        assertEquals(RegisterSetPasswordActivity.class.getName(), next.getComponent().getClassName());
        RegisterSetPasswordActivity setPassword = Robolectric.buildActivity(RegisterSetPasswordActivity.class, next).setup().get();
        ((EditText) setPassword.findViewById(R.id.mine_second_actiivty_common_edit_passwordId)).setText("abc123");
        ((EditText) setPassword.findViewById(R.id.mine_second_actiivty_common_edit_again_passwordId)).setText("abc123");
        ((EditText) setPassword.findViewById(R.id.mine_second_actiivty_common_edit_inviteId)).setText("DT1001");
        setPassword.findViewById(R.id.mine_second_actiivty_common_confirmId).performClick();
        assertTrue(StartHarness.waitFor(setPassword::isFinishing, 10_000));
        // Accepting the invite code DT1001 is expected to mark the user's invitation code as used
        // (1).
        assertEquals(1, UserInfoContainer.getPeople().getUser().getUsedInvitationCode());
        // received checks that the stub server logged this method and path.
        assertTrue(StartHarness.received("POST /user/resetPwdPoLogin"));
    }

    /** The set-password page of the signed-in user, opened through its route. */
    private static ActivityController<RegisterSetPasswordActivity> openSetPassword() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        StartHarness.logInSeedUser();
        ARouter.getInstance().build("/mine/register_set_password_activity").navigation();
        return Robolectric.buildActivity(RegisterSetPasswordActivity.class, StartHarness.nextStartedActivity(5_000)).setup();
    }

    private static void fillPassword(RegisterSetPasswordActivity page, String invite) {
        ((EditText) page.findViewById(R.id.mine_second_actiivty_common_edit_passwordId)).setText("123456");
        ((EditText) page.findViewById(R.id.mine_second_actiivty_common_edit_again_passwordId)).setText("123456");
        ((EditText) page.findViewById(R.id.mine_second_actiivty_common_edit_inviteId)).setText(invite);
    }

    @Test
    public void setPasswordStillWorksAfterThePageIsRecreated() throws Exception {
        // recreate destroys the activity and builds a new one, as a configuration change does, so
        // the click below runs on a fresh instance with rebound views.
        ActivityController<RegisterSetPasswordActivity> controller = openSetPassword().recreate();
        RegisterSetPasswordActivity setPassword = controller.get();
        // An empty invite code: the password alone must still be set.
        fillPassword(setPassword, "");
        setPassword.findViewById(R.id.mine_second_actiivty_common_confirmId).performClick();
        assertTrue(StartHarness.waitFor(setPassword::isFinishing, 10_000));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closingThePageWhileThePasswordIsSentEndsQuietly() throws Exception {
        // A one-element array, because the lambda below may only capture effectively final locals
        // but must still record the error.
        Throwable[] crash = {null};
        // Errors that RxJava cannot deliver to a subscriber go to this handler instead of being
        // thrown, so a late error is recorded and fails the assertion below.
        RxJavaPlugins.setErrorHandler(e -> crash[0] = e);
        try {
            ActivityController<RegisterSetPasswordActivity> controller = openSetPassword();
            fillPassword(controller.get(), "DT1001");
            controller.get().findViewById(R.id.mine_second_actiivty_common_confirmId).performClick();
            // Finishing and destroying right after the click means the response arrives after the
            // page is gone.
            controller.get().finish();
            controller.pause().stop().destroy();
            // Lets the pending request complete while the page is already destroyed.
            StartHarness.idle(2_000);
        } finally {
            // The handler is global, so it is reset even when the steps above throw; otherwise
            // later tests would inherit it.
            RxJavaPlugins.reset();
        }
        assertNull(crash[0]);
        assertEquals("", UserConfigUtil.getSessionId());
    }
}
