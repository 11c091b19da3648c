package unnamed;

import android.os.Bundle;

/** An argument that crossed the binder as a Bundle (code 31: a media item). */
public final class ParcelizedHolder {
    public final Bundle bundle;

    public ParcelizedHolder(Bundle bundle) {
        this.bundle = bundle;
    }
}
