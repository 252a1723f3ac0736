package com.fenmevik.component.mine.mvp.bindOauthActivity.secondpage;

import android.content.Intent;

import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.mvp.login.LoginPresenter;
import com.fenmevik.component.mine.mvp.login.secondpage.LoginSecondActivity;
import com.fenmevik.component.mine.mvp.login.secondpage.LoginSecondActivityTest;
import com.fenmevik.component.mine.mvp.login.utils.OauthUtil;
import com.jess.arms.base.BaseActivity;
import com.veldazo.dongtou.host.StartHarness;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * A social sign-in whose account has no phone goes from the login page to the bind page
 * with an interim session; binding a phone by SMS code saves the bound account.
 */
@RunWith(RobolectricTestRunner.class)
public class BindOauthSecondActivityTest {

    @Test
    public void socialAccountWithoutPhoneBindsOneAndIsSaved() throws Exception {
        LoginSecondActivity login = LoginSecondActivityTest.open();
        // What OauthUtil hands the presenter when the platform signs the user in (the stand-in
        // platforms answer as without their apps, so the test plays the platform).
        Field presenter = BaseActivity.class.getDeclaredField("mPresenter");
        presenter.setAccessible(true);
        Field callback = LoginPresenter.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ((OauthUtil.LoginCallback) callback.get(presenter.get(login))).success("wx-union-bind", "wx-token", 7200, 0);

        Intent bind = StartHarness.nextStartedActivity(10_000);
        assertEquals(BindOauthSecondActivity.class.getName(), bind.getComponent().getClassName());
        String interim = UserConfigUtil.getSessionId();
        assertNotEquals("session-1", interim);

        BindOauthSecondActivity page = Robolectric.buildActivity(BindOauthSecondActivity.class, bind).setup().get();
        LoginSecondActivityTest.fillSmsForm(page, "13900000004");
        page.findViewById(R.id.mine_second_actiivty_common_confirmId).performClick();
        assertTrue(StartHarness.waitFor(page::isFinishing, 10_000));
        assertEquals(interim, UserConfigUtil.getSessionId());
        assertEquals("13900000004", UserInfoContainer.getPeople().getUser().getMobile());
        assertTrue(StartHarness.received("PUT /user/bindPhone"));
    }
}
