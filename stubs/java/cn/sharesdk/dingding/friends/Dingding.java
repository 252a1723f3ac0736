// Stand-in for ShareSDK's Dingding platform (cn.sharesdk, not served); see cn.sharesdk.framework.Platform.
package cn.sharesdk.dingding.friends;

import cn.sharesdk.framework.Platform;

public class Dingding extends Platform {
    public static final String NAME = "Dingding";

    public Dingding() {
        super(NAME);
    }
}
