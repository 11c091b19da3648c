/*
 * Holds the settings needed to play one item as final fields, each set once from the matching
 * constructor argument. Nothing is checked or copied, so nulls stay as given and list arguments
 * stay shared with the caller.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

/** Where an item's media is: its uri, and what else is needed to play it. */
public final class LocalMediaConfig {
    public final Uri uri;
    public final String mimeType;
    public final DrmConfig drmConfiguration;
    public final Object adsConfiguration;
    public final List streamKeys;
    public final String customCacheKey;
    public final List subtitleConfigurations;
    public final long imageDurationMs;

    /**
     * Arguments are stored in declaration order, with no validation of the uri or the duration.
     */
    public LocalMediaConfig(Uri uri, String mimeType, DrmConfig drmConfiguration, Object adsConfiguration, List streamKeys, String customCacheKey, List subtitleConfigurations, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drmConfiguration = drmConfiguration;
        this.adsConfiguration = adsConfiguration;
        this.streamKeys = streamKeys;
        this.customCacheKey = customCacheKey;
        this.subtitleConfigurations = subtitleConfigurations;
        this.imageDurationMs = imageDurationMs;
    }
}
