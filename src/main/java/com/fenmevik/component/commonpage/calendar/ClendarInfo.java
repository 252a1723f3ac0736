/*
 * Holds one calendar cell: its Date, whether it belongs to the displayed month, and whether it is
 * the selected day; setDate returns this so calls can chain.
 */
package com.fenmevik.component.commonpage.calendar;

import java.util.Date;

public class ClendarInfo {
    protected  Date date;
    private boolean isNowMonth;
    private boolean isChecked;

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

    public ClendarInfo setDate(Date date) {
        this.date = date;
        return this;
    }
}
