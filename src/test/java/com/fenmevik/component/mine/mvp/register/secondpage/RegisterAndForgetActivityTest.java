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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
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
        UserInfoContainer.setPeople(null);
        ARouter.getInstance().build("/mine/register_and_update_pass_activity")
                .withInt("IntentType", RegisterAndForgetActivity.REGISTER).navigation();
        Intent open = StartHarness.nextStartedActivity(5_000);
        RegisterAndForgetActivity register = Robolectric.buildActivity(RegisterAndForgetActivity.class, open).setup().get();
        LoginSecondActivityTest.fillSmsForm(register, "13900000005");
        register.findViewById(R.id.mine_second_actiivty_common_confirmId).performClick();
        assertTrue(StartHarness.waitFor(register::isFinishing, 20_000));
        assertEquals("13900000005", UserInfoContainer.getPeople().getUser().getMobile());
        assertNotEquals("session-1", UserConfigUtil.getSessionId());

        Intent next = StartHarness.nextStartedActivity(5_000);
        assertEquals(RegisterSetPasswordActivity.class.getName(), next.getComponent().getClassName());
        RegisterSetPasswordActivity setPassword = Robolectric.buildActivity(RegisterSetPasswordActivity.class, next).setup().get();
        ((EditText) setPassword.findViewById(R.id.mine_second_actiivty_common_edit_passwordId)).setText("abc123");
        ((EditText) setPassword.findViewById(R.id.mine_second_actiivty_common_edit_again_passwordId)).setText("abc123");
        ((EditText) setPassword.findViewById(R.id.mine_second_actiivty_common_edit_inviteId)).setText("DT1001");
        setPassword.findViewById(R.id.mine_second_actiivty_common_confirmId).performClick();
        assertTrue(StartHarness.waitFor(setPassword::isFinishing, 10_000));
        assertEquals(1, UserInfoContainer.getPeople().getUser().getUsedInvitationCode());
        assertTrue(StartHarness.received("POST /user/resetPwdPoLogin"));
    }
}
