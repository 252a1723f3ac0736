package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readpaper2;

import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.townindex.TownIndexFragment;

/**
 * Special page of newspaper (read paper) items. Like the town page, it lists its column's blocks through SpecialPageComponent, each block
 * shown by the holder its view type picks in SpecialPageModule.
 */
public class ReadPaper2Fragment extends TownIndexFragment {
}
