/*
 * One node of a nested category tree, whose child list holds the next level down.
 */
package com.fenmevik.component.community.mvp.posting.bean;

import java.util.List;

public class ClassifyData {
    public int id;
    public String name;
    public int pid;
    public int level;
    public int sort;
    public int sourceId;
    public List<ClassifyData> child;

}
