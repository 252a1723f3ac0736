/*
 * Callback that receives a single city name string when location data comes back.
 */
package com.fenmevik.component.commonservice.location;

public interface OnLocationCallBack {

    /***
     * 返回数据回调
     *
     * @param cityName
     */
    void loadLocationData(String cityName);
}
