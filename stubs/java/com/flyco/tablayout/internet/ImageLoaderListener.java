// Stand-in for FlycoTabLayout (fork), com.flyco.tablayout.internet.ImageLoaderListener: loads a tab icon given as a
// URL (CustomTabEntity.getBottom()) into the tab's image view.
package com.flyco.tablayout.internet;

import android.widget.ImageView;

public interface ImageLoaderListener {
    void loadSelectImage(ImageView imageView, String imgUrl, int position);

    void loadUnSelectImage(ImageView imageView, String imgUrl, int position);
}
