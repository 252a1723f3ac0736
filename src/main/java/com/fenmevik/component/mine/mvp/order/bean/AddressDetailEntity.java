/*
 * Plain mutable data holder for one delivery address record: receiver name, two phone fields, a
 * street line, and province, city and county, each stored as a display name plus a separate code
 * string. There is no logic or validation, so object fields stay null and int fields stay 0 until
 * their setters are called.
 */
package com.fenmevik.component.mine.mvp.order.bean;

public class AddressDetailEntity {
    /**
     * Both ids default to 0 when unset, so a 0 here cannot be told apart from a record that was
     * never filled.
     */
    private int id;
    private int userId;
    private String sourceId;
    /**
     * Each region level keeps a readable name and its code in separate strings, and nothing here
     * checks that a name and its code agree.
     */
    private String recvProvince;
    private String recvProvinceCode;
    private String recvCity;
    private String recvCityCode;
    private String recvCounty;
    private String recvCountyCode;
    private String recvAddr;
    /**
     * Stored as an int, not a boolean, so readers compare it against a chosen value; no range is
     * enforced.
     */
    private int recvDefault;
    /**
     * Two phone strings are kept side by side, and the caller decides which one to show.
     */
    private String recvMobileFull;
    private String recvMobile;
    private String recvUserName;
    /**
     * Timestamps stay as raw strings with no parsing or format check, so any ordering or
     * comparison is left to the caller.
     */
    private String createdTime;
    private String updatedTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getRecvProvince() {
        return recvProvince;
    }

    public void setRecvProvince(String recvProvince) {
        this.recvProvince = recvProvince;
    }

    public String getRecvProvinceCode() {
        return recvProvinceCode;
    }

    public void setRecvProvinceCode(String recvProvinceCode) {
        this.recvProvinceCode = recvProvinceCode;
    }

    public String getRecvCity() {
        return recvCity;
    }

    public void setRecvCity(String recvCity) {
        this.recvCity = recvCity;
    }

    public String getRecvCityCode() {
        return recvCityCode;
    }

    public void setRecvCityCode(String recvCityCode) {
        this.recvCityCode = recvCityCode;
    }

    public String getRecvCounty() {
        return recvCounty;
    }

    public void setRecvCounty(String recvCounty) {
        this.recvCounty = recvCounty;
    }

    public String getRecvCountyCode() {
        return recvCountyCode;
    }

    public void setRecvCountyCode(String recvCountyCode) {
        this.recvCountyCode = recvCountyCode;
    }

    public String getRecvAddr() {
        return recvAddr;
    }

    public void setRecvAddr(String recvAddr) {
        this.recvAddr = recvAddr;
    }

    public int getRecvDefault() {
        return recvDefault;
    }

    public void setRecvDefault(int recvDefault) {
        this.recvDefault = recvDefault;
    }

    public String getRecvMobileFull() {
        return recvMobileFull;
    }

    public void setRecvMobileFull(String recvMobileFull) {
        this.recvMobileFull = recvMobileFull;
    }

    public String getRecvMobile() {
        return recvMobile;
    }

    public void setRecvMobile(String recvMobile) {
        this.recvMobile = recvMobile;
    }

    public String getRecvUserName() {
        return recvUserName;
    }

    public void setRecvUserName(String recvUserName) {
        this.recvUserName = recvUserName;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }
}
