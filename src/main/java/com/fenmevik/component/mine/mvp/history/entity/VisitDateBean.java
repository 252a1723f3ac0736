package com.fenmevik.component.mine.mvp.history.entity;

import java.util.ArrayList;

/**
 * The days ("yyyy-MM-dd") that hold visit history, for the calendar dialog.
 */
public class VisitDateBean {

    private ArrayList<String> data;

    public ArrayList<String> getData() {
        return data;
    }
}
