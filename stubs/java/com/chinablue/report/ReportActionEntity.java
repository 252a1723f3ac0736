// Stand-in for the chinablue report SDK's action record (com.chinablue.report, not served). An item id not yet set
// reads -1.
package com.chinablue.report;

import java.util.Map;

public class ReportActionEntity {
    private int origin_item_id = -1;
    private int action_type;
    private int item_type;
    private Map<String, ?> extra;

    public int getOrigin_item_id() {
        return origin_item_id;
    }

    public void setOrigin_item_id(int origin_item_id) {
        this.origin_item_id = origin_item_id;
    }

    public void setAction_type(int action_type) {
        this.action_type = action_type;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public void setExtra(Map<String, ?> extra) {
        this.extra = extra;
    }
}
