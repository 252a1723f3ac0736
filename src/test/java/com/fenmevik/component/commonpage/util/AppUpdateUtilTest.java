/*
 * Checks the version upgrade flow on app start. With external storage mounted and storage
 * permissions granted, the main activity shows the version_upgrade dialog offering 1.0.11. Its
 * upgrade button downloads the APK into the app's files directory and then starts an install
 * intent, whose action and type are checked along with the saved file's contents.
 */
package com.fenmevik.component.commonpage.util;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.fenmevik.component.app.mvp.main.MainActivity;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.kaihua.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppUpdateUtilTest {

    @Test
    public void aNewerVersionIsOfferedAndItsApkDownloadedToAFile() throws Exception {
        // Storage state and permissions are set before startToMain, so the update check sees them
        // from the start.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = StartHarness.startToMain(false);

        assertTrue(StartHarness.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("version_upgrade") != null, 5_000));
        StartHarness.idle(100);
        Dialog dialog = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("version_upgrade")).getDialog();
        assertEquals("版本号1.0.11", ((TextView) dialog.findViewById(R.id.tv_new_version)).getText().toString());

        // Clears intents recorded during startup, so the next started activity is the one the
        // upgrade click causes.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        dialog.findViewById(R.id.tv_version_upgrade).performClick();

        Intent install = StartHarness.nextStartedActivity(10_000);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(main.getFilesDir(), "putuo.apk");
        // The downloaded bytes, read as UTF-8, must equal this exact text, so a partial or
        // re-encoded download fails.
        assertEquals("made-up apk of version 1.0.11", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }
}
