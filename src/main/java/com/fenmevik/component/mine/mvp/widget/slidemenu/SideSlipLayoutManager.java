/*
 * Tracks the single side-slip layout whose menu is open, for the whole process. A layout may swipe
 * only when it is that layout or when none is open, and closing calls closeDeleteMenu on it and
 * clears the slot.
 */
package com.fenmevik.component.mine.mvp.widget.slidemenu;

public class SideSlipLayoutManager {
    private SideSlipLayout openInstance;

    private SideSlipLayoutManager(){}

    public static SideSlipLayoutManager getInstance(){
        return LazyHolder.INSTANCE;
    }

    /**
     * The holder class loads on the first getInstance call, so the manager is created lazily and
     * only once.
     */
    private static class LazyHolder{
        private static final SideSlipLayoutManager INSTANCE = new SideSlipLayoutManager();
    }

    public void setOpenInstance(SideSlipLayout openInstance){
        this.openInstance = openInstance;
    }

    /**
     * For example, while A is open, A may swipe and B may not; after closeOpenInstance, both may.
     */
    public boolean isCouldSwipe(SideSlipLayout swipeItemLayout){
        if (isOpenInstance(swipeItemLayout)) {
            return true;
        } else {
            return openInstance == null;
        }
    }

    public boolean isOpenInstance(SideSlipLayout swipeItemLayout){
        return swipeItemLayout == openInstance;
    }

    public void closeOpenInstance(){
        if(openInstance != null) {
            openInstance.closeDeleteMenu();
            openInstance = null;
        }
    }
}
