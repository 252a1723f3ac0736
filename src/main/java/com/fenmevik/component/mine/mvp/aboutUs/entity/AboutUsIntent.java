/*
 * A list row entity that reuses the news item fields; its TYPE constant marks the row that runs an
 * app-update check.
 */
package com.fenmevik.component.mine.mvp.aboutUs.entity;

import com.fenmevik.component.mine.common_adapter.adapter.ViewTypeItem;
import com.fenmevik.component.commonpage.mvp.webview.entity.CommonPageNewsListEntity;

public class AboutUsIntent  extends CommonPageNewsListEntity.BlockBean.ItemsBean implements ViewTypeItem {
    public interface  TYPE{
        String CHECKUPDATE = "checkUpdate";
    }

}
