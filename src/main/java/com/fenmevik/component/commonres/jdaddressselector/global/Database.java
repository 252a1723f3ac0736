/*
 * Declares two shared constants: a version number of 1 and the name "area".
 */
package com.fenmevik.component.commonres.jdaddressselector.global;

public class Database {

    public static final int VERSION = 1;

    public static final String NAME = "area";

}
