/*
 * Read-only holder for an address list reply. getList returns the stored list as is, which is null
 * when none was set. Each ListBean exposes its values through getters only.
 */
package com.fenmevik.component.mine.mvp.order.bean;

import java.util.List;

/**
 * One page of the user's delivery addresses (addr list).
 */
public class AddressEntity {

    /**
     * May be null; MyAddressListActivity checks for that before copying the rows.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * Sent as a string when the list asks for the full address.
         */
        private int id;
        private String recvUserName;
        private String recvMobile;
        private String recvProvince;
        private String recvCity;
        private String recvCounty;
        private String recvAddr;
        /** 1 for the default address. */
        private int recvDefault;

        public int getId() {
            return id;
        }

        public String getRecvUserName() {
            return recvUserName;
        }

        public String getRecvMobile() {
            return recvMobile;
        }

        public String getRecvProvince() {
            return recvProvince;
        }

        public String getRecvCity() {
            return recvCity;
        }

        public String getRecvCounty() {
            return recvCounty;
        }

        public String getRecvAddr() {
            return recvAddr;
        }

        public int getRecvDefault() {
            return recvDefault;
        }
    }
}
