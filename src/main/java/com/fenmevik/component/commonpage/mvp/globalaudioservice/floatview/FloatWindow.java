/*
 * Static holder for the app's one floating view. build() replaces any earlier instance, releasing
 * it first so that its view is removed and its lifecycle callbacks are unregistered. get() returns
 * null until the first build.
 */
package com.fenmevik.component.commonpage.mvp.globalaudioservice.floatview;

import android.app.Application;
import android.content.Context;
import android.view.View;

/**
 * Holds the app's one floating view: with(context).setView(view).build() makes it, get() returns it.
 */
public class FloatWindow {
    /**
     * The current floating view; it is replaced on each build().
     */
    private static IFloatingView sFloatingView;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static IFloatingView get() {
        return sFloatingView;
    }

    public static class Builder {
        private final Context context;
        private View view;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public void build() {
            if (sFloatingView instanceof DkFloatingView) {
                ((DkFloatingView) sFloatingView).release();
            }
            // Uses the application context, which must be an Application, so that the float
            // follows every activity and not just the one that built it.
            sFloatingView = new DkFloatingView((Application) context.getApplicationContext(), view);
        }
    }
}
