package unnamed;

import android.net.Uri;

import java.util.Objects;
import java.util.UUID;

/** An item's protection settings: the scheme and where licences come from. Equal keys share a lookup. */
public final class ConfigKey {
    public final UUID scheme;
    public final Uri licenseUri;

    public ConfigKey(UUID scheme, Uri licenseUri) {
        this.scheme = scheme;
        this.licenseUri = licenseUri;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConfigKey && ((ConfigKey) other).scheme.equals(scheme)
                && Objects.equals(((ConfigKey) other).licenseUri, licenseUri);
    }

    @Override
    public int hashCode() {
        return scheme.hashCode() * 31 + Objects.hashCode(licenseUri);
    }
}
