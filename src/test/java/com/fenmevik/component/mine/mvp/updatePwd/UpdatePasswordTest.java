/*
 * Signs in 13900000009 with the login test's helper and opens both password pages by route. route
 * navigates and returns the started intent for Robolectric to build. The old-password page runs
 * first, while the session is still valid; the SMS page runs last because a successful change ends
 * signed out.
 */
package com.fenmevik.component.mine.mvp.updatePwd;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.mvp.login.LoginBridgeActivity;
import com.fenmevik.component.mine.mvp.login.secondpage.LoginSecondActivityTest;
import com.veldazo.dongtou.host.StartHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The password pages: by old password, a wrong one is refused and the user stays signed in;
 * by SMS code (sent when the page opens), the change signs the user out (session id too) and
 * opens the login page.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdatePasswordTest {

    @Test
    public void wrongOldPasswordIsRefusedAndSmsChangeSignsOut() throws Exception {
        LoginSecondActivityTest.signIn("13900000009");
        // Kept to show that the refused change leaves the session untouched.
        String session = UserConfigUtil.getSessionId();

        UpdateCodeByCodeActivity byCode = Robolectric.buildActivity(UpdateCodeByCodeActivity.class, route("/mine/update_code_by_code_activity")).setup().get();
        ((EditText) byCode.findViewById(R.id.et_old_pwd)).setText("000000");
        ((EditText) byCode.findViewById(R.id.et_new_pwd)).setText("new123");
        ((EditText) byCode.findViewById(R.id.et_new_pwd_twice)).setText("new123");
        byCode.findViewById(R.id.tv_change_pwd).performClick();
        // The toast appears only after the server answers, so it is polled rather than read at
        // once.
        assertTrue(StartHarness.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        assertEquals(session, UserConfigUtil.getSessionId());

        UpdateCodeByTelActivity byTel = Robolectric.buildActivity(UpdateCodeByTelActivity.class, route("/mine/update_code_by_tel_activity")).setup().get();
        // The page sends the code when it opens; smsCode waits up to its 20_000 limit for the code
        // the stub sent to this mobile.
        String code = LoginSecondActivityTest.smsCode("13900000009", 20_000);
        assertNotNull(code);
        ((EditText) byTel.findViewById(R.id.edit_code)).setText(code);
        ((EditText) byTel.findViewById(R.id.edit_pwd)).setText("new123");
        // Lets queued main-looper work run before the click.
        StartHarness.idle(100);
        byTel.findViewById(R.id.tv_change_pwd).performClick();
        Intent login = StartHarness.nextStartedActivity(10_000);
        assertNotNull(login);
        assertEquals(LoginBridgeActivity.class.getName(), login.getComponent().getClassName());
        // A successful SMS change clears both the stored session id and the user in the container.
        assertEquals("", UserConfigUtil.getSessionId());
        assertTrue(UserInfoContainer.getPeople() == null);
    }

    /**
     * Navigation only records the start; nextStartedActivity returns the intent or null, and the
     * assertion makes a missing route fail here rather than inside buildActivity.
     */
    private static Intent route(String path) throws InterruptedException {
        ARouter.getInstance().build(path).navigation();
        Intent intent = StartHarness.nextStartedActivity(5_000);
        assertNotNull(intent);
        return intent;
    }
}
