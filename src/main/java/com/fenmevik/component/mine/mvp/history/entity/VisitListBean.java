/*
 * Groups the visit history of one day: the day string, the items visited that day, and two flags
 * that control how the day's row is shown. Each DataValue has display data that can only be read,
 * plus open and check flags that the list toggles while editing. setList stores the caller's list
 * reference without copying it, so the caller and this bean share one list.
 */
package com.fenmevik.component.mine.mvp.history.entity;

import java.util.List;

/**
 * The visit history of one day ("yyyy-MM-dd") with the list's edit state.
 */
public class VisitListBean {

    private String time;
    private List<DataValue> list;
    /**
     * This class does not link this day-level flag to the items' check flags. Keeping the two
     * consistent is up to the caller.
     */
    private boolean showCheck;
    private boolean showDateIcon;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<DataValue> getList() {
        return list;
    }

    public void setList(List<DataValue> list) {
        this.list = list;
    }

    public boolean isShowCheck() {
        return showCheck;
    }

    public void setShowCheck(boolean showCheck) {
        this.showCheck = showCheck;
    }

    public boolean isShowDateIcon() {
        return showDateIcon;
    }

    public void setShowDateIcon(boolean showDateIcon) {
        this.showDateIcon = showDateIcon;
    }

    /**
     * One visited item; open and check are the row's edit state.
     */
    public static class DataValue {
        private String id;
        private String title;
        private String thumb;
        private String date;
        /**
         * showBar and firstItem have no setters, so they keep the value set when the object was
         * created or parsed, which is false by default.
         */
        private boolean showBar;
        private boolean firstItem;
        private boolean open;
        private boolean check;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getDate() {
            return date;
        }

        public boolean isShowBar() {
            return showBar;
        }

        public boolean isFirstItem() {
            return firstItem;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
