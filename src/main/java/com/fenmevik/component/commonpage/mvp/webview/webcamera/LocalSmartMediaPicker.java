/*
 * Wraps SmartMediaPicker and its builder. builder(activity) starts a SmartMediaPicker builder, and
 * each with... call forwards one option to it and returns the wrapper for chaining. build() builds
 * the underlying picker and keeps it, and show() opens it. The private constructor means a picker
 * can only come from build().
 */
package com.fenmevik.component.commonpage.mvp.webview.webcamera;

import android.support.v4.app.FragmentActivity;

import com.zhihu.matisse.engine.ImageEngine;

import me.bzcoder.mediapicker.SmartMediaPicker;

/**
 * The app's media picker: a SmartMediaPicker built with the same options, so its result is read
 * back with SmartMediaPicker.getResultData.
 */
public class LocalSmartMediaPicker {
    private final SmartMediaPicker picker;

    private LocalSmartMediaPicker(SmartMediaPicker picker) {
        this.picker = picker;
    }

    public static Builder builder(FragmentActivity activity) {
        return new Builder(SmartMediaPicker.builder(activity));
    }

    public void show() {
        picker.show();
    }

    public static class Builder {
        /**
         * Every option lands on this single underlying builder, and the wrapper adds no checks, so
         * limits and sizes are passed on exactly as given.
         */
        private final SmartMediaPicker.Builder builder;

        private Builder(SmartMediaPicker.Builder builder) {
            this.builder = builder;
        }

        public Builder withMaxImageSelectable(int count) {
            builder.withMaxImageSelectable(count);
            return this;
        }

        public Builder withMaxVideoSelectable(int count) {
            builder.withMaxVideoSelectable(count);
            return this;
        }

        public Builder withCountable(boolean countable) {
            builder.withCountable(countable);
            return this;
        }

        /**
         * Passed straight through: nothing here converts units, so the value must already be in
         * whatever unit SmartMediaPicker expects.
         */
        public Builder withMaxVideoLength(long length) {
            builder.withMaxVideoLength(length);
            return this;
        }

        public Builder withMaxVideoSize(long size) {
            builder.withMaxVideoSize(size);
            return this;
        }

        public Builder withMaxHeight(int height) {
            builder.withMaxHeight(height);
            return this;
        }

        public Builder withMaxWidth(int width) {
            builder.withMaxWidth(width);
            return this;
        }

        public Builder withMaxImageSize(long size) {
            builder.withMaxImageSize(size);
            return this;
        }

        public Builder withImageEngine(ImageEngine imageEngine) {
            builder.withImageEngine(imageEngine);
            return this;
        }

        public LocalSmartMediaPicker build() {
            return new LocalSmartMediaPicker(builder.build());
        }
    }
}
