/*
 * Logs in the seed user, opens the feedback page by route, fills the feedback and contact fields
 * and submits. It then checks that the page finishes, that the thanks toast shows and that the
 * feedback request reached the stub server. tearDown logs out through MineLogin.out.
 */
package com.fenmevik.component.mine.mvp.feedBack;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.mine.utils.MineLogin;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void submittedFeedbackReachesTheServerAndThePageCloses() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        StartHarness.logInSeedUser();
        FeedbackActivity page = MineLogin.open(ARouter.getInstance().build("/mine/feedback_activity"), FeedbackActivity.class);
        page.etFeedback.setText("夜间模式字太小");
        page.etContact.setText("13800000001");
        page.tvSubmitFeedback.performClick();
        // Finishing is awaited first, so the toast read next is the one shown after the submit.
        assertTrue(StartHarness.waitFor(page::isFinishing, 5_000));
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(StartHarness.received("POST /activity/feedback/operate"));
    }

    @After
    public void tearDown() {
        MineLogin.out();
    }
}
