package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.commongridpage;

import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.townindex.TownIndexFragment;

/**
 * Special page of grid blocks. Like the town page, it lists its column's blocks through SpecialPageComponent, each block
 * shown by the holder its view type picks in SpecialPageModule.
 */
public class CommonGridPageFragment extends TownIndexFragment {
}
