/*
 * RemoteViews subclass that only forwards each of its four constructors to RemoteViews and adds no
 * behavior of its own.
 */
package com.fenmevik.component.commonpage.mvp.globalaudioservice.view;

import android.os.Parcel;
import android.widget.RemoteViews;

public class Mp3RemoteView extends RemoteViews {
    public Mp3RemoteView(String packageName, int layoutId) {
        super(packageName, layoutId);
    }

    public Mp3RemoteView(RemoteViews landscape, RemoteViews portrait) {
        super(landscape, portrait);
    }

    public Mp3RemoteView(RemoteViews src) {
        super(src);
    }

    public Mp3RemoteView(Parcel parcel) {
        super(parcel);
    }

}
