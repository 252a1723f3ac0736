/*
 * Logs the seed user in, opens the on-demand comment page through ARouter with an item id and
 * title, and posts a comment from the comment bar's edit dialog. It then waits for the text to
 * show in the page. The @After method clears the user and session id so the login does not carry
 * into later tests.
 */
package com.fenmevik.moduletv.mvp.vodDetail;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VodDetailCommentActivityTest {

    @After
    public void logout() {
        UserInfoContainer.setPeople(null);
        UserConfigUtil.setSessionId("");
    }

    /** An on-demand item lists the comments posted under it: one sent from its bar shows in its list. */
    @Test
    public void aPostedCommentShowsInTheItemsList() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        StartHarness.logInSeedUser();
        ARouter.getInstance().build("/tv/tv_detail_vod_comment_activity").withInt("id", 7201).withString("title", "讲坛 海岛渔业的变迁").navigation();
        // ARouter's start is only recorded, so started builds the activity from the recorded
        // intent after asserting its class.
        VodDetailCommentActivity page = StartHarness.started(VodDetailCommentActivity.class);
        View root = page.getWindow().getDecorView();
        // Both conditions are needed: the list request has gone out, and the comment bar's view
        // exists for the click that follows.
        assertTrue(StartHarness.waitFor(() -> StartHarness.received("POST /comment/list") && page.commitCommentFragment.getView() != null, 10_000));

        page.commitCommentFragment.getView().findViewById(R.id.go_edit_comment).performClick();
        // Keeps the last shown dialog that holds the comment field, so older dialogs from the same
        // run are passed over.
        Dialog editor = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            editor = d.isShowing() && d.findViewById(R.id.public_edit_comment_content) != null ? d : editor;
        }
        ((EditText) editor.findViewById(R.id.public_edit_comment_content)).setText("老渔民讲得真好");
        editor.findViewById(R.id.public_edit_comment_send).performClick();
        // Waits up to 15 s for the posted text to appear anywhere in the page's window.
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(root).contains("老渔民讲得真好"), 15_000));
    }
}
