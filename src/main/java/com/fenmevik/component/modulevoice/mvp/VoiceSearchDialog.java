package com.fenmevik.component.modulevoice.mvp;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Voice search. Speech recognition is a device service that this build doesn't have, so the
 * dialog only tells so; a recognised text would reach the search pages as a VoiceSearchData event.
 */
public class VoiceSearchDialog {

    private final AlertDialog dialog;

    public VoiceSearchDialog(Context context) {
        dialog = new AlertDialog.Builder(context)
                .setTitle("语音搜索")
                .setMessage("语音识别不可用")
                .setPositiveButton("确定", null)
                .create();
    }

    public void show() {
        dialog.show();
    }
}
