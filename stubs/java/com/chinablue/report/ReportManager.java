// Stand-in for the chinablue report SDK's ReportManager (com.chinablue.report, not served). Analytics record nothing:
// the session is taken as authorized at once (the callback runs), and pushed actions are dropped.
package com.chinablue.report;

import java.util.Map;

public class ReportManager {

    public static void authorizations(String sessionId, Map<String, String> extra) {
    }

    public static void authorizations(String sessionId, Map<String, String> extra, AuthorizationsCallback callback) {
        callback.onAuthorized();
    }

    public static void pushAction(ReportActionEntity entity) {
    }

    public static void cancelAuthorized() {
    }

    /** Told when the session has been authorized. */
    public interface AuthorizationsCallback {
        void onAuthorized();
    }
}
