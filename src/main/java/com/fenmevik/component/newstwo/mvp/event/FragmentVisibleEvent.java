/*
 * Event object carrying a fragment's hash code and whether that fragment is now visible.
 */
package com.fenmevik.component.newstwo.mvp.event;

public class FragmentVisibleEvent {

    public int fragmenHashCode;
    public boolean visible;

    public FragmentVisibleEvent(int fragmenHashCode, boolean visible) {
        this.fragmenHashCode = fragmenHashCode;
        this.visible = visible;
    }

}
