// Stand-in for EasyGlide's generated Glide entry (me.bzcoder.easyglide.progress.EasyGlideApp), over the served
// Glide 4.9: with(context) gives requests whose options chain as GlideRequest.
package me.bzcoder.easyglide.progress;

import android.content.Context;

public final class EasyGlideApp {

    private EasyGlideApp() {
    }

    public static GlideRequests with(Context context) {
        return new GlideRequests(context);
    }
}
