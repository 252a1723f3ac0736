/*
 * Works through the favourites page as the seed user. It waits for the list to load, taps the
 * first row's content to open its article, then taps that row's delete view. After confirming the
 * dialog, it waits for the server to receive POST /activity/interact/editData. The row's content
 * and delete views are taken from its sideSlipLayout and clicked directly, with no swipe gesture.
 */
package com.fenmevik.component.mine.mvp.myFavorite;

import android.content.DialogInterface;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.mine.mvp.myFavorite.holder.DefaultFavHolder;
import com.fenmevik.component.mine.utils.MineLogin;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyFavActivityTest {

    @Test
    public void listsTheUsersFavouritesATapOpensOneAndDeleteAsksTheServer() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        StartHarness.logInSeedUser();
        MyFavActivity page = MineLogin.open(ARouter.getInstance().build("/mine/my_favorite_activity"), MyFavActivity.class);
        // The wait is for one title, but position 0 must hold a different title, so this checks
        // ordering as well as loading.
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(page.recyclerView).contains("县图书馆推出夜读服务"), 10_000));
        // findViewHolderForAdapterPosition returns null for a position that is not laid out; the
        // wait above ensures row 0 exists before the cast.
        DefaultFavHolder first = (DefaultFavHolder) page.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("海岛公交新增两条线路", first.title.getText().toString());
        // Clearing the started-activity queue ensures the intent read next comes from the content
        // tap.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        first.sideSlipLayout.getContentView().performClick();
        Intent open = StartHarness.nextStartedActivity(5_000);
        assertEquals(NewsDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("6003", open.getStringExtra("id"));

        first.sideSlipLayout.getDeleteView().performClick();
        // The delete tap only shows a confirmation dialog; the request is expected only after its
        // positive button is clicked.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(StartHarness.waitFor(() -> StartHarness.received("POST /activity/interact/editData"), 5_000));
    }

    @After
    public void tearDown() {
        MineLogin.out();
    }
}
