package unnamed;

import android.os.Bundle;

/** BundleCompat.getParcelable for API 34+: a saved activity result under key, or null. */
public final class ParcelableReader {

    public static PendingResult read(String key, Bundle bundle) {
        return bundle.getParcelable(key, PendingResult.class);
    }
}
