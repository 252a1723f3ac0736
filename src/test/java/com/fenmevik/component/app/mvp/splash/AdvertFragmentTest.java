/*
 * Checks the start-up advert shown over MainActivity: it sits in video_full_container, its
 * countdown label ends in the skip text, clicking that label removes the fragment, and a tap on
 * the cover opens the advert's web page. The methods run in name order, and each one starts
 * MainActivity through StartHarness on its own.
 */
package com.fenmevik.component.app.mvp.splash;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.fenmevik.component.app.mvp.main.MainActivity;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;
import com.veldazo.kaihua.R;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AdvertFragmentTest {

    @Test
    public void advertCoversTheMainScreenCountsDownAndSkipDismissesIt() throws Exception {
        MainActivity main = StartHarness.startToMain(false);
        Fragment advert = main.getSupportFragmentManager().findFragmentById(R.id.video_full_container);
        assertTrue(advert instanceof AdvertFragment);

        TextView countDown = main.findViewById(R.id.tv_count_down);
        // Polls for up to 3 seconds; only the suffix is checked, so any remaining count passes,
        // but the countdown must have written a label before it is clicked.
        assertTrue(StartHarness.waitFor(() -> countDown.getText().toString().endsWith(" 跳过"), 3_000));
        assertTrue(countDown.isShown());

        countDown.performClick();
        // Gives the removal 800 ms to complete before the container is checked for emptiness.
        StartHarness.idle(800);
        assertNull(main.getSupportFragmentManager().findFragmentById(R.id.video_full_container));
    }

    @Test
    public void tapOnTheAdvertOpensItsTarget() throws Exception {
        MainActivity main = StartHarness.startToMain(false);
        main.findViewById(R.id.iv_cover).performClick();

        Intent target = StartHarness.nextStartedActivity(5_000);
        assertNotNull(target);
        assertEquals("com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity", target.getComponent().getClassName());
        // The expected URL is the stub server's root plus the advert's path, so the check follows
        // whatever root StubServer uses.
        assertEquals(StubServer.ROOT + "fusion/pages/festival.html", target.getStringExtra("url"));
    }
}
