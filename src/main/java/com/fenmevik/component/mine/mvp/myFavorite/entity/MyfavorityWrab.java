/*
 * Carries MyFavority records in its public list field, which stays null until assigned.
 */
package com.fenmevik.component.mine.mvp.myFavorite.entity;

import java.util.List;

public class MyfavorityWrab {
    public List<MyFavority> list;
}
