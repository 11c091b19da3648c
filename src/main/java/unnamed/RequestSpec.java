package unnamed;

import android.net.Uri;

/** What to play: its uri and its properties (the protection key, if any). */
public final class RequestSpec {
    public final Uri uri;
    public final Properties properties;

    public RequestSpec(Uri uri, ConfigKey key) {
        this.uri = uri;
        this.properties = new Properties(key);
    }

    public static final class Properties {
        public final ConfigKey key;

        public Properties(ConfigKey key) {
            this.key = key;
        }
    }
}
