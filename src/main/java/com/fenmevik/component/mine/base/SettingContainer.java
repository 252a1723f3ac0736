package com.fenmevik.component.mine.base;

import com.qmuiteam.qmui.R;

/**
 * Settings shared by the module's screens: the style its QMUI dialogs are created with.
 */
public class SettingContainer {

    public static int mCurrentDialogStyle = R.style.QMUI_Dialog;
}
