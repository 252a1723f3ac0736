/*
 * Carries one news list block in its only field, block.
 */
package com.fenmevik.component.newstwo.mvp.list.entity;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;

public class NewsSearchListEntity {
    public NewsListEntity.BlockBean block;
}
