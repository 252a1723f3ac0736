// Stand-in for the chinablue report SDK's action types (com.chinablue.report, not served): the codes are those of the
// project's own NewBlueReportActionType.
package com.chinablue.report;

public enum ReportActionType {
    VIEW(1),
    COLLECTION(3),
    STOP(13),
    LAUNCH(14);

    private final int value;

    ReportActionType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
