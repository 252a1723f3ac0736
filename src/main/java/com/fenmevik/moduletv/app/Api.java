/*
 * Constants for TV requests: an environment domain, a header tag for requests, and relative
 * endpoint paths.
 */
package com.fenmevik.moduletv.app;

import com.fenmevik.res.AppConfig;

public interface Api {

    //电视域名
    String TV_DOMAIN = AppConfig.getEnvironmentEntity().getPublicDomainUrl();
    /**
     * A literal, so it is a compile-time constant that annotations in TvDataService can use;
     * TV_DOMAIN, computed at class load, cannot.
     */
    String TV_DOMAIN_NAME = "YuHang";

    String getReplay = "replay/getReplay";
    String getReplayItem = "replay/getReplayItem";
    String getTVChannels = "channels/getTVChannels";
    String getProgramsInfo = "programs/getProgramsInfo";

}
