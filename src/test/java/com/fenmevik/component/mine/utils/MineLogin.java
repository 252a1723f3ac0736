package com.fenmevik.component.mine.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.alibaba.android.arouter.facade.Postcard;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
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
        return started(page);
    }

    /** Creates the activity that the app started last, which must be page. */
    public static <T extends Activity> T started(Class<T> page) throws InterruptedException {
        Intent intent = StartHarness.nextStartedActivity(5_000);
        assertEquals(page.getName(), intent == null ? null : intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    /** The texts of the text views under root, shown or scrolled away (a list's rows below the fold). */
    public static java.util.List<String> texts(View root) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) {
            texts.add(((TextView) root).getText().toString());
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return texts;
    }

    /** The texts of every row of list, scrolled into view one by one (a list lays out only what fits). */
    public static java.util.List<String> rows(android.support.v7.widget.RecyclerView list) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            android.support.v7.widget.RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null) {
                texts.addAll(texts(row.itemView));
            }
        }
        return texts;
    }

    /** Clicks the view under root that shows text, or its nearest parent that takes clicks. */
    public static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("nothing shows " + text);
        }
        while (!view.hasOnClickListeners() && view != root && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Whether the stub server has received a request starting with "METHOD /path". */
    public static boolean received(String request) {
        try {
            return StubServer.received().stream().anyMatch(r -> r.startsWith(request));
        } catch (java.io.IOException e) {
            return false;
        }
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
