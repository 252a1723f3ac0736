/*
 * Declares an empty public class whose instances carry no fields and no behaviour.
 */
package com.fenmevik.component.commonservice.newschanneldialog;

public class TownSubscribeEvent {
}
