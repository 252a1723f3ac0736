/*
 * Groups one day's History records with its day number and the flags for its header and
 * checkboxes.
 */
package com.fenmevik.component.mine.mvp.history3.bean;

import com.fenmevik.component.commonsdk.database.bean.History;

import java.util.List;

public class HistoryDataWrab {
    public boolean showCheck;

    public boolean isFirst;
    public long date;
    public List<History> list;
}
