/*
 * Wraps another ArtworkLoader: each of the three loads asks the inner loader first, then passes
 * its Future to LoaderConfig.fitted together with limits.smallest().
 */
package unnamed;

import android.net.Uri;

import java.util.concurrent.Future;

/** Keeps artwork within display-derived limits (Android 10 sessions). */
public final class ArtworkLoaderWrapper implements ArtworkLoader {
    public final ArtworkLoader inner;
    public final SizeLimits limits;
    public final byte kind;

    public ArtworkLoaderWrapper(ArtworkLoader inner, SizeLimits limits, byte kind) {
        this.inner = inner;
        this.limits = limits;
        this.kind = kind;
    }

    @Override
    public Future decode(byte[] data) {
        // smallest() is read on every call rather than once, so each load uses the limits as they
        // are at that moment.
        return LoaderConfig.fitted(inner.decode(data), limits.smallest());
    }

    @Override
    public Future load(Uri uri) {
        return LoaderConfig.fitted(inner.load(uri), limits.smallest());
    }

    @Override
    public Future loadFromMetadata(TrackMetadata metadata) {
        return LoaderConfig.fitted(inner.loadFromMetadata(metadata), limits.smallest());
    }
}
