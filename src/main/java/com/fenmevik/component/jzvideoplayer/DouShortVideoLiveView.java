package com.fenmevik.component.jzvideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The full-screen player of the live-shop room: the page draws its own title and back button,
 * so the player's top bar and full-screen button stay hidden.
 */
public class DouShortVideoLiveView extends CommonVideoView {

    public DouShortVideoLiveView(Context context) {
        super(context);
    }

    public DouShortVideoLiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int thumbImg, int bottomPro, int retryLayout) {
        super.setAllControlsVisiblity(View.INVISIBLE, bottomCon, startBtn, loadingPro, thumbImg, bottomPro, retryLayout);
        fullscreenButton.setVisibility(View.GONE);
    }
}
