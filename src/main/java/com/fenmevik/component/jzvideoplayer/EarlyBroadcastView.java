/*
 * Adds a source line to the audio player's top bar after the base init has run; updateSource sets
 * its text and shows null as empty.
 */
package com.fenmevik.component.jzvideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The morning-broadcast audio player: an audio player whose top bar also shows the source.
 */
public class EarlyBroadcastView extends CommonMp3View {

    private TextView sourceTextView;

    public EarlyBroadcastView(Context context) {
        super(context);
    }

    public EarlyBroadcastView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        sourceTextView = new TextView(context);
        sourceTextView.setTextColor(Color.WHITE);
        sourceTextView.setTextSize(12);
        // Placed at the bottom of the top bar and aligned with the title's left edge, which relies
        // on the top container being a RelativeLayout that holds the title view.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp.addRule(RelativeLayout.ALIGN_LEFT, cn.jzvd.R.id.title);
        ((ViewGroup) topContainer).addView(sourceTextView, lp);
    }

    public void updateSource(String source) {
        sourceTextView.setText(source == null ? "" : source);
    }
}
