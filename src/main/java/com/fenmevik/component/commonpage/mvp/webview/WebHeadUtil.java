/*
 * Sets how the web page toolbar and share icons appear, based on a share mode and the page URL.
 * initWebHead first lets the URL override the mode and then applies one of three layouts: hidden,
 * immersive or full toolbar. initImmersiveMode only shows the two share icons.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenmevik.component.commonpage.R;

public class WebHeadUtil {
    public static final int ModeVisible = 0;
    public static final int ModeHide= 1;
    public static final int ModeImmervise= 2;

    public static void initWebHead(String url, int shareMode,Toolbar toolbar,ImageView gonShare,ImageView visibleShare){
        // A null or empty URL leaves every view untouched.
        if (TextUtils.isEmpty(url))return;
        // A URL containing any of these three substrings forces the full toolbar, whatever mode
        // was passed in.
        if (url.contains("newscloud.example/dsj")) {
            shareMode=ModeVisible;
        }
        if (url.contains("newscloud.example/vote")) {
            shareMode=ModeVisible;
        }

        if (url.contains("partner.example/app")) {
            shareMode=ModeVisible;
        }

        if (shareMode==ModeHide){
            toolbar.setVisibility(View.GONE);
        }else if (shareMode==ModeImmervise && gonShare!=null && visibleShare!=null){
            toolbar.setVisibility(View.GONE);
            gonShare.setVisibility(View.VISIBLE);
            visibleShare.setVisibility(View.VISIBLE);
        }else{
            // These casts assume the toolbar layout contains these ids with these view types.
            RelativeLayout public_toolbar_menu    = (RelativeLayout) toolbar.findViewById(R.id.public_toolbar_menu);
            RelativeLayout public_toolbar_close  = (RelativeLayout) toolbar.findViewById(R.id.public_toolbar_close);
            RelativeLayout public_toolbar_back  = (RelativeLayout) toolbar.findViewById(R.id.public_toolbar_back);
            AppCompatImageView toolbar_action =  (AppCompatImageView) toolbar.findViewById(R.id.public_toolbar_action);
            AppCompatTextView toolbar_text = (AppCompatTextView) toolbar.findViewById(R.id.public_toolbar_menu_textId);
            TextView toolbar_text_title = (TextView) toolbar.findViewById(R.id.public_toolbar_title);
            toolbar.setVisibility(View.VISIBLE);
            toolbar_text_title.setVisibility(View.VISIBLE);
            public_toolbar_back.setVisibility(View.VISIBLE);
            public_toolbar_close.setVisibility(View.VISIBLE);
            public_toolbar_menu.setVisibility(View.VISIBLE);
            toolbar_text.setBackgroundResource(R.drawable.public_ic_more);
            toolbar_text.setVisibility(View.VISIBLE);
            // INVISIBLE hides the action icon but keeps its space in the layout.
            toolbar_action.setVisibility(View.INVISIBLE);

        }

    }

    /**
     * Shows both share icons without touching the toolbar. Unlike initWebHead, it does not
     * null-check either view.
     */
    public static void initImmersiveMode(ImageView gonShare,ImageView visibleShare){
        gonShare.setVisibility(View.VISIBLE);
        visibleShare.setVisibility(View.VISIBLE);
    }
}
