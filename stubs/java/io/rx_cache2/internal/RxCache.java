// Stand-in for RxCache (io.rx_cache2, com.github.VictorAlbertos.RxCache): only the builder option the
// app's GlobalConfiguration sets. No service of the app reads through RxCache, so nothing is cached.
package io.rx_cache2.internal;

public final class RxCache {
    private RxCache() {
    }

    public static final class Builder {
        private boolean mUseExpiredDataIfLoaderNotAvailable;

        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            this.mUseExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
            return this;
        }
    }
}
