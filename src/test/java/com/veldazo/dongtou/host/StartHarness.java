package com.veldazo.dongtou.host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.component.app.mvp.splash.SplashActivity;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.veldazo.dongtou.stub.StubServer;
import com.veldazo.kaihua.R;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Host part: the start command. Starts the stub server, launches the launcher activity as a user
 * does, follows the activities the app starts (agreeing to the privacy policy when asked) until
 * the main screen shows, prints its visible texts (the tab titles first) and writes screenshots
 * under target/screens/. Its static helpers are the same start for the other tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartHarness {

    @Test
    public void start() throws Exception {
        StubServer.start();
        System.out.println("Stub server: " + StubServer.ROOT);
        MainActivity main = startToMain(true);
        screenshot(main, "advert");
        // The advert counts down (3 s in the seed), then fades out over the main screen.
        idle(4500);
        System.out.println("Tabs: " + String.join(" | ", tabTitles(main)));
        System.out.println("Visible texts: " + String.join(" | ", visibleTexts(main.getWindow().getDecorView())));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog: " + String.join(" | ", visibleTexts(dialog.getWindow().getDecorView())));
            screenshotView(dialog.getWindow().getDecorView(), "dialog");
        }
        screenshot(main, "main");
        assertTrue(tabTitles(main).size() > 0);
    }

    /**
     * Launches SplashActivity and follows the started activities until MainActivity is created.
     * A privacy dialog shown on the way is agreed to.
     */
    public static MainActivity startToMain(boolean print) throws Exception {
        StubServer.start();
        attachRouter();
        if (print) {
            System.out.println("Launch: " + SplashActivity.class.getName());
        }
        Activity current = Robolectric.buildActivity(SplashActivity.class).setup().get();
        long deadline = System.currentTimeMillis() + 30_000;
        while (!(current instanceof MainActivity)) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("the main screen did not show; last activity " + current);
            }
            idle(50);
            Dialog dialog = ShadowDialog.getLatestDialog();
            View agree = dialog != null && dialog.isShowing() ? dialog.findViewById(R.id.agree) : null;
            if (agree != null) {
                if (print) {
                    System.out.println("Privacy dialog: " + String.join(" | ", visibleTexts(dialog.getWindow().getDecorView())) + " -> agree");
                }
                agree.performClick();
            }
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                if (print) {
                    System.out.println("Started: " + next.getComponent().getClassName());
                }
                current = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
        }
        idle(300);
        return (MainActivity) current;
    }

    /**
     * A JVM runs many tests, each with its own Application, while ARouter keeps the context of the
     * first one it was initialised with (an app process has just one), and so does commonsdk's
     * Utils. Points both at this test's application, so routes opened without a context start
     * from it.
     */
    public static void attachRouter() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        Field app = Class.forName("com.fenmevik.component.commonsdk.utils.Utils").getDeclaredField("sApplication");
        app.setAccessible(true);
        app.set(null, RuntimeEnvironment.getApplication());
        // ButterKnife ignores clicks until a task on the main looper takes them again; a looper
        // reset between tests drops that task, so each test starts with clicks taken.
        Field clicks = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
        // The file provider keeps the roots it read for the first test, whose files directory was
        // another one.
        Field roots = Class.forName("android.support.v4.content.FileProvider").getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    /** Leaves the seed user (id 1 of the stub server's users) logged in, as the app's login does. */
    public static void logInSeedUser() {
        UserConfigUtil.setToken("token-1");
        UserConfigUtil.setSessionId("session-1");
        UserConfigUtil.setUserId("1");
        PersonalInfo info = new PersonalInfo();
        info.setSession_id("session-1");
        PersonalInfo.UserBean user = new PersonalInfo.UserBean();
        user.setUserId(1);
        user.setAvatar("");
        user.setNickname("县城读者");
        user.setMobile("13800000001");
        user.setUsedInvitationCode(0);
        user.setHudong(new PersonalInfo.UserBean.HudongBean());
        info.setUser(user);
        UserInfoContainer.setPeople(info);
    }

    /** Lets ms pass: real time for the network threads, and the main looper's clock with it. */
    public static void idle(long ms) throws InterruptedException {
        for (long done = 0; done < ms; done += 10) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /** Idles until the condition holds, at most timeoutMs. */
    public static boolean waitFor(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                return false;
            }
            idle(20);
        }
        return true;
    }

    /** The next activity the app starts (ARouter starts them after its interceptors), or null. */
    public static Intent nextStartedActivity(long timeoutMs) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, timeoutMs);
        return next[0];
    }

    /** Builds the activity the app starts next, as the shown page of the test. */
    public static <T extends Activity> T started(Class<T> type) throws InterruptedException {
        Intent intent = nextStartedActivity(5_000);
        assertEquals(type.getName(), intent == null ? null : intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Whether the stub server has received a request starting with "METHOD /path". */
    public static boolean received(String request) {
        try {
            return StubServer.received().stream().anyMatch(r -> r.startsWith(request));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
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

    public static List<String> tabTitles(Activity main) {
        View tabs = main.findViewById(R.id.common_tab_layout);
        return tabs == null ? new ArrayList<>() : visibleTexts(tabs);
    }

    /** The texts of the text views under root, shown or scrolled away (a list's rows below the fold). */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) {
            texts.add(((TextView) root).getText().toString());
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return texts;
    }

    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Only what is on the screen: the pager keeps its other pages laid out beside it.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    public static void screenshot(Activity activity, String name) throws Exception {
        screenshotView(activity.getWindow().getDecorView(), name);
    }

    private static void screenshotView(View root, String name) throws Exception {
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getPath());
    }
}
