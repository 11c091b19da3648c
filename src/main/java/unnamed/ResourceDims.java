package unnamed;

import android.content.res.Resources;

/** A widget padding side's dimension resource in dp (0 = no resource). */
public final class ResourceDims {
    private ResourceDims() {
    }

    public static float dpOf(int resId, Resources resources) {
        return resId == 0 ? 0f : resources.getDimension(resId) / resources.getDisplayMetrics().density;
    }
}
