/*
 * Checks two maintenance words typed into the search box. getcid copies the push client id to the
 * clipboard once one is stored under Api.PUSH_KEY. ssdialog opens an environment picker;
 * confirming it stores the chosen environment, clears the saved token, starts the splash screen in
 * a new task and kills the process. Neither word may add history or send a search request.
 */
package com.fenmevik.modulesearch.mvp.search;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.DialogInterface;
import android.os.Process;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.app.app.Api;
import com.fenmevik.component.app.mvp.splash.SplashActivity;
import com.fenmevik.component.commonsdk.utils.save.AppConfigUtil;
import com.fenmevik.component.commonsdk.utils.save.MMKVUtil;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The search box's maintenance words: neither is searched nor kept in the history. */
@RunWith(RobolectricTestRunner.class)
public class SearchMaintenanceWordsTest {

    @Test
    public void ssdialogSwitchesTheEnvironmentOnAWipedStoreAndRestartsWhileGetcidCopiesThePushId() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        // A signed-in user makes the token clearing on the environment switch observable.
        StartHarness.logInSeedUser();
        ARouter.getInstance().build("/search/search_activity").navigation();
        SearchActivity search = StartHarness.started(SearchActivity.class);

        // Before the push SDK has given a client id, nothing is copied.
        search.etSearchContent.setText("getcid");
        search.mSearch.performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // With no client id stored yet, the clipboard must stay empty.
        assertFalse(clipboard.hasText());
        StartHarness.idle(100);
        // The push SDK keeps this device's client id where the push service reads it.
        MMKVUtil.getInstance().save(Api.PUSH_KEY, "cid-device-7");
        search.mSearch.performClick();
        assertEquals("cid-device-7", clipboard.getText().toString());
        StartHarness.idle(100);

        search.etSearchContent.setText("ssdialog");
        search.mSearch.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("切换环境", shadowOf(dialog).getTitle().toString());
        assertEquals("test环境", shadowOf(dialog).getItems()[1].toString());
        // Item 1 is test环境; clicking it only selects the item, and the positive button applies it.
        shadowOf(dialog).clickOnItem(1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartHarness.idle(100);

        // Environment index 1 matches the item picked above, and the switch has emptied the token.
        assertEquals(1, AppConfigUtil.getInterfaceEnvironment());
        assertEquals("", UserConfigUtil.getToken());
        Intent restart = StartHarness.nextStartedActivity(5_000);
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Robolectric records the kill of this process instead of carrying it out, so the test can
        // still assert on it.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));

        assertTrue(search.historyList.isEmpty());
        // No search request reached the stub server for either word.
        assertFalse(StartHarness.received("GET /fusion/es/articles/search?"));
    }
}
