/*
 * ARouter provider for link views and browsing-history requests. The history calls deliver results
 * asynchronously through VisitCallBack, as a string payload or a failure.
 */
package com.fenmevik.component.commonservice.commonpage;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface LinkNewsViews extends IProvider {
    void linkViews(String type, String id);

    void linkViews(String displayContent);


    void visitDate(VisitCallBack visitCallBack);

    void visitDel(String type, VisitCallBack visitCallBack);

    void visitDelAll(VisitCallBack visitCallBack);

    /**
     * 获取浏览历史
     * type 0 我的浏览 ,1 稿件浏览
     */
    void getVisitList(String id, int type, VisitCallBack visitCallBack);
}
