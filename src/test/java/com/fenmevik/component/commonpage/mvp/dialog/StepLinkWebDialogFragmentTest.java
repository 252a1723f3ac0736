/*
 * Opens live room 9403 through ARouter and shows the type-1 step-link web dialog fragment over it
 * with a stub-server mall url. It checks that the child StepLinkWebFragment's WebView loaded that
 * url with appId and expandInfo appended. Logged out, expandInfo must carry visitor type 0 and no
 * user id. The fixed w360dp-h800dp qualifiers give the sheet a set screen size.
 */
package com.fenmevik.component.commonpage.mvp.dialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomActivity;
import com.fenmevik.component.commonpage.mvp.shopping.StepLinkWebFragment;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class StepLinkWebDialogFragmentTest {

    /** The mall's bottom sheet (type 1) over the live room holds the step-link page of its url. */
    @Test
    public void bottomSheetOfTypeOneShowsTheStepLinkMall() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        ARouter.getInstance().build("/common_page/common_page_live_room_detail_activity")
                .withString("id", "9403").withString("type", "1").navigation();
        LiveRoomActivity room = StartHarness.started(LiveRoomActivity.class);
        String url = StubServer.ROOT + "detail/mall/index.html";
        StepLinkWebDialogFragment sheet = (StepLinkWebDialogFragment) ARouter.getInstance()
                .build("/common_page/common_page_step_link_web_dialogfragment")
                .withString("url", url).withInt("type", 1).navigation();
        // The sheet is shown on the room's fragment manager, and the idle lets the transaction and
        // the child fragment run.
        sheet.show(room.getSupportFragmentManager(), "mall");
        StartHarness.idle(300);

        assertTrue(sheet.getDialog().isShowing());
        StepLinkWebFragment mall = (StepLinkWebFragment) sheet.getChildFragmentManager()
                .findFragmentById(R.id.commonpage_dialog_steplink_containerId);
        // The shadow reports the last url passed to the WebView, and the assert message prints it
        // on failure.
        String loaded = shadowOf((android.webkit.WebView) mall.getScrollableView()).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(url + "?appId=3010&expandInfo="));
        // Logged out, the mall gets the visitor type and no user.
        String info = android.net.Uri.parse(loaded).getQueryParameter("expandInfo");
        assertTrue(info, info.contains("\"type\":\"0\"") && !info.contains("appUserId"));
    }
}
