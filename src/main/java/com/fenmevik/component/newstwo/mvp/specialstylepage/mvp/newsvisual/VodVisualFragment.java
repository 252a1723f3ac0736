package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.newsvisual;

import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.townindex.TownIndexFragment;

/**
 * Special page of video-on-demand visual blocks. Like the town page, it lists its column's blocks through SpecialPageComponent, each block
 * shown by the holder its view type picks in SpecialPageModule.
 */
public class VodVisualFragment extends TownIndexFragment {
}
