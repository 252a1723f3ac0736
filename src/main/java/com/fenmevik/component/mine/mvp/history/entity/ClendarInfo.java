/*
 * Holds the state of one calendar cell: its date, whether it has a record, whether it is the
 * picked day and whether it lies in the shown month. DialogHistoryCalendar fills these flags and
 * ClendarHolder reads them to draw the cell.
 */
package com.fenmevik.component.mine.mvp.history.entity;

import java.util.Date;

public class ClendarInfo{
    protected Date date;
    private long dateLong;
    private boolean doThing;
    private boolean isChecked;
    private boolean isNowMonth;

    public long getDateLong() {
        return dateLong;
    }

    public void setDateLong(long dateLong) {
        this.dateLong = dateLong;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isNowMonth() {
        return isNowMonth;
    }

    public void setNowMonth(boolean nowMonth) {
        isNowMonth = nowMonth;
    }

    public Date getDate() {
        return date;
    }

    /**
     * Returns this, so the date can be set as part of a chained expression.
     */
    public ClendarInfo setDate(Date date) {
        this.date = date;
        return this;
    }

    public boolean isDoThing() {
        return doThing;
    }

    public void setDoThing(boolean doThing) {
        this.doThing = doThing;
    }
}
