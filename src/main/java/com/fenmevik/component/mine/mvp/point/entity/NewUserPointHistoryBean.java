package com.fenmevik.component.mine.mvp.point.entity;

/**
 * One record of a {@link UserPointHistoryEntity} page; nothing reads its fields.
 */
public class NewUserPointHistoryBean {
}
