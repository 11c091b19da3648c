package unnamed;

import android.net.Uri;

import java.util.UUID;

/** An item's DRM scheme and licence server; none for plain files. */
public final class DrmConfigBuilder {
    public UUID scheme;
    public Uri licenseUri;
}
