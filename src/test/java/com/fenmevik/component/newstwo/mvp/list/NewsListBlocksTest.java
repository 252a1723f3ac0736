/*
 * Checks that each block code maps to its expected view holder and that the first block's "more"
 * head opens its column list. A static table maps each block or recommend row code to a holder
 * class name. The first test opens column 103, scrolls to each of its 48 rows and checks the
 * holder's class and height. It then checks that every mapped code appeared and that the head tap
 * starts a list with id 1031001. The second test opens column 104 and checks how successive town
 * grid blocks merge into a single row.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.R;
import com.veldazo.dongtou.host.StartHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationFragmentTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NewsListBlocksTest {

    /** The holder each mapped block code (and recommend row code) draws through. */
    private static final Map<String, String> HOLDERS = new HashMap<>();

    static {
        // The array alternates code and holder name, so every even index is a key and the next
        // index is its value. Some holders serve several codes: BLOCK1302 and BLOCK1313 share one,
        // and 201 to 203 share another.
        String[] pairs = {"BLOCK1001", "ExpressHolder", "BLOCK1002", "TextBulletinHolder", "BLOCK1003", "MarqueeExpressHolder",
                "BLOCK1004", "ExpressJobHolder", "BLOCK1101", "BannerHolder", "BLOCK1102", "NewBannerHolder",
                "BLOCK1103", "CarouselHolder", "BLOCK1104", "BannerHolderTitleOutside", "BLOCK1201", "HotVideoHolder",
                "BLOCK1202", "ScrollTitleInsideHolder", "BLOCK1203", "PoliticalSituationSubjectListHolder2",
                "BLOCK1204", "ScrollComplexHolder", "BLOCK1301", "ServiceHolder", "BLOCK1302", "ServiceTwoHolder",
                "BLOCK1313", "ServiceTwoHolder", "BLOCK1303", "NewVisualHolder", "BLOCK1304", "NewSubjectHolder",
                "BLOCK1305", "ClassRoomHolder", "BLOCK1306", "NewMatrixGridListHolder", "BLOCK1307", "NewSubjectLeftHolder",
                "BLOCK1308", "PoliticalSituationSubjectListTwoHolder", "BLOCK1309", "NewSubjectLivingHolder",
                "BLOCK1310", "TownMenuButtonHolder", "BLOCK1311", "TwoLeaderHolder", "BLOCK1312", "TownGridListHolder",
                "BLOCK1401", "RecommendList2NHolder", "BLOCK1501", "LivePlayerHolder", "BLOCK1601", "NewSubscribeMatrixHolder",
                "BLOCK1602", "NewMatrixHolder", "BLOCK1603", "MatrixListHolder", "BLOCK1606", "MatrixListTwoHolder",
                "BLOCK1607", "MatrixRecommendNewsHolder", "BLOCK1402", "HeaderHolder",
                "200", "RecommendPlainBigImageHolder", "201", "RecommendOneLargeImageItemHolder",
                "202", "RecommendOneLargeImageItemHolder", "203", "RecommendOneLargeImageItemHolder", "204", "ActivityListHolder",
                "205", "ActivityItemHolder", "206", "RecommendOneLargeImageOnlyItemHolder", "211", "RecommendShortVideoTitleTop",
                "212", "RecommendShortVideoByKaiHuaHolder", "220", "RecommendLeftImageItemHolder",
                "221", "RecommendRightImageItemHolder", "230", "RecommendThreeImageHolder", "231", "RecommendThreeImageHolder",
                "240", "RecommendPlainTextItemHolder", "901", "VodHolder"};
        // The index steps by two. An array of odd length would throw
        // ArrayIndexOutOfBoundsException on its last key, and a repeated key would keep only its
        // last holder.
        for (int i = 0; i < pairs.length; i += 2) {
            HOLDERS.put(pairs[i], pairs[i + 1]);
        }
    }

    @Test
    public void everyBlockCodeDrawsThroughItsHolderAndTheHeadMoreOpensTheColumnList() throws Exception {
        StartHarness.startToMain(false);
        ARouter.getInstance().build("/news_two/news_list_activity").withString("id", "103").withString("title", "全部样式").navigation();
        NewsListActivity page = StartHarness.started(NewsListActivity.class);
        assertEquals("全部样式", ((TextView) page.findViewById(R.id.public_toolbar_title)).getText().toString());
        NewsListFragment[] list = new NewsListFragment[1];
        // 48 is the number of rows the stub seeds for column 103, counted after the list has built
        // its data.
        assertTrue(StartHarness.waitFor(() -> (list[0] = find(page.getSupportFragmentManager(), NewsListFragment.class)) != null
                && list[0].recyclerView.getAdapter().getItemCount() == 48, 10_000));

        RecyclerView rows = list[0].recyclerView;
        List<String> drawn = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // The row's view type is the code used as the key into the holder table.
            String code = ((ViewTypeItem) list[0].mAdapter.getData().get(i)).getViewType();
            try {
                // A failure while binding or laying out a row is rethrown as an AssertionError
                // carrying the row's code, so the report names the block that broke.
                rows.scrollToPosition(i);
                StartHarness.idle(30);
            } catch (RuntimeException e) {
                throw new AssertionError(code, e);
            }
            // The holder is null if the row was never laid out; the assertion then reports the
            // row's code.
            RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(i);
            assertNotNull(code, holder);
            // The simple class name is compared, so renaming a holder class breaks this check. A
            // code missing from the table yields null here and also fails.
            assertEquals(code, HOLDERS.get(code), holder.getClass().getSimpleName());
            // A height of zero would mean the holder was created but drew nothing.
            assertTrue(code, holder.itemView.getHeight() > 0);
            drawn.add(code);
        }
        // The rows must cover every mapped code at least once, so no table entry goes untested.
        assertTrue(drawn.containsAll(HOLDERS.keySet()));

        rows.scrollToPosition(0);
        StartHarness.idle(100);
        // Row 0 is the first block. Its head's "more" view should start the column list for that
        // block.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.more).performClick();
        Intent more = StartHarness.nextStartedActivity(5_000);
        // The extras carry the block's own column id and title, not those of the screen's column.
        assertEquals("1031001", more.getStringExtra("id"));
        assertEquals("快讯", more.getStringExtra("title"));
    }

    @Test
    public void townGridBlocksMergeIntoTheLastOneWithoutRepeatedItems() throws Exception {
        StartHarness.startToMain(false);
        ARouter.getInstance().build("/news_two/news_list_activity").withString("id", "104").withString("title", "乡镇宫格").navigation();
        NewsListActivity page = StartHarness.started(NewsListActivity.class);
        NewsListFragment[] list = new NewsListFragment[1];
        assertTrue(StartHarness.waitFor(() -> (list[0] = find(page.getSupportFragmentManager(), NewsListFragment.class)) != null
                && list[0].recyclerView.getAdapter().getItemCount() > 0, 10_000));
        // 1312 [7001, 7002], a row of 1402, 1312 [7002, 7003]: the second grid joins the first.
        List<?> rows = list[0].mAdapter.getData();
        // The stub seeds three blocks for column 104, as the comment above notes. The two grids
        // merge, leaving two rows.
        assertEquals(2, rows.size());
        List<String> ids = new ArrayList<>();
        // The first row is the merged grid block, so its items are listed in order.
        for (NewsListEntity.BlockBean.ItemsBean item : ((NewsListEntity.BlockBean) rows.get(0)).getItems()) {
            ids.add(item.getId());
        }
        // 7002 appears in both grids but only once in the result, so duplicate items are dropped
        // while order is kept.
        assertEquals(java.util.Arrays.asList("7001", "7002", "7003"), ids);
        // The second row holds an item rather than a block.
        assertEquals("7005", ((NewsListEntity.BlockBean.ItemsBean) rows.get(1)).getId());
    }
}
