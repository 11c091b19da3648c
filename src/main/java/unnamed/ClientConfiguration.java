package unnamed;

import android.content.Context;

import java.util.Set;

/** The Android client's settings: the context, the fields left out of events and the tracked features. */
public final class ClientConfiguration extends AnalyticsConfig {
    public final Context context;
    public final TrackedFieldSet trackingOptions;
    public final Set features;

    public ClientConfiguration(Context context, TrackedFieldSet trackingOptions, Set features) {
        this.context = context;
        this.trackingOptions = trackingOptions;
        this.features = features;
    }
}
