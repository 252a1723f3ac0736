/*
 * Model of a forecast response: an info code and a list of forecasts, each holding daily casts
 * with weekday, day weather and day and night temperatures, all as strings. Each cast also carries
 * an icon resource id that is set on the device after parsing.
 */
package com.fenmevik.component.commonservice.weather;

import java.util.List;

/**
 * <p>天气预报（forecasts：每个城市未来几天的 casts）</p>
 */
public class AllWeatherBean {

    /** "10000" when the query succeeded. */
    private String infocode;
    /**
     * Null when the response has no forecasts, so check it before iterating.
     */
    private List<ForecastsBean> forecasts;

    public String getInfocode() {
        return infocode;
    }

    public List<ForecastsBean> getForecasts() {
        return forecasts;
    }

    public static class ForecastsBean {
        /**
         * Daily entries for one forecast; may be null when absent.
         */
        private List<CastsBean> casts;

        public List<CastsBean> getCasts() {
            return casts;
        }

        public static class CastsBean {
            /** Day of the week, "1" (Monday) to "7". */
            private String week;
            private String dayweather;
            /**
             * Temperatures are strings; parse them before doing arithmetic.
             */
            private String daytemp;
            private String nighttemp;
            /** Icon resource for dayweather, set on the phone. */
            private transient int dayweatherIcon;

            public String getWeek() {
                return week;
            }

            public String getDayweather() {
                return dayweather;
            }

            public String getDaytemp() {
                return daytemp;
            }

            public String getNighttemp() {
                return nighttemp;
            }

            /**
             * Returns 0, which is no valid resource id, until setDayweatherIcon is called; the
             * field is transient, so it is skipped by Java serialization and, by default, by Gson.
             */
            public int getDayweatherIcon() {
                return dayweatherIcon;
            }

            /**
             * Fills the icon that the response does not carry.
             */
            public void setDayweatherIcon(int dayweatherIcon) {
                this.dayweatherIcon = dayweatherIcon;
            }
        }
    }
}
