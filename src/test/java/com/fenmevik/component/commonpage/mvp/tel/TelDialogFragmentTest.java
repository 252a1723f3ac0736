/*
 * Opens the telephone dialog fragment by its router path inside a bare FragmentActivity and taps
 * its yes button. It checks that an ACTION_DIAL intent for the hotline number is started and that
 * the dialog is then removed from its host.
 */
package com.fenmevik.component.commonpage.mvp.tel;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.veldazo.dongtou.host.StartHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TelDialogFragmentTest {

    @Test
    public void yesDialsTheHotlineAndCloses() throws Exception {
        StartHarness.attachRouter();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DialogFragment tel = (DialogFragment) ARouter.getInstance().build("/common_page/tel_dialog_fragment").navigation();
        tel.show(host.getSupportFragmentManager(), "tel");
        // Runs the show transaction at once, so tel.getView() below is not null.
        host.getSupportFragmentManager().executePendingTransactions();
        // Lets the dialog's window attach its views: a click on a view not yet attached leaves
        // ButterKnife's click debounce (static) closed for the tests after this one.
        StartHarness.idle(100);

        tel.getView().findViewById(R.id.rl_yes).performClick();
        // The dial intent is started from the host activity, so the host's shadow records it;
        // ACTION_DIAL only fills in the dialer and places no call.
        Intent dial = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:05550100123", dial.getData().toString());
        // Gives the dismissal time to run before isAdded is checked.
        StartHarness.idle(100);
        assertFalse(tel.isAdded());
    }
}
