// Stand-in for FlycoTabLayout (the fork the project uses), com.flyco.tablayout.listener.CustomTabEntity: one tab of a
// CommonTabLayout. The fork adds getBottom() (icons given as URLs) and getErectHeight() (a taller icon, in dp).
package com.flyco.tablayout.listener;

import com.flyco.tablayout.internet.Bottomicons;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();

    Bottomicons getBottom();

    int getErectHeight();
}
