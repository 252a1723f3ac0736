package com.fenmevik.component.commonpage.mvp.webview;

import android.support.v7.app.AppCompatActivity;

/**
 * A web page host whose share link the page may change through the JS bridge (changeShareUrl).
 * No page of the app extends it yet.
 */
public abstract class WenmingActivity extends AppCompatActivity {
    public String shareUrl;
}
