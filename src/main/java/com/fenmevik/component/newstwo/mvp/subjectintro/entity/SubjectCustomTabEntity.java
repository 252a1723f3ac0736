/*
 * Describes one tab for a CustomTabEntity-based tab layout. Only the title varies, set through
 * setTabTitle, while every tab uses the same selected and unselected drawables.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro.entity;

import com.fenmevik.component.newstwo.R;
import com.flyco.tablayout.internet.Bottomicons;
import com.flyco.tablayout.listener.CustomTabEntity;

public class SubjectCustomTabEntity implements CustomTabEntity {
    private String TabTitle;

    public void setTabTitle(String tabTitle) {
        TabTitle = tabTitle;
    }

    @Override
    public String getTabTitle() {
        return TabTitle;
    }

    @Override
    public int getTabSelectedIcon() {
        return R.drawable.news_tab_bg_resource_s;
    }

    @Override
    public int getTabUnselectedIcon() {
        return R.drawable.news_tab_bg_resource_u;
    }

    /**
     * Returns null for the bottom icons and 0 for the height, so callers must handle a tab that
     * has neither.
     */
    @Override
    public Bottomicons getBottom() {
        return null;
    }

    @Override
    public int getErectHeight() {
        return 0;
    }
}
