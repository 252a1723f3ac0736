package com.fenmevik.moduletv.mvp.vod;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailActivity;
import com.flyco.tablayout.CommonTabLayout;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;
import com.veldazo.kaihua.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        assertTrue(StartHarness.waitFor(() -> click(root, "点播"), 10_000));
        assertTrue(StartHarness.waitFor(() -> {
            scrollPagers(root);
            return click(root, "东头新闻");
        }, 10_000));

        Intent intent = StartHarness.nextStartedActivity(5_000);
        assertEquals("4011", intent.getStringExtra("id"));
        VodDetailActivity detail = Robolectric.buildActivity(VodDetailActivity.class, intent).setup().get();
        View page = detail.getWindow().getDecorView();
        assertTrue(StartHarness.waitFor(() -> StartHarness.visibleTexts(page).contains("东头新闻 12月16日"), 10_000));
        assertFalse(StartHarness.visibleTexts(page).contains("东头新闻 广播版"));
        CommonVideoView player = first(page, CommonVideoView.class);
        assertTrue(StartHarness.waitFor(() -> (StubServer.ROOT + "vod/50101.mp4").equals(player.getCurrentUrl()), 5_000));
    }

    /** Clicks the first shown text with the given words that has a clickable parent (or is clickable). */
    public static boolean click(View root, String text) {
        View[] clicked = {null};
        first(root, TextView.class, t -> {
            for (View v = t; t.isShown() && text.equals(t.getText().toString()) && v != null;
                 v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    clicked[0] = v;
                    return v.performClick();
                }
            }
            return false;
        });
        return clicked[0] != null;
    }

    /** Moves every pager on to its page: computeScroll stands in for the frames that scroll it. */
    public static void scrollPagers(View root) {
        first(root, android.support.v4.view.ViewPager.class, p -> {
            p.computeScroll();
            return false;
        });
    }

    public static <T extends View> T first(View root, Class<T> type) {
        return first(root, type, v -> true);
    }

    public static <T extends View> T first(View root, Class<T> type, java.util.function.Predicate<T> test) {
        if (type.isInstance(root) && test.test(type.cast(root))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
