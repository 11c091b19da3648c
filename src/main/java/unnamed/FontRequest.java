package unnamed;

import android.net.Uri;

/** A font asked for by uri (a "systemfont" uri names a platform family) with its variation settings. */
public final class FontRequest {
    public final Uri uri;
    public final String variationSettings;

    public FontRequest(Uri uri, String variationSettings) {
        this.uri = uri;
        this.variationSettings = variationSettings;
    }
}
