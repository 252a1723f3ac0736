/*
 * String tags for block kinds, matched against each item's view type.
 */
package com.fenmevik.component.community.mvp.list.config;

/**
 * 类描述: 数据块类型
 */
public interface DataBlockType {
    String BLOCK = "BLOCK";
    String CLASSIFY = "BLOCK1";
    String HOT_TOPIC = "BLOCK2";
    String DYNAMIC_LIST = "BLOCK3";

}
