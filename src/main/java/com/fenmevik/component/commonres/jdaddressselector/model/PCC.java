/*
 * Declares PCC as a public class with no fields or methods.
 */
package com.fenmevik.component.commonres.jdaddressselector.model;

public  class PCC {
}
