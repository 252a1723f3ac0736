package com.fenmevik.component.commonsdk.utils;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * <p>路由取得的 Fragment 的补充参数</p>
 */
public class ArouterUtil {

    public static final String POSITION = "position";

    /**
     * Adds the tab position to the arguments of a fragment got from ARouter and hands it back.
     */
    public static Fragment getFragmentInstance(Fragment fragment, int position) {
        if (fragment == null) {
            return null;
        }
        Bundle args = fragment.getArguments();
        if (args == null) {
            args = new Bundle();
            fragment.setArguments(args);
        }
        args.putInt(POSITION, position);
        return fragment;
    }
}
