/*
 * Event object that carries only an int type, fixed at construction and read back through getType.
 */
package com.fenmevik.component.community.mvp.posting.event;

public class FansFollowBlackInfo {
    private int type;

    public FansFollowBlackInfo(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
