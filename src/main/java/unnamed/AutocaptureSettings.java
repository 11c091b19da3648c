package unnamed;

import java.util.Set;

/** Options being built: s is the set of TrackingFeature to track automatically. */
public final class AutocaptureSettings {
    public Set s;
}
