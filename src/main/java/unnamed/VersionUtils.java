package unnamed;

import android.content.pm.PackageInfo;
import android.os.Build;

/** PackageInfoCompat: the app's version code as a long on every API level. */
public final class VersionUtils {
    private VersionUtils() {
    }

    @SuppressWarnings("deprecation")
    public static long versionCode(PackageInfo info) {
        return Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
    }
}
