/*
 * Tree node of a classify menu: an id, a name, child nodes of the same type, and a checked flag
 * kept only on the device.
 */
package com.fenmevik.component.community.mvp.classify.entity;

import java.util.List;

/**
 * One section of social/getClassifyMenu with its sub-sections; checked marks the chosen sub-section.
 */
public class ClassifyMenu {
    private int id;
    private String name;
    /**
     * Same type as the parent, so the menu can nest to any depth; may be null when absent.
     */
    private List<ClassifyMenu> child;
    /**
     * transient keeps checked out of serialization, so a freshly read menu starts with it false.
     */
    private transient boolean checked;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ClassifyMenu> getChild() {
        return child;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
