package com.fenmevik.component.commonpage.mvp.globalaudioservice.floatview;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A floating container that the user may drag; MagnetViewListener reports its clicks and removal.
 */
public class FloatingMagnetView extends FrameLayout {
    public FloatingMagnetView(Context context) {
        super(context);
    }
}
