package unnamed;

import android.os.Build;
import android.os.ext.SdkExtensions;

/** The R SDK extension level, which decides whether the system photo picker exists below API 33. */
public final class SdkExtensionCompat {
    private SdkExtensionCompat() {
    }

    public static int extensionVersion() {
        return Build.VERSION.SDK_INT >= 30 ? SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) : 0;
    }
}
