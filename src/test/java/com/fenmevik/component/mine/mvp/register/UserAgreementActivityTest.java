/*
 * Opens the user agreement route without the stub server or a logged-in user. It builds the page
 * the router started and checks its title and the URL its web view last loaded.
 */
package com.fenmevik.component.mine.mvp.register;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.mine.R;
import com.veldazo.dongtou.host.StartHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The user agreement page (opened from the fact submission form): its route shows the page,
 * which loads the agreement into its web view.
 */
@RunWith(RobolectricTestRunner.class)
public class UserAgreementActivityTest {

    @Test
    public void routeShowsTheAgreementPage() throws Exception {
        // Only the router is attached, because this check stops at the requested URL and needs no
        // server data.
        StartHarness.attachRouter();
        ARouter.getInstance().build("/mine/user_agreement_activity").navigation();
        Intent open = StartHarness.nextStartedActivity(5_000);
        UserAgreementActivity page = Robolectric.buildActivity(UserAgreementActivity.class, open).setup().get();
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        WebView web = page.findViewById(R.id.webView);
        // Robolectric's web view does not fetch pages; getLastLoadedUrl returns the URL passed to
        // loadUrl, so no request is sent.
        assertEquals("http://portal.example/agreement", shadowOf(web).getLastLoadedUrl());
    }
}
