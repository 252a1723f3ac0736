/*
 * A list row entity that reuses the news item fields and the view-type marker, with only an empty
 * constructor.
 */
package com.fenmevik.component.mine.mvp.aboutUs.entity;

import com.fenmevik.component.mine.common_adapter.adapter.ViewTypeItem;
import com.fenmevik.component.commonpage.mvp.webview.entity.CommonPageNewsListEntity;

public class AboutUsNoIntent extends CommonPageNewsListEntity.BlockBean.ItemsBean implements ViewTypeItem {

    public AboutUsNoIntent() {
    }
}
