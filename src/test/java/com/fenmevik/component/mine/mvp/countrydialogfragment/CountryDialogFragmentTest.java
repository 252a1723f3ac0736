/*
 * Opens the login form through LoginSecondActivityTest.open and taps the dialing-code field to
 * show the country picker. It waits for eight countries, taps the row at position 1, and checks
 * both the field's new code and that the picker is going away.
 */
package com.fenmevik.component.mine.mvp.countrydialogfragment;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.mvp.login.secondpage.LoginSecondActivity;
import com.fenmevik.component.mine.mvp.login.secondpage.LoginSecondActivityTest;
import com.veldazo.dongtou.host.StartHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The dialing-code picker on the login form: it lists the server's countries (not the
 * built-in seven), and the picked row's code becomes the form's dialing code.
 */
@RunWith(RobolectricTestRunner.class)
public class CountryDialogFragmentTest {

    @Test
    public void pickerListsServerCountriesAndSetsTheDialingCode() throws Exception {
        LoginSecondActivity login = LoginSecondActivityTest.open();
        TextView area = login.findViewById(R.id.mine_send_activity_common_areaId);
        area.performClick();
        StartHarness.idle(200);
        // The picker is found by the tag COUNTRY_TAG, so if the form adds it under another tag
        // this lookup returns null.
        CountryDialogFragment picker = (CountryDialogFragment) login.getSupportFragmentManager().findFragmentByTag("COUNTRY_TAG");
        RecyclerView list = picker.getView().findViewById(R.id.mine_dialog_fragment_country_recycleviewId);
        // Eight is the stub server's count, one more than the built-in list, so reaching it means
        // the server's countries replaced the built-in ones.
        assertTrue(StartHarness.waitFor(() -> list.getAdapter().getItemCount() == 8, 20_000));
        StartHarness.idle(200);
        // findViewHolderForAdapterPosition gives null for a row not yet laid out, hence the idle
        // just before it.
        RecyclerView.ViewHolder hongKong = list.findViewHolderForAdapterPosition(1);
        assertEquals("中国香港", ((TextView) hongKong.itemView.findViewById(R.id.mine_item_dialog_fragment_country_nameId)).getText().toString());
        hongKong.itemView.performClick();
        StartHarness.idle(200);
        assertEquals("+852", area.getText().toString());
        // Either state counts as dismissed, since the removal may still be pending when this check
        // runs.
        assertTrue(picker.isRemoving() || !picker.isAdded());
    }
}
