// Stand-in for MVPArms (com.jess.arms): the image loader the AppComponent hands to presenters; the
// project's presenters only hold it (images load through Glide/EasyGlide), so it has no members.
package com.jess.arms.http.imageloader;

public final class ImageLoader {
}
