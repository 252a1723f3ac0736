package com.fenmevik.component.fact.mvp2.bean;

/**
 * A tip-off topic tag from /tip/tags.
 */
public class TipTag {
    public int id;
    public String name;
}
