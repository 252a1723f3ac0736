// Stand-in for EasyGlide's generated request manager (me.bzcoder.easyglide.progress.GlideRequests), over the served
// Glide 4.9: starts GlideRequest loads bound to the context's Glide RequestManager.
package me.bzcoder.easyglide.progress;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;

public class GlideRequests {

    private final Context mContext;

    GlideRequests(Context context) {
        mContext = context;
    }

    public GlideRequest<Drawable> load(Object model) {
        return new GlideRequest<>(Glide.get(mContext), Glide.with(mContext), Drawable.class, mContext).load(model);
    }
}
