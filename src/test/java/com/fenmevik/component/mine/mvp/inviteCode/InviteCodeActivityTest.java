/*
 * Drives the invite-code page and then the page for entering an inviter's code, against the stub
 * server with the seed user logged in. The first page is checked only after its list and counters
 * have filled in from the server. The code typed on the second page must reach the server as POST
 * /user/checkInvitation and raise a toast. The server is started and the router attached before
 * any route is built, and tearDown logs the user out so later tests start logged out.
 */
package com.fenmevik.component.mine.mvp.inviteCode;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.mine.utils.MineLogin;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class InviteCodeActivityTest {

    @Test
    public void showsOwnCodeAndInviteesAndAnInvitersCodeGoesToTheServer() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        StartHarness.logInSeedUser();
        InviteCodeActivity page = MineLogin.open(ARouter.getInstance().build("/mine/invite_code_activity"), InviteCodeActivity.class);
        // The list fills asynchronously, so its texts are polled for up to 10 seconds before the
        // counters and the code are read.
        assertTrue(StartHarness.waitFor(() -> StartHarness.texts(page.recyclerView).contains("海岛摄影师"), 10_000));
        assertTrue(StartHarness.waitFor(() -> "1".equals(page.numberOfPeople.getText().toString()), 5_000));
        assertTrue(page.canGetCode.getText().toString().contains("50积分"));
        assertTrue(page.inviteCode.getText().length() > 0);

        InputInviteCodeActivity input = MineLogin.open(ARouter.getInstance().build("/mine/input_invite_code_activity"),
                InputInviteCodeActivity.class);
        input.input_invite_code_et.setText("DT9999");
        input.input_invite_code_sure.performClick();
        assertTrue(StartHarness.waitFor(() -> StartHarness.received("POST /user/checkInvitation"), 5_000));
        // Only the presence of a toast is checked, not its text, so both an accepted and a refused
        // code pass this step.
        assertTrue(StartHarness.waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 5_000));
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    @After
    public void tearDown() {
        MineLogin.out();
    }
}
