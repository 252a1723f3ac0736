/*
 * Stores a session and token with no user in memory, starts the app through
 * StartHarness.startToMain and waits, in order, for the restored user, the client-info post and
 * the streak dialog. The statics are set before the start because the restore runs at startup.
 */
package com.fenmevik.component.mine.service;

import android.app.Dialog;

import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.mvp.login.secondpage.LoginSecondActivityTest;
import com.fenmevik.component.mine.service.widget.LoginPointDialog;
import com.veldazo.dongtou.host.StartHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A session stored by an earlier login is restored when the app starts; the client info
 * is sent and the login streak shows its dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoLoginServiceTest {

    @Test
    public void storedSessionIsRestoredAtStartAndStreakDialogShows() throws Exception {
        // Clears the in-memory user so that a restored user can only come from the stored session.
        UserInfoContainer.setPeople(null);
        UserConfigUtil.setSessionId("session-1");
        UserConfigUtil.setToken("token-1");
        StartHarness.startToMain(false);
        // The nickname and user id are the ones the stub returns for session-1.
        assertTrue(StartHarness.waitFor(() -> UserInfoContainer.getPeople() != null, 10_000));
        assertEquals("县城读者", UserInfoContainer.getPeople().getUser().getNickname());
        assertEquals("1", UserConfigUtil.getUserId());
        assertTrue(StartHarness.waitFor(() -> StartHarness.received("POST /user/addClientInfo"), 5_000));

        // The latest dialog is polled and must be a showing LoginPointDialog, since it appears
        // some time after the start.
        assertTrue(StartHarness.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d instanceof LoginPointDialog && d.isShowing();
        }, 15_000));
        // visibleTexts collects the shown texts of the dialog's views.
        assertTrue(StartHarness.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("连续签到7天可得更多积分"));
    }
}
