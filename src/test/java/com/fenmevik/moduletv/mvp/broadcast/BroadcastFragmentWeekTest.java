/*
 * Reaches the radio page the way a user does, from the main screen's bottom tabs. The channels and
 * today's guide must appear, and the station's stream must end up in the shared floating MP3
 * player, checked through GlobalMp3PlayerManger and not an inline view.
 */
package com.fenmevik.moduletv.mvp.broadcast;

import android.view.View;
import android.view.ViewGroup;

import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.GlobalMp3PlayerManger;
import com.flyco.tablayout.CommonTabLayout;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;
import com.veldazo.kaihua.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.veldazo.dongtou.host.StartHarness.click;
import static com.veldazo.dongtou.host.StartHarness.scrollPagers;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BroadcastFragmentWeekTest {

    /** 视听 → 广播: the radio channels and today's guide show, and the station plays in the floating MP3 player. */
    @Test
    public void radioTabPlaysTheStationInTheFloatingPlayer() throws Exception {
        MainActivity main = StartHarness.startToMain(false);
        // The long idle lets startup settle before the bottom tabs are used.
        StartHarness.idle(4_500);
        CommonTabLayout tabs = main.findViewById(R.id.common_tab_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        View root = main.getWindow().getDecorView();
        // The click is retried until a view reading 广播 exists and takes the click.
        assertTrue(StartHarness.waitFor(() -> click(root, "广播"), 10_000));
        assertTrue(StartHarness.waitFor(() -> {
            // Pagers are scrolled on each poll so the guide can come into view.
            scrollPagers(root);
            return StartHarness.visibleTexts(root).contains("渔港夜话");
        }, 10_000));
        assertTrue(StartHarness.visibleTexts(root).contains("交通之声"));
        // The global manager is asked whether a floating window is playing the channel 311 stream.
        assertTrue(StartHarness.waitFor(() -> GlobalMp3PlayerManger.getInstance()
                .queryInWindowByPlayUrl(StubServer.ROOT + "live/311.m3u8"), 5_000));
    }
}
