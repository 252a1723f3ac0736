/*
 * Covers the personal info page for users freshly signed in by SMS through
 * LoginSecondActivityTest.signIn. Each test uses its own mobile, so the stub registers a new user
 * each time. The first test edits the nickname through its dialog and waits for both the page and
 * the cached user to show it. It then logs out and checks that the session id is empty, the cached
 * user is gone and the server receives GET /logout. The second test clears the cached user before
 * opening the page and checks that an edited nickname still reaches the page.
 */
package com.fenmevik.component.mine.mvp.personalInfo;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.mvp.login.secondpage.LoginSecondActivityTest;
import com.veldazo.dongtou.host.StartHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The logged-in user's personal info page: a new nickname is saved on the server and
 * shown; logging out clears the session and tells the server.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoActivityTest {

    @Test
    public void nicknameChangeIsSavedAndLogoutClearsTheSession() throws Exception {
        LoginSecondActivityTest.signIn("13900000008");
        ARouter.getInstance().build("/mine/personal_info_activity").navigation();
        Intent open = StartHarness.nextStartedActivity(5_000);
        assertEquals(PersonalInfoActivity.class.getName(), open.getComponent().getClassName());
        PersonalInfoActivity page = Robolectric.buildActivity(PersonalInfoActivity.class, open).setup().get();
        // A new user's default nickname ends with the last four digits of the mobile: for
        // 13900000008 it ends in 0008.
        assertEquals("用户0008", page.tvNickname.getText().toString());

        page.findViewById(R.id.rl_nickname).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Dialog views are found by type and text inside its decor view: the first EditText for
        // input and the TextView with the confirm label.
        StartHarness.first(dialog.getWindow().getDecorView(), EditText.class).setText("海岛居民");
        StartHarness.first(dialog.getWindow().getDecorView(), TextView.class, t -> "确定".equals(t.getText().toString())).performClick();
        assertTrue(StartHarness.waitFor(() -> "海岛居民".equals(page.tvNickname.getText().toString()), 10_000));
        assertEquals("海岛居民", UserInfoContainer.getPeople().getUser().getNickname());

        page.findViewById(R.id.tv_logout).performClick();
        // The session and the cached user are checked straight after the confirm tap with no wait,
        // so logout must clear them before the click returns; only the server call is waited for.
        StartHarness.first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, t -> "确定".equals(t.getText().toString())).performClick();
        assertEquals("", UserConfigUtil.getSessionId());
        assertTrue(UserInfoContainer.getPeople() == null);
        assertTrue(StartHarness.waitFor(() -> StartHarness.received("GET /logout"), 10_000));
    }

    @Test
    public void nicknameChangeIsShownWhileTheProfileIsNotYetCached() throws Exception {
        LoginSecondActivityTest.signIn("13900000028");
        // Dropping the cached user means the page runs without a profile in UserInfoContainer,
        // which is the case this test exists for.
        UserInfoContainer.setPeople(null);
        ARouter.getInstance().build("/mine/personal_info_activity").navigation();
        PersonalInfoActivity page = Robolectric.buildActivity(PersonalInfoActivity.class, StartHarness.nextStartedActivity(5_000)).setup().get();

        page.findViewById(R.id.rl_nickname).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        StartHarness.first(dialog.getWindow().getDecorView(), EditText.class).setText("海岛新人");
        StartHarness.first(dialog.getWindow().getDecorView(), TextView.class, t -> "确定".equals(t.getText().toString())).performClick();
        assertTrue(StartHarness.waitFor(() -> "海岛新人".equals(page.tvNickname.getText().toString()), 10_000));
    }

}
