/*
 * Carries one news list block item in its only field, items.
 */
package com.fenmevik.component.newstwo.mvp.list.entity;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;

public class SuspendEntity {
    public NewsListEntity.BlockBean.ItemsBean items;
}
