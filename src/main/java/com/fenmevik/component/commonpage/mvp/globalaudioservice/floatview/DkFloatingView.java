/*
 * Keeps one view attached to the content area of whichever activity is resumed, for as long as it
 * is meant to show. Registered for app-wide activity callbacks, it attaches on resume and detaches
 * when the tracked activity pauses. show() and hide() set the flag and attach or remove the view
 * at once. release() removes the view and unregisters; without it the instance keeps receiving
 * callbacks.
 */
package com.fenmevik.component.commonpage.mvp.globalaudioservice.floatview;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A view that floats over every screen of the app: while shown it sits at the bottom of the
 * resumed activity's content and follows the user from screen to screen.
 */
public class DkFloatingView implements IFloatingView, Application.ActivityLifecycleCallbacks {
    private final Application application;
    private final View view;
    /**
     * The last resumed activity, or null between its pause and the next resume.
     */
    private Activity current;
    /**
     * Whether the view is meant to be visible; this outlives activity switches.
     */
    private boolean showing;

    public DkFloatingView(Application application, View view) {
        this.application = application;
        this.view = view;
        // Each instance listens from construction until release().
        application.registerActivityLifecycleCallbacks(this);
    }

    void release() {
        detach();
        application.unregisterActivityLifecycleCallbacks(this);
    }

    @Override
    public void show() {
        showing = true;
        // If no activity is resumed yet, attach returns, and the next onActivityResumed attaches
        // the view.
        attach();
    }

    @Override
    public void hide() {
        showing = false;
        detach();
    }

    @Override
    public boolean isShow() {
        return showing;
    }

    @Override
    public void setOnClickListener(ViewClickListener listener) {
        // A null listener clears click handling; otherwise the listener is adapted to
        // View.OnClickListener.
        view.setOnClickListener(listener == null ? null : listener::onClick);
    }

    @Override
    public View getView() {
        return view;
    }

    private void attach() {
        if (!showing || current == null) {
            return;
        }
        ViewGroup content = current.findViewById(android.R.id.content);
        // When the view is already in this content, repeated calls leave it in place.
        if (content == null || view.getParent() == content) {
            return;
        }
        // A View can have only one parent, and addView would throw IllegalStateException while the
        // view is still inside another activity's content.
        detach();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.START);
        // Sets the bottom margin to 80 dp in pixels; at density 2.0 this is 160 px.
        params.bottomMargin = (int) (80 * view.getResources().getDisplayMetrics().density);
        content.addView(view, params);
    }

    private void detach() {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = activity;
        attach();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Only the tracked activity's pause detaches the view, so a pause from an activity that is
        // no longer current cannot pull the view out of the current one.
        if (activity == current) {
            detach();
            current = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public interface ViewClickListener {
        void onClick(View view);
    }
}
