/*
 * Weather from another endpoint: a list of value strings and an icon address, with getters only.
 */
package com.fenmevik.component.commonservice.weather;

import java.util.List;

/**
 * <p>自有接口的天气：data 为各项数值（第二项是气温），icon 为天气图标地址</p>
 */
public class WeatherBean {

    /**
     * Entries are read by position, so the order of the list matters.
     */
    private List<DataBean> data;
    private String icon;

    public List<DataBean> getData() {
        return data;
    }

    public String getIcon() {
        return icon;
    }

    public static class DataBean {
        private String value;

        public String getValue() {
            return value;
        }
    }
}
