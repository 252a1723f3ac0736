/*
 * Tests the global audio player manager on Robolectric. Given a play info, showInWindow starts
 * GlobalMp3Service with the track URL and attaches a floating bar to the content view of the
 * current activity. A tap on the bar's info area starts the full-page player, which shows the same
 * title. The host activity exists so the bar has a window to attach to.
 */
package com.fenmevik.component.commonpage.mvp.globalaudioservice;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.bean.BasePlayInfo;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.service.GlobalMp3Service;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.view.FloatMp3DetailActivity;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GlobalMp3PlayerMangerTest {

    @Test
    public void playedTrackStartsTheServiceShowsInTheFloatingBarAndOpensTheFullPage() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        // The host must be set up before showInWindow, since the assertion below expects the bar
        // inside this activity's content view.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // As the news detail's audio switch hands an article's audio to the global player.
        BasePlayInfo track = new BasePlayInfo();
        track.setUrl(StubServer.ROOT + "media/audio/9301.mp3");
        track.setTitle("早播报 12月1日：东头港新航线开通");
        track.setPic("");
        // setPlayData comes before showInWindow, so the service intent and the bar both carry this
        // track's URL and title.
        GlobalMp3PlayerManger.getInstance().setPlayData(track);
        GlobalMp3PlayerManger.getInstance().showInWindow();

        // Robolectric's application shadow returns the next intent passed to startService, or null
        // when none was started.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(GlobalMp3Service.class.getName(), service.getComponent().getClassName());
        assertEquals(track.getUrl(), service.getStringExtra("url"));
        View bar = GlobalMp3PlayerManger.getInstance().getWindowView().getView();
        // assertSame checks identity, so the bar must hang directly under this activity's content
        // frame, not merely under some other view.
        assertSame(host.findViewById(android.R.id.content), bar.getParent());
        assertEquals(track.getTitle(), ((TextView) bar.findViewById(R.id.window_mp3_title)).getText().toString());

        // The info area is the clickable part that opens the full page; the started intent is then
        // built into FloatMp3DetailActivity by hand.
        bar.findViewById(R.id.window_mp3_info).performClick();
        Intent page = StartHarness.nextStartedActivity(5_000);
        assertNotNull(page);
        FloatMp3DetailActivity full = Robolectric.buildActivity(FloatMp3DetailActivity.class, page).setup().get();
        assertEquals(track.getTitle(), ((TextView) full.findViewById(R.id.mp3_detail_title)).getText().toString());
    }
}
