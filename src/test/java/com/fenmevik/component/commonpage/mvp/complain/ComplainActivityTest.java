/*
 * Opens article 6001's detail page, then the toolbar's share panel, and taps its 我要投诉 cell. It
 * checks that the ComplainActivity intent carries id 6001, then builds that activity and waits for
 * six reasons. It ticks one, fills the contact text and submits, then expects the activity to
 * finish with a thank-you toast and a report POST in the stub log.
 */
package com.fenmevik.component.commonpage.mvp.complain;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.GridView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.res.AppConfig;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ComplainActivityTest {

    @Test
    public void complainFromTheSharePanelLoadsReasonsAndSendsTheReport() throws Exception {
        StartHarness.startToMain(false);
        StartHarness.idle(500);
        ARouter.getInstance().build("/common_page/common_page_news_detail_activity").withString("id", "6001").navigation();
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class,
                StartHarness.nextStartedActivity(15_000)).setup().get();
        // Waits until the toolbar menu is shown and the bottom bar fragment is attached before
        // opening the share panel.
        assertTrue(StartHarness.waitFor(() -> detail.findViewById(R.id.public_toolbar_menu).isShown()
                && detail.getSupportFragmentManager().findFragmentById(R.id.commit_comment_fragment_lay) != null, 30_000));
        StartHarness.idle(1_000);

        // The toolbar's share panel, its 我要投诉 cell.
        detail.findViewById(R.id.public_toolbar_menu).performClick();
        StartHarness.idle(200);
        // The share panel is found by its fragment tag once the short idle has let it attach.
        GridView grid = detail.getSupportFragmentManager().findFragmentByTag("mShareFragment")
                .getView().findViewById(R.id.share_grid_view);
        // The cell position is the index of 我要投诉 in the shared AppConfig list, so the test follows
        // that list's order rather than a fixed number.
        int cell = Arrays.asList(AppConfig.SHARE_LIST_DEFAULT_ADD_POSTER).indexOf("我要投诉");
        grid.performItemClick(null, cell, cell);
        Intent intent = StartHarness.nextStartedActivity(15_000);
        assertEquals(ComplainActivity.class.getName(), intent.getComponent().getClassName());
        // A missing extra reads as the default 0 and fails this check.
        assertEquals(6001, intent.getIntExtra("id", 0));

        ComplainActivity complain = Robolectric.buildActivity(ComplainActivity.class, intent).setup().get();
        assertTrue(StartHarness.waitFor(() -> complain.rvProblem.getAdapter().getItemCount() == 6, 30_000));
        StartHarness.idle(100);
        assertTrue(StartHarness.visibleTexts(complain.rvProblem).contains("虚假谣言"));
        ((CheckBox) complain.rvProblem.getChildAt(3).findViewById(R.id.complain_check)).setChecked(true);
        complain.etContact.setText("标题与内容不符 13800000001");
        complain.tvSubmitFeedback.performClick();
        // Polls isFinishing, which turns true once the submit succeeds and the activity closes
        // itself.
        assertTrue(StartHarness.waitFor(complain::isFinishing, 30_000));
        assertEquals("谢谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(StubServer.received().contains("POST /activity/report/operate"));
    }
}
