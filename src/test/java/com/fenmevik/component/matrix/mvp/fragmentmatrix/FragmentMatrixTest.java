/*
 * Places the town grid fragment, taken from its route, in a bare host activity. It checks the six
 * town names in server order, the card colours of two towns, and that tapping a town starts the
 * detail activity with that town's id and name. Child indexes match adapter positions here because
 * the visible texts must equal all six names after the idle.
 */
package com.fenmevik.component.matrix.mvp.fragmentmatrix;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.matrix.R;
import com.fenmevik.component.matrix.mvp.matrixdetail.MatrixDetailActivity;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FragmentMatrixTest {

    @Test
    public void townBlocksFillTheGridInTheirBlockColoursAndATownOpensItsDetail() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        Fragment towns = (Fragment) ARouter.getInstance().build("/matrix/fragment_matrix").navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, towns).commitNow();

        RecyclerView grid = towns.getView().findViewById(R.id.rv);
        // The null check guards getItemCount, since the adapter may be set only after data arrives
        // and calling it on null would throw.
        assertTrue(StartHarness.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 6, 10_000));
        StartHarness.idle(100);
        // The visible texts must equal exactly these six strings in this order, so any extra text
        // in a cell fails the test.
        assertEquals(Arrays.asList("北岙街道", "东屏街道", "元觉街道", "霓屿街道", "大门镇", "鹿西乡"),
                StartHarness.visibleTexts(grid));
        int pink = host.getResources().getColor(R.color.matrix_town_pink);
        int green = host.getResources().getColor(R.color.matrix_town_green);
        // Child 1 is 东屏街道 and child 4 is 大门镇, one per colour, so both colour resources are checked
        // against the card backgrounds.
        assertEquals(pink, ((CardView) grid.getChildAt(1).findViewById(R.id.town_bg)).getCardBackgroundColor().getDefaultColor());
        assertEquals(green, ((CardView) grid.getChildAt(4).findViewById(R.id.town_bg)).getCardBackgroundColor().getDefaultColor());

        grid.getChildAt(1).performClick();
        Intent detail = StartHarness.nextStartedActivity(5_000);
        assertNotNull(detail);
        assertEquals(MatrixDetailActivity.class.getName(), detail.getComponent().getClassName());
        // 3103 is the id the stub data gives 东屏街道, and it travels as a string extra next to the
        // title.
        assertEquals("3103", detail.getStringExtra("id"));
        assertEquals("东屏街道", detail.getStringExtra("title"));
    }
}
