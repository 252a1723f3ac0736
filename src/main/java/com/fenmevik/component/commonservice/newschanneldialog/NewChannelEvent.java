/*
 * Event with the result of channel editing: two lists and an id in public fields with no defaults,
 * so any of them may be null.
 */
package com.fenmevik.component.commonservice.newschanneldialog;

import java.util.List;

/**
 * <p>频道编辑结果（事件）：选中的与未选中的频道，以及最先新加的频道 id</p>
 */
public class NewChannelEvent {
    public List<Channel> selectedDatas;
    public List<Channel> unSelectedDatas;
    public String firstAddChannelId;
}
