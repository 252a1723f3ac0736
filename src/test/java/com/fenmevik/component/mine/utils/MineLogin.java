package com.fenmevik.component.mine.utils;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.veldazo.dongtou.host.StartHarness;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The undoing of the logged-in state that StartHarness.logInSeedUser leaves (the statics outlive a
 * test), and a page opened through its route.
 */
public final class MineLogin {

    private MineLogin() {
    }

    /**
     * Opens path through ARouter as the app does (its interceptors first), then creates the
     * activity that the app started, which must be page.
     */
    public static <T extends Activity> T open(Postcard path, Class<T> page) throws Exception {
        StartHarness.attachRouter();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        path.navigation();
        return StartHarness.started(page);
    }

    /** The texts of every row of list, scrolled into view one by one (a list lays out only what fits). */
    public static java.util.List<String> rows(android.support.v7.widget.RecyclerView list) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            android.support.v7.widget.RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null) {
                texts.addAll(StartHarness.texts(row.itemView));
            }
        }
        return texts;
    }

    /** Logs out and runs what the main looper still holds (ButterKnife's re-enable post). */
    public static void out() {
        shadowOf(Looper.getMainLooper()).idle();
        UserInfoContainer.setPeople(null);
        UserConfigUtil.setToken("");
        UserConfigUtil.setSessionId("");
        UserConfigUtil.setUserId("");
    }
}
