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
 * Job 8: the logged-in user's personal info page: a new nickname is saved on the server and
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
        assertEquals("用户0008", page.tvNickname.getText().toString());

        page.findViewById(R.id.rl_nickname).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class, null).setText("海岛居民");
        find(dialog.getWindow().getDecorView(), TextView.class, "确定").performClick();
        assertTrue(StartHarness.waitFor(() -> "海岛居民".equals(page.tvNickname.getText().toString()), 10_000));
        assertEquals("海岛居民", UserInfoContainer.getPeople().getUser().getNickname());

        page.findViewById(R.id.tv_logout).performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "确定").performClick();
        assertEquals("", UserConfigUtil.getSessionId());
        assertTrue(UserInfoContainer.getPeople() == null);
        assertTrue(StartHarness.waitFor(() -> StartHarness.received("GET /logout"), 10_000));
    }

    /** The first view of the type (with the text, when given) under root. */
    private static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
