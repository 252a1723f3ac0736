/*
 * Holds one parsed page of the country list: a success flag and a data object with paging counters
 * and the entries. Each entry carries an id, a key, a value and two remarks, but only remark and
 * remarkTwo can be read back. Nothing here fills in defaults, so any field that is never set stays
 * null, 0 or false. Callers should check isSuccess, and check getData and getList for null, before
 * they iterate.
 */
package com.fenmevik.component.mine.mvp.countrydialogfragment;

import java.util.List;

/**
 * One page of the SMS country list (querySmsCountryList): remark is the dialing code, remarkTwo the
 * country's shown name.
 */
public class CountriesBean {

    private boolean success;
    /**
     * Null until setData is called, so getData().getList() needs a null check.
     */
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * totalCount, currPage and pageSize have setters but no getters, so these paging values
         * cannot be read back through this class.
         */
        private int totalCount;
        private int currPage;
        private int pageSize;
        private List<ListBean> list;

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setCurrPage(int currPage) {
            this.currPage = currPage;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * id, dictKey and dictValue can only be written. Readers of an entry use only getRemark
         * and getRemarkTwo.
         */
        public static class ListBean {
            private int id;
            private String dictKey;
            private String dictValue;
            private String remark;
            private String remarkTwo;

            public void setId(int id) {
                this.id = id;
            }

            public void setDictKey(String dictKey) {
                this.dictKey = dictKey;
            }

            public void setDictValue(String dictValue) {
                this.dictValue = dictValue;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getRemarkTwo() {
                return remarkTwo;
            }

            public void setRemarkTwo(String remarkTwo) {
                this.remarkTwo = remarkTwo;
            }
        }
    }
}
