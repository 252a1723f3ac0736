package com.fenmevik.component.fact.mvp.utils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class GeneralTool {
    private static final List<String> VIDEO_POSTFIXES = Arrays.asList(
            "mp4", "3gp", "mov", "avi", "mkv", "wmv", "flv", "m4v", "mpeg", "mpg", "webm", "ts");

    /**
     * Whether a file name's extension (without the dot) is a video format.
     */
    public static boolean isVideoByPostfix(String postfix) {
        return postfix != null && VIDEO_POSTFIXES.contains(postfix.toLowerCase(Locale.ROOT));
    }
}
