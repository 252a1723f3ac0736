/*
 * Model of a live-weather response: an info code and a list of live entries with weather,
 * temperature, wind, humidity and report time, all as strings, plus an icon resource id set on the
 * device.
 */
package com.fenmevik.component.commonservice.weather;

import java.util.List;

/**
 * <p>实况天气（lives）</p>
 */
public class BaseWeatherBean {

    /** "10000" when the query succeeded. */
    private String infocode;
    /**
     * Null when the response has no lives, so check it before reading the first entry.
     */
    private List<LivesBean> lives;

    public String getInfocode() {
        return infocode;
    }

    public List<LivesBean> getLives() {
        return lives;
    }

    public static class LivesBean {
        private String weather;
        /**
         * A string, to be parsed before any arithmetic.
         */
        private String temperature;
        private String winddirection;
        private String windpower;
        private String humidity;
        private String reporttime;
        /** Icon resource for weather, set on the phone. */
        private transient int weatherIcon;

        public String getWeather() {
            return weather;
        }

        public String getTemperature() {
            return temperature;
        }

        public String getWinddirection() {
            return winddirection;
        }

        public String getWindpower() {
            return windpower;
        }

        public String getHumidity() {
            return humidity;
        }

        public String getReporttime() {
            return reporttime;
        }

        /**
         * Returns 0, which is no valid resource id, until setWeatherIcon is called; the field is
         * transient, so it is skipped by Java serialization and, by default, by Gson.
         */
        public int getWeatherIcon() {
            return weatherIcon;
        }

        /**
         * Fills the icon that the response does not carry.
         */
        public void setWeatherIcon(int weatherIcon) {
            this.weatherIcon = weatherIcon;
        }
    }
}
