/*
 * Checks the on-demand list in two ways. The first test goes from the main screen's second tab
 * down to a column's detail page and its player. The second hosts a VodFragment in a bare
 * FragmentActivity and swaps its presenter for one fed a canned reply. It tells the empty, error
 * and list states apart by which child of the loading layout is visible. Its steps rely on their
 * order, because one reply object is changed between them.
 */
package com.fenmevik.moduletv.mvp.vod;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailActivity;
import com.flyco.tablayout.CommonTabLayout;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;
import com.veldazo.kaihua.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Observable;

import java.util.LinkedList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VodFragmentTest {

    /** 视听 → 点播: the replay columns show; a column opens its episodes, and the first video plays. */
    @Test
    public void columnOpensItsEpisodesAndPlaysTheFirstVideo() throws Exception {
        MainActivity main = StartHarness.startToMain(false);
        StartHarness.idle(4_500);
        CommonTabLayout tabs = main.findViewById(R.id.common_tab_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        View root = main.getWindow().getDecorView();
        // click returns false until the tab text is shown under a clickable view, so it is retried
        // inside waitFor.
        assertTrue(StartHarness.waitFor(() -> StartHarness.click(root, "点播"), 10_000));
        // The column sits on a pager page that may still be mid-scroll, so each attempt completes
        // the scroll before clicking.
        assertTrue(StartHarness.waitFor(() -> {
            StartHarness.scrollPagers(root);
            return StartHarness.click(root, "东头新闻");
        }, 10_000));

        Intent intent = StartHarness.nextStartedActivity(5_000);
        // The column id travels as a String extra; getStringExtra gives null if the extra was put
        // as another type.
        assertEquals("4011", intent.getStringExtra("id"));
        VodDetailActivity detail = Robolectric.buildActivity(VodDetailActivity.class, intent).setup().get();
        View page = detail.getWindow().getDecorView();
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(page).contains("东头新闻 12月16日"), 10_000));
        // The other title sharing the column's name must not be visible, so the page shows only
        // this column's items.
        assertFalse(StartHarness.visibleTexts(page).contains("东头新闻 广播版"));
        CommonVideoView player = StartHarness.first(page, CommonVideoView.class);
        assertTrue(StartHarness.waitFor(() -> (StubServer.ROOT + "vod/50101.mp4").equals(player.getCurrentUrl()), 5_000));
    }

    /** The on-demand list's first page comes back empty, then fails: each shows its state; an empty later page keeps the list. */
    @Test
    public void anEmptyOrFailedFirstPageShowsItsStateWhileAnEmptyLaterPageKeepsTheList() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        VodFragment vod = (VodFragment) ARouter.getInstance().build("/tv/tv_vod_fragment").navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, vod).commitNow();
        // Waits for the first page to load over the network and for child 3, the list, to show.
        // listed then records how many items that page gave.
        assertTrue(StartHarness.waitFor(() -> !vod.mData.isEmpty() && shown(vod) == 3, 10_000));
        int listed = vod.mData.size();

        // The server's replies from here on: an empty page.
        BaseEntity<LinkedList<VodBean>> reply = new BaseEntity<>();
        reply.setCode(200);
        reply.setData(new LinkedList<>());
        // This model ignores the page number and returns the same reply object every time, so
        // later edits to reply change every following response.
        VodPresenter presenter = new VodPresenter(new VodContract.Model() {
            @Override
            public Observable<BaseEntity<LinkedList<VodBean>>> vod(int page) {
                return Observable.just(reply);
            }

            @Override
            public void onDestroy() {
            }
        }, vod);
        // Puts the new presenter into the fragment's injected field, so calls the fragment makes
        // itself, such as lazyLoadData, reach it too.
        BaseFragment_MembersInjector.injectMPresenter(vod, presenter);

        // Loading more past the end keeps the list.
        vod.page = 2;
        presenter.vod(vod.page);
        // Half a second of idle lets work posted to the main looper run before the state is read.
        StartHarness.idle(500);
        // Still the list, with the same item count: an empty page after page 1 ends paging rather
        // than emptying the view.
        assertEquals(3, shown(vod));
        assertEquals(listed, vod.mData.size());

        // An empty first page shows the empty view.
        vod.lazyLoadData();
        StartHarness.idle(500);
        // The same empty reply, now for the first load, gives child 0, the empty view.
        assertEquals(0, shown(vod));

        // A failed first page shows the error view.
        reply.setCode(500);
        reply.setData(null);
        vod.lazyLoadData();
        StartHarness.idle(500);
        // Child 1 is the error view.
        assertEquals(1, shown(vod));
    }

    /** The shown child of the loading layout: 0 empty, 1 error, 2 loading, 3 the list. */
    private static int shown(VodFragment vod) {
        // Returns the first VISIBLE child, which assumes only one state shows at a time. -1 means
        // none is visible yet, and the first waitFor keeps polling through it.
        for (int i = 0; i < vod.loadingLayout.getChildCount(); i++) {
            if (vod.loadingLayout.getChildAt(i).getVisibility() == View.VISIBLE) {
                return i;
            }
        }
        return -1;
    }
}
