// Stand-in for the BigImageViewPager library's OnOriginProgressListener (cc.shinichi.library, not served): told how
// far the image on a preview page has loaded, with that page's progress view.
package cc.shinichi.library.view.listener;

import android.view.View;

public interface OnOriginProgressListener {

    void progress(View parentView, int progress);

    void finish(View parentView);
}
