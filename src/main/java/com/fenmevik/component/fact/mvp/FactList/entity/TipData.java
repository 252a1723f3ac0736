/*
 * Holds one page of tips together with the paging counters for the whole result.
 */
package com.fenmevik.component.fact.mvp.FactList.entity;

import java.util.List;

public class TipData {

    public int currPage;
    public List<Tip> list;
    public int pageSize;
    public int totalCount;
    public int totalPage;

}
