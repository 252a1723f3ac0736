package com.fenmevik.moduletv.mvp.vod;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailActivity;
import com.flyco.tablayout.CommonTabLayout;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;
import com.veldazo.kaihua.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VodFragmentTest {

    /** 视听 → 点播: the replay columns show; a column opens its episodes, and the first video plays. */
    @Test
    public void columnOpensItsEpisodesAndPlaysTheFirstVideo() throws Exception {
        MainActivity main = StartHarness.startToMain(false);
        StartHarness.idle(4_500);
        CommonTabLayout tabs = main.findViewById(R.id.common_tab_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        View root = main.getWindow().getDecorView();
        assertTrue(StartHarness.waitFor(() -> StartHarness.click(root, "点播"), 10_000));
        assertTrue(StartHarness.waitFor(() -> {
            StartHarness.scrollPagers(root);
            return StartHarness.click(root, "东头新闻");
        }, 10_000));

        Intent intent = StartHarness.nextStartedActivity(5_000);
        assertEquals("4011", intent.getStringExtra("id"));
        VodDetailActivity detail = Robolectric.buildActivity(VodDetailActivity.class, intent).setup().get();
        View page = detail.getWindow().getDecorView();
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(page).contains("东头新闻 12月16日"), 10_000));
        assertFalse(StartHarness.visibleTexts(page).contains("东头新闻 广播版"));
        CommonVideoView player = StartHarness.first(page, CommonVideoView.class);
        assertTrue(StartHarness.waitFor(() -> (StubServer.ROOT + "vod/50101.mp4").equals(player.getCurrentUrl()), 5_000));
    }
}
