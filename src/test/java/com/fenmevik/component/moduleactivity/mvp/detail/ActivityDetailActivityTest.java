/*
 * Opens the event detail page by route for three stub events and reads the apply button's text and
 * clickability. apply navigates, builds the started activity, waits for the title and returns the
 * button. The first read of 801 is done signed out and the second after the seed user logs in, so
 * the same event changes from open to applied. tearDown clears the user so the login does not leak
 * into other tests.
 */
package com.fenmevik.component.moduleactivity.mvp.detail;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitActivityTest;
import com.fenmevik.component.moduleactivity.R;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ActivityDetailActivityTest {

    @After
    public void tearDown() {
        UserInfoContainer.setPeople(null);
    }

    @Test
    public void eventCardShowsTheApplyStateOfEachEvent() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();

        // Signed out, event 801 offers "报名" and can be clicked.
        TextView open = apply("801", "海岛摄影大赛");
        assertEquals("报名", open.getText().toString());
        assertTrue(open.isClickable());

        // Logging in between the two reads is what changes event 801's state.
        StartHarness.logInSeedUser();
        TextView signedUp = apply("801", "海岛摄影大赛");
        assertEquals("已报名", signedUp.getText().toString());
        assertFalse(signedUp.isClickable());

        // 802 has not started; 803 is deleted and its button cannot be clicked.
        assertEquals("未开始", apply("802", "环岛公益跑").getText().toString());
        TextView deleted = apply("803", "渔民画展");
        assertEquals("已删除", deleted.getText().toString());
        assertFalse(deleted.isClickable());
    }

    /** Opens the event by its route, waits for its card (the title) and returns its apply button. */
    private static TextView apply(String id, String title) throws Exception {
        ARouter.getInstance().build("/activity/activity_detail").withString("id", id).navigation();
        Intent opened = StartHarness.nextStartedActivity(5_000);
        assertNotNull(opened);
        ActivityDetailActivity detail = Robolectric.buildActivity(ActivityDetailActivity.class, opened).setup().get();
        TextView shown = detail.findViewById(R.id.tv_title_activity);
        // Waiting for the title means the event's data has arrived before the button is read.
        assertTrue(StartHarness.waitFor(() -> title.equals(shown.getText().toString()), 10_000));
        return detail.findViewById(R.id.tv_apply);
    }
}
