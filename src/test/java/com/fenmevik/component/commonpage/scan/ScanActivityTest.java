/*
 * Starts the app at the main screen, grants the camera and storage permissions and opens the scan
 * screen by its router path. ScanActivity then starts MyCaptureActivity, and a capture result with
 * decoded text is fed back to it. The test checks that the text opens in a CommonWebViewActivity
 * as its url extra and that the scan screen finishes.
 */
package com.fenmevik.component.commonpage.scan;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity;
import com.skateboard.zxinglib.CaptureActivity;
import com.veldazo.dongtou.host.StartHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    @Test
    public void decodedTextOpensAsALink() throws Exception {
        StartHarness.startToMain(false);
        StartHarness.idle(500);
        // With both permissions already granted, the scan screen can start capture without asking
        // for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ARouter.getInstance().build("/common_page/my_scan_activity").navigation();
        // The router starts the scan screen asynchronously, so the intent is awaited and the
        // activity is built from it by hand.
        Intent intent = StartHarness.nextStartedActivity(15_000);
        assertEquals(ScanActivity.class.getName(), intent.getComponent().getClassName());
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, intent).setup().get();

        // Building ScanActivity starts the capture screen, which is awaited next.
        Intent capture = StartHarness.nextStartedActivity(15_000);
        assertEquals(MyCaptureActivity.class.getName(), capture.getComponent().getClassName());
        // Returns the capture result to the scan activity with the decoded text under KEY_DATA.
        shadowOf(scan).receiveResult(capture, Activity.RESULT_OK,
                new Intent().putExtra(CaptureActivity.KEY_DATA, "http://h5.example/activity/vote.html"));
        Intent link = StartHarness.nextStartedActivity(15_000);
        assertEquals(CommonWebViewActivity.class.getName(), link.getComponent().getClassName());
        assertEquals("http://h5.example/activity/vote.html", link.getStringExtra("url"));
        // Having opened the link, the scan screen finishes itself.
        assertTrue(scan.isFinishing());
    }
}
