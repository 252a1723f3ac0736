// Stand-in for FlycoTabLayout (fork), com.flyco.tablayout.internet.Bottomicons: a bottom tab's settings read from the
// server (its reminder text and its selected/unselected icon URLs).
package com.flyco.tablayout.internet;

public class Bottomicons {
    private String remind;
    private String selectIcon;
    private String unSelectIcon;

    public String getRemind() {
        return remind;
    }

    public String getSelectIcon() {
        return selectIcon;
    }

    public String getUnSelectIcon() {
        return unSelectIcon;
    }
}
