/*
 * Tests the live-shop room on Robolectric against the stub server with a logged-in user. The test
 * routes with room id 9402 and checks the player's stream URL, then waits for the red-packet
 * button and opens the grab dialog. It sets its own listener and taps open, steps the packet's
 * view animations by hand until an activity start appears, and checks the lucky-money start
 * request, the listener's success call and the result page's amount and info.
 */
package com.fenmevik.component.commonpage.mvp.live_shop;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.redpacketwar.RedPacketWarsDetailActivity;
import com.fenmevik.component.commonpage.mvp.redpacketwar.RedPacketWarsDialog;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.jzvd.JZVideoPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LiveShopActivityTest {

    @After
    public void tearDown() {
        // Clears the container's user and the stored session id set below, so later tests start
        // logged out.
        UserInfoContainer.setPeople(null);
        UserConfigUtil.setSessionId("");
    }

    @Test
    public void liveShopPlaysAndItsRedPacketIsGrabbedIntoTheResultPage() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        UserConfigUtil.setSessionId("session-1");
        UserConfigUtil.setToken("token-1");
        PersonalInfo info = new PersonalInfo();
        info.setSession_id("session-1");
        info.setToken("token-1");
        UserInfoContainer.setPeople(info);
        ARouter.getInstance().build("/common_page/common_page_dou_short_video_live_streaming_detail_activity")
                .withString("id", "9402").navigation();
        Intent intent = StartHarness.nextStartedActivity(5_000);
        assertNotNull(intent);
        LiveShopActivity room = Robolectric.buildActivity(LiveShopActivity.class, intent).setup().get();

        JZVideoPlayer player = room.findViewById(R.id.video_player);
        // dataSourceObjects stays null until the player has a source; String.valueOf turns a null
        // URL into "null" rather than throwing, so the wait simply keeps failing.
        assertTrue(StartHarness.waitFor(() -> player.dataSourceObjects != null && String.valueOf(player.getCurrentUrl()).equals(StubServer.ROOT + "media/live/9402.m3u8"), 10_000));
        // The room has a red packet: it flies in and its button shows; a tap opens the grab dialog.
        assertTrue(StartHarness.waitFor(() -> room.redWarTextView.getVisibility() == View.VISIBLE, 10_000));
        room.redWarTextView.performClick();
        Dialog grab = ShadowDialog.getLatestDialog();
        assertTrue(grab.isShowing());
        // A one-element array lets the anonymous listener set the flag, since a captured local
        // must be effectively final.
        boolean[] told = {false};
        ((RedPacketWarsDialog) grab).setRedPacketWarListener(new RedPacketWarsDialog.RedPacketWarListener() {
            @Override
            public void succeed() {
                told[0] = true;
            }

            @Override
            public void fail(String msg) {
            }
        });
        grab.findViewById(R.id.red_packet_open).performClick();
        // The packet turns, then fades out: view animations, stepped here as the frames of a screen would.
        View packet = grab.findViewById(R.id.red_packet_open);
        Intent[] next = {null};
        // Each poll calls getTransformation with the current animation time, advancing whichever
        // animation is running on the packet, so the turn and the fade can progress and end. The
        // waitFor result is not asserted; the null check on next[0] fails instead.
        StartHarness.waitFor(() -> {
            Animation running = packet.getAnimation();
            if (running != null) {
                running.getTransformation(AnimationUtils.currentAnimationTimeMillis(), new Transformation());
            }
            // getNextStartedActivity consumes the intent, so it is kept in next[0] for use after
            // the loop.
            return (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;
        }, 10_000);
        Intent result = next[0];
        assertNotNull(result);
        // Only the prefix up to "?" is matched, so the query parameters of the start request may
        // vary.
        assertTrue(StubServer.received().stream().anyMatch(r -> r.startsWith("GET /public/lucky_money/start/9402?")));
        assertTrue(told[0]);
        RedPacketWarsDetailActivity detail = Robolectric.buildActivity(RedPacketWarsDetailActivity.class, result).setup().get();
        // The amount is read right after setup, while the info text is waited on because it is
        // filled later.
        assertEquals("1.88", ((TextView) detail.findViewById(R.id.red_packet_detail_amount)).getText().toString());
        assertTrue(StartHarness.waitFor(() -> "渔家乐海鲜节红包".equals(
                ((TextView) detail.findViewById(R.id.red_packet_detail_info)).getText().toString()), 10_000));
    }
}
