/*
 * Gives CommonTabLayout a text-only tab: the constructor's title is the tab title, and every icon,
 * bottom and height value is 0 or null.
 */
package com.fenmevik.component.newstwo.mvp.activityfact.entity;

import com.flyco.tablayout.internet.Bottomicons;
import com.flyco.tablayout.listener.CustomTabEntity;

public class ActivityTabEntity implements CustomTabEntity {

    public String title;

    public ActivityTabEntity(String title) {
        this.title = title;
    }


    @Override
    public String getTabTitle() {
        return this.title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }

    @Override
    public Bottomicons getBottom() {
        return null;
    }

    @Override
    public int getErectHeight() {
        return 0;
    }
}
