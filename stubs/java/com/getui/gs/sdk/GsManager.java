// Stand-in for the Getui analytics SDK's GsManager (com.getui.gs.sdk, not served). Analytics record nothing: the
// events are accepted and dropped.
package com.getui.gs.sdk;

import org.json.JSONObject;

public class GsManager {
    private static final GsManager INSTANCE = new GsManager();

    public static GsManager getInstance() {
        return INSTANCE;
    }

    public void onEvent(String eventId, JSONObject properties) {
    }

    public void onBeginEvent(String eventId, JSONObject properties) {
    }

    public void onEndEvent(String eventId, JSONObject properties) {
    }
}
