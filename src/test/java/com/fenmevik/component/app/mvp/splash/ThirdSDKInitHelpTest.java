/*
 * Drives the app through start-up to its main screen, then checks what the third-party start-up
 * left behind. It checks the init flag, the product name used for reporting, a visit report
 * request reaching the stub server, and that both push services are declared for the package. It
 * then drains the queue of started services to find the DebugService intent and runs that service
 * for a second.
 */
package com.fenmevik.component.app.mvp.splash;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.fenmevik.component.app.mvp.main.DebugService;
import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.component.commonsdk.utils.NewsBlueReportUtil;
import com.fenmevik.newscomponent.getui.DemoIntentService;
import com.fenmevik.newscomponent.getui.DemoPushService;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ThirdSDKInitHelpTest {

    @Test
    public void mainStartsTheThirdPartySdksThePushServicesAndTheDebugService() throws Exception {
        // Every check below assumes start-up has already reached MainActivity.
        MainActivity main = StartHarness.startToMain(false);

        assertTrue(ThirdSDKInitHelp.isIsInit());
        assertEquals("新闻", NewsBlueReportUtil.productName);
        // The visit report arrives asynchronously, so it is polled for up to 5 seconds; an
        // exception while reading the stub log counts as "not yet" rather than failing the wait.
        assertTrue(StartHarness.waitFor(() -> {
            try {
                return StubServer.received().stream().anyMatch(r -> r.startsWith("GET /public/visit/report"));
            } catch (Exception e) {
                return false;
            }
        }, 5_000));

        PackageManager pm = main.getPackageManager();
        // getServiceInfo throws NameNotFoundException for an undeclared component, so these two
        // asserts prove manifest registration, not that the services are running.
        assertNotNull(pm.getServiceInfo(new ComponentName(main, DemoPushService.class), 0));
        assertNotNull(pm.getServiceInfo(new ComponentName(main, DemoIntentService.class), 0));

        Intent debug = null;
        // getNextStartedService removes each intent it returns, so the loop empties the queue and
        // keeps the last DebugService intent it sees.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (i.getComponent() != null && DebugService.class.getName().equals(i.getComponent().getClassName())) {
                debug = i;
            }
        }
        assertNotNull(debug);
        // The debug checks repeat every 300 ms; this build is not debuggable, so they let it run.
        assertEquals(0, main.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE);
        // create() runs the service's onCreate with the captured intent, and the idle second lets
        // its repeating checks run.
        ServiceController<DebugService> service = Robolectric.buildService(DebugService.class, debug).create();
        StartHarness.idle(1_000);
        // destroy() ends the service's life cycle before the test returns.
        service.destroy();
    }
}
