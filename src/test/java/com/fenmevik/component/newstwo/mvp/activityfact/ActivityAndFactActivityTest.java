/*
 * Two tests of the tip-off host pages against the stub server. The first counts the tabs of two
 * hosts, found with NewsNavigationFragmentTest.find, checks the leave dialog, then signs in by
 * hand and opens the submit page. The second goes from the my-tips list to the submit form, picks
 * a picture, deletes it in its preview and picks it again, then submits without and with a title
 * until the new tip heads the list. NATIVE graphics mode lets Bitmap.compress write a real PNG.
 * tearDown clears the user and session.
 */
package com.fenmevik.component.newstwo.mvp.activityfact;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitActivity;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitActivityTest;
import com.fenmevik.component.fact.mvp.MyFactList.MyFactListActivity;
import com.fenmevik.component.fact.mvp.PicBrower.PhotoPreviewActivity;
import com.fenmevik.component.fact.mvp2.submitFact.FactSubmitTwoFragment;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationFragmentTest;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityAndFactActivityTest {

    @After
    public void tearDown() {
        UserInfoContainer.setPeople(null);
        UserConfigUtil.setSessionId("");
    }

    @Test
    public void tipOffHostsShowTheTabsWhosePagesTheAppHolds() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        // The home top bar's tip-off entry: one tab, the submit page; leaving asks first.
        ARouter.getInstance().build("/news_two/news_activity_and_fact_activity").navigation();
        ActivityAndFactActivity fact = StartHarness.started(ActivityAndFactActivity.class);
        ActivityAndFactFragment tabs = NewsNavigationFragmentTest.find(fact.getSupportFragmentManager(), ActivityAndFactFragment.class);
        // This host has a single tab, the submit fragment.
        assertEquals(1, tabs.tabLayout.getTabCount());
        assertEquals("新闻爆料", tabs.tabLayout.getTitleView(0).getText().toString());
        assertTrue(tabs.listFragment.get(0) instanceof FactSubmitTwoFragment);
        // Going back does not leave at once: a FactTipsDialog asks first.
        fact.onBackPressed();
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips instanceof FactTipsDialog && tips.isShowing());

        // Activities and tip-offs: the activity list has no page in the app, so only 爆料 shows.
        ARouter.getInstance().build("/news_two/news_activity_and_factlist_activity").navigation();
        ActivityAndFacListActivity list = StartHarness.started(ActivityAndFacListActivity.class);
        ActivityAndFacListFragment both = NewsNavigationFragmentTest.find(list.getSupportFragmentManager(), ActivityAndFacListFragment.class);
        // Only one tab remains, titled "爆料".
        assertEquals(1, both.tabLayout.getTabCount());
        assertEquals("爆料", both.titles.get(0));
        // Submitting is for a signed-in user (the seed user here).
        PersonalInfo info = new PersonalInfo();
        // Both the container and the stored session id are set, so the click below sees a
        // signed-in user.
        info.setToken("token-1");
        info.setSession_id("session-1");
        UserInfoContainer.setPeople(info);
        UserConfigUtil.setSessionId("session-1");
        // With the user signed in, the click starts the submit page instead of a login page.
        both.fragment_interactive_baoliaoId.performClick();
        Intent submit = StartHarness.nextStartedActivity(5_000);
        assertEquals(FactSubmitActivity.class.getName(), submit.getComponent().getClassName());
    }

    @Test
    public void aTipWithAPictureSentFromTheHostOfMyTipsShowsThereFirst() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        StartHarness.logInSeedUser();
        // Granting storage permissions lets picking a file go ahead without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ARouter.getInstance().build("/report/report_my_list_activity").navigation();
        MyFactListActivity mine = StartHarness.started(MyFactListActivity.class);
        // The list is kept so the new tip can be checked on it after the form finishes.
        RecyclerView rows = mine.findViewById(R.id.fact_activty_my_fact_list_recyclerView);
        mine.findViewById(R.id.report).performClick();
        ActivityAndFactActivity fact = StartHarness.started(ActivityAndFactActivity.class);
        // Lets pending fragment work run so the form's views exist before they are looked up.
        StartHarness.idle(100);
        ((EditText) fact.findViewById(R.id.et_fact_content)).setText("下雨天候船厅屋顶漏水。");
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ferry.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Writes a real 40x30 PNG for the form to pick.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // pick returns the grid's item count: 2 after picking and 1 after deleting, so the grid
        // holds one cell besides the picture.
        assertEquals(2, FactSubmitActivityTest.pick(fact, picture));
        // The picture's preview deletes it, and the form drops it; then it is picked again.
        RecyclerView grid = fact.findViewById(R.id.recyclerView);
        // Clicking the picture starts its preview for a result.
        grid.getChildAt(0).performClick();
        ShadowActivity.IntentForResult preview = shadowOf(fact).getNextStartedActivityForResult();
        // Parcelled, as a device hands an intent to another activity.
        Parcel parcel = Parcel.obtain();
        preview.intent.writeToParcel(parcel, 0);
        // Rewinds the parcel so the intent is read from its start.
        parcel.setDataPosition(0);
        PhotoPreviewActivity shown = Robolectric.buildActivity(PhotoPreviewActivity.class,
                Intent.CREATOR.createFromParcel(parcel)).setup().get();
        shown.findViewById(R.id.fact_preview_delete).performClick();
        // Hands the preview's result code and intent to the form, as the system would when the
        // preview returns.
        shadowOf(fact).receiveResult(preview.intent, shadowOf(shown).getResultCode(), shadowOf(shown).getResultIntent());
        StartHarness.idle(100);
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals(2, FactSubmitActivityTest.pick(fact, picture));

        // Without a title the tip is refused: the form says so and stays.
        fact.findViewById(R.id.public_toolbar_menu_textId).performClick();
        // Without a title the server refuses the tip and the failure toast shows.
        assertTrue(StartHarness.waitFor(() -> "发表爆料失败，请重新发送".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        assertTrue(!fact.isFinishing());
        ((EditText) fact.findViewById(R.id.et_fact_title)).setText("渡口候船厅漏雨");
        StartHarness.idle(100);
        fact.findViewById(R.id.public_toolbar_menu_textId).performClick();
        // The new tip must appear as the list's first row, which happens only once the list
        // reloads after submitting.
        assertTrue(StartHarness.waitFor(() -> rows.getChildCount() > 0
                && "渡口候船厅漏雨".equals(((TextView) rows.getChildAt(0).findViewById(R.id.fact_item_title)).getText().toString()), 10_000));
        assertTrue(fact.isFinishing());
        assertEquals("发表爆料成功", ShadowToast.getTextOfLatestToast());
        // The picture was uploaded along with the tip.
        assertTrue(StartHarness.received("POST /fusion/products/updateImg"));
    }
}
